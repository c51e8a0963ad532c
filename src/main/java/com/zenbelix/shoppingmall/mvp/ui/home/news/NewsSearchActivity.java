/*
 * Shows a search result screen: initView gives its layout, and initData adjusts the toolbar's top
 * padding and sets the back icon. The search box and the result text views are bound by
 * ButterKnife.bind in onCreate, but none of them is read or filled here.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.news;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;

public class NewsSearchActivity extends BaseActivity {
    @BindView(R.id.tv_search)
    AppCompatEditText tvSearch;
    @BindView(R.id.toolbar_back_image)
    AppCompatImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    ConstraintLayout toolbarBack;
    @BindView(R.id.toolbar_right_text)
    AppCompatTextView toolbarRightText;
    @BindView(R.id.toolbar_right_text_search)
    AppCompatTextView toolbarRightTextSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search_result_title)
    AppCompatTextView tvSearchResultTitle;
    @BindView(R.id.tv_search_result_attention)
    AppCompatTextView tvSearchResultAttention;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every view bound in this class must exist in this layout, or binding fails in onCreate.
        return R.layout.layout_search_result_recyclerview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbarBackImage.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.back));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound fields are only set once that call has returned.
        ButterKnife.bind(this);
    }
}
