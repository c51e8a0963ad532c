/*
 * Shows one of two HTML texts in a WebView, a classroom introduction or a teacher introduction,
 * and two tabs switch between them. newInstance stores both strings in the arguments. initData
 * sets up the WebView and shows the classroom text, and OnClick reloads the WebView with the text
 * that matches the tapped tab. The presenter is injected, but no call is made on it here, and
 * every view callback except showMessage and launchActivity does nothing.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.WebUtils;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.widget.ArticleWebViewClient;

import java.util.List;

/**
 * 简介
 */
public class IntroduceFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<Object> {
	@BindView(R.id.tv_classroom)
	AppCompatTextView tvClassroom;
	@BindView(R.id.tv_teacher)
	AppCompatTextView tvTeacher;
	@BindView(R.id.webView)
	WebView webView;



	/**
	 * The keys written here are the ones initData and OnClick read back, and either string may be
	 * null.
	 */
	public static IntroduceFragment newInstance(String classroomIntroduce,String teacherIntroduce) {
		Bundle bundle = new Bundle();
		IntroduceFragment fragment = new IntroduceFragment();
		bundle.putString("classRoomIntroduce",classroomIntroduce);
		bundle.putString("teacherIntroduce",teacherIntroduce);	
		fragment.setArguments(bundle);
		return fragment;
	}


	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerMainComponent.builder()
				.appComponent(appComponent)
				.mainModule(new MainModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_webview, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// WebUtils.initWebView sets up the view before ArticleWebViewClient is attached, and both
		// happen before any content is loaded.
		WebUtils.initWebView(getActivity(), webView);
		webView.setWebViewClient(new ArticleWebViewClient());

		// The tab whose text is shown is the one set unselected, and OnClick keeps the same
		// pairing for both tabs.
		tvClassroom.setSelected(false);
        tvTeacher.setSelected(true);
		// Loads nothing when the classroom text is null or empty, which leaves the WebView blank
		// until a tab is tapped. With a null base URL the string is rendered as HTML in UTF-8.
		if (!TextUtils.isEmpty(getArguments().getString("classRoomIntroduce"))){
			webView.loadDataWithBaseURL(null,getArguments().getString("classRoomIntroduce"), "text/html",  "utf-8",null);
		}
	}
	/**
	 * IntroduceFragment_ViewBinding routes clicks on both tabs here. Unlike initData, neither
	 * branch checks for empty text before loading.
	 */
	@OnClick({R.id.tv_classroom, R.id.tv_teacher})
	public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_classroom:
                //课程介绍
                tvClassroom.setSelected(false);
                tvTeacher.setSelected(true);
                webView.loadDataWithBaseURL(null,getArguments().getString("classRoomIntroduce"), "text/html",  "utf-8",null);
				break;
            case R.id.tv_teacher:
                //老师介绍
                tvClassroom.setSelected(true);
                tvTeacher.setSelected(false);
                webView.loadDataWithBaseURL(null,getArguments().getString("teacherIntroduce"), "text/html",  "utf-8",null);
                break;
        }
	}


	@Override
	public void showMessage(@NonNull String message) {
		// Fails fast on a null message, then shows it as a snackbar.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// Fails fast on a null intent, then starts it through ArmsUtils.
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void startLoadMore() {

	}

	@Override
	public void endLoadMore() {

	}

	@Override
	public RxPermissions getRxPermissions() {
		return null;
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void showBannedList(List<String> bannedList) {

	}

	@Override
	public void showBanners(List<BannerBean> data) {

	}

	@Override
	public void showMenus(List<MenuBean> data) {

	}

	@Override
	public void setUrlData(Object data) {

	}

	@Override
	public void showTabLayout(List<TabLayoutBean> data) {

	}
}
