/*
 * Gives every subclass the app dialog theme, and keeps the context it was built with in mContext
 * for subclasses to read.
 */
package com.zenbelix.shoppingmall.app.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zenbelix.shoppingmall.R;

/**
 * Base of the app's bottom and centre dialogs. Its theme has no title and a transparent window
 * background, so a subclass that sets its own content view and widens the window to the display
 * width really spans it.
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.AppBaseDialogTheme);
        this.mContext = context;
    }
}
