/*
 * Binds one order per row: a product thumbnail, store name, product name, total price, and a set
 * of status labels and action buttons. The row state comes from two fields. An isshow of 0 marks a
 * cancelled order whatever its status; otherwise status 0 to 3 picks which of the ten views are
 * shown. The ten view fields are reassigned from the holder on every convert call, so they refer
 * only to the row bound most recently.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MineOrderBean;

public class OrderAdapter extends BaseQuickAdapter<MineOrderBean.DataBean,BaseViewHolder> {

    /**
     * These hold the row's status and button views; they are assigned and read only inside
     * convert.
     */
    private AppCompatTextView tv_cancel_order;
    private AppCompatTextView tv_wait_pay;
    private AppCompatTextView tv_buy;
    private AppCompatTextView tv_add_comments;
    private AppCompatImageView iv_finish;
    private AppCompatTextView tv_change_address;
    private AppCompatTextView tv_get_thing;
    private AppCompatTextView tv_logistics;
    private AppCompatTextView tv_pay;
    private AppCompatTextView tv_order_detail;



    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean.DataBean item) {
        // An empty or null image path skips loading. A path containing http is used as a full URL.
        // Any other path is treated as relative and joined onto the img_path preference, so a.jpg
        // becomes the img_path value followed by a.jpg.
        if(!TextUtils.isEmpty(item.getImg())){
            if(item.getImg().contains("http")){
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                        .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                                .errorPic(R.mipmap.icon_default_radius4)
                                .url(item.getImg())
                                .imageView(helper.findView(R.id.iv_img))
                                .imageRadius(2)
                                .build());

            }else {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader()
                        .loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                                .errorPic(R.mipmap.icon_default_radius4)
                                .url(DataHelper.getStringSF(helper.itemView.getContext(),"img_path")+item.getImg())
                                .imageView(helper.findView(R.id.iv_img))
                                .imageRadius(2)
                                .build());
            }

        }
        helper.setText(R.id.tv_title,item.getStoreName());
        helper.setText(R.id.tv_describe,item.getProduct_name());
        // The total price is shown exactly as getTotal_price returns it, with no formatting.
        helper.setText(R.id.tv_money_number,item.getTotal_price());

        // Every view is looked up fresh from this holder before the status branches use it.
        tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        tv_wait_pay = helper.getView(R.id.tv_wait_pay);
        tv_change_address = helper.getView(R.id.tv_change_address);
        tv_order_detail = helper.getView(R.id.tv_order_detail);
        tv_get_thing = helper.getView(R.id.tv_get_thing);
        tv_logistics = helper.getView(R.id.tv_logistics);
        tv_buy = helper.getView(R.id.tv_buy);
        tv_add_comments = helper.getView(R.id.tv_add_comments);
        tv_pay = helper.getView(R.id.tv_pay);
        iv_finish = helper.getView(R.id.iv_finish);

        // Each branch below sets the visibility of all ten views, so a recycled holder shows
        // nothing from its previous order. A status outside 0 to 3 with a nonzero isshow matches
        // no branch and changes no view.
        if(item.getIsshow()!=0){
            // Status 0 is the only state that shows the pay, cancel and change-address buttons;
            // its label is selected and reads 等待付款.
            if(item.getStatus()==0){
                tv_wait_pay.setVisibility(View.VISIBLE);
                tv_wait_pay.setSelected(true);
                tv_wait_pay.setText("等待付款");
                tv_pay.setVisibility(View.VISIBLE);

                tv_cancel_order.setVisibility(View.VISIBLE);
                //修改地址
                tv_change_address.setVisibility(View.VISIBLE);

                iv_finish.setVisibility(View.GONE);
                tv_add_comments.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_logistics.setVisibility(View.GONE);
                tv_get_thing.setVisibility(View.GONE);
                tv_order_detail.setVisibility(View.GONE);

            }else if(1 == item.getStatus()){
                // Status 1 shows an unselected 已付款 label and only the order-detail button.
                tv_wait_pay.setVisibility(View.VISIBLE);
                tv_wait_pay.setSelected(false);
                tv_wait_pay.setText("已付款");
                tv_pay.setVisibility(View.GONE);

                tv_cancel_order.setVisibility(View.GONE);

                iv_finish.setVisibility(View.GONE);
                tv_add_comments.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_logistics.setVisibility(View.GONE);
                tv_get_thing.setVisibility(View.GONE);
                tv_change_address.setVisibility(View.GONE);
                tv_order_detail.setVisibility(View.VISIBLE);

            }else if(2 == item.getStatus()){
                //待收货
                tv_wait_pay.setVisibility(View.VISIBLE);
                // Status 2 shows a selected label together with the logistics and receive buttons.
                tv_wait_pay.setSelected(true);
                tv_wait_pay.setText("待收货");

                tv_pay.setVisibility(View.GONE);

                tv_cancel_order.setVisibility(View.GONE);

                iv_finish.setVisibility(View.GONE);
                tv_add_comments.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_get_thing.setVisibility(View.VISIBLE);
                tv_order_detail.setVisibility(View.GONE);
                tv_change_address.setVisibility(View.GONE);
            }else if(3 == item.getStatus()){
                // Status 3 hides the label and shows the finish image along with the add-comment
                // and buy buttons.
                tv_wait_pay.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);

                tv_cancel_order.setVisibility(View.GONE);

                iv_finish.setVisibility(View.VISIBLE);
                tv_add_comments.setVisibility(View.VISIBLE);
                tv_buy.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.GONE);
                tv_get_thing.setVisibility(View.GONE);
                tv_order_detail.setVisibility(View.GONE);
                tv_change_address.setVisibility(View.GONE);
            }
        }else {
            // With isshow 0, the label reads 已取消 and is unselected, and only the buy button is
            // offered, whatever the status.
            tv_wait_pay.setVisibility(View.VISIBLE);
            tv_wait_pay.setSelected(false);
            tv_wait_pay.setText("已取消");
            tv_pay.setVisibility(View.GONE);

            tv_cancel_order.setVisibility(View.GONE);

            iv_finish.setVisibility(View.GONE);
            tv_add_comments.setVisibility(View.GONE);
            tv_buy.setVisibility(View.VISIBLE);
            tv_logistics.setVisibility(View.GONE);
            tv_get_thing.setVisibility(View.GONE);
            tv_order_detail.setVisibility(View.GONE);
            tv_change_address.setVisibility(View.GONE);
        }

    }
}
