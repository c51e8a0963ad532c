/*
 * Hosts the main screen: a pager of tab fragments that does not swipe, switched by a bottom
 * navigation bar, with each menu id mapped to its pager index in items. initData builds the tabs
 * from the "un_menu" preference and asks the presenter for app info. getVersionInfo compares the
 * server's version code with the installed one and, if newer, starts the version checker with
 * custom dialogs and a notification. While resumed, a connectivity receiver forwards network
 * changes to the presenter and posts them as a NetWorkEvent, which is shown as a snackbar.
 * EventBus string and login events switch or rebuild the tabs, and startWebSocketService starts
 * and binds CustomerService.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.EventLogin;
import com.zenbelix.shoppingmall.app.event.NetWorkEvent;
import com.zenbelix.shoppingmall.app.utils.FragmentBean;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.app.utils.VPFragmentAdapter;
import com.zenbelix.shoppingmall.app.utils.netWorkUtils.Netinfo;
import com.zenbelix.shoppingmall.app.utils.netWorkUtils.NetworkChangeReceiver;
import com.zenbelix.shoppingmall.di.component.DaggerRegisterOrLoginComponent;
import com.zenbelix.shoppingmall.di.module.RegisterOrLoginModule;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VersionInfoBean;
import com.zenbelix.shoppingmall.mvp.presenter.LoginPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.BaseDialog;
import com.zenbelix.shoppingmall.mvp.ui.main.customer.CustomerService;
import com.zenbelix.shoppingmall.widget.NoScrollViewPager;
import com.zenbelix.shoppingmall.widget.bottomnavigation.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MainActivity extends BaseActivity<LoginPresenter> implements RegisterOrLoginContract.LoginView<VersionInfoBean> {

    @BindView(R.id.content)
    NoScrollViewPager content;
    @BindView(R.id.bottomBar)
    BottomNavigationViewEx bottomBar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Pager pages in tab order; showBottomMenu rebuilds this list with new fragment instances each
     * time it runs.
     */
    private List<FragmentBean> fragmentBeans;
    private List<BottomMenuBean> bottomMenuBeans = new ArrayList<>();
    private SparseIntArray items;//存放fragment与底部菜单id
    /**
     * Holds the version prompt built in createCustomDialogTwo so that forceUpdate can dismiss it;
     * it stays null until that dialog is created.
     */
    private BaseDialog baseDialog;

    /**
     * 获取全局jWebSocketClient服务
     */
    public CustomerService jWebSClientService;
    /**
     * Delay between runs of mRunnable, in milliseconds (30 s).
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;
    private Handler mHandler = new Handler();
    /**
     * Only reposts itself, so once started it stays scheduled every 30 s until onDestroy removes
     * it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //开启心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter through MainActivity_MembersInjector, and the module receives
        // this activity as its view; mPresenter is null until this runs.
        DaggerRegisterOrLoginComponent
                .builder()
                .appComponent(appComponent)
                .registerOrLoginModule(new RegisterOrLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills content, bottomBar and llContent through MainActivity_ViewBinding; they are null
        // before this call.
        ButterKnife.bind(this);
    }


    /**
     * 绑定启动后台Service服务
     */
    public void startWebSocketService(String integralAdvice) {

        //绑定Service
        Intent bindIntent = new Intent(getActivity(), CustomerService.class);
        // The caller's string reaches CustomerService as the "device_token" extra.
        bindIntent.putExtra("device_token",integralAdvice);
        // Starting as well as binding keeps the service running after it is unbound, until it is
        // stopped.
        startService(bindIntent);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);


        // Removing first leaves a single pending heartbeat even if this method is called several
        // times.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, HEART_BEAT_RATE);
    }

    //启动服务(websocket)
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes CustomerService returns a JWebSocketClientBinder;
            // jWebSClientService stays null until this callback runs, so callers must check it.
            jWebSClientService = ((CustomerService.JWebSocketClientBinder) service).getService();
            Timber.tag(TAG).e("=========WebSocket服务与Application成功绑定========");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared when the connection drops, so a stale service reference is never kept.
            jWebSClientService = null;
            Timber.tag(TAG).e("WebSocket服务与Application成功断开");
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tabs must exist before any version dialog or event can switch them.
        showBottomMenu();
        mPresenter.getAppInfo("1");

    }


    /**
     * Unregisters the receiver that onResume registered; since each onResume registers a new one,
     * this pairing keeps exactly one registration while the activity is resumed.
     */
    @Override
    protected void onPause() {
        //注销广播接收者
        unregisterReceiver(receiver);
        super.onPause();
    }

    private NetworkChangeReceiver receiver;

    private void netWorkStatus() {
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the system connectivity broadcast; the receiver calls back onChecked below.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, intentFilter);
        receiver.setOnCheckNetworkCallBack(new NetworkChangeReceiver.CheckNetworkCallBack() {

            @Override
            public void onChecked() {
                /**
                 * 判断网络状态（连接，断开，强度，运营商，wifi.4G....）
                 */
                String message = Netinfo.NetMessage.MESSAGE.getMsg();
                String type_name = Netinfo.NetType.TYPE_NAME.getType_name();
                String stateBame = Netinfo.Net_state.ISCONNECT.getState_bame();
                boolean canUse = Netinfo.Net_state.ISCONNECT.isCanUse();
                Timber.tag(TAG).e("========是否连接网络========" + canUse + "========" + message + "======" + stateBame + "========" + type_name);
                // Handled by onNetWorkEvent on the main thread, which shows the message as a
                // snackbar.
                EventBus.getDefault().post(new NetWorkEvent(message));
                mPresenter.getNetInfo("1",message);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so network notices arrive only while the
        // activity is visible.
        netWorkStatus();
    }

    /**
     * 展示底部菜单
     */
    private void showBottomMenu() {
        // This value is only logged; the check below reads the preference again.
        String data = DataHelper.getStringSF(getActivity(), "un_menu");
        Timber.tag(TAG).e("=========title===="+data);
        fragmentBeans = new ArrayList<>();
        items = new SparseIntArray();
        fragmentBeans.add(new FragmentBean("", HomeFragment.newInstance()));
        fragmentBeans.add(new FragmentBean("",CultureFragment.newInstance()));
        fragmentBeans.add(new FragmentBean("", HomeEducationFragment.newInstance()));
        fragmentBeans.add(new FragmentBean("", HorizontalAllianceFragment.newInstance()));
        fragmentBeans.add(new FragmentBean("", MineFragment.newInstance()));
        // Pager indices for all five fragments; the removal below shifts owner to index 3.
        items.put(R.id.home, 0);
        items.put(R.id.culture, 1);
        items.put(R.id.education, 2);
        items.put(R.id.horizontal_alliance, 3);
        items.put(R.id.owner, 4);
        Timber.tag(TAG).e("=========title===="+fragmentBeans.size()+"======"+bottomBar.getMenu().size());
        // With "0", menu item 3 is hidden and the fourth fragment removed, so 5 pages become 4:
        // home 0, culture 1, education 2, owner 3. Any other value, including a missing one, keeps
        // all five and makes item 3 visible again after an earlier rebuild.
        if ("0".equals(DataHelper.getStringSF(getActivity(), "un_menu"))){
            bottomBar.getMenu().getItem(3).setVisible(false);
            fragmentBeans.remove(3);
            items.put(R.id.owner, 3);
        }else {

            bottomBar.getMenu().getItem(3).setVisible(true);

        }

        // A new adapter with new fragment instances, so calling this again (as onLoginEvent does)
        // resets the pages.
        content.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragmentBeans));
        // Keeps every page alive off screen: 5 pages give a limit of 4, and 4 pages give 3.
        content.setOffscreenPageLimit(fragmentBeans.size()-1);
        bottomBar.setCurrentItem(0);
        initUncheckedFirstTime();
    }


    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String title) {
        // Maps the event string to a tab: "culture" to 1, "education" to 2 and "mall" to 3; any
        // other string is ignored.
        if (!TextUtils.isEmpty(title)) {
            if ("culture".equals(title)) {
                bottomBar.setCurrentItem(1);
                content.setCurrentItem(1, false);
            } else if ("education".equals(title)) {
                bottomBar.setCurrentItem(2);
                content.setCurrentItem(2, false);
            } else if ("mall".equals(title)) {
                bottomBar.setCurrentItem(3);
                content.setCurrentItem(3, false);
            }
        }
    }

    /**
     * The network notice of the receiver registered in onResume, posted by its callback and by
     * LoginPresenter.getNetInfo: the message is shown to the user.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onNetWorkEvent(NetWorkEvent event) {
        showMessage(event.getMessage());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(EventLogin title) {
        if (title != null) {
            // Only this tag rebuilds the tabs, rereading "un_menu" so that a changed preference
            // hides or shows the fourth item.
            if ("重新进入".equals(title.getTag())){
                showBottomMenu();
            }
        }
    }

    private void disableAllAnimation(BottomNavigationViewEx bottomNavigation) {
        // Turns off the label animation and shifting of the bar as a whole and of each item, so
        // items keep a fixed layout.
        bottomNavigation.enableAnimation(false);
        bottomNavigation.enableShiftingMode(false);
        bottomNavigation.enableItemShiftingMode(false);
    }

    private void initUncheckedFirstTime() {
        disableAllAnimation(bottomBar);
        bottomBar.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Starts at -1 so the first selection always moves the pager.
            private int previousPosition = -1;

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int position = bottomBar.getMenuItemPosition(item);
                // The pager index comes from the id map, not the menu position, because removing a
                // fragment shifts pages; SparseIntArray.get returns 0 for an unknown id, which
                // selects the first page.
                position = items.get(item.getItemId());
                // Reselecting the current tab does not reset the pager.
                if (previousPosition != position) {
                    previousPosition = position;
                    content.setCurrentItem(position, false);
                }
                return true;
            }
        });
    }

    private DownloadBuilder builder;

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void getBottomMenu(List<BottomMenuBean> bottomMenuBeanList) {

    }

    @Override
    public void getVersionInfo(VersionInfoBean versionInfo) {
        // A null bean or an empty version code skips the check entirely.
        if (versionInfo != null) {
            if (!TextUtils.isEmpty(versionInfo.getVersionCode())) {
                int versionCode = Utils.getVersionCode(getActivity());
                // Example: installed code 3 and server "5" give 3 < 5, so the update flow starts,
                // while server "3" does nothing. A non-numeric code makes Integer.valueOf throw.
                if (versionCode < Integer.valueOf(versionInfo.getVersionCode())) {
                    // The title adds a fixed suffix to the server's version name, and the download
                    // URL and introduce text come from the bean.
                    builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(crateUIData(versionInfo.getVersionName() + "版震撼来袭", versionInfo.getDownloadUrl(), versionInfo.getIntroduce()))
                            .setForceRedownload(true)
                            .setCustomVersionDialogListener(createCustomDialogTwo())
                            .setCustomDownloadingDialogListener(createCustomDownloadingDialog())
                            .setNotificationBuilder(createCustomNotification());
                    builder.setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    });
                    builder.setReadyDownloadCommitClickListener(() -> {
                    });
                    // On a forced update the version prompt in baseDialog is dismissed.
                    builder.setForceUpdateListener(() -> forceUpdate());
                    // Starts the version checker against this activity; onDestroy cancels whatever
                    // it still has running.
                    builder.executeMission(MainActivity.this);
                }
            }
        }
    }



    @Override
    public void getAccountCode(String code) {

    }




    @Override
    public void unTermination(String msg) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }



    @Override
    public Activity getActivity() {
        return this;
    }

    private void forceUpdate() {
        // Null until createCustomDialogTwo has built the prompt, so this is a no-op before that.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int versionCode, UIData versionBundle) {
                // This local dialog shadows the field, so forceUpdate never dismisses the
                // downloading dialog.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                // Updates the bar and the text on each progress tick from the checker, formatting
                // the same progress value into the string resource.
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));


            }


        };

    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // Assigning the field, not a local, is what lets forceUpdate reach this dialog later.
            baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            tvTitle.setText(versionBundle.getTitle());
            tvMsg.setText(versionBundle.getContent());
            // Touching outside the dialog closes it.
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    private NotificationBuilder createCustomNotification() {
        // Builds the download notification: it plays a ringtone, shows the app logo, fixed ticker
        // and title text, and body text from a string resource.
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.logo)
                .setTicker("修复了一些问题")
                .setContentTitle("有新的版本更新哦~")
                .setContentText(getString(R.string.custom_content_text));
    }

    /**
     * 生成版本更新数据
     *
     * @return 版本自更新需要用到的实体类
     */
    private UIData crateUIData(String title, String downloadUrl, String content) {
        // Packs title, URL and content into the checker's UIData; createCustomDialogTwo later
        // reads the title and content back out of it.
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(content);
        return uiData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending version downloads and the heartbeat so that neither outlives the activity.
        AllenVersionChecker.getInstance().cancelAllMission();
        mHandler.removeCallbacks(mRunnable);
    }


    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
