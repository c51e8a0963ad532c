/*
 * Dialog that only inflates R.layout.dialog_time and sizes its window. The constructor, also
 * reached through newInstance, runs initview with no listeners attached.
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

public class DateDialog extends com.zenbelix.shoppingmall.app.base.BaseDialog {
    private Context context;

    public DateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initview();
    }

    public static DateDialog newInstance(Context context) {
        return new DateDialog(context);
    }


    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
        setContentView(view);


        Window window = this.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Centers the full-width window, replacing the BOTTOM gravity put in lp just before, while
        // keeping the bottom-sheet animation.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
