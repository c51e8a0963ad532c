/*
 * Shows the dialog_sex layout as a full-width sheet at the bottom of the screen; nothing in it is
 * bound or listened to here, and newInstance only calls the constructor.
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

public class SexDialog extends BaseDialog {
    private Context context;

    public SexDialog(@NonNull Context context) {
        super(context);
        // initview builds its inflater from this field, so the field is set before that call.
        this.context = context;
        initview();
    }

    public static SexDialog newInstance(Context context) {
        SexDialog mDialog = new SexDialog(context);
        return mDialog;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
        setContentView(view);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is as wide as the display; BOTTOM gravity and the bottom animation style make
        // it slide up from the lower edge.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
