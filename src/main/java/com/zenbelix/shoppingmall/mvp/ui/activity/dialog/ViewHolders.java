/*
 * Inflates a list row once, stores itself as that row's tag, and then serves lookups of the row's
 * child views from a cache keyed by id. get either builds a holder for a new row or recovers the
 * holder tagged on a recycled row.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of a CommonAdapter: it is kept as the row view's tag and caches the views found in
 * the row.
 */
public class ViewHolders {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolders(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so that the list, not the inflater, adds the row to parent; the
        // tag is what lets get find this holder again later.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * The holder of a recycled row, or a new one with a freshly inflated row.
     */
    public static ViewHolders get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolders(context, parent, layoutId);
        }
        // The cast assumes convertView was inflated here; a row tagged with anything else fails
        // with ClassCastException.
        return (ViewHolders) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Only the first lookup of an id walks the view tree. A null result is cached too, but
            // SparseArray.get returns null either way, so an id missing from the row is searched
            // again on every call.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolders setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
