/*
 * Asks the user to accept an agreement. The constructor runs initview, which builds a text whose
 * bracketed part is a clickable, colored link opening AgreenmentActivity, and wires two buttons to
 * one callback. newInstance sets the listener after construction; this works because the field is
 * read only when a button is tapped. Sure reports "1" and cancel reports "0", and the dialog never
 * dismisses itself, leaving that to the listener.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.login.AgreenmentActivity;

public class AgreenDialog extends com.zenbelix.shoppingmall.app.base.BaseDialog {

    private Context context;
    private onClickCallPasswordBackListener monClickCallPasswordBackListener;

    public AgreenDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initview();
    }

    public static AgreenDialog newInstance(Context context, onClickCallPasswordBackListener monClickCallPasswordBackListener) {

        AgreenDialog dialog = new AgreenDialog(context);

        dialog.setMonClickCallPasswordBackListener(monClickCallPasswordBackListener);

        return dialog;
    }

    public onClickCallPasswordBackListener getMonClickCallPasswordBackListener() {
        return monClickCallPasswordBackListener;
    }

    public void setMonClickCallPasswordBackListener(onClickCallPasswordBackListener monClickCallPasswordBackListener) {
        this.monClickCallPasswordBackListener = monClickCallPasswordBackListener;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreen, null);
        setContentView(view);
        AppCompatTextView sure = view.findViewById(R.id.sure);
        AppCompatTextView cancel = view.findViewById(R.id.cancel);
        AppCompatTextView et_pwd = view.findViewById(R.id.et_pwd);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span bounds below are looked up in this same resource string, so it must contain 《
        // before 》. If either is missing, indexOf gives -1 and setSpan throws.
        spannableString.append(getContext().getString(R.string.dialog_agreen));

        // The link starts at 《 and stops just before 》 because the end index is exclusive. For
        // example, with 《 at 3 and 》 at 9, characters 3 to 8 are clickable.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ArmsUtils.startActivity(new Intent(context, AgreenmentActivity.class));
            }
        }, getContext().getString(R.string.dialog_agreen).indexOf("《"), getContext().getString(R.string.dialog_agreen).indexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        et_pwd.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3B7CE6")), getContext().getString(R.string.dialog_agreen).indexOf("《"), getContext().getString(R.string.dialog_agreen).indexOf("》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_pwd.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again once the color span and LinkMovementMethod are in place; the
        // movement method is what lets the ClickableSpan react to taps.
        et_pwd.setText(spannableString);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickCallPasswordBackListener != null) {
                    monClickCallPasswordBackListener.getPassword("1");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickCallPasswordBackListener != null) {
                    monClickCallPasswordBackListener.getPassword("0");
                }
            }
        });


        Window window = this.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        // This later call replaces the BOTTOM gravity stored in lp, so the full-width dialog ends
        // up centered while still using the bottom-sheet animation.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);


    }


    /**
     * Single callback for both buttons; flag is "1" for sure and "0" for cancel.
     */
    public interface onClickCallPasswordBackListener {

        void getPassword(String flag);
    }

}
