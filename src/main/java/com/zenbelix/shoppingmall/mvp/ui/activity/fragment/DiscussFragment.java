/*
 * Runs a live room's chat over a WebSocket. initData asks the presenter for the socket address and
 * the banned list. setUrlData opens a single connection, sends a login once it is open, and moves
 * every incoming message onto the main thread, where receive filters by room, records the sender
 * as a member and shows say lines. Lines typed in the activity arrive through setData, which
 * refuses them for a banned user or a closed socket and otherwise sends, shows and records them.
 * onDestroy drops queued main-thread work and closes the socket.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.zenbelix.shoppingmall.mvp.model.entity.BannerBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.TabLayoutBean;
import com.zenbelix.shoppingmall.mvp.presenter.RecommendedFragmentPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.chat.ChatMessage;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatListAdapter;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 讨论: the chat of a live room (tab of OnLineLiveActivity). The socket address comes from
 * getWebServer; every message is a JSON object {type, room, uid, nick, img, role, content} where
 * type is "login" (sent on connecting) or "say" (a chat line), and only lines of this room are
 * shown (role "0" is the teacher). Everyone heard from is posted as the member list that
 * MembersFragment shows. Lines come in from the activity through setData; the banned list
 * (bannedList, reloaded when MembersFragment posts under the "DiscussFragment" tag) keeps a banned
 * user silent, and each sent line is recorded with liveRoomRecord.
 */
