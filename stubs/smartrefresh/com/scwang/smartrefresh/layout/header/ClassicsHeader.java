// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * The header of a SmartRefreshLayout: a line of status text at the top, shown while a refresh runs.
 * It may be put in the layout XML as a child of the SmartRefreshLayout.
 */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = SmartUtil.dp2px(12);
        setPadding(padding, padding, padding, padding);
        // Text is fixed here; the library header changes it with each pull state.
        setText("正在刷新...");
    }
}
