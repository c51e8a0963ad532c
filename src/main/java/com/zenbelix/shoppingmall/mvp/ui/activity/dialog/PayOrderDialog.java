/*
 * Shows a list of PayOrderBean entries in a bottom sheet as wide as the display, with a cancel
 * action that closes it and a commit action that reports to a callback. The constructor stores the
 * list and context and builds the adapter before initview runs, because initview inflates with
 * that context and gives the list to the adapter. newInstance attaches the callback after
 * construction, which works because the commit listener reads the field at click time.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.base.BaseDialog;
import com.zenbelix.shoppingmall.mvp.model.entity.PayOrderBean;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayOrderAdapter;

import java.util.List;

public class PayOrderDialog extends BaseDialog {
    private List<PayOrderBean> data;
    private AppCompatTextView tv_address_cancel, tv_address_commit;
    private Context context;
    private RecyclerView recyclerView;
    private PayOrderAdapter payOrderAdapter;

    public PayOrderDialog(@NonNull Context context,List<PayOrderBean> data) {
        super(context);

        this.data = data;
        this.context = context;
        // Has to exist before initview, which calls setNewInstance on it; moving this line after
        // initview would throw a NullPointerException.
        payOrderAdapter = new PayOrderAdapter();
        initview();
    }

    public static PayOrderDialog newInstance(Context context, List<PayOrderBean> data, OnClickCheckPictureType onClickCheckPictureType) {
        PayOrderDialog mDialog = new PayOrderDialog(context,data);
        mDialog.setmOnClickCheckPictureType(onClickCheckPictureType);
        return mDialog;
    }

    private OnClickCheckPictureType mOnClickCheckPictureType;

    public OnClickCheckPictureType getmOnClickCheckPictureType() {
        return mOnClickCheckPictureType;
    }

    public void setmOnClickCheckPictureType(OnClickCheckPictureType mOnClickCheckPictureType) {
        this.mOnClickCheckPictureType = mOnClickCheckPictureType;
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_order, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_address_cancel = view.findViewById(R.id.tv_address_cancel);
        tv_address_commit = view.findViewById(R.id.tv_address_commit);
        tv_address_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_address_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, commit does nothing, and it never dismisses the dialog, so
                // closing after a commit is left to the callback; the type passed is always 1.
                if (mOnClickCheckPictureType!=null){
                    mOnClickCheckPictureType.checkPictureType(1);
                }
            }
        });
        payOrderAdapter.setNewInstance(data);
        ArmsUtils.configRecyclerView(recyclerView,new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(payOrderAdapter);
        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window takes the full display width in pixels; with BOTTOM gravity and the bottom
        // animation style it slides up from the lower edge.
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }

    /**
     * Receives the commit tap; this dialog only ever sends 1.
     */
    public interface OnClickCheckPictureType {
        void checkPictureType(int type);
    }
}
