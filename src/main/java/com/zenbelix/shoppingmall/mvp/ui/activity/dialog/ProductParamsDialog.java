/*
 * Opens the dialog_product_params layout in a full-width window at the bottom of the screen;
 * nothing inside it is looked up or wired here, and newInstance only calls the constructor.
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

public class ProductParamsDialog extends BaseDialog {
    private Context context;

    public ProductParamsDialog(@NonNull Context context) {
        super(context);
        // Assigned ahead of initview, which reads it to get the inflater.
        this.context = context;
        initview();
    }

    public static ProductParamsDialog newInstance(Context context) {
        ProductParamsDialog mDialog = new ProductParamsDialog(context);
        return mDialog;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_params, null);
        setContentView(view);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set to the full display width; BOTTOM gravity and the bottom animation place
        // the sheet at the lower edge, and its height is left as it is.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
