/*
 * Changes only how the WebView is measured: the height is always offered as AT_MOST a very large
 * value, whatever the parent asked for. The view therefore grows to its content's full height and
 * has nothing left to scroll itself.
 */
package com.zenbelix.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView for use inside a NestedScrollView or a RecyclerView row: it takes the full height of its
 * content, so the surrounding container does the scrolling.
 */
public class CustomNestedScrollWebView extends WebView {

    public CustomNestedScrollWebView(Context context) {
        super(context);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A scrolling parent measures its child without a height limit; asking for as much as the
        // content needs makes the page lay out at full length.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The parent's height spec is dropped entirely, even an EXACTLY one. Integer.MAX_VALUE >>
        // 2 fits in the 30 size bits that a MeasureSpec keeps beside its two mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
