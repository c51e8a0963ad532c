package com.zenbelix.shoppingmall.mvp.model.api.cache;

import com.zenbelix.shoppingmall.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    /**
     * 使用Rx, 一键管理缓存与网络
     *
     * 使用 @LifeCache 注解动态配置此方法返回数据的缓存时间
     *
     * @param oUsers
     * @param dynamicKey("dynamicKey"作为key将数据进行存储) 是RxCache的关键字, 必须添加
     * @param evictDynamicKey("evictDynamicKey"驱逐缓存) 是RxCache的关键字, 必须添加
     *                        当true时, 则不会从缓存中读取数据
     *                        当false时, 则会从缓存读取数据
     * @return
     */
     @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
     Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers, DynamicKey dynamicKey, EvictProvider evictDynamicKey);

}
