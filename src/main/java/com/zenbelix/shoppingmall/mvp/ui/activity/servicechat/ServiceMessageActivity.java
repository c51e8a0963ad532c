/*
 * Shows this user's chat conversations and opens or deletes them. initData wires the list, the
 * pull-to-refresh, taps and long presses on MessageGroupAdapter. onResume registers the broadcast
 * receiver and loads the list, and onPause unregisters it, so new messages reload the list only
 * while the screen is in front. Whether a row is the official service depends only on its
 * position, so the service conversation has to come first in the list. A delete goes through
 * serviceMessageDelete, and its answer in showTag loads the list again.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.di.component.DaggerChatComponent;
import com.zenbelix.shoppingmall.di.module.ChatModule;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.entity.CustomerMessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MessageGroupAdapter;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   :消息 (客服会话列表)
 * </pre>
 * The conversations of customerMessageList: the official service first, then the stores. A tap
 * marks the conversation read (serviceMessageRead) and opens ChatActivity; a long press offers to
 * delete it (serviceMessageDelete). The list is loaded on every resume and again whenever the
 * socket service broadcasts a chat message while the screen is shown.
 */
public class ServiceMessageActivity extends BaseActivity<ChatPresenter> implements ChatContract.View<Object> {
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.iv_zxing)
    AppCompatImageView ivZxing;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows are only read here, by position, in openChat and in the delete popup.
     */
    @Inject
    MessageGroupAdapter mMessageGroupAdapter;

    /**
     * The latest delete popup; each long press replaces it, and onDestroy dismisses it so it does
     * not outlive the window.
     */
    private PopupWindow deletePopup;

    /**
     * A chat message arrived (CustomerService's broadcast): the list's last messages and read
     * marks are loaded again.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadConversations();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Also provides ChatPresenter for this screen, which shares the chat contract and leaves
        // most of its callbacks empty.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        toolbarBackImage.setImageResource(R.mipmap.black_back);
        toolbarTitle.setText("消息");
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarBack.setOnClickListener(v -> killMyself());
        // The toolbar's scan entry has no use here.
        llZxing.setVisibility(View.GONE);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mMessageGroupAdapter);
        // A pull reloads the whole list; the spinner closes at once, not when the answer arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadConversations();
                refreshLayout.finishRefresh(true);
            }
        });
        mMessageGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                openChat(position);
            }
        });
        // con_message takes the row's touches (for the long press), so its taps open the chat too.
        mMessageGroupAdapter.addChildClickViewIds(R.id.con_message);
        mMessageGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                openChat(position);
            }
        });
        // The adapter also passes the touch event, so the popup can open where the finger was.
        mMessageGroupAdapter.setmOnItemLongClickListener(new MessageGroupAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, MotionEvent motionEvent, int index) {
                showDeletePopup(view, motionEvent, index);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here rather than in initData because onPause unregisters it; each resume
        // pairs with one pause.
        IntentFilter filter = new IntentFilter(ChatActivity.ACTION_CHAT_CONTENT);
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mMessageReceiver, filter);
        // Loading on every resume also shows the read marks that openChat set before the chat was
        // opened.
        loadConversations();
    }

    @Override
    protected void onPause() {
        // Unregistered on every pause, so no reload runs while another screen, such as
        // ChatActivity, is in front.
        unregisterReceiver(mMessageReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (deletePopup != null) {
            deletePopup.dismiss();
        }
        super.onDestroy();
    }

    private String getToken() {
        return DataHelper.getStringSF(getActivity(), "token");
    }

    /**
     * The stored uid, or null when none is stored (as the other chat entries pass it).
     */
    private String getUid() {
        // 0 is taken as no stored uid; example: a stored 57 becomes "57".
        int uid = DataHelper.getIntergerSF(getActivity(), "uid");
        return uid != 0 ? String.valueOf(uid) : null;
    }

    /**
     * Row 0 is the official service (type "0"), the others are stores (type "1").
     */
    private static String typeOf(int position) {
        // The type depends only on position, so the service row has to stay at index 0 for the
        // stores to be typed "1".
        return position == 0 ? "0" : "1";
    }

    private void loadConversations() {
        mPresenter.customerMessageList(getToken());
    }

    private void openChat(int position) {
        // The item is read by the clicked position, so that row must still be in the adapter.
        CustomerMessageBean bean = mMessageGroupAdapter.getItem(position);
        String type = typeOf(position);
        // The read mark is sent before the chat opens, and the answer is not awaited.
        mPresenter.serviceMessageRead(getToken(), getUid(), bean.getSid(), type);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("sid", bean.getSid());
        intent.putExtra("type", type);
        intent.putExtra("uid", getUid());
        // "0" also tells the settings screen that there is no store to show.
        intent.putExtra("way", type);
        intent.putExtra("belonguid", bean.getBelonguid());
        // The conversation's sid is also sent as belongsid for the settings screen's store page.
        intent.putExtra("belongsid", bean.getSid());
        intent.putExtra("store_type", bean.getStore_type());
        intent.putExtra("store_name", bean.getStore_name());
        launchActivity(intent);
    }

    /**
     * A "删除" popup at the pressed point (at the row when no touch was recorded).
     */
    private void showDeletePopup(View view, MotionEvent motionEvent, int index) {
        View content = View.inflate(getActivity(), R.layout.popuwindow_service_message, null);
        // Focusable, so it takes the back key; with outsideTouchable, a tap elsewhere dismisses
        // it.
        deletePopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        deletePopup.setOutsideTouchable(true);
        content.findViewById(R.id.tv_service_message_delete).setOnClickListener(v -> {
            deletePopup.dismiss();
            // index was captured at the long press; the item at that index is read again when
            // delete is tapped.
            CustomerMessageBean bean = mMessageGroupAdapter.getItem(index);
            mPresenter.serviceMessageDelete(getToken(), getUid(), bean.getSid(), typeOf(index));
        });
        if (motionEvent != null) {
            // Raw coordinates are screen coordinates, which is what showAtLocation with NO_GRAVITY
            // expects.
            deletePopup.showAtLocation(view, Gravity.NO_GRAVITY, (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        } else {
            deletePopup.showAsDropDown(view);
        }
    }

    /**
     * "已删除" after serviceMessageDelete: the list is loaded again.
     */
    @Override
    public void showTag(String tag) {
        loadConversations();
    }

    /**
     * Contract callbacks that this list has no use for are left empty.
     */
    @Override
    public void showData(Object data) {
    }

    @Override
    public void getRefreshView(String tag) {
    }

    @Override
    public void showStoreInfoLinkBean(StoreInfoLinkBean beans) {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // No permission is asked for from this screen, so no RxPermissions is supplied.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
