/*
 * Shows one course's details: a video list and an introduction text. initData(Bundle) registers
 * with EventBus and asks the presenter for the course with the stored token and the argument id.
 * When the presenter calls showStudyWebView, the video list and introduction are filled. Tapping a
 * video posts matching list entries to EventBus. The registration made in initData is undone in
 * onDestroy, so the two calls stay paired.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoDetailBean;
import com.zenbelix.shoppingmall.mvp.presenter.WebDetailPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.VideoAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class EducationCourseDetailFragment extends BaseFragment<WebDetailPresenter> implements MainContract.WebDetailView<VideoDetailBean> {

    /**
     * Stores the course id under the "id" key, which the request in initData(int) reads back.
     */
    public static EducationCourseDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        EducationCourseDetailFragment fragment = new EducationCourseDetailFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_btn_all)
    AppCompatTextView tvBtnAll;
    @BindView(R.id.tv_course_text)
    AppCompatTextView tvCourseText;
    @Inject
    VideoAdapter mVideoAdapter;
    @BindView(R.id.tv_course_content)
    AppCompatTextView tvCourseContent;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy, which passes the same getContext() value.
        EventBus.getDefault().register(getContext());
        initData(0);


        mVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter instanceof VideoAdapter) {
                    // Posts every entry whose title equals the tapped entry's title, including the
                    // tapped entry itself; with titles A, B, A, tapping position 2 posts entries 0
                    // and 2, and a null title in the list throws a NullPointerException.
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (mVideoAdapter.getData().get(i).getTitle().equals(mVideoAdapter.getData().get(position).getTitle())) {
                            EventBus.getDefault().post(mVideoAdapter.getData().get(i));
                        }
                    }

                }
            }
        });
    }

    private void initData(int page) {
        // No request is sent when the stored token is null or empty, so the list and introduction
        // stay blank.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            mPresenter.onlineClassDetail2(DataHelper.getStringSF(getActivity(), "token")
                    , getArguments().getString("id"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(getContext());
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showStudyWebView(VideoDetailBean bean) {
        // A null bean is ignored, but bean.getData() must be non-null; each call replaces the
        // adapter's data and sets the layout manager and adapter on the list again.
        if (bean != null) {
            mVideoAdapter.setNewInstance(bean.getData().getContent());
            ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recycler.setAdapter(mVideoAdapter);
            tvCourseContent.setText(bean.getData().getIntroduce());
        }
    }

    @Override
    public void show(String maxMoney, String id) {

    }

    @Override
    public void sayBanned(String msg) {

    }

    @Override
    public void showBannedList(List<String> list) {

    }

    @Override
    public void showWebView(VideoDetailBean bean) {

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
}
