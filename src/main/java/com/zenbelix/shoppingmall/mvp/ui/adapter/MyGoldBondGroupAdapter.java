/*
 * Binds a sectioned list of gold-bond wallet records, where header rows show a month title and
 * content rows show one record's description, time, amount and an icon picked by its action code.
 * Both row kinds come from the same GoldBondBean list, and each bean carries its payload in
 * getObject(). That payload's runtime type must match the row kind, so the caller must build the
 * list with the right payload in each bean.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletJinQuanBean;

import java.util.List;

public class MyGoldBondGroupAdapter extends BaseSectionQuickAdapter <GoldBondBean, BaseViewHolder> {

    public MyGoldBondGroupAdapter(List<GoldBondBean> list) {
        // The first layout is inflated for header rows and the second for content rows. The list
        // order therefore decides which month heading each record sits under.
        super(R.layout.item_bill_head,R.layout.item_balance,list);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, GoldBondBean item ) {
        // A header payload must be WalletJinQuanBean.DataBeanX, or the cast throws
        // ClassCastException. Every hyphen in the date becomes 年 and 月 is appended, so a
        // year-month pair Y-M reads Y年M月. A value that also has a day part would get a second 年.
        helper.setText(R.id.tv_head_title, ((WalletJinQuanBean.DataBeanX)item.getObject()).getDate().replace("-","年")+"月");
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoldBondBean item) {
        // A content payload must be the nested DataBean type; a header-typed payload here throws
        // ClassCastException.
        WalletJinQuanBean.DataBeanX.DataBean dataBean = (WalletJinQuanBean.DataBeanX.DataBean) item.getObject();
        // Concatenating with an empty string turns numbers into their decimal text, and turns a
        // null into the text null instead of failing.
        helper.setText(R.id.tv_title,dataBean.getContent()+"");
        helper.setText(R.id.tv_time,dataBean.getApplydate()+"");
        AppCompatTextView textView =  helper.getView(R.id.tv_number_type);
        // The amount view is put in the selected state on every bind, so all recycled content rows
        // render it alike.
        textView.setSelected(true);
        helper.setText(R.id.tv_number_type,dataBean.getMoney()+"");
        AppCompatImageView ivType = helper.getView(R.id.iv_img_type);
        // Action codes 1 through 15 each map to one drawable, and getAction() is read again for
        // each comparison. For any other code, this method sets no drawable.
        if(1==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_sign));
        }else if(2==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_login));
        }else if(3==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_refer));
        }else if(4==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_send));
        }else if(5==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_comments));
        }else if(6==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_zan));
        }else if(7==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_top_up));
        }else if(8==dataBean.getAction()){
            ivType.setImageDrawable( ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_withdrawal));
        }else if(9==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_recommend));
        }else if(10==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_vip_consumption));
        }else if(11==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_recommend_consumption));
        }else if(12==dataBean.getAction()){
            ivType.setImageDrawable( ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_change_more));
        }else if(13==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_consumption));
        }else if(14==dataBean.getAction()){
            ivType.setImageDrawable( ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_rebates));
        }else if(15==dataBean.getAction()){
            ivType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_action_open_shop));
        }
    }
}
