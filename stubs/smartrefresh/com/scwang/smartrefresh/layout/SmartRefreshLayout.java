// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one content view (a list, a scroll view...) that fills it.
 * <ul>
 * <li>Refresh: autoRefresh(), or a pull down of at least {@link #TRIGGER_DP} dp while the content is
 * at its top, runs the OnRefreshListener, unless refresh is disabled.</li>
 * <li>Load more: a pull up of at least {@link #TRIGGER_DP} dp while the content cannot scroll
 * further down runs the OnLoadMoreListener.</li>
 * </ul>
 * A gesture does nothing when no listener is set for it or while a refresh or load is running.
 * While one runs, a {@link ClassicsHeader} (top) or {@link ClassicsFooter} (bottom) shows a status
 * text over the content; finishRefresh / finishLoadMore end it and hide the text at once.
 * A header or footer may be given as a child in XML; otherwise one is made when first needed.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** How far, in dp, a finger must travel before a pull starts a refresh or a load-more. */
    public static final int TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 = pulling down for a refresh, -1 = pulling up for a load-more, 0 = neither. */
    private int mDragMode;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer written in XML stays hidden until a refresh or load runs.
        ClassicsHeader header = findHeader();
        if (header != null) {
            placeAt(header, Gravity.TOP);
        }
        ClassicsFooter footer = findFooter();
        if (footer != null) {
            placeAt(footer, Gravity.BOTTOM);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** Replaces the footer shown while a load-more runs. */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        ClassicsFooter old = findFooter();
        if (old != null) {
            removeView(old);
        }
        addView(footer);
        placeAt(footer, Gravity.BOTTOM);
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled. The listener runs on the next turn of the main
     * loop (after the view is attached), so a listener set right after this call is the one run.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        // No header animation plays before the listener runs, unlike the library, which first
        // slides its header open.
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the header hides at once; in the library the header
        // first shows a finished or failed state for a moment before it closes.
        mRefreshing = false;
        ClassicsHeader header = findHeader();
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // As in finishRefresh, success is ignored and the footer hides at once, where the library
        // first shows a finished or failed state.
        mLoading = false;
        ClassicsFooter footer = findFooter();
        if (footer != null) {
            footer.setVisibility(GONE);
        }
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    mDragMode = dragModeFor(ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = 0;
                break;
        }
        return mDragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The content did not take the touch; follow it here so a pull over it still works.
                mDownY = ev.getY();
                mDragMode = 0;
                return true;
            // Nothing moves with the finger here and the header stays hidden until release,
            // whereas the library drags the header or footer and the content along with the pull.
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0) {
                    mDragMode = dragModeFor(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDragMode == 1 && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragMode == -1 && -dy >= mTriggerDistance) {
                    startLoadMore();
                }
                mDragMode = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragMode = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Which pull a move of dy pixels from the touch-down starts, if any. */
    private int dragModeFor(float dy) {
        if (mRefreshing || mLoading) {
            return 0;
        }
        View content = findContent();
        if (dy > mTouchSlop && mEnableRefresh && mRefreshListener != null
                && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -mTouchSlop && mLoadMoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void startRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        ClassicsHeader header = findHeader();
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header);
            placeAt(header, Gravity.TOP);
        }
        header.setVisibility(VISIBLE);
        header.bringToFront();
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        ClassicsFooter footer = findFooter();
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer);
            placeAt(footer, Gravity.BOTTOM);
        }
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        mLoadMoreListener.onLoadMore(this);
    }

    /** Lays a header or footer across the full width at the given edge, hidden for now. */
    private void placeAt(View view, int gravity) {
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        view.setVisibility(GONE);
    }

    private ClassicsHeader findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                return (ClassicsHeader) getChildAt(i);
            }
        }
        return null;
    }

    private ClassicsFooter findFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                return (ClassicsFooter) getChildAt(i);
            }
        }
        return null;
    }

    /** The first child that is neither the header nor the footer. */
    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) {
                return child;
            }
        }
        return null;
    }
}
