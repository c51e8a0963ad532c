/*
 * Binds a sectioned balance history. Month header rows show expenditure and income totals, and
 * each entry row shows content, time, a signed amount and an action icon. The payloads are
 * WalletBalanceItem.DataBeanX for headers and its nested DataBean for entries, even though the
 * list elements are BalanceItem.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBalanceItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/***
 *#desc: 余额
 */
public class MyBalanceAdapter extends BaseSectionQuickAdapter<BalanceItem,BaseViewHolder> {
    public MyBalanceAdapter(List<BalanceItem> data) {
        // The first layout is for month headers and the second for entry rows.
        super(R.layout.item_balance_head,R.layout.item_balance,data);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull BalanceItem item) {
        // A header payload must be a WalletBalanceItem.DataBeanX, or the cast throws
        // ClassCastException.
        WalletBalanceItem.DataBeanX  dateBean = (WalletBalanceItem.DataBeanX) item.getObject();
        // Only "-" is rewritten: "2022-11" becomes "2022年11月".
        helper.setText(R.id.tv_head_title,dateBean.getDate().replace("-","年")+"月");
        // Expenditure and income are converted to text by string concatenation.
        helper.setText(R.id.tv_pay_out_number,dateBean.getExpenditure()+"");
        helper.setText(R.id.tv_pay_add_number,dateBean.getIncomen()+"");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull BalanceItem item) {
        // An entry payload must be the nested DataBean.
        WalletBalanceItem.DataBeanX.DataBean object = (WalletBalanceItem.DataBeanX.DataBean) item.getObject();
        helper.setText(R.id.tv_title,object.getContent()+"");
        helper.setText(R.id.tv_time,object.getApplydate()+"");
        AppCompatTextView tvNumberType = helper.getView(R.id.tv_number_type);

        // The selected state marks amounts containing a minus sign: "-12.50" is selected and
        // "8.00" is not. It is set both ways because rows are reused, and money must be non-null.
        if (object.getMoney().contains("-")) {
            tvNumberType.setSelected(true);
        } else {
            tvNumberType.setSelected(false);
        }

        // The amount text is shown unchanged, including its sign.
        tvNumberType.setText(object.getMoney()+"");

        //动作类型 id
        AppCompatImageView ivImgType = helper.getView(R.id.iv_img_type);

        // Icons are chosen by action code 1 through 15. Any other code sets nothing and leaves the
        // view's previous icon.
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
