/*
 * Binds a single-layout list of study recommendations. Each row shows a title and a rounded
 * thumbnail whose URL is the stored "img_path" prefix joined to the item's relative image path.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;

public class StudyRecommendAdapter extends BaseQuickAdapter<StudyCenterDetailBean.RecommentBean, BaseViewHolder> {

    public StudyRecommendAdapter() {
        super(R.layout.item_bbs_webview_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCenterDetailBean.RecommentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The news-name text is cleared on every bind, so this layout's source label always stays
        // empty.
        helper.setText(R.id.tv_news_name, "");
        // The thumbnail is requested only when the prefix preference is present. For example,
        // prefix P and titleimg "b.png" give P + "b.png", with a default image shown if loading
        // fails.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_radius4)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_img))
                    .imageRadius(2)
                    .build());
        }
    }
}
