/*
 * Binds download-list entries into item_download rows. Each row gets its title, introduction and
 * date text, plus a cover image loaded through the app's image loader. The image address is a
 * stored base path followed by the item's relative image path, and a category label is picked from
 * the item's type.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.DownLoadListBean;

public class DownLoadAdapter extends BaseQuickAdapter<DownLoadListBean.DataBean, BaseViewHolder> {

    public DownLoadAdapter() {
        super(R.layout.item_download);
    }

    /**
     * BaseQuickAdapter calls this for each visible row, possibly on a recycled holder, so every
     * view it touches is set again. The image URL is the stored 'img_path' string followed by
     * getTitleimg(): a prefix 'p/' and an image 'c.png' give 'p/c.png'. When no prefix is stored,
     * no image request is made.
     */
    @Override
    protected void convert(BaseViewHolder helper, DownLoadListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getIntroduce());
        helper.setText(R.id.tv_time, item.getApplydate());
        String imgPath = DataHelper.getStringSF(helper.itemView.getContext(), "img_path");
        if (imgPath != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext())
                    .imageLoader()
                    .loadImage(helper.itemView.getContext(), ImageConfigImpl
                            .builder()
                            .placeholder(R.mipmap.icon_default_110radius2)
                            .errorPic(R.mipmap.icon_default_110radius2)
                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                            .imageRadius(2)
                            .imageView(helper.findView(R.id.iv_background_pic))
                            .build());
            // Type 0 selects the 'EA下载' label; every other type value selects '其他下载'.
            if (item.getType() == 0) {
                helper.setText(R.id.tv_title, "EA下载");
            } else {
                helper.setText(R.id.tv_title, "其他下载");
            }
        }
    }
}
