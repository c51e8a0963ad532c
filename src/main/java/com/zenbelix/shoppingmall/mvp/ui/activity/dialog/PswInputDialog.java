/*
 * Presents a payment password pad: taps on a twelve-key grid build mCurrPsw, PswView mirrors it,
 * and every change goes to the listener with a flag saying whether the entry is complete. Reaching
 * mPswCount digits reports true, and 200 ms later a Timer thread posts to the handler, which
 * dismisses the dialog. setMoneyNumber writes to tv_money_number, which initview finds during
 * construction, so newInstance can call it right after creating the dialog. The window covers the
 * full display size.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.CommonAdapter;
import com.zenbelix.shoppingmall.app.KeybordModel;
import com.zenbelix.shoppingmall.app.base.BaseDialog;
import com.zenbelix.shoppingmall.widget.PswView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PswInputDialog extends BaseDialog {

    private GridView gridView;
    private String mCurrPsw = "";//输入的密码
    /**
     * Target length: initview passes it to PswView, and the click handler compares mCurrPsw with
     * it.
     */
    private int mPswCount = 6;
    private PswView pswView;
    private AppCompatImageView iv_delete;
    private AppCompatTextView tv_money_number;
    private String moneyNumber;
    private Context context;

    public PswInputDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initview();
    }

    public static PswInputDialog newInstance(Context context, String tv_money_number, OnPopWindowClickListener positiveButtonClickListener) {
        PswInputDialog mDialog = new PswInputDialog(context);
        mDialog.setListener(positiveButtonClickListener);
        mDialog.setMoneyNumber(tv_money_number);
        return mDialog;
    }

    public String getMoneyNumber() {
        return moneyNumber;
    }

    public void setMoneyNumber(String moneyNumber) {
        this.moneyNumber = moneyNumber;

        tv_money_number.setText("\uffe5" + moneyNumber);
    }

    private void initview() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(view);
        gridView = view.findViewById(R.id.gridView);
        pswView = view.findViewById(R.id.pswView);
        tv_money_number = view.findViewById(R.id.tv_money_number);
        iv_delete = view.findViewById(R.id.iv_delete);
        pswView.setPsw_count(mPswCount);
        // Position matters: index 9 is a blank key and index 11 the delete key, and onItemClick
        // checks these by position, so reordering changes what a tap does. enNumbers must be the
        // same length, since both arrays are read with one index.
        String[] numbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};
        String[] enNumbers = {"", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "", "delete"};
        List<KeybordModel> data = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            KeybordModel model = new KeybordModel();
            model.setKey(numbers[i]);
            model.setKeyEng(enNumbers[i]);
            data.add(model);
        }
        GirdViewAdapter adapter = new GirdViewAdapter(context, data, R.layout.item_gridview_keyboard);
        gridView.setAdapter(adapter);
        initEvent(gridView, data, pswView);

        Window window = getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        // Height is also the full display height, so unlike the other bottom dialogs this window
        // covers the whole screen.
        lp.height = d.getHeight();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.public_bottom_dialog_animation);

    }

    private void initEvent(GridView gridView, List<KeybordModel> data, PswView pswView) {
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 9 is the blank key, so a tap there changes nothing and reports nothing.
                if (position != 9) {
                    if (position == 11) {
                        if (mCurrPsw.length() > 0) {
                            // Delete removes the last digit; on an empty entry it leaves "" and
                            // still reports that with false.
                            mCurrPsw = mCurrPsw.substring(0, mCurrPsw.length() - 1);
                        }
                        pswView.setDatas(mCurrPsw);
                        if (listener != null) {
                            listener.onPopWindowClickListener(mCurrPsw, false);
                        }
                    } else {
                        // Digits are appended as text, e.g. "12345" plus key "6" gives "123456",
                        // whose length 6 equals mPswCount and takes the completion branch.
                        mCurrPsw = mCurrPsw + data.get(position).getKey();
                        pswView.setDatas(mCurrPsw);
                        // Only an exact length match reports true; a shorter or longer entry
                        // reports false.
                        if (mCurrPsw.length() == mPswCount) {
                            if (listener != null) {
                                listener.onPopWindowClickListener(mCurrPsw, true);
                            }
                            // The TimerTask runs on the Timer's own thread, so it sends a message
                            // to the handler instead of calling dismiss; the dialog closes about
                            // 200 ms after the completing tap.
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                    handler.sendEmptyMessage(0);
                                }
                            };
                            timer.schedule(task, 200);
                        } else {
                            if (listener != null) {
                                listener.onPopWindowClickListener(mCurrPsw, false);
                            }
                        }
                    }
                }

            }
        });
    }

    private OnPopWindowClickListener listener;

    public void setListener(OnPopWindowClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String psw, boolean isFinish);
    }

    /**
     * Created with the no-argument constructor while the dialog is built, so it is tied to that
     * thread's Looper and dismisses there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    /**
     * Draws each key cell from its KeybordModel: the delete key shows its icon on a gray
     * background with labels hidden, an empty key shows only the gray background, and a digit key
     * shows its number and letters on the normal background.
     */
    class GirdViewAdapter extends CommonAdapter<KeybordModel> {
        public GirdViewAdapter(Context context, List<KeybordModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolders viewHolder, KeybordModel item, int position) {

            if (item.getKey().equals("delete")) {
                viewHolder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.rela_item)
                        .setBackgroundDrawable(mContext.getResources().getDrawable(
                                R.drawable.item_bg_selector_gray));
                viewHolder.getView(R.id.ll_keys).setVisibility(View.INVISIBLE);
            } else if (TextUtils.isEmpty(item.getKey())) {
                viewHolder.getView(R.id.iv_delete).setVisibility(View.GONE);
                viewHolder.getView(R.id.rela_item)
                        .setBackgroundDrawable(mContext.getResources().getDrawable(
                                R.drawable.item_bg_selector_gray));
                viewHolder.getView(R.id.ll_keys).setVisibility(View.INVISIBLE);
            } else {
                viewHolder.getView(R.id.rela_item)
                        .setBackgroundDrawable(mContext.getResources().getDrawable(
                                R.drawable.item_bg_selector));
                viewHolder.getView(R.id.iv_delete).setVisibility(View.GONE);
                viewHolder.getView(R.id.ll_keys).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_key, item.getKey());
                viewHolder.setText(R.id.tv_key_eng, item.getKeyEng());
            }
        }
    }

}
