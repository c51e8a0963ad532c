/*
 * Presents the dialog_share layout as a bottom sheet spanning the display width; no views inside
 * are found or wired here, and newInstance is a plain wrapper around the constructor.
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

public class ShareDialog extends BaseDialog {
    private Context context;

    public ShareDialog(@NonNull Context context) {
        super(context);
        // Must be set before initview, which inflates through this context; set later, the
        // inflater would get null.
        this.context = context;
        initview();
    }

    public static ShareDialog newInstance(Context context) {
        ShareDialog mDialog = new ShareDialog(context);
        return mDialog;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(view);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The display width becomes the window width, and BOTTOM gravity with the bottom animation
        // style anchors the sheet to the lower edge.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
