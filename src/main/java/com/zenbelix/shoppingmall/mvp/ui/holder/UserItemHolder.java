/*
 * Binds a User to a list row: the login name goes into a TextView, and the avatar URL is loaded
 * into an image view with corner radius 20 through the app-wide image loader taken from the
 * AppComponent. onRelease cancels or clears that image request and then drops every view and
 * component reference the holder keeps.
 */
package com.zenbelix.shoppingmall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.User;

public class UserItemHolder extends BaseHolder<User> {
    /**
     * Filled by UserItemHolder_ViewBinding from these ids.
     */
    @BindView(R.id.iv_avatar) AppCompatImageView mAvatar;
    @BindView(R.id.tv_name) TextView mName;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public UserItemHolder(View itemView) {
        super(itemView);
        //通过 Context 拿到 AppComponent,从而得到用 Dagger 管理的单例对象
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // Fetched once per holder and reused for every setData call.
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(User data, int position) {
        mName.setText(data.getLogin());
        // Loads with the view's context, while onRelease clears with the application from the
        // component.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .url(data.getAvatarUrl())
                        .imageView(mAvatar)
                        .imageRadius(20)
                        .build());
    }

    @Override
    protected void onRelease() {
        // Must run before the fields are nulled, because it reads mAvatar and mAppComponent.
        mImageLoader.clear(mAppComponent.application(),
                ImageConfigImpl
                        .builder()
                        .imageViews(mAvatar)
                        .build());
        // setData must not be called after onRelease, since the views and the loader are now null.
        mAvatar = null;
        mName = null;
        mAppComponent = null;
        mImageLoader = null;
    }
}
