// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream (disposes the upstream and completes downstream) when the view's lifecycle
     * reaches ON_DESTROY, or at once if it is already destroyed. A view that is no LifecycleOwner
     * leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // MVPArms throws IllegalArgumentException here; this stub passes the stream through.
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        // MVPArms, through RxLifecycle, ends at the event mirroring the one current when binding;
        // this stub always waits for ON_DESTROY.
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    private static Observable<Object> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> runOnMain(() -> {
            if (emitter.isDisposed()) {
                return;
            }
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> runOnMain(() -> lifecycle.removeObserver(observer)));
        }));
    }

    /** Lifecycle observers may only be added and removed on the main thread. */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
