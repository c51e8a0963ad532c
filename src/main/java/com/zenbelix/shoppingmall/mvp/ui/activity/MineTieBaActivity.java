/*
 * Shows the signed-in user's own posts as a paged, pull-to-refresh list with a multi-select delete
 * mode and two dropdown filters. The request state (page, pageSize, orderType, ctype,
 * pullToRefresh) is kept in fields and sent to the presenter's ucMyBBS each time the refresh
 * layout refreshes or loads more. Choosing a filter changes orderType or ctype and then calls
 * autoRefresh, so the list reloads from page 1. Toggling a row's ch_save view flips that post's
 * check flag, and deleteStatistics then rebuilds del, the list of selected cids. The delete button
 * joins del with commas and sends it to ucMySubscribeDeleteTie, and a "已删除" message reloads the
 * list.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineTieBaAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements MineView<String>, but showMessage is the only callback here that changes the screen;
 * the others are empty.
 */
public class MineTieBaActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_time)
    LinearLayoutCompat llTime;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_right_edit)
    AppCompatTextView toolbarRightEdit;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;

    /**
     * Rows are MineTieBaItemBean items. Each is either a header row or a post row whose
     * getObject() is a MineTieBaBean.DataBeanX.DataBean, which is why every loop below skips
     * headers before casting.
     */
    @Inject
    MineTieBaAdapter mMineTieBaAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.con_delete)
    ConstraintLayout conDelete;
    @BindView(R.id.cb_all)
    AppCompatCheckBox cbAll;

    //记录操作数据
    private MineTieBaItemBean mineTieBaItemBean;
    /**
     * Holds the cids of the checked posts as strings. deleteStatistics replaces it with a fresh
     * list on every toggle, and onRefresh resets it to empty.
     */
    ArrayList<String> del = new ArrayList<>(); //使用id删除

    /**
     * page starts at 1 and is reset to 1 on refresh. Each request asks for pageSize (10) rows.
     */
    private int page = 1, pageSize = 10;
    /**
     * orderType starts at "1". ctype starts null and is passed to ucMyBBS as null until a choice
     * is made in the type popup.
     */
    private String orderType = "1", ctype;
    CustomPopupWindow customPopupWindowTime, customPopupWindowType;
    /**
     * Passed to ucMyBBS with each request: true for a refresh from page 1, false for a load-more
     * that asks for the next page.
     */
    private boolean pullToRefresh = true;
    private String type = "0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MainModule bound to this view and injects mPresenter and
        // mMineTieBaAdapter, which initData and every listener below rely on.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tieba;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The toolbar is white with a dark back icon and dark title, so the status bar is switched
        // to light mode to match.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_fff));

        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.black_back));
        StatusBarUtil.setLightMode(getActivity());

        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        setTitle("我的帖子");

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mMineTieBaAdapter);

        refreshLayout.setEnableRefresh(true);

        // Starts the first load through the onRefresh listener registered below, so there is no
        // separate initial call to initData(int).
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more advances the page and marks the request as an append before asking the
                // presenter for the next page.
                page++;
                pullToRefresh = false;
                initData(page);
                mMineTieBaAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and drops any collected delete ids before
                // reloading.
                page = 1;
                del = new ArrayList<>();
                pullToRefresh = true;
                initData(page);
                mMineTieBaAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        });
        mMineTieBaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Header rows ignore taps. A post row sends its cid to culturalDetailIsCheck with
                // the saved token, or with "" when getStringSF returns null, and 0 as the last
                // argument.
                if (adapter instanceof MineTieBaAdapter) {


                    if (!mMineTieBaAdapter.getItem(position).isHeader()) { //帖子

                        if (DataHelper.getStringSF(getActivity(), "token") != null) {
                            mPresenter.culturalDetailIsCheck(DataHelper.getStringSF(getActivity(), "token"),
                                    String.valueOf(((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(position).getObject()).getCid()), 0);
                        } else {
                            mPresenter.culturalDetailIsCheck("",
                                    String.valueOf(((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(position).getObject()).getCid()), 0);
                        }

                    }

                }

            }
        });
        // Only the ch_save view inside a row produces child clicks; it works as that row's
        // selection box in delete mode.
        mMineTieBaAdapter.addChildClickViewIds(R.id.ch_save);

        mMineTieBaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Flips the post's check flag, then rebuilds del from all rows. Example: rows
                // [header, cid 7 checked, cid 9 unchecked]; tapping cid 9 leaves del = ["7", "9"].
                if (!mMineTieBaAdapter.getItem(position).isHeader()) {  //item
                    boolean ischeck = ((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(position).getObject()).isIscheck();
                    ((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(position).getObject()).setIscheck(!ischeck);
                    mMineTieBaAdapter.notifyDataSetChanged();
                    deleteStatistics();
                }
            }
        });

    }

    /**
     * No request is made unless a non-empty token is saved. ctype may still be null here.
     */
    private void initData(int page) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")))
            mPresenter.ucMyBBS(DataHelper.getStringSF(getActivity(), "token"), page, pageSize, ctype, orderType, pullToRefresh);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A delete result reloads the list from page 1, so the deleted rows go.
        if ("已删除".equals(message)) {
            refreshLayout.autoRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler for the filter headers, the toolbar menu items, the delete button and the
     * select-all box.
     */
    @OnClick({R.id.ll_time, R.id.ll_type, R.id.ll_menu_search, R.id.ll_menu_edit, R.id.tv_delete, R.id.cb_all})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Select-all sets every post row's flag to the box's new state; checkAll also
                // rebuilds del, so it ends up with every loaded cid or with none.
                if (cbAll.isChecked()) { //全选
                    checkAll(true);
                    mMineTieBaAdapter.notifyDataSetChanged();
                } else {
                    checkAll(false);
                    mMineTieBaAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:  //删除

                // An empty joined string means no post is checked, so a hint is shown and no
                // request is sent. That hint is not "已删除", so showMessage does not refresh the
                // list.
                if (!"".equals(getDeleteId())) {
                    deleted();
                } else {
                    showMessage("您没有选择删除项哦～");

                }
                break;
            case R.id.ll_menu_edit:  //编辑

                launchActivity(new Intent(getActivity(), BBSSendActivity.class));

                break;
            case R.id.ll_menu_search:  //多选
                // The toolbar text works as a two-state toggle. On "完成" it leaves delete mode: it
                // hides the bar, clears every check and del, and puts the text back to "编辑". On
                // "编辑" it shows the bar and turns on the adapter's delete mode. Any other text
                // does nothing.
                if ("完成".equals(toolbarRightEdit.getText().toString())) {
                    conDelete.setVisibility(View.GONE);
                    cleardelected();
                    mMineTieBaAdapter.setDelete(false);
                    mMineTieBaAdapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("编辑");

                } else if ("编辑".equals(toolbarRightEdit.getText().toString())) {//列表删除

                    conDelete.setVisibility(View.VISIBLE);
                    mMineTieBaAdapter.setDelete(true);
                    mMineTieBaAdapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                    toolbarRightEdit.setText("完成");
                }

                break;
            case R.id.ll_time:

                // Marks the time header as selected while its popup is open. The popup and its
                // content are inflated anew on every tap.
                llTime.setSelected(true);
                llType.setSelected(false);
                customPopupWindowTime = CustomPopupWindow.builder()
                        .parentView(ArmsUtils.inflate(getActivity(), R.layout.activity_tieba))
                        .contentView(ArmsUtils.inflate(getActivity(), R.layout.popuwindow_time_mine))
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .isFocus(false)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                AppCompatTextView textViewTime = contentView.findViewById(R.id.tv_time_order);
                                // The first option is always shown selected when the popup opens,
                                // whatever orderType currently holds.
                                textViewTime.setSelected(true);
                                AppCompatTextView textViewType = contentView.findViewById(R.id.tv_type_order);
                                contentView.findViewById(R.id.tv_time_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The first option sets orderType to "0" and the second to
                                        // "1". Each one clears both header selections and reloads
                                        // from page 1 through autoRefresh.
                                        orderType = "0";
                                        customPopupWindowTime.dismiss();
                                        textViewTime.setSelected(true);
                                        textViewType.setSelected(false);
                                        llTime.setSelected(false);
                                        llType.setSelected(false);
                                        refreshLayout.autoRefresh();
                                    }
                                });

                                contentView.findViewById(R.id.tv_type_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        orderType = "1";
                                        customPopupWindowTime.dismiss();
                                        textViewTime.setSelected(false);
                                        textViewType.setSelected(true);
                                        llTime.setSelected(false);
                                        llType.setSelected(false);
                                        refreshLayout.autoRefresh();
                                    }
                                });
                            }
                        })
                        .build();
                // Drops the popup down directly under the tapped header, with zero offset.
                customPopupWindowTime.showAsDropDown(view, ArmsUtils.dip2px(getActivity(), 0f), ArmsUtils.dip2px(getActivity(), 0f));

                break;
            case R.id.ll_type: //文章系列

                // The type popup uses the same tv_time_order and tv_type_order ids inside its own
                // layout. Here they set ctype to "0" or "1" instead of orderType.
                llTime.setSelected(false);
                llType.setSelected(true);
                customPopupWindowType = CustomPopupWindow.builder()
                        .parentView(ArmsUtils.inflate(getActivity(), R.layout.activity_tieba))
                        .contentView(ArmsUtils.inflate(getActivity(), R.layout.popuwindow_type_mine))
                        .isOutsideTouch(true)
                        .isWrap(true)
                        .isFocus(false)
                        .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                            @Override
                            public void initPopupView(View contentView) {
                                AppCompatTextView textViewTime = contentView.findViewById(R.id.tv_time_order);
                                textViewTime.setSelected(true);
                                AppCompatTextView textViewType = contentView.findViewById(R.id.tv_type_order);
                                contentView.findViewById(R.id.tv_time_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reloading from page 1 applies the new ctype, because
                                        // onRefresh passes the current field values to ucMyBBS.
                                        ctype = "0";
                                        customPopupWindowType.dismiss();
                                        textViewTime.setSelected(true);
                                        textViewType.setSelected(false);
                                        llTime.setSelected(false);
                                        llType.setSelected(false);
                                        refreshLayout.autoRefresh();
                                    }

                                });
                                contentView.findViewById(R.id.tv_type_order).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ctype = "1";
                                        customPopupWindowType.dismiss();
                                        textViewTime.setSelected(false);
                                        textViewType.setSelected(true);
                                        llTime.setSelected(false);
                                        llType.setSelected(false);
                                        refreshLayout.autoRefresh();
                                    }
                                });
                            }
                        })
                        .build();

                // Drops the popup down directly under the tapped header, with zero offset.
                customPopupWindowType.showAsDropDown(view, ArmsUtils.dip2px(getActivity(), 0f), ArmsUtils.dip2px(getActivity(), 0f));

                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * These view callbacks have no effect on this screen.
     */
    @Override
    public void showData(String data) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showTag(BangDingStatusBean message) {

    }

    @Override
    public void showTag(String message) {

    }

    @Override
    public void getVersionCode(String jsonObject) {

    }

    @Override
    public void showJsonObject(JsonObject jsonObject) {

    }

    /**
     * Joins del with commas and no trailing separator. Example: ["7", "9"] gives "7,9", and an
     * empty del gives "", which onclick treats as nothing selected.
     */
    private String getDeleteId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < del.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(del.get(i));
        }
        Log.e("info", "sb = " + sb.toString());
        return sb.toString();
    }

    /**
     * Unchecks every post row and then rebuilds del, so del ends up empty.
     */
    private void cleardelected() {
        for (int i = 0; i < mMineTieBaAdapter.getData().size(); i++) {

            mineTieBaItemBean = mMineTieBaAdapter.getItem(i);
            if (!mineTieBaItemBean.isHeader()) { //帖子

                ((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(i).getObject()).setIscheck(false);
            }

        }
        mMineTieBaAdapter.notifyDataSetChanged();
        deleteStatistics();
    }


    /**
     * Header rows are skipped because their getObject() is not a post. After the loop,
     * deleteStatistics makes del match the new flags.
     */
    private void checkAll(boolean check) {
        for (int i = 0; i < mMineTieBaAdapter.getData().size(); i++) {

            mineTieBaItemBean = mMineTieBaAdapter.getItem(i);
            if (!mineTieBaItemBean.isHeader()) { //帖子
                ((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(i).getObject()).setIscheck(check);
            }

        }
        mMineTieBaAdapter.notifyDataSetChanged();
        deleteStatistics();

    }

    /**
     * Sends the comma-joined ids only when a token is saved. The outcome comes back through
     * showMessage.
     */
    private void deleted() {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token")))
            mPresenter.ucMySubscribeDeleteTie(DataHelper.getStringSF(getActivity(), "token"), getDeleteId());

    }

    /**
     * 重新统计选中待删除的帖子 id
     */
    private void deleteStatistics() {
        // A fresh list on each pass drops ids that were unchecked since the last count. The ids
        // follow the adapter's row order.
        del = new ArrayList<>();
        for (int i = 0; i < mMineTieBaAdapter.getData().size(); i++) {


            mineTieBaItemBean = mMineTieBaAdapter.getItem(i);
            if (!mineTieBaItemBean.isHeader() && mMineTieBaAdapter.getData().get(i) != null
                    && ((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(i).getObject()).isIscheck()) { //帖子
                del.add(String.valueOf(((MineTieBaBean.DataBeanX.DataBean) mMineTieBaAdapter.getData().get(i).getObject()).getCid()));
            }
        }

    }
}
