/*
 * Shows a three-step address picker (province, city, area) in one list and reports the chosen
 * names over EventBus. The check field records which level the list holds: each tap asks the
 * presenter for the next level, marks the tapped item, moves the tab underline and advances check,
 * while the province and city tabs step back. Requests use addressChoiceTwo without a token when
 * the intent's type extra is "register", otherwise addressChoice with the saved token. The names
 * are posted as one space-joined string with tag "tag", after an area tap or when showTag receives
 * "0", and the screen then closes.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class DialogAddressActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {

    @BindView(R.id.iv_delete)
    AppCompatImageView ivDelete;
    @BindView(R.id.tv_province)
    AppCompatTextView tvProvince;
    @BindView(R.id.line_province)
    View lineProvince;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.line_city)
    View lineCity;
    @BindView(R.id.line_area)
    View lineArea;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_selected)
    LinearLayout llSelected;
    @BindView(R.id.tv_area)
    AppCompatTextView tvArea;
    /**
     * Its items carry the areaId, areaName and check flag that the tap handler reads and toggles.
     */
    @Inject
    DialogAddressAdapter mDialogAddressAdapter;
    /**
     * Level sent to the presenter: 0 for the first load, then set to 1 by every item tap and never
     * reset, so later requests always send 1 with a parent id.
     */
    private int type=0;//地区类型
    /**
     * Which level the list shows and so what a tap means: 0 province, 1 city, 2 area; taps move it
     * forward, the province and city tabs set it back.
     */
    private int check=0;//1.市 2区
    /**
     * Ids of the picked province and city; 0 until chosen, and not cleared when the user returns
     * to an earlier tab.
     */
    private int cityid=0,provinceid=0,areaid=0;//当前数据id

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder().appComponent(appComponent).mainModule(new MainModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_address;
    }
    //设置数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(getActivity());
        // Level 0 with parent -1 asks for the province list.
        if("register".equals(getIntent().getStringExtra("type"))) {
            mPresenter.addressChoiceTwo("", "0","-1");
        }else{
            // With no stored token no request is sent and the list stays empty.
            if(DataHelper.getStringSF(getActivity(),"token")!=null){
                mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),"0","-1");
            }
        }
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        recycler.setAdapter(mDialogAddressAdapter);
        // The province tab starts as the placeholder with its underline selected; the other two
        // underlines are cleared.
        tvProvince.setText("请选择");
        tvProvince.setSelected(false);
        lineProvince.setSelected(true);
        lineCity.setSelected(false);
        lineArea.setSelected(false);
        // Every tap is handled here; the branch taken depends on check, not on which item was
        // tapped.
        mDialogAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(adapter instanceof DialogAddressAdapter) {
                    if(check==0) {
                        //点击了省份
                        for(int i=0;i<mDialogAddressAdapter.getData().size();i++) {
                            if(mDialogAddressAdapter.getData().get(position).getAreaId()==mDialogAddressAdapter.getData().get(i).getAreaId()) {
                                type=1;
                                check=1;
                                if("register".equals(getIntent().getStringExtra("type"))) {
                                    mPresenter.addressChoiceTwo("",type+"",mDialogAddressAdapter.getData().get(i).getAreaId()+"");
                                }else{
                                    if(DataHelper.getStringSF(getActivity(),"token")!=null){
                                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),type+"",mDialogAddressAdapter.getData().get(i).getAreaId()+"");
                                    }
                                }
                                //选中状态
                                tvProvince.setText(mDialogAddressAdapter.getData().get(i).getAreaName());
                                tvProvince.setSelected(true);
                                tvCity.setText("请选择");
                                tvCity.setSelected(false);
                                lineProvince.setSelected(false);
                                lineCity.setSelected(true);
                                lineArea.setSelected(false);
                                mDialogAddressAdapter.getData().get(i).setIsCheck(true);
                                // Stored so the city tab can reload this province's cities.
                                provinceid=mDialogAddressAdapter.getData().get(i).getAreaId();
                            }else{
                                mDialogAddressAdapter.getData().get(i).setIsCheck(false);
                            }
                        }
                        mDialogAddressAdapter.notifyDataSetChanged();
                    }else if(1==check){
                        //选中了市区
                        for(int i=0;i<mDialogAddressAdapter.getData().size();i++) {
                            if(mDialogAddressAdapter.getData().get(position).getAreaId()==mDialogAddressAdapter.getData().get(i).getAreaId()) {
                                type=1;
                                // From here every further tap stays in the area branch.
                                check=2;
                                if("register".equals(getIntent().getStringExtra("type"))) {
                                    mPresenter.addressChoiceTwo("",type+"",mDialogAddressAdapter.getData().get(i).getAreaId()+"");
                                }else{
                                    if(DataHelper.getStringSF(getActivity(),"token")!=null){
                                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),type+"",mDialogAddressAdapter.getData().get(i).getAreaId()+"");
                                    }
                                }
                                //选中状态
                                cityid=mDialogAddressAdapter.getData().get(i).getAreaId();
                                tvCity.setText(mDialogAddressAdapter.getData().get(i).getAreaName());
                                tvCity.setSelected(true);
                                tvArea.setVisibility(View.VISIBLE);
                                tvArea.setText("请选择");
                                lineProvince.setSelected(false);
                                lineCity.setSelected(false);
                                lineArea.setSelected(true);
                                tvArea.setSelected(false);
                                mDialogAddressAdapter.getData().get(i).setIsCheck(true);
                            }else{
                                mDialogAddressAdapter.getData().get(i).setIsCheck(false);
                            }
                        }
                        mDialogAddressAdapter.notifyDataSetChanged();
                    }else if(2==check){
                        // Area step: the request reuses cityid as the parent, so the same area
                        // list is fetched again before the names are sent and the screen closes.
                        for(int i=0;i<mDialogAddressAdapter.getData().size();i++) {
                            if(mDialogAddressAdapter.getData().get(position).getAreaId()==mDialogAddressAdapter.getData().get(i).getAreaId()) {
                                type=1;
                                check=2;
                                if("register".equals(getIntent().getStringExtra("type"))) {
                                    mPresenter.addressChoiceTwo("",type+"",cityid+"");
                                }else{
                                    if(DataHelper.getStringSF(getActivity(),"token")!=null){
                                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),type+"",cityid+"");
                                    }
                                }
                                //选中状态
                                tvArea.setText(mDialogAddressAdapter.getData().get(i).getAreaName());
                                tvArea.setSelected(true);
                                mDialogAddressAdapter.getData().get(i).setIsCheck(true);
                                areaid=mDialogAddressAdapter.getData().get(i).getAreaId();
                                lineProvince.setSelected(false);
                                lineCity.setSelected(false);
                                lineArea.setSelected(true);
                                //点击最后一个
                                //发送通知
                                EventBus.getDefault().post(tvProvince.getText().toString().trim()+" "+tvCity.getText().toString().trim()+" "+tvArea.getText().toString().trim()+" ","tag");
                                //杀死自己
                                killMyself();
                            }else{
                                mDialogAddressAdapter.getData().get(i).setIsCheck(false);
                            }
                            mDialogAddressAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_delete, R.id.tv_province, R.id.tv_city, R.id.tv_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                killMyself();
                break;
            case R.id.tv_province:
                // Going back to provinces hides the area tab but keeps the city tab text and the
                // stored ids; check returns to 0, so the next tap counts as a province.
                tvArea.setVisibility(View.GONE);
                lineProvince.setSelected(true);
                lineCity.setSelected(false);
                lineArea.setSelected(false);
                check=0;
                if("register".equals(getIntent().getStringExtra("type"))) {
                    mPresenter.addressChoiceTwo("", "0","-1");
                }else{
                    if(DataHelper.getStringSF(getActivity(),"token")!=null){
                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),"0","-1");
                    }
                }
                mDialogAddressAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_city:
                lineProvince.setSelected(false);
                lineCity.setSelected(true);
                lineArea.setSelected(false);
                // If no province has been picked yet, type and provinceid are both 0, so the
                // request sends level 0 with parent 0 instead of the -1 used for provinces.
                check=1;
                //第一次进来是省
                //点击回来就是 市，区重新刷新
                if(DataHelper.getStringSF(getActivity(),"token")!=null) {
                    if(cityid>0) {
                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(), "token"), type + "", provinceid + "");
                    }
                }

                if("register".equals(getIntent().getStringExtra("type"))) {
                    mPresenter.addressChoiceTwo("", type+"",provinceid+"");
                }else{
                    if(DataHelper.getStringSF(getActivity(),"token")!=null){
                        mPresenter.addressChoice(DataHelper.getStringSF(getActivity(),"token"),type+"",provinceid+"");
                    }
                }
                mDialogAddressAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(getActivity());
    }
    //根据tag 来确定
    @Override
    public void showTag(String tag) {
        // Only the tag "0" is handled: it posts the names that were filled in and closes the
        // picker. The two checks are independent, so if both the city and area tabs read the
        // placeholder, two strings are posted before finishing.
        if("0".equals(tag)) {
            if("请选择".equals(tvCity.getText().toString().trim())) {
                // With the city still unchosen, the city text is left out and the province and
                // area texts are joined.
                EventBus.getDefault().post(tvProvince.getText().toString().trim()+" "+tvArea.getText().toString().trim()+" ","tag");
            }
            if("请选择".equals(tvArea.getText().toString().trim())) {
                EventBus.getDefault().post(tvProvince.getText().toString().trim()+" "+tvCity.getText().toString().trim()+" ","tag");
            }
            killMyself();
        }
    }

    @Override
    public void showTag(BangDingStatusBean bangDingStatusBean) {}
    @Override
    public void getVersionCode(String url) {}
    @Override
    public void showData(String msg) {}
    @Override
    public void startLoadMore() {}
    @Override
    public void endLoadMore() {}
    @Override
    public RxPermissions getRxPermissions() {return null;}
    @Override
    public void showJsonObject(JsonObject object) {}
    /**
     * Returns this activity, which is used for EventBus registration and for reading the saved
     * token.
     */
    @Override
    public Activity getActivity() {return this;}
}
