// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project: only the members its code calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer is drawn while it is pulled. This stand-in draws every style the same way. */
public enum SpinnerStyle {
    /**
     * Only Scale exists here; the library also defines Translate and others.
     */
    Scale
}
