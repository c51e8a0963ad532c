/*
 * Edits or creates a delivery address. initData styles the toolbar and ties the default checkbox
 * and the tag radio group to the isdefault and label fields. When the launching intent carries a
 * "bean" extra, initData also pre-fills the form from that AddressBean. Tapping the address row
 * starts DialogAddressActivity, and tvProvince is written from the bean, by showPickerView or by
 * the onEvent subscriber. The right-hand toolbar text checks the form and sends a field map to the
 * presenter: ucAddressUpdate when a bean was passed, ucAddressAdd otherwise.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressData;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.presenter.MinePresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.AddressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * MainModule is built with this activity, which serves as a MineView with String data. Most view
 * callbacks are empty here; only showMessage and killMyself act.
 */
public class AddressEditActivity extends BaseActivity<MinePresenter> implements MainContract.MineView<String> {
  @BindView(R.id.toolbar_back_image)
  ImageView toolbarBackImage;
  @BindView(R.id.toolbar_back)
  RelativeLayout toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right_text)
  TextView toolbarRightText;
  @BindView(R.id.toolbar_right_img)
  AppCompatImageView toolbarRightImg;
  @BindView(R.id.ll_menu_search)
  LinearLayout llMenuSearch;
  @BindView(R.id.toolbar_right_menu_img)
  AppCompatImageView toolbarRightMenuImg;
  @BindView(R.id.ll_menu_edit)
  LinearLayout llMenuEdit;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.et_name)
  AppCompatEditText etName;
  @BindView(R.id.et_phone)
  AppCompatEditText etPhone;
  @BindView(R.id.tv_province)
  AppCompatTextView tvProvince;
  @BindView(R.id.tv_city)
  AppCompatTextView tvCity;
  @BindView(R.id.tv_area)
  AppCompatTextView tvArea;
  @BindView(R.id.ll_address)
  LinearLayoutCompat llAddress;
  @BindView(R.id.et_address)
  AppCompatEditText etAddress;
  @BindView(R.id.tv_address_tag)
  AppCompatTextView tvAddressTag;
  @BindView(R.id.rb_home)
  RadioButton rbHome;
  @BindView(R.id.rb_company)
  RadioButton rbCompany;
  @BindView(R.id.rb_school)
  RadioButton rbSchool;
  @BindView(R.id.tv_default_address)
  AppCompatTextView tvDefaultAddress;
  @BindView(R.id.cb_default)
  AppCompatCheckBox cbDefault;
  @BindView(R.id.rg_content)
  RadioGroup rgContent;
  @BindView(R.id.rb_other)
  RadioButton rbOther;


  /**
   * Set only when the intent carries "bean"; its id is what marks the record in update requests.
   */
  private AddressBean mAddressBean;
  private AddressDialog mAddressDialog;
  /**
   * Request parameters, created once in initData and written by every save tap; put replaces any
   * earlier value under the same key.
   */
  private Map<String, String> map;
  /**
   * Either "0" or "1", sent as the isdefault parameter. The cbDefault listener keeps it in step
   * with the box, and edit mode seeds it from the bean.
   */
  private String isdefault = "0";
  /**
   * Tag text sent as "label"; while it is empty the key is not added to the request.
   */
  private String label="";
  private String postcode;


  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMainComponent
        .builder()
        .appComponent(appComponent)
        .mainModule(new MainModule(this))
        .build()
        .inject(this);
  }


  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_address_edit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    StatusBarUtil.setLightMode( getActivity());
    StatusBarUtil.setPaddingTop( getActivity(),toolbar);
    setTitle("编辑收货地址");
    initJsonData();
    toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_fff));
    toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.mipmap.black_back));
    toolbarRightText.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_d70000));
    toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_4d));
    toolbarRightText.setText("保存");
    llMenuEdit.setVisibility(View.GONE);
    // Checked maps to "1" and unchecked to "0". The pre-fill below calls setChecked, so it also
    // rewrites isdefault through this listener whenever the checked state actually changes.
    cbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
          isdefault = "1";
        }else{
          isdefault = "0";
        }
      }
    });
    // Each radio id maps to a fixed tag string, and an unknown id leaves label unchanged. Checking
    // a button, including through setChecked during pre-fill, runs this listener and overwrites
    // label.
    rgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
          case R.id.rb_home:
            label = "家";
            break;

          case R.id.rb_company:
            label = "公司";
            break;
          case R.id.rb_school:
            label="学校";
            break;
          case R.id.rb_other:
            label="其他";
            break;
          default:
            break;
        }

      }
    });
    // onClick writes into this map with no null check, so it has to exist before the first save
    // tap.
    map=new HashMap<>();

    // onClick reads the same extra again to choose update over add, so whether it is present
    // decides the request type for the whole screen.
    if (getIntent().getSerializableExtra("bean")!=null){
      mAddressBean = (AddressBean) getIntent().getSerializableExtra("bean");
      etName.setText(mAddressBean.getConsignee());
      etPhone.setText(mAddressBean.getTelphone());
      tvProvince.setText(mAddressBean.getAddress());
      etAddress.setText(mAddressBean.getDetails_address());
      // String.valueOf turns the bean value into text. A stored 0 gives "0" and leaves the box
      // unchecked, while any other value checks it.
      isdefault = String.valueOf(mAddressBean.getIsdefault());
      if ("0".equals(isdefault)){
        cbDefault.setChecked(false);
      }else {
        cbDefault.setChecked(true);
      }
      // String.valueOf(null) yields the text "null", so this test treats a missing label like an
      // empty one and leaves every tag button unchecked.
      if ("null".equals(String.valueOf(mAddressBean.getLabel()))||"".equals(String.valueOf(mAddressBean.getLabel()))){
          label = "";
      }else {
          label = String.valueOf(mAddressBean.getLabel());
          // A known string checks its own button. Any other text checks rbOther, whose group
          // listener then sets label to the rbOther string, so label ends as that string rather
          // than the bean's text.
          if ("家".equals(label)){
            rbHome.setChecked(true);
          }else if ("公司".equals(label)){
            rbCompany.setChecked(true);
          }else if ("学校".equals(label)){
            rbSchool.setChecked(true);
          }else {
            rbOther.setChecked(true);
          }
      }
    }
  }

  @OnClick({R.id.ll_address, R.id.toolbar_right_text})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_address://选择地址
        // The attached bundle is empty, so the picker starts with no extras.
        Intent intent=new Intent(getActivity(), DialogAddressActivity.class);
        Bundle bundle=new Bundle();
        intent.putExtras(bundle);
        launchActivity(intent);
        break;

      case R.id.toolbar_right_text: //完成
        // All three text fields are passed because the keyboard may be open on any of them.
        DeviceUtils.hideSoftKeyboard( getActivity(), etAddress);
        DeviceUtils.hideSoftKeyboard( getActivity(), etName);
        DeviceUtils.hideSoftKeyboard( getActivity(), etPhone);
        // Edit mode runs isFilled() after the token check, so blank fields are not sent to ucAddressUpdate.
        if (getIntent().getSerializableExtra("bean")!=null){
          // Sends the bean's id plus the same fields as the add path. The address value is the
          // visible tvProvince text as shown.
          if (DataHelper.getStringSF(getActivity(), "token") != null && isFilled()) {
            map.put("token",DataHelper.getStringSF( getActivity(), "token"));
            map.put("id",String.valueOf(mAddressBean.getId()));
            map.put("consignee",etName.getText().toString().trim());
            map.put("telphone",etPhone.getText().toString().trim());
            map.put("address",tvProvince.getText().toString().trim());
            map.put("details_address",etAddress.getText().toString().trim());
            map.put("isdefault",isdefault);
            // An empty label leaves the key out, so the request carries no tag.
            if (!TextUtils.isEmpty(label)){
              map.put("label", label);
            }
            Timber.tag(TAG).e("-------"+map.toString());
            mPresenter.ucAddressUpdate(map);
          }
        }else {
          // isFilled() runs first, so a validation message shows even when there is no token.
          if (isFilled()&&DataHelper.getStringSF(getActivity(), "token") != null){
            map.put("token",DataHelper.getStringSF( getActivity(), "token"));
            map.put("consignee",etName.getText().toString().trim());
            map.put("telphone",etPhone.getText().toString().trim());
            map.put("address",tvProvince.getText().toString().trim());
            map.put("details_address",etAddress.getText().toString().trim());
            map.put("isdefault",isdefault);
            if (!TextUtils.isEmpty(label)){
              map.put("label", label);
            }
            // Same keys as the update path, without id.
            mPresenter.ucAddressAdd(map);
          }
        }

        break;
    }
  }

    /**
     * Three parallel lists for a three-level picker: first-level items, then a list of
     * second-level strings per first-level index, then a list of third-level strings per
     * second-level index. They are indexed by the picker positions options1, option2 and options3.
     */
    private List<AddressData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private void initJsonData() {

    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Joins the chosen text of each level with no separator, and a level adds "" when its
            // list is empty. For example, first-level "A" with empty second and third lists gives
            // "A", while "A", "B" and "C" give "ABC".
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "")
                        +
                        (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(option2) : "")
                        +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(option2).size() > 0 ?
                                options3Items.get(options1).get(option2).get(options3) : "");
                tvProvince.setText(tx);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // setPicker links the lists so that the second and third wheels follow the first-level
        // index, which the listener relies on when it indexes with options1 and option2.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
  /**
   * Returns true when the name, phone and street are all filled, and false after showing a message
   * for the first empty one.
   */
  private boolean isFilled() {
    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
      showMessage("请填写收货人的姓名");
      return false;
    } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
      showMessage("请填写收货人的手机号");
      return false;
    } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
      showMessage("请填写街道，楼牌等");
      return false;
    }
    return true;


  }


  @Override
  public void showData(String data) {

  }

  @Override
  public void showTag(String tag) {

  }

  @Override
  public void showTag(BangDingStatusBean bangDingStatusBean) {

  }

  @Override
  public void getVersionCode(String versionCode) {

  }

  @Override
  public void showJsonObject(JsonObject jsonObject) {

  }

  /**
   * Preconditions rejects a null message before it is shown as a snackbar. isFilled shows its
   * prompts through this method.
   */
  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void startLoadMore() {

  }

  @Override
  public void endLoadMore() {

  }


  /**
   * Returns the activity itself, so every getActivity() call in this class uses it as the Context.
   */
  @Override
  public Activity getActivity() {
      return this;
  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }

  /**
   * Receives String events posted with tag "tag". A null or empty string leaves the current
   * address text unchanged.
   */
  @Subscriber(tag = "tag")
  public void onEvent(String result) {
    if (!TextUtils.isEmpty(result)){
      tvProvince.setText(result);
    }
  }



  /**
   * Reached through the MineView contract; finish() closes this screen.
   */
  @Override
  public void killMyself() {
            finish();
  }
  @Override
  protected void onCreate( @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife looks the views up from the window's decor view, so the layout must already be
    // set when this runs.
    ButterKnife.bind(this);
  }
}
