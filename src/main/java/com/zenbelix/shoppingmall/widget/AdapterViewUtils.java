/*
 * Inflates new, unattached placeholder views from two layout resources for list adapters. Each
 * static method keeps no state, so every call returns a different view.
 */
package com.zenbelix.shoppingmall.widget;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbelix.shoppingmall.R;

/**
 * Builds the placeholder views the presenters hand to BRVAH adapters: the empty-list view for
 * setEmptyView and the end-of-list footer for addFooterView. Each call inflates a new view, since
 * one view can only sit in one adapter.
 */
public class AdapterViewUtils {

    /**
     * View shown in place of a list that has no items.
     */
    public static View getEmptyViwe(Application application) {
        // A null root returns the view without a parent, and the root element's layout_ attributes
        // are not applied as layout params here.
        return LayoutInflater.from(application).inflate(R.layout.widget_adapter_empty, null);
    }

    /**
     * Footer shown under the last page of a list, saying no more data follows.
     */
    public static View getNoDataViwe(Application application) {
        return LayoutInflater.from(application).inflate(R.layout.widget_adapter_no_more, null);
    }
}
