/*
 * Password prompt dialog. The constructor runs initview, which wires a show-password checkbox, a
 * close icon and a confirm button that hands the trimmed password to
 * onClickCallPasswordBackListener. newInstance sets the listener after construction; this works
 * because the confirm handler reads the field at tap time. The isShow flag decides the attention
 * text's visibility only inside initview, so calling setShow later changes the field but not the
 * view. show() and the String event subscriber only log.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenbelix.shoppingmall.R;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class ClassRoomPwdDialog extends com.zenbelix.shoppingmall.app.base.BaseDialog {

    private Context context;
    private onClickCallPasswordBackListener monClickCallPasswordBackListener;
    private AppCompatTextView tv_attention;
    /**
     * Always false while initview runs from the constructor, since setShow can only be called on
     * the finished object.
     */
    private boolean isShow=false;
    public ClassRoomPwdDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        initview();
    }

    public static ClassRoomPwdDialog newInstance(Context context, onClickCallPasswordBackListener monClickCallPasswordBackListener) {

        ClassRoomPwdDialog dialog = new ClassRoomPwdDialog(context);

        dialog.setMonClickCallPasswordBackListener(monClickCallPasswordBackListener);

        return dialog;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;

    }

    public onClickCallPasswordBackListener getMonClickCallPasswordBackListener() {
        return monClickCallPasswordBackListener;
    }

    public void setMonClickCallPasswordBackListener(onClickCallPasswordBackListener monClickCallPasswordBackListener) {
        this.monClickCallPasswordBackListener = monClickCallPasswordBackListener;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_class_room_pwd, null);
        setContentView(view);
        AppCompatImageView iv_delete = view.findViewById(R.id.iv_delete);
        AppCompatTextView sure = view.findViewById(R.id.sure);
        AppCompatEditText et_pwd = view.findViewById(R.id.et_pwd);
        tv_attention = view.findViewById(R.id.tv_attention);

        AppCompatCheckBox cb_pwd_to_see = view.findViewById(R.id.cb_pwd_to_see);
        cb_pwd_to_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor to the end after switching between visible and masked text,
                    // so typing continues after the existing characters.
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    // 否则隐藏密码
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }
        });


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the listener is not told.
                dismiss();
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener. With one, input that is empty after trimming
                // gets a toast instead: "  " is rejected and " 1234 " is passed as "1234". The
                // dialog stays open after the password is passed.
                if (monClickCallPasswordBackListener != null) {
                    if (!TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                        monClickCallPasswordBackListener.getPassword(et_pwd.getText().toString().trim());
                    } else {
                        Toast.makeText(context, "请输入您的支付密码", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Replaces the BOTTOM gravity set in lp, so the dialog is centered.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);
        // With isShow still false at this point, the attention text is hidden and dismiss is
        // called before the dialog has ever been shown.
        if(isShow){
            tv_attention.setVisibility(View.VISIBLE);
        }else {
            tv_attention.setVisibility(View.GONE);
            this.dismiss();
        }

    }


    public interface onClickCallPasswordBackListener {

        void getPassword(String flag);
    }

    /**
     * Logs each String event delivered to it on an async thread; it changes no dialog state.
     */
    @Subscriber(mode = ThreadMode.ASYNC)
    public void OnEvent(String s) {
        Timber.tag("banner_log").e("======tag=======" + s);
    }

    /**
     * Logs the current isShow value before showing; it does not re-apply the attention text's
     * visibility.
     */
    @Override
    public void show() {
        Timber.tag("banner_log").e("======tag=======" + isShow);
        super.show();

    }
}