public class DiscussFragment extends BaseFragment<RecommendedFragmentPresenter> implements MainContract.RecommendFragmentView<String> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Inject
    ChatListAdapter mChatListAdapter;

    /**
     * Socket callbacks run on the socket's own thread; everything that touches the list or members
     * is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Everyone heard from since this fragment started, one entry per uid, in first-seen order; a
     * copy is posted on each addition.
     */
    private final List<MembersBean> members = new ArrayList<>();
    /**
     * Replaced as a whole by showBannedList. It is empty until the first reply arrives, so nobody
     * is muted before then.
     */
    private List<String> bannedUids = new ArrayList<>();
    /**
     * Null until setUrlData receives a non-empty address, and set at most once for the life of the
     * fragment.
     */
    private WebSocketClient socketClient;

    public static DiscussFragment newInstance(String room_number, String role) {
        Bundle args = new Bundle();
        args.putString("room_number", room_number);
        args.putString("role", role);
        DiscussFragment fragment = new DiscussFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discuss, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mChatListAdapter);
        mPresenter.getWebServer();
        loadBannedList();
    }

    private void loadBannedList() {
        String token = DataHelper.getStringSF(getContext(), "token");
        // Without a stored token no request is made, and bannedUids keeps its previous value.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.bannedList(token, getArguments().getString("room_number"));
        }
    }

    /**
     * The socket address from getWebServer.
     */
    @Override
    public void setUrlData(String url) {
        // Only the first non-empty address opens a socket; later calls, e.g. a repeated
        // getWebServer reply, are ignored.
        if (TextUtils.isEmpty(url) || socketClient != null) {
            return;
        }
        socketClient = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send(toJson("login", ""));
                // This user's own entry is added locally; a later message from the same uid is
                // then deduplicated by addMember.
                mainHandler.post(() -> addMember(myUid(), myNick(), DataHelper.getStringSF(mContext, "image"), role()));
            }

            @Override
            public void onMessage(String message) {
                mainHandler.post(() -> receive(message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Timber.tag(TAG).d("discussion socket closed: %s", reason);
            }

            @Override
            public void onError(Exception ex) {
                Timber.tag(TAG).e(ex);
            }
        };
        socketClient.connect();
    }

    private void receive(String message) {
        // A posted message can run after the fragment's view is gone; with rvContent null there is
        // nothing to show it in.
        if (rvContent == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            if (!TextUtils.equals(json.optString("room"), getArguments().getString("room_number"))) {
                return;
            }
            // Any message of this room, login or say, registers the sender; only say adds a
            // visible line.
            addMember(json.optString("uid"), json.optString("nick"), json.optString("img"), json.optString("role"));
            if ("say".equals(json.optString("type"))) {
                addLine(json.optString("nick"), json.optString("content"), json.optString("role"));
            }
        } catch (JSONException e) {
            Timber.tag(TAG).e(e);
        }
    }

    private void addLine(String nick, String content, String role) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setName(nick);
        chatMessage.setContent(content);
        // Role "0" gives item type 0, the teacher layout; every other role, including an empty
        // one, gives 1.
        chatMessage.setItemType("0".equals(role) ? 0 : 1);
        mChatListAdapter.addData(chatMessage);
        rvContent.scrollToPosition(mChatListAdapter.getItemCount() - 1);
    }

    private void addMember(String uid, String nick, String img, String role) {
        // A linear scan by uid keeps one entry per user, so a user seen again keeps their first
        // nick and image.
        for (MembersBean bean : members) {
            if (TextUtils.equals(bean.getUid(), uid)) {
                return;
            }
        }
        MembersBean bean = new MembersBean();
        bean.setUid(uid);
        bean.setNick(nick);
        bean.setImg(img);
        bean.setType(role);
        members.add(bean);
        // A new list is posted each time, so subscribers cannot change which members this fragment
        // holds, and a later addition does not alter a list already delivered.
        EventBus.getDefault().post(new ArrayList<>(members));
    }

    /**
     * A line typed in OnLineLiveActivity.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (!(data instanceof String)) {
            return;
        }
        String content = (String) data;
        // The uids in bannedUids are compared as text with myUid's decimal form, e.g. uid 42
        // matches only "42".
        if (bannedUids.contains(myUid())) {
            showMessage("您已被禁言");
        } else if (socketClient == null || !socketClient.isOpen()) {
            showMessage("讨论区未连接");
        } else {
            socketClient.send(toJson("say", content));
            // The line is shown locally without waiting for the server, then recorded through
            // liveRoomRecord with the room and this uid.
            addLine(myNick(), content, role());
            mPresenter.liveRoomRecord(getArguments().getString("room_number"), content, myUid());
        }
    }

    /**
     * Builds the one message shape shared by login and say; login passes empty content.
     */
    private String toJson(String type, String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("room", getArguments().getString("room_number"));
            json.put("uid", myUid());
            json.put("nick", myNick());
            json.put("img", DataHelper.getStringSF(mContext, "image"));
            json.put("role", role());
            json.put("content", content);
        } catch (JSONException e) {
            Timber.tag(TAG).e(e);
        }
        return json.toString();
    }

    private String myUid() {
        // The uid is stored as an integer and sent as its decimal text.
        return String.valueOf(DataHelper.getIntergerSF(mContext, "uid"));
    }

    private String myNick() {
        return DataHelper.getStringSF(mContext, "username");
    }

    private String role() {
        return getArguments().getString("role");
    }

    @Override
    public void showBannedList(List<String> strings) {
        // A null reply becomes an empty list rather than null, so the contains check in setData
        // never meets null.
        bannedUids = strings == null ? new ArrayList<>() : strings;
    }

    /**
     * MembersFragment changed a member's ban; the list is read again.
     */
    @Subscriber(tag = "DiscussFragment", mode = ThreadMode.MAIN)
    private void onBanChanged(String uid) {
        // The uid is ignored; the whole banned list is fetched again.
        loadBannedList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showTabLayout(List<TabLayoutBean> tabs) {

    }

    @Override
    public void showMenus(List<MenuBean> menus) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void onDestroy() {
        // Removes any posted message and member updates so that none runs after destruction; the
        // socket is closed after that, and its close callback only logs.
        mainHandler.removeCallbacksAndMessages(null);
        if (socketClient != null) {
            socketClient.close();
        }
        super.onDestroy();
    }
}
