// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * The footer of a SmartRefreshLayout: a line of status text at the bottom, shown while a load-more
 * runs. It may be put in the layout XML as a child of the SmartRefreshLayout.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = SmartUtil.dp2px(12);
        setPadding(padding, padding, padding, padding);
        // The text never changes here; the library footer changes its text with each state and
        // shows an arrow and a spinner.
        setText("正在加载...");
    }

    /** The footer is drawn the same for every style, so there is nothing to change. */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}
