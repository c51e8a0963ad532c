// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.integration;

import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once and keeps it. A cache service is a proxy of its interface:
 * each method takes the Observable of the source data, optionally a DynamicKey and an
 * EvictProvider, and returns an Observable of Reply. The data is kept in memory per method and
 * DynamicKey, for the method's @LifeCache time (or until evicted when it has none).
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServices = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new ConcurrentHashMap<>();
    private final Map<String, CacheEntry> mCacheData = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mRetrofitServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mRetrofitServices.put(service, instance);
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainCacheService(Class<T> cache) {
        Object instance = mCacheServices.get(cache);
        if (instance == null) {
            // MVPArms builds cache services with RxCache, which also keeps the data on disk across
            // runs; this proxy keeps it in memory only, so every cached value is lost when the
            // process ends.
            instance = Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache}, new CacheHandler());
            mCacheServices.put(cache, instance);
        }
        return (T) instance;
    }

    private static final class CacheEntry {
        final Object data;
        /** SystemClock.elapsedRealtime() after which the data is stale; Long.MAX_VALUE for never. */
        final long expiresAt;

        CacheEntry(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    private final class CacheHandler implements InvocationHandler {
        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> source = null;
            DynamicKey dynamicKey = null;
            EvictProvider evictProvider = null;
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    source = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = (DynamicKey) arg;
                } else if (arg instanceof EvictProvider) {
                    evictProvider = (EvictProvider) arg;
                }
            }
            String methodKey = method.getDeclaringClass().getName() + "#" + method.getName() + "$";
            String key = methodKey + (dynamicKey == null ? "" : String.valueOf(dynamicKey.getDynamicKey()));
            LifeCache lifeCache = method.getAnnotation(LifeCache.class);
            long lifeMillis = lifeCache == null ? -1 : lifeCache.timeUnit().toMillis(lifeCache.duration());
            Observable<Object> finalSource = source;
            EvictProvider finalEvict = evictProvider;
            return Observable.defer(() -> {
                if (finalEvict != null && finalEvict.evict()) {
                    if (finalEvict instanceof EvictDynamicKey) {
                        mCacheData.remove(key);
                    } else {
                        for (String k : mCacheData.keySet()) {
                            if (k.startsWith(methodKey)) {
                                mCacheData.remove(k);
                            }
                        }
                    }
                }
                CacheEntry entry = mCacheData.get(key);
                if (entry != null && SystemClock.elapsedRealtime() < entry.expiresAt) {
                    return Observable.just(new Reply<>(entry.data));
                }
                return finalSource.map(data -> {
                    long expiresAt = lifeMillis < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + lifeMillis;
                    mCacheData.put(key, new CacheEntry(data, expiresAt));
                    return new Reply<>(data);
                });
            });
        }
    }
}
