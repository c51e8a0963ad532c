/*
 * Immutable pair of a tab title and its fragment. The fragment instance itself is held, so the
 * adapter gets the same object each time it asks for that page.
 */
package com.zenbelix.shoppingmall.app.utils;

import androidx.fragment.app.Fragment;

/**
 * One page of a VPFragmentAdapter: the tab title and the fragment shown on it.
 */
public class FragmentBean {

    private final String title;
    private final Fragment fragment;

    public FragmentBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
