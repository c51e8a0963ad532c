/*
 * Fetches users one page at a time through an RxCache layer. The network Observable goes to the
 * cache provider along with a per-page key, so a page can come back from cache, and an eviction
 * flag forces a new download.
 */
package com.zenbelix.shoppingmall.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.api.cache.CommonCache;
import com.zenbelix.shoppingmall.mvp.model.api.service.ApiService;
import com.zenbelix.shoppingmall.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Sent as the page size with every request, so each page asks for at most ten users.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Observable.just carries the network request without subscribing to it, and flatMap passes it
     * to the cache, which decides whether to subscribe. Example: getUsers(20, false) returns the
     * cached page for key 20 if one exists, while getUsers(20, true) fetches it again.
     * Reply::getData strips the cache metadata and emits only the list.
     */
    @Override
    public Observable<List<User>> getUsers(int sinceId, boolean update) {
        // Network request wrapped in the cache, keyed by sinceId; evicted when update is true
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUsers(sinceId, USERS_PER_PAGE))
                .flatMap(listObservable -> mRepositoryManager
                        .obtainCacheService(CommonCache.class)
                        .getUsers(listObservable, new DynamicKey(sinceId), new EvictDynamicKey(update))
                        .map(Reply::getData));
    }

    /**
     * Only logs; it has an effect only while the model is observing a lifecycle that pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
