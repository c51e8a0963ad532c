/*
 * Shows browsing history as a sectioned list. Header rows carry a date, and content rows carry one
 * viewed item with its image, title and price. Each list element wraps its data in an object that
 * is cast to the header bean or the item bean, depending on the row kind, so the wrapped type must
 * match that kind. A delete mode, switched by setDelete, shows a checkbox on each row that mirrors
 * the bean's checked flag.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MineBrowseBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;

import java.util.List;

public class BrowsingHistoryAdapter extends BaseSectionQuickAdapter<MineTieBaItemBean, BaseViewHolder> {
  /**
   * Whether rows show their selection checkbox; it is read on every bind.
   */
  private boolean isDelete = false;

  public BrowsingHistoryAdapter(List<MineTieBaItemBean> data) {
    super(R.layout.item_save_head, R.layout.item_browsing_history, data);
  }
  @Override
  protected void convertHeader(BaseViewHolder helper, MineTieBaItemBean item) {
    helper.setText(R.id.tv_date, ((MineBrowseBean.DataBeanX) item.getObject()).getDate());
  }
  @Override
  protected void convert(BaseViewHolder helper, MineTieBaItemBean item) {
    MineBrowseBean.DataBeanX.DataBean bean = (MineBrowseBean.DataBeanX.DataBean) item.getObject();
    // An empty goods id means the image is a relative path joined to the stored "img_path" prefix
    // and drawn with radius 10. Otherwise the image string is used as the full URL and drawn with
    // radius 2.
    if(TextUtils.isEmpty(bean.getGoods_id())) {
      ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
              (helper.itemView.getContext(), ImageConfigImpl
                      .builder()
                      .errorPic(R.mipmap.icon_default_110radius2)
                      .isCenterCrop(true)
                      .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") +bean.getImage())
                      .imageView(helper.findView(R.id.iv_img))
                      .imageRadius(10)
                      .build());
    }else {
      ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
              (helper.itemView.getContext(), ImageConfigImpl
                      .builder()
                      .errorPic(R.mipmap.icon_default_110radius2)
                      .isCenterCrop(true)
                      .url(bean.getImage())
                      .imageView(helper.findView(R.id.iv_img))
                      .imageRadius(2)
                      .build());
    }
    helper.setText(R.id.tv_title, bean.getGoodName());
    // Appending "" turns the price into text, so the CharSequence form of setText is used.
    helper.setText(R.id.tv_money_number,bean.getPrice() + "");

    AppCompatCheckBox decim_againCheckBox = helper.getView(R.id.ch_save);
    if (isDelete) {
      decim_againCheckBox.setVisibility(View.VISIBLE);
      // Both checked states are set explicitly because row views are reused, so a checkbox left
      // checked by an earlier item is reset.
      if(bean.isIscheck()){
        decim_againCheckBox.setChecked(true);
      }else {
        decim_againCheckBox.setChecked(false);
      }
    } else {
      decim_againCheckBox.setVisibility(View.GONE);
    }
  }

  public void setDelete(boolean isDelete){
    // notifyDataSetChanged rebinds every row, so all checkboxes appear or disappear together.
    this.isDelete = isDelete;
    notifyDataSetChanged();
  }
}
