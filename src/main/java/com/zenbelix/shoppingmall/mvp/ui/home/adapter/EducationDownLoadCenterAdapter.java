/*
 * Fills download-center cards with a cover image, title, introduction, date and a category label
 * chosen from the item's type. The image URL is the base path stored in shared preferences joined
 * with the item's relative title image path. Taps on the tv_download child are registered in the
 * constructor, so the hosting screen receives them through the item-child click listener.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationIndexBean;

public class EducationDownLoadCenterAdapter extends BaseQuickAdapter<EducationIndexBean.downloadsBean, BaseViewHolder> {
    public EducationDownLoadCenterAdapter() {
        super(R.layout.item_download_center);
        addChildClickViewIds(R.id.tv_download);
    }


    @Override
    protected void convert(BaseViewHolder helper, EducationIndexBean.downloadsBean item) {
        // The stored base path is null until something saves it. In that case no image request is
        // made and the cell keeps whatever image it showed before.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .errorPic(R.mipmap.icon_default_radius4)
                    .placeholder(R.mipmap.icon_default_radius4)
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_background_pic))
                    .imageRadius(4)
                    .build());
        }
        helper.setText(R.id.tv_vice_title, item.getTitle());
        helper.setText(R.id.tv_vice_content, item.getIntroduce());
        helper.setText(R.id.tv_time, item.getApplydate());
        addChildClickViewIds(R.id.tv_download);
        // Type 0 gets the EA download label. Every other value, including unexpected ones, gets
        // the other-downloads label.
        if (item.getType()==0){
            helper.setText(R.id.tv_title,"EA下载");

        }else {
            helper.setText(R.id.tv_title,"其他下载");

        }
    }
}
