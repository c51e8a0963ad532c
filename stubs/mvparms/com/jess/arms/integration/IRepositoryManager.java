// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.integration;

/** Hands out the Retrofit services and the cache services, one instance per interface. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
