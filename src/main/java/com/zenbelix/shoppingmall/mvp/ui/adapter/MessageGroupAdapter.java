/*
 * Binds conversation entries to item_message_chat_list rows and reports long presses together with
 * the touch that started them. A touch listener on each row's message container copies the latest
 * ACTION_DOWN into the shared event field. The long-click listener then passes that event, the
 * pressed view and the holder's adapter position to an optional OnItemLongClickListener. Position
 * 0 gets the selected style and the first label, and the read flag decides which of two views is
 * shown.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageBean;

public class MessageGroupAdapter extends BaseQuickAdapter<CustomerMessageBean, BaseViewHolder> {
    public MessageGroupAdapter() {
        super(R.layout.item_message_chat_list);
    }

    /**
     * Optional; when it is null, long presses are still consumed but nothing is reported.
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    public OnItemLongClickListener getmOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }
    public void setmOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }
    /**
     * Shared by all rows; it holds a copy of the most recent touch-down on any row, which the
     * long-click handler reads.
     */
    MotionEvent event;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerMessageBean chatRoomInfo) {

        // Remember the last touch-down event so the long-click listener can report its position
        baseViewHolder.getView(R.id.con_message).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // MotionEvent.obtain makes a copy because the framework recycles the original
                    // event after dispatch.
                    event = MotionEvent.obtain(ev);
                }
                // Returning false leaves the touch unconsumed, so the view's own long-click
                // detection still runs.
                return false;
            }
        });

        baseViewHolder.getView(R.id.con_message).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemLongClickListener != null) {
                    // The position is read when the press happens rather than captured at bind
                    // time.
                    mOnItemLongClickListener.onItemLongClick(view, event, baseViewHolder.getAdapterPosition());
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        baseViewHolder.setText(R.id.tv_title, chatRoomInfo.getStore_name());
        AppCompatTextView tvOfficial = baseViewHolder.getView(R.id.tv_official);
        AppCompatTextView tvTime = baseViewHolder.getView(R.id.tv_time);
        AppCompatTextView tvCarNumber = baseViewHolder.getView(R.id.tv_car_number);

        // An isread of 1 shows the date and hides the other view; any other value does the
        // reverse.
        if (1 == chatRoomInfo.getIsread()){
            tvTime.setVisibility(View.VISIBLE);
            tvCarNumber.setVisibility(View.GONE);
        }else {
            tvTime.setVisibility(View.GONE);
            tvCarNumber.setVisibility(View.VISIBLE);
        }
        tvTime.setText(chatRoomInfo.getApplydate());
        if (DataHelper.getStringSF( baseViewHolder.itemView.getContext(), "img_path") !=null){
            ArmsUtils.obtainAppComponentFromContext(baseViewHolder.itemView.getContext())
                    .imageLoader()
                    .loadImage(baseViewHolder.itemView.getContext(), ImageConfigImpl.builder()
                            .imageRadius(2)
                            .url(DataHelper.getStringSF( baseViewHolder.itemView.getContext(), "img_path")+chatRoomInfo.getStore_image())
                            .imageRadius(2)
                            .imageView(baseViewHolder.findView(R.id.iv_avatar))
                            .build());
        }

        // Both branches set style and label, so a recycled holder never keeps the first row's look
        // at a later position.
        if (baseViewHolder.getAdapterPosition() == 0){
            tvOfficial.setSelected(true);
            tvOfficial.setText("官方");
        }else {
            tvOfficial.setSelected(false);
            tvOfficial.setText("店铺");
        }

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, MotionEvent motionEvent, int index);
    }

}
