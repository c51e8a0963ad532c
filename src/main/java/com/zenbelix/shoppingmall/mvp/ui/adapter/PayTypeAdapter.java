/*
 * Lists payment methods, and each row shows the method's name, its logo and a selected state. The
 * logo URL is the shared-preferences "img_path" prefix plus the item's logo path. It is loaded
 * center-cropped through the app component's image loader, and skipped when either part is empty.
 * Selection comes only from the item's ischeck flag, so changing it means updating the beans and
 * rebinding.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;

public class PayTypeAdapter extends BaseQuickAdapter<PayItemBean, BaseViewHolder> {
    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayItemBean item) {
        helper.setText(R.id.text, item.getPayname());
        //设置图片
        if (!TextUtils.isEmpty(item.getLogo())) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(helper.itemView.getContext(), "img_path"))){
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                        .imageLoader()
                        .loadImage(helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .isCenterCrop(true)
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getLogo())
                                .imageView(helper.findView(R.id.iv_pay_type))
                                .build());
            }

        }
        AppCompatTextView btnText = helper.getView(R.id.text);
        // Both branches set the state so a recycled row never keeps a previous row's selection.
        if (item.isIscheck()){
            btnText.setSelected(true);
        }else {
            btnText.setSelected(false);
        }
    }
}
