/*
 * Runs one chat between this user and either a store or the official service. initData reads the
 * extras, wires the list, the pull for older pages, the emoji pager and the broadcast receiver,
 * then asks ChatPresenter for the newest history page and, depending on the entry, for a goods or
 * order card. Typed text, emoji, cards and camera pictures all end in sendMessage, which writes to
 * the socket, saves on the server and appends to the list. Incoming messages are filtered in the
 * receiver and appended through the same showNewMessage path. The camera flow runs permission,
 * capture, onActivityResult, compression, upload and finally showTag, in that order.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.servicechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vdurmont.emoji.EmojiParser;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.MyApplication;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.di.component.DaggerChatComponent;
import com.zenbelix.shoppingmall.di.module.ChatModule;
import com.zenbelix.shoppingmall.mvp.contract.ChatContract;
import com.zenbelix.shoppingmall.mvp.model.entity.EmojiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StoreInfoLinkBean;
import com.zenbelix.shoppingmall.mvp.presenter.ChatPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.RealNameActivity;
import com.zenbelix.shoppingmall.mvp.ui.adapter.ChatAdapter;
import com.zenbelix.shoppingmall.mvp.ui.main.customer.CustomerService;
import com.zenbelix.shoppingmall.widget.WrapContentHeightViewPager;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <pre>
 *     desc   :客服 / 商家聊天窗口
 * </pre>
 * Extras: "sid" the store (or service) id of the conversation, "uid" this user's uid (null when
 * none is stored), "type" "1" for a store chat and "0" for the official service, "way" the entry
 * ("0" official, "1" conversation list, "2" order, "3" goods), "belonguid" the store owner's uid,
 * "belongsid" and "store_type" for the store page, "store_name" the title, "gid" the goods id.
 * The history comes from serviceMessageDetail (cached by the presenter in MessageSQLiteUtils, 20 a
 * page; a pull loads the page before). A message is sent through the socket service when it is
 * connected, saved on the server with serviceMessageSave and shown at once. Incoming messages
 * arrive as the broadcast "com.zenbelix.shoppingmall.customer.content" of CustomerService.
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View<OrderBean> {
    /**
     * Action and extras of the broadcast CustomerService sends for every chat message it receives.
     */
    public static final String ACTION_CHAT_CONTENT = "com.zenbelix.shoppingmall.customer.content";
    /**
     * Ties the capture intent started in startLoadMore to the check in onActivityResult; a result
     * with another code, or a cancelled capture, is ignored.
     */
    private static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1001;
    /**
     * 3 rows of 7 emoji on each page of the emoji panel.
     */
    private static final int EMOJI_COLUMNS = 7;
    /**
     * getCount and instantiateItem split the emoji list by this size; with EMOJI_COLUMNS at 7, a
     * size of 28 would give 4 rows per page.
     */
    private static final int EMOJI_PAGE_SIZE = 21;

    /**
     * Butter Knife binds these from activity_chat before initData runs, so initData can use them
     * directly.
     */
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_right_img)
    AppCompatTextView toolbarRightImg;
    @BindView(R.id.ll_menu_search)
    LinearLayout llMenuSearch;
    @BindView(R.id.toolbar_right_menu_img)
    AppCompatImageView toolbarRightMenuImg;
    @BindView(R.id.ll_menu_edit)
    LinearLayout llMenuEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;
    /**
     * A pull on this layout asks for older history; it never reloads the newest page.
     */
    @BindView(R.id.swipe_chat)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_imgs)
    AppCompatImageView ivImgs;
    @BindView(R.id.iv_emoji)
    AppCompatImageView ivEmoji;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.sure)
    AppCompatTextView sure;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Pages come from initEmoji; its wrap-content height relies on each page's grid measuring all
     * of its rows.
     */
    @BindView(R.id.vp_emoji)
    WrapContentHeightViewPager vpEmoji;
    @BindView(R.id.home_emoji)
    LinearLayout homeEmoji;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    /**
     * The emoji button toggles this panel; the pager inside it is built once and afterwards only
     * shown or hidden.
     */
    @BindView(R.id.rlEmotion)
    LinearLayout mLlEmotion;

    /**
     * Set by the inject call in setupActivityComponent; getRxPermissions hands it to ChatPresenter
     * for the camera permission.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * History pages reach this adapter outside this class, since nothing here adds them; this
     * activity only appends sent and incoming messages to its end.
     */
    @Inject
    ChatAdapter mChatAdapter;

    /**
     * Read once in initData; sid filters incoming store messages and is the target of every sent
     * message.
     */
    private String sid;
    private String uid;
    /**
     * Only "1" selects the store chat through isStoreChat; null or any other value is treated as
     * the service chat.
     */
    private String type;
    /**
     * Chooses the card loaded in initData and is passed on to ChatSettingActivity.
     */
    private String way;
    /**
     * Sent as to_uid in store chats only; when it is null the field is dropped from the message.
     */
    private String belonguid;
    private String belongsid;
    private String storeType;
    /**
     * Page of the cached history shown last: 0 the newest 20, each pull one page older.
     */
    private int page = 0;
    /**
     * Created anew in startLoadMore for each capture; it is null after a recreation, so
     * mCurrentPhotoPath carries the path instead.
     */
    private MediaStoreCompat mMediaStoreCompat;
    private static final String KEY_PHOTO_PATH = "photo_path";
    /**
     * Path of the picture being taken, kept across a recreation of the activity.
     */
    private String mCurrentPhotoPath;
    /**
     * One Gson parses the broadcasts and serializes outgoing messages and cards.
     */
    private final Gson gson = new Gson();

    /**
     * Shows a message of the other side of this conversation (store_to_uid of this chat's store,
     * the message's sid, in a store chat; sid_to_uid in the service chat). The own messages the
     * service broadcasts too (uid_to_*) are already shown when sent. ty_sid is not compared: in a
     * store_to_uid message it is the addressee's uid, that is this user, not the store.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CustomerService puts the socket's JSON under this extra; an empty or missing extra
            // is ignored.
            String message = intent.getStringExtra("chat_message");
            if (TextUtils.isEmpty(message)) {
                return;
            }
            MessageBean bean = gson.fromJson(message, MessageBean.class);
            String fromOtherSide = isStoreChat() ? "store_to_uid" : "sid_to_uid";
            // Example: in a store chat with sid 12, a store_to_uid message with sid 12 is shown,
            // while one with sid 13 or a uid_to_store echo is skipped; in the service chat only
            // the type is checked.
            if (fromOtherSide.equals(bean.getType()) && (!isStoreChat() || TextUtils.equals(sid, bean.getSid()))) {
                showNewMessage(bean);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter, mChatAdapter and mRxPermissions are only set after this inject call, so it
        // has to run before initData uses them.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status bar padding and light mode keep the white toolbar readable below the status bar.
        StatusBarUtil.setPaddingTop(getActivity(), toolbar);
        StatusBarUtil.setLightMode(getActivity());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        toolbarBackImage.setImageResource(R.mipmap.black_back);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4d));
        toolbarBack.setOnClickListener(v -> killMyself());

        sid = getIntent().getStringExtra("sid");
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");
        way = getIntent().getStringExtra("way");
        belonguid = getIntent().getStringExtra("belonguid");
        belongsid = getIntent().getStringExtra("belongsid");
        storeType = getIntent().getStringExtra("store_type");
        // Restores the path of a picture taken before a recreation, so onActivityResult can still
        // find the file once mMediaStoreCompat is gone.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
        String storeName = getIntent().getStringExtra("store_name");
        // A missing or empty store_name, as in the service chat, falls back to "客服".
        toolbarTitle.setText(TextUtils.isEmpty(storeName) ? "客服" : storeName);

        rvChatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChatList.setAdapter(mChatAdapter);
        // A pull shows the next older page of the cached history above the current one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: the first pull asks for page 1 and the next for page 2; page never
                // returns to 0 while the screen is open.
                page++;
                mPresenter.serviceMessageDetail(getToken(), uid, sid, page);
                // The spinner closes at once, not when the presenter answers.
                refreshLayout.finishRefresh(true);
            }
        });
        initEmoji();

        IntentFilter filter = new IntentFilter(ACTION_CHAT_CONTENT);
        // The RECEIVER_NOT_EXPORTED flag needs API 33, so older releases use the plain call;
        // either way the receiver must be unregistered in onDestroy.
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mMessageReceiver, filter);

        // The first request is page 0, the newest 20; getRefreshView then scrolls to their end.
        mPresenter.serviceMessageDetail(getToken(), uid, sid, page);
        // From a goods page the goods is offered as a card, from an order the store's order.
        if ("3".equals(way) && !TextUtils.isEmpty(getIntent().getStringExtra("gid"))) {
            mPresenter.serviceMessageGoodInfo(getToken(), getIntent().getStringExtra("gid"));
        } else if ("2".equals(way)) {
            mPresenter.serviceMessageOrderList(getToken(), sid);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Prefers the live MediaStoreCompat's path and falls back to the restored one, so the path
        // survives several recreations in a row.
        outState.putString(KEY_PHOTO_PATH, mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; unregistering first keeps broadcasts from
        // reaching a destroyed screen.
        unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.ll_menu_search, R.id.ll_menu_edit, R.id.iv_imgs, R.id.iv_emoji, R.id.sure})
    public void OnClick(View view) {
        // ll_menu_search is bound to this handler but has no case, so its taps fall to default.
        switch (view.getId()) {
            case R.id.ll_menu_edit:
                // The settings screen gets the conversation id as "id", plus way, belongsid and
                // store_type for its store entry.
                Intent intent = new Intent(getActivity(), ChatSettingActivity.class);
                intent.putExtra("way", way);
                intent.putExtra("id", sid);
                intent.putExtra("belongsid", belongsid);
                intent.putExtra("store_type", storeType);
                launchActivity(intent);
                break;
            case R.id.iv_imgs:
                DeviceUtils.hideSoftKeyboard(getActivity(), etInput);
                // The presenter answers through startLoadMore when granted, and through
                // endLoadMore or hideLoading otherwise.
                mPresenter.requestPermission(true);
                break;
            case R.id.iv_emoji:
                // Opening the panel hides the keyboard first, so the two do not share the space
                // under the input.
                if (mLlEmotion.getVisibility() == View.VISIBLE) {
                    mLlEmotion.setVisibility(View.GONE);
                } else {
                    DeviceUtils.hideSoftKeyboard(getActivity(), etInput);
                    mLlEmotion.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sure:
                // Leading and trailing spaces are trimmed, so input made only of spaces counts as
                // empty.
                String text = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showMessage("请输入内容");
                } else {
                    // Emoji travel as their aliases; ChatAdapter turns them back into emoji.
                    sendMessage("text", EmojiParser.parseToAliases(text));
                    // The field is cleared only after a message was handed to sendMessage.
                    etInput.setText("");
                }
                break;
            default:
                break;
        }
    }

    private boolean isStoreChat() {
        return "1".equals(type);
    }

    private String getToken() {
        // Read on every call, so a token saved after the screen opened is used; it may be null,
        // which sendMessage checks before adding it.
        return DataHelper.getStringSF(getActivity(), "token");
    }

    /**
     * Sends one message of this user: over the socket when the service is bound and connected,
     * to the server's store (serviceMessageSave), and into the list.
     */
    private void sendMessage(String contenttype, String content) {
        // These own types are the ones the receiver skips, which keeps a message from showing
        // twice when the service echoes it.
        String messageType = isStoreChat() ? "uid_to_store" : "uid_to_service";
        String photo = DataHelper.getStringSF(getActivity(), "image");
        // LinkedHashMap keeps the fields in this order in the JSON.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", messageType);
        fields.put("uid", uid);
        fields.put("sid", sid);
        fields.put("to_uid", isStoreChat() ? belonguid : null);
        fields.put("contenttype", contenttype);
        fields.put("content", content);
        fields.put("photo", photo);
        // Absent values are left out: the form request takes no null field.
        Map<String, String> message = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null) {
                message.put(field.getKey(), field.getValue());
            }
        }

        CustomerService service = MyApplication.getWebSocketService();
        // The socket is skipped when the service is unbound, has no client or is closed; the
        // message then only goes through serviceMessageSave.
        if (service != null && service.client != null && service.client.isOpen()) {
            service.sendMsg(gson.toJson(message));
        }

        // A copy, so the token goes to the server save but not into the socket JSON sent above.
        Map<String, String> save = new LinkedHashMap<>(message);
        if (getToken() != null) {
            save.put("token", getToken());
        }
        mPresenter.serviceMessageSave(save);

        // Shown at once, without waiting for the save; the local bean carries no sid or uid, which
        // itemTypeOf does not need.
        MessageBean bean = new MessageBean();
        bean.setType(messageType);
        bean.setContenttype(contenttype);
        bean.setContent(content);
        bean.setPhoto(photo);
        showNewMessage(bean);
    }

    /**
     * Adds a message at the end of the list, with the item type ChatPresenter gives history
     * messages, and scrolls to it.
     */
    private void showNewMessage(MessageBean bean) {
        // The item type has to be set before addData, since the adapter picks the row layout from
        // it.
        bean.setItemType(itemTypeOf(bean));
        mChatAdapter.addData(bean);
        // Scrolls to the new last row, the message just added.
        rvChatList.scrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    private static int itemTypeOf(MessageBean bean) {
        // Example: a uid_to_store image is 1 and a uid_to_service text 0, a store_to_uid image 5
        // and a store_to_uid text 4; received link and order messages also get 4.
        boolean sent = "uid_to_service".equals(bean.getType()) || "uid_to_store".equals(bean.getType());
        if (sent) {
            if ("image".equals(bean.getContenttype())) {
                return 1;
            } else if ("link".equals(bean.getContenttype())) {
                return 2;
            } else if ("order".equals(bean.getContenttype())) {
                return 3;
            }
            return 0;
        }
        return "image".equals(bean.getContenttype()) ? 5 : 4;
    }

    /**
     * Pages of the emoji set that the start stored (emojiList) under the input; a tap puts the
     * emoji at the cursor.
     */
    private void initEmoji() {
        // Stored entries are turned into Unicode here, so the grid shows the emoji itself and a
        // tap inserts the character, not its alias.
        List<String> emojis = new ArrayList<>();
        for (EmojiBean bean : MyApplication.getDaoSession().getEmojiBeanDao().loadAll()) {
            emojis.add(EmojiParser.parseToUnicode(bean.getEmoji()));
        }
        vpEmoji.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 45 emoji give (45 + 20) / 21 = 3 pages, the last holding 3; no
                // stored emoji give 0 pages.
                return (emojis.size() + EMOJI_PAGE_SIZE - 1) / EMOJI_PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A view over the shared list for this page; for page 2 of 45 emoji it covers
                // indexes 42 to 44.
                List<String> pageEmojis = emojis.subList(position * EMOJI_PAGE_SIZE,
                        Math.min(emojis.size(), (position + 1) * EMOJI_PAGE_SIZE));
                // Measured at its full height, so the pager can wrap its content.
                GridView grid = new GridView(container.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, so
                        // with AT_MOST the grid takes the height of all its rows instead of
                        // scrolling inside the pager.
                        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                    }
                };
                grid.setNumColumns(EMOJI_COLUMNS);
                grid.setAdapter(new ArrayAdapter<>(container.getContext(), R.layout.item_chat_emoji, pageEmojis));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        // getSelectionStart gives -1 when the field has no cursor, so the emoji
                        // then goes to the start of the text.
                        etInput.getText().insert(Math.max(etInput.getSelectionStart(), 0), pageEmojis.get(index));
                    }
                });
                container.addView(grid);
                // The grid itself is the page's key, which is what isViewFromObject compares.
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows the goods or order card above the input; its send button sends it as a message and
     * hides the card.
     */
    private void showCard(String title, String price, String image, String contenttype, String content) {
        // One card view is reused: a later call overwrites the title, the price and the send
        // listener, so only the latest card can be sent.
        View card = findViewById(R.id.ll_chat_card);
        ((TextView) findViewById(R.id.tv_chat_card_title)).setText(title);
        ((TextView) findViewById(R.id.tv_chat_card_price)).setText("￥" + price);
        if (!TextUtils.isEmpty(image)) {
            // A value with "http" is a full URL, any other a path under img_path (as in ChatAdapter).
            String url = image.contains("http") ? image : DataHelper.getStringSF(getActivity(), "img_path") + image;
            ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader().loadImage(getActivity(),
                    ImageConfigImpl.builder().url(url).imageView(findViewById(R.id.iv_chat_card_img)).build());
        }
        findViewById(R.id.tv_chat_card_send).setOnClickListener(v -> {
            sendMessage(contenttype, content);
            // Hidden after sending, so the same card is not sent twice by accident.
            card.setVisibility(View.GONE);
        });
        card.setVisibility(View.VISIBLE);
    }

    /**
     * The store's latest order (serviceMessageOrderList).
     */
    @Override
    public void showData(OrderBean order) {
        if (order != null) {
            // The whole order goes as JSON in content, with contenttype "order" and so item type
            // 3.
            showCard(order.getProduct_name(), order.getPrice(), order.getImage(), "order", gson.toJson(order));
        }
    }

    /**
     * The goods the chat was opened from (serviceMessageGoodInfo).
     */
    @Override
    public void showStoreInfoLinkBean(StoreInfoLinkBean goods) {
        if (goods != null) {
            // Example: price 99 and promotion_price 79 with ispromotion 1 show "￥79"; ispromotion
            // 0 shows "￥99".
            int price = goods.getIspromotion() == 0 ? goods.getPrice() : goods.getPromotion_price();
            showCard(goods.getGoods_name(), String.valueOf(price), goods.getGoods_image1(), "link", gson.toJson(goods));
        }
    }

    /**
     * The uploaded picture's path (uploadFiles), sent as an image message.
     */
    @Override
    public void showTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // An empty tag means the upload gave no path, so nothing is sent.
            sendMessage("image", tag);
        }
    }

    /**
     * The newest page of the history is in the list: show its end.
     */
    @Override
    public void getRefreshView(String tag) {
        // The guard keeps scrollToPosition from getting -1 on an empty history.
        if (mChatAdapter.getItemCount() > 0) {
            rvChatList.scrollToPosition(mChatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Camera permission granted: take a picture.
     */
    @Override
    public void startLoadMore() {
        mMediaStoreCompat = new MediaStoreCompat(getActivity());
        // The capture file is shared through the FileProvider authority built from the package
        // name plus ".fileprovider".
        mMediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"));
        mMediaStoreCompat.dispatchCaptureIntent(getActivity(), CALL_CAMERA_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Camera permission denied.
     */
    @Override
    public void endLoadMore() {
        showMessage("请允许开启拍照的权限");
    }

    /**
     * Camera permission denied for good.
     */
    @Override
    public void hideLoading() {
        showMessage("请允许开启拍照的权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of this screen's capture request is handled.
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Same choice as in onSaveInstanceState: the live object's path, or the restored one
            // after a recreation.
            String path = mMediaStoreCompat != null ? mMediaStoreCompat.getCurrentPhotoPath() : mCurrentPhotoPath;
            if (path != null) {
                compressAndUpload(path);
            }
        }
    }

    /**
     * The picture is compressed (Luban), then upAddress asks for the upload address and
     * uploadFiles sends it; showTag gets its path.
     */
    private void compressAndUpload(String path) {
        // Luban works off the main thread and reports through the listener; ignoreBy(100) leaves
        // pictures under 100 KB uncompressed, and its output goes to Utils.getImagesPath().
        Luban.with(getActivity())
                .load(Collections.singletonList(path))
                .ignoreBy(100)
                .setTargetDir(Utils.getImagesPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload starts only after compression has succeeded, with the single
                        // compressed file wrapped as multipart parts.
                        mPresenter.upAddress(getToken(), "1", RealNameActivity.filesToMultipartBodyParts(Collections.singletonList(file)), 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error nothing is uploaded and no message is sent.
                        showMessage("图片压缩失败");
                    }
                })
                .launch();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // ChatPresenter asks for the camera permission through this instance.
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
