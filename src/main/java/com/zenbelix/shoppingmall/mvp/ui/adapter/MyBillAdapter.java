/*
 * Binds a sectioned bill list. Month header rows show only the formatted month, and each entry row
 * shows content, time, a signed amount and an icon chosen by action code. Headers and entries read
 * WalletBillBean.DataBeanX and its nested DataBean from getObject.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBillBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyBillAdapter extends BaseSectionQuickAdapter<BillItemBean, BaseViewHolder> {
    public MyBillAdapter(List<BillItemBean> data) {
        // The header layout comes first and the entry layout second.
        super(R.layout.item_bill_head,R.layout.item_bill,data);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull BillItemBean item) {
        // A header payload must be a WalletBillBean.DataBeanX, or the cast throws.
        WalletBillBean.DataBeanX  dateBean = (WalletBillBean.DataBeanX) item.getObject();
        // "2023-07" becomes "2023年07月". The header shows no income or expenditure totals.
        helper.setText(R.id.tv_head_title,dateBean.getDate().replace("-","年")+"月");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull BillItemBean item) {
        // An entry payload must be the nested DataBean.
        WalletBillBean.DataBeanX.DataBean object = (WalletBillBean.DataBeanX.DataBean) item.getObject();
        // Content is passed to setText without string conversion.
        helper.setText(R.id.tv_title,object.getContent());
        AppCompatTextView tvNumberType = helper.getView(R.id.tv_number_type);

        // Amounts whose text contains "-" set the view selected, for example "-3.00". Both states
        // are set because views are reused, and money must be non-null.
        if (object.getMoney().contains("-")) {
            tvNumberType.setSelected(true);
        } else {
            tvNumberType.setSelected(false);
        }

        helper.setText(R.id.tv_time,""+object.getApplydate());
        // This sets the same view fetched above as tvNumberType; the selected state set earlier
        // remains.
        helper.setText(R.id.tv_number_type,object.getMoney()+"");

        //动作类型 id
        AppCompatImageView ivImgType = helper.getView(R.id.iv_img_type);

        // Only action codes 1 through 15 change the icon. Any other code keeps the drawable left
        // from the view's previous binding.
        if ( 1 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_sign));
        } else if (2 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_login));
        }else if (3 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_refer));
        }else if (4 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_send));
        }else if (5 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_comments));
        }else if (6 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_zan));
        }else if (7 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_top_up));
        }else if (8 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_withdrawal));
        }else if (9 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_recommend));
        }else if (10 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_vip_consumption));
        }else if (11 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_recommend_consumption));
        }else if (12 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_change_more));
        }else if (13 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_consumption));
        }else if (14 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_rebates));
        }else if (15 == object.getAction()) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_open_shop));
        }
    }
}
