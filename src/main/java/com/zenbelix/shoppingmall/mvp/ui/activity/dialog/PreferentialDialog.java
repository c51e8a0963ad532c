/*
 * Shows the dialog_preferential layout as a bottom sheet as wide as the display, with no data or
 * listeners of its own; newInstance only calls the constructor.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.base.BaseDialog;

public class PreferentialDialog extends BaseDialog {
    private Context context;

    public PreferentialDialog(@NonNull Context context) {
        super(context);
        // Stored before initview because the inflater there is built from this field; assigned
        // later, it would still be null.
        this.context = context;
        initview();
    }

    public static PreferentialDialog newInstance(Context context) {
        PreferentialDialog mDialog = new PreferentialDialog(context);
        return mDialog;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preferential, null);
        setContentView(view);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width plus BOTTOM gravity and the bottom animation make the sheet rise from
        // the lower edge; height is not changed here.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
