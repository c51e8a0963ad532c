/*
 * Displays a payment screen and gives its code direct references to fourteen views of that screen.
 * initView supplies the layout resource, and onCreate binds the annotated fields once the base
 * activity has set up the window.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenbelix.shoppingmall.R;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {

    /**
     * Each annotated field is assigned by PayActivity_ViewBinding from the view with the given id
     * and cleared again when that binding is unbound.
     */
    @BindView(R.id.iv_background)
    AppCompatImageView ivBackground;
    @BindView(R.id.con_search_head)
    ConstraintLayout conSearchHead;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.con_include_white_head)
    ConstraintLayout conIncludeWhiteHead;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.ll_attention_time)
    LinearLayoutCompat llAttentionTime;
    @BindView(R.id.tv_title_money)
    AppCompatTextView tvTitleMoney;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayoutCompat llMoney;
    @BindView(R.id.group_check)
    RadioGroup groupCheck;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because each lookup searches the window's views,
        // which must already contain the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource handed back to the base activity; the @BindView ids above must exist in
        // it or binding throws.
        return R.layout.activity_pay_type;
    }

}
