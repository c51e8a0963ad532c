/*
 * Takes a payment password typed into a text field and passes it, trimmed, to a callback when the
 * sure view is tapped; a blank entry shows a short toast instead. newInstance attaches the
 * callback after construction, and it is read at click time. The window spans the display width
 * and ends up centered.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.base.BaseDialog;

public class PwdDialog extends BaseDialog {
    private Context context;

    public PwdDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initview();
    }

    public static PwdDialog newInstance(Context context, onClickCallPasswordBackListener onClickCallPasswordBackListener) {
        PwdDialog mDialog = new PwdDialog(context);
        mDialog.setMonClickCallPasswordBackListener(onClickCallPasswordBackListener);
        return mDialog;
    }

    private onClickCallPasswordBackListener monClickCallPasswordBackListener;

    public onClickCallPasswordBackListener getMonClickCallPasswordBackListener() {
        return monClickCallPasswordBackListener;
    }

    public void setMonClickCallPasswordBackListener(onClickCallPasswordBackListener monClickCallPasswordBackListener) {
        this.monClickCallPasswordBackListener = monClickCallPasswordBackListener;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pwd, null);
        setContentView(view);
        AppCompatTextView sure = view.findViewById(R.id.sure);
        AppCompatEditText pwd = view.findViewById(R.id.et_pwd);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, taps are ignored entirely, including the empty-input toast.
                if (monClickCallPasswordBackListener != null) {
                    // Trimming first means input of only spaces counts as empty, and "  12 " is
                    // sent as "12"; the dialog stays open after sending.
                    if (!TextUtils.isEmpty(pwd.getText().toString().trim())) {
                        monClickCallPasswordBackListener.getPassword(pwd.getText().toString().trim());
                    } else {
                        Toast.makeText(context, "请输入您的支付密码", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // This call replaces the BOTTOM gravity just written into the attributes, so the
        // full-width dialog is vertically centered while still using the bottom animation style.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }

    /**
     * Receives the trimmed, non-empty text from the field.
     */
    public interface onClickCallPasswordBackListener {
        void getPassword(String password);
    }
}
