/*
 * Binds one MenuBean into a menu cell. The title always comes from getAction_title. The icon is
 * loaded as a circle through the app's image loader, with the same drawable as placeholder and
 * error image, but only when an "img_path" prefix is stored.
 */
package com.zenbelix.shoppingmall.app.utils.transformerslayout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zaaach.transformerslayout.holder.Holder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;

import java.util.List;

/**
 * One home menu entry: a round icon (the stored "img_path" prefix plus app_img) and its title.
 */
public class MenuAdapterViewHolder extends Holder<MenuBean> {

    private final ImageView ivMenuIcon;
    private final TextView tvMenuText;

    public MenuAdapterViewHolder(View itemView) {
        super(itemView);
        ivMenuIcon = itemView.findViewById(R.id.iv_menu_icon);
        tvMenuText = itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<MenuBean> list, MenuBean data, int position) {
        // With no stored prefix, no request is made and the icon is left as the image view already
        // shows it.
        if (DataHelper.getStringSF(context, "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                    .builder()
                    .placeholder(R.mipmap.icon_default_110radius2)
                    .errorPic(R.mipmap.icon_default_110radius2)
                    .url(DataHelper.getStringSF(context, "img_path") + data.getApp_img())
                    .imageView(ivMenuIcon)
                    .isCircle(true)
                    .build());
        }
        tvMenuText.setText(data.getAction_title());
    }
}
