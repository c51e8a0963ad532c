/*
 * Binds a sectioned ledger to a RecyclerView. Header rows show a month with its expenditure and
 * income totals. Each entry row shows content, time, a signed amount and an icon chosen by the
 * action code. Header and entry payloads come from getObject as WalletHuibiBean.DataBeanX and its
 * nested DataBean.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletHuibiBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineUnUseAdapter   extends BaseSectionQuickAdapter<BalanceItem, BaseViewHolder> {
    public MineUnUseAdapter(List<BalanceItem> list) {
        // Uses the same header and row layouts as MyBalanceAdapter, but expects WalletHuibiBean
        // payloads.
        super(R.layout.item_balance_head,R.layout.item_balance,list);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull BalanceItem item) {
        // A header payload must be a WalletHuibiBean.DataBeanX, or the cast throws.
        WalletHuibiBean.DataBeanX  dateBean = (WalletHuibiBean.DataBeanX) item.getObject();
        // "2021-03" becomes "2021年03月". Every "-" is replaced, so a string with two dashes gets
        // two 年 characters.
        helper.setText(R.id.tv_head_title,dateBean.getDate().replace("-","年")+"月");
        // Appending "" turns the totals into a CharSequence for setText.
        helper.setText(R.id.tv_pay_out_number,dateBean.getExpenditure()+"");
        helper.setText(R.id.tv_pay_add_number,dateBean.getIncomen()+"");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull BalanceItem item) {
        // An entry payload must be the nested DataBean.
        WalletHuibiBean.DataBeanX.DataBean object = (WalletHuibiBean.DataBeanX.DataBean) item.getObject();
        helper.setText(R.id.tv_title,object.getContent()+"");
        helper.setText(R.id.tv_time,object.getApplydate()+"");
        AppCompatTextView tvNumberType = helper.getView(R.id.tv_number_type);

        // The selected state follows the sign: "-5.00" sets selected and "5.00" clears it.
        // getMoney must not be null, or contains throws.
        if (object.getMoney().contains("-")) {
            tvNumberType.setSelected(true);
        } else {
            tvNumberType.setSelected(false);
        }
        // The amount is shown as given, sign included.
        tvNumberType.setText(object.getMoney()+"");

        //动作类型 id
        AppCompatImageView ivImgType = helper.getView(R.id.iv_img_type);

        // Only codes 1 through 15 set an icon. Any other code leaves the drawable from the view's
        // previous binding.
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
