/*
 * Bottom sheet for addresses that only inflates its layout and places its window. The constructor,
 * also reached through newInstance, runs initview, which sets the content and docks the window at
 * the bottom with the shared slide animation. No listeners are attached in this code.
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

public class AddressDialog extends com.zenbelix.shoppingmall.app.base.BaseDialog{
    private Context context;

    public static AddressDialog newInstance(Context context) {
        AddressDialog dialog = new AddressDialog(context);
        return dialog;
    }
    public AddressDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        initview();
    }


    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address, null);
        setContentView(view);


        Window window = this.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Width is the default display's full width in pixels, so the sheet spans edge to edge
        // along the bottom.
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }
}
