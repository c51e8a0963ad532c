/*
 * Pairs the store header with the follow state. The header type is the nested StoreInfoBean, which
 * inside this class shadows the top-level class of the same name and adds a follower count.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Store header data and whether the user follows the store.
 */
public class StoreInfoDataBean {

    /**
     * Of the nested type, so a top-level StoreInfoBean cannot be assigned here.
     */
    private StoreInfoBean storeInfo;
    /**
     * "0" when the user does not follow the store.
     */
    private String isFollow;

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * Returned as text, so the check against "0" needs equals; an int 0, or == on strings, would
     * not match reliably.
     */
    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public static class StoreInfoBean {

        private String store_name;
        private String store_logo;
        /**
         * Reads 0 when the reply has no count.
         */
        private int followCount;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }
    }
}
