/*
 * Draws a horizontally scrolling row of text tabs, one per page of a ViewPager, with an indicator
 * bar under the current tab. Scroll callbacks store currentTab and currentPositionOffset.
 * scrollToCurrentTab and onDraw both read these to centre the strip and to slide the indicator
 * between neighbouring tabs. Subclasses change how the indicator looks by overriding
 * onDrawIndicator and using indicatorPaint.
 */
package com.zenbelix.shoppingmall.app.utils.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable tab strip bound to a ViewPager. Tab titles are the adapter's page titles; tabs
 * share the width when they fit and scroll otherwise. An indicator line under the selected tab
 * follows the pager while it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#F23030");

    private final LinearLayout tabsContainer;
    protected final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private ViewPager viewPager;
    /**
     * Index of the left one of the two pages the pager shows while scrolling. With an offset of 0,
     * it is the page in view.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab to the next page, as reported by
     * onPageScrolled.
     */
    private float currentPositionOffset;
    /**
     * Indicator width in dp; 0 or less makes it as wide as the tab's title.
     */
    private int indicatorWidth;
    private final float indicatorHeight;
    private final int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to the view's width when the tabs are narrower than the view, so
        // the weight on each tab can share out the spare space.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp2px(2);
        tabPadding = (int) dp2px(12);
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * Builds one tab per page of the pager's adapter; call it after the adapter is set.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: position 1 with offset 0.5 scrolls the strip and draws the indicator
                // halfway between tab 1 and tab 2.
                currentTab = position;
                currentPositionOffset = positionOffset;
                scrollToCurrentTab();
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs are built only here; later changes to the adapter do not add or remove tabs.
        notifyDataSetChanged();
    }

    /**
     * Sets the indicator width in dp.
     */
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter yields no tabs. onDraw and scrollToCurrentTab then return
        // early, because currentTab is not below the child count.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // Copied into a final local so that each listener keeps its own page index rather than
            // the loop variable.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's own callbacks then move the indicator and recolour the titles.
                    viewPager.setCurrentItem(position);
                }
            });
            // Width WRAP_CONTENT with weight 1: when the row fills the viewport, spare width is
            // split equally among the tabs. When the titles are too wide to fit, each tab keeps
            // its own width and the strip scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = viewPager.getCurrentItem();
        currentPositionOffset = 0;
        updateTabSelection(currentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Keeps the selected tab centred when the strip scrolls.
     */
    private void scrollToCurrentTab() {
        if (currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // Example: tab left 300 px, width 100, strip width 360, offset 0.5 gives 300 + 50 - 130 =
        // 220 as the scroll x, which puts the moving point mid-strip. HorizontalScrollView clamps
        // values that fall outside its scroll range.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        TextView tab = (TextView) tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Between two tabs the indicator moves in proportion to the pager's scroll offset.
        if (currentPositionOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            // Example: the current tab spans 0 to 100 and the next spans 100 to 260. An offset of
            // 0.25 gives left 25 and right 140, so the centre moves from 50 to 82.5.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // The automatic width is measured from the current tab's title only; it is not blended
        // with the next tab's width.
        float width = indicatorWidth > 0 ? dp2px(indicatorWidth)
                : tab.getPaint().measureText(tab.getText().toString());
        float centre = (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        indicatorRect.set(centre - width / 2, bottom - indicatorHeight, centre + width / 2, bottom);
        onDrawIndicator(canvas, indicatorRect);
    }

    protected void onDrawIndicator(Canvas canvas, RectF rect) {
        // A corner radius of half the height rounds both ends fully.
        canvas.drawRoundRect(rect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }

    protected ViewPager getViewPager() {
        return viewPager;
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
