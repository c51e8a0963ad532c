/*
 * Shows a three-page swipeable intro and then sends the user on to MainActivity. initData marks
 * the intro as shown in shared preferences, sizes a spacer to the status bar height, builds the
 * pager and asks the injected LoginPresenter for system info, domain and emoji data. Each page
 * change moves the checkbox indicators and, on the last page, swaps the indicator row for a start
 * button. The skip and start buttons both dispose the shared CompositeDisposable, launch
 * MainActivity and finish this activity. onDestroy disposes it again, which has no further effect.
 */
package com.zenbelix.shoppingmall.mvp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.CultureFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HomeEducationFragment;
import com.zenbelix.shoppingmall.mvp.ui.home.HorizontalAllianceFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LeadActivity extends BaseActivity<LoginPresenter> implements RegisterOrLoginContract.LoginView<Object> {


    @BindView(R.id.tv_skip)
    AppCompatTextView skip;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cb_one)
    AppCompatCheckBox cbOne;
    @BindView(R.id.cb_two)
    AppCompatCheckBox cbTwo;
    @BindView(R.id.cb_three)
    AppCompatCheckBox cbThree;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.line)
    View llSkip;
    @BindView(R.id.tv_start)
    AppCompatTextView tvStart;

    private ArrayList<FragmentBean> fragmentList;
    /**
     * Index of the selected pager page, from 0 to 2, updated only in onPageSelected.
     */
    private int currentpager = 0;
    /**
     * Holds the countdown subscription from initData. Disposing it stops the interval timer, and
     * anything added after disposal is disposed at once.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // Skip goes through next and toLogin, which end in the same MainActivity launch and finish
        // as the start button.
        next();
    }

    @OnClick(R.id.tv_start)
    public void onStartViewClicked() {
        nextActivity();
    }

    private void nextActivity() {
        // Disposing before the launch stops the countdown timer, so it does not keep ticking while
        // this activity finishes.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    private void next() {
        toLogin();
    }

    private void toMain() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
    }

    private void toLogin() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void unTermination(String message) {

    }


    /**
     * Emits a falling count from time down to 0, one value per second, with the first value sent
     * at once. For example, countDown(3) emits 3, 2, 1 and 0 at 0, 1, 2 and 3 seconds and then
     * completes.
     */
    public Observable<Integer> countDown(int time) {
        // A negative time is clamped to 0, so the stream then emits a single 0 and completes.
        if (time < 0) time = 0;
        final int countTime = time;
        // take(time + 1) uses the clamped time, giving one value for each second from time down to
        // 0 inclusive. observeOn moves delivery to the main thread because interval ticks on
        // RxJava's computation scheduler.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // interval counts ticks 0, 1, 2 and so on, so subtracting each tick from
                        // countTime turns it into the seconds remaining.
                        return countTime - increaseTime.intValue();
                    }
                }).take(time + 1);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lead; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for RegisterOrLoginModule,
        // then injects this activity, which fills mPresenter through LeadActivity_MembersInjector.
        DaggerRegisterOrLoginComponent
                .builder()
                .appComponent(appComponent)
                .registerOrLoginModule(new RegisterOrLoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * 设置引导页面
     */
    private void setFragmentList() {
        // Each FragmentBean pairs an empty title with one intro fragment. The pager shows them in
        // this order, so index 2 is the last page that onPageSelected checks for.
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentBean("", CultureFragment.newInstance()));
        fragmentList.add(new FragmentBean("", HomeEducationFragment.newInstance()));
        fragmentList.add(new FragmentBean("", HorizontalAllianceFragment.newInstance()));
        if (viewpager != null) {
            viewpager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragmentList));
            // With three pages the limit is 2, so every page stays created while the user swipes
            // back and forth.
            viewpager.setOffscreenPageLimit(fragmentList.size() - 1);
            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    currentpager = i;
                    // Pages 0 and 1 each check their own indicator and clear the other one. Page 2
                    // leaves both indicators as they were.
                    if (i == 0) {
                        cbOne.setChecked(true);
                        cbTwo.setChecked(false);
                    } else if (i == 1) {
                        cbOne.setChecked(false);
                        cbTwo.setChecked(true);
                    }
                    // The last page hides the indicator row and shows the start button. Moving
                    // back to page 0 or 1 reverses this.
                    if (i == 2) {
                        tvStart.setVisibility(View.VISIBLE);
                        linear.setVisibility(View.GONE);
                    } else {
                        tvStart.setVisibility(View.GONE);
                        linear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stores isFirst as true in shared preferences each time initData runs.
        DataHelper.setBooleanSF(getActivity(), "isFirst", true);
        // ViewPager does not call onPageSelected for the page shown first, so page 0's indicator
        // is checked here.
        cbOne.setChecked(true);
        cbTwo.setChecked(false);
        int height = ArmsUtils.getStatusBarHeight(this);
        // The cast requires the spacer's parent to be a ConstraintLayout. The spacer's height
        // becomes the status bar height, and its width becomes -2, which is WRAP_CONTENT.
        ConstraintLayout.LayoutParams para1 = (ConstraintLayout.LayoutParams) llSkip.getLayoutParams();
        para1.height = height;
        para1.width = -2;
        llSkip.setLayoutParams(para1);
        setFragmentList();
        // The start fetches the image host (img_path), the storage domain (oss_path) and the emoji
        // set that the chat window shows.
        mPresenter.systemInfo();
        mPresenter.getDomain();
        mPresenter.getEmojiBeanLists();
        // Runs the 3, 2, 1, 0 countdown with empty callbacks. It is kept in mCompositeDisposable
        // so that the buttons and onDestroy can stop it.
        mCompositeDisposable.add(
                countDown(3)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .subscribeWith(new DisposableObserver<Integer>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Integer s) {
                            }
                        })
        );

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void getAccountCode(String info) {

    }

    @Override
    public void getBottomMenu(List<BottomMenuBean> esacdeBottoms) {

    }

    @Override
    public void getVersionInfo(Object versionInfo) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops the countdown when the activity closes without a button
        // press.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // finish removes this intro, so pressing back from MainActivity does not return to it.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through LeadActivity_ViewBinding, which
        // uses the window's decor view as the root for its id lookups.
        ButterKnife.bind(this);
    }

}
