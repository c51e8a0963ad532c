/*
 * Displays the dialog_preferential_settlement layout as a bottom-anchored sheet spanning the
 * display width; it binds no views, holds no data and sets no listeners, and newInstance only
 * wraps the constructor.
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

public class PreferentialSettlementDialog extends BaseDialog {
    private Context context;

    public PreferentialSettlementDialog(@NonNull Context context) {
        super(context);
        // initview inflates through this field, so the assignment has to come first or
        // LayoutInflater.from would receive null.
        this.context = context;
        initview();
    }

    public static PreferentialSettlementDialog newInstance(Context context) {
        PreferentialSettlementDialog mDialog = new PreferentialSettlementDialog(context);
        return mDialog;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preferential_settlement, null);
        setContentView(view);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The display width in pixels becomes the window width; BOTTOM gravity and the shared
        // bottom animation style make it rise from the lower edge.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
