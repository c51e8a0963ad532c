/*
 * A plain holder with public fields and no logic; callers set both fields directly.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

/**
 * One page of ImageTitleAdapter's banner: a picture URL, loaded as given, and the title shown
 * under it.
 */
public class DataBean {
    public String imageUrl;
    public String title;
}
