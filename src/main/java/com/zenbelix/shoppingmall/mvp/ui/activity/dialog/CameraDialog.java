/*
 * Bottom sheet offering camera, album or cancel. The constructor runs initview, which binds the
 * three text views, wires each to report a type code through OnClickCheckPictureType, and docks
 * the full-width window at the bottom with the slide animation. newInstance sets the listener
 * after construction; this works because the click handlers read the field only at tap time.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.zenbelix.shoppingmall.R;

public class CameraDialog extends com.zenbelix.shoppingmall.app.base.BaseDialog {
    private OnClickCheckPictureType mOnClickCheckPictureType;

    private Context context;
    private AppCompatTextView tv_camera;
    private AppCompatTextView tv_album;
    private AppCompatTextView tv_cancel;

    public OnClickCheckPictureType getmOnClickCheckPictureType() {
        return mOnClickCheckPictureType;
    }

    public static CameraDialog newInstance(Context context, OnClickCheckPictureType mOnClickCheckPictureType) {
        CameraDialog dialog = new CameraDialog(context);
        dialog.setmOnClickCheckPictureType(mOnClickCheckPictureType);
        return dialog;
    }


    public CameraDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        initview();
    }

    public void setmOnClickCheckPictureType(OnClickCheckPictureType mOnClickCheckPictureType) {
        this.mOnClickCheckPictureType = mOnClickCheckPictureType;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera, null);
        setContentView(view);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_album = view.findViewById(R.id.tv_album);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // Each handler reports its code and then dismisses: 0 for camera, 1 for album, 2 for
        // cancel.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report and the dismiss both sit inside the null check, so with no listener
                // set a tap does nothing and the sheet stays open.
                if (mOnClickCheckPictureType != null) {
                    mOnClickCheckPictureType.checkPictureType(0);
                    CameraDialog.this.dismiss();
                }
            }
        });
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCheckPictureType != null) {
                    mOnClickCheckPictureType.checkPictureType(1);
                    CameraDialog.this.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCheckPictureType != null) {
                    mOnClickCheckPictureType.checkPictureType(2);
                    CameraDialog.this.dismiss();
                }
            }
        });

        Window window = this.getWindow();

        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Full display width, with bottom gravity set both in lp and through setGravity, so the
        // sheet spans the screen along its lower edge.
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }


    /**
     * Receives the chosen source as one of the int codes above; dismiss is called right after this
     * returns.
     */
    public interface OnClickCheckPictureType {

        void checkPictureType(int type);
    }
}
