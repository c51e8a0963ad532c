// Stand-in for AndroidEventBus (org.simple.eventbus), written for this project: only the members its code calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to the @Subscriber methods of the registered objects (see
 * {@link Subscriber} for the matching rule and {@link ThreadMode} for the thread).
 */
public final class EventBus {
    private static final EventBus sDefault = new EventBus();

    /** Registered objects and their @Subscriber methods, in registration order per object. */
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registers the object's @Subscriber methods, including inherited ones; twice is the same as once. */
    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(subscriber)) {
                mSubscribers.put(subscriber, methods);
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, Subscriber.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        List<Method> targetMethods = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<Method>> entry : mSubscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                        targets.add(entry.getKey());
                        targetMethods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            Method method = targetMethods.get(i);
            switch (method.getAnnotation(Subscriber.class).mode()) {
                case MAIN:
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(target, method, event);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> invokeIfRegistered(target, method, event));
                    }
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(() -> invokeIfRegistered(target, method, event));
                    break;
                default:
                    invoke(target, method, event);
                    break;
            }
        }
    }

    /** Sticky events are never posted in this app, so there is nothing to remove. */
    public void removeStickyEvent(Class<?> eventType) {
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    /** A delivery that waited for another thread is dropped if the object was unregistered meanwhile. */
    private void invokeIfRegistered(Object target, Method method, Object event) {
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(target)) {
                return;
            }
        }
        invoke(target, method, event);
    }

    /**
     * A subscriber's exception is rethrown to the poster here, unwrapped when it is a
     * RuntimeException or Error. AndroidEventBus's default handler instead catches a failed
     * reflective call and only prints its stack trace.
     */
    private static void invoke(Object target, Method method, Object event) {
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
