/*
 * Plain Dialog base that applies the given theme, sets the given layout when constructed, keeps
 * its resource id and does not cancel on taps outside the window.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {

    private int res;

    public BaseDialog(@NonNull Context context, int themeResId, int layoutResID  ) {
        super(context, themeResId);

        setContentView(layoutResID);
        res=layoutResID;
        this.setCanceledOnTouchOutside(false);
    }

}
