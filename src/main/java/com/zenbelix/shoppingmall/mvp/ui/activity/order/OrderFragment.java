/*
 * Shows the signed-in user's orders of one type in a paged, pull-to-refresh list and turns taps on
 * each row's buttons into order actions or screen launches. The type comes from the arguments set
 * by newInstance. On every load it is sent to the presenter with the stored token, page and page
 * size, and nothing is requested while the token is empty. Refresh resets page to 1 and load-more
 * adds one, and the pullToRefresh flag passed alongside marks which of the two it was. Tapping pay
 * stores the row's price, goods id, type and order number in fields and asks the presenter for
 * payment data; showData later reads those fields to open checkout, either directly or from a
 * dialog.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.EventPage;
import com.zenbelix.shoppingmall.di.component.DaggerMainComponent;
import com.zenbelix.shoppingmall.di.module.MainModule;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderBelonguidBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayOrderBean;
import com.zenbelix.shoppingmall.mvp.presenter.OrderPresenter;
import com.zenbelix.shoppingmall.mvp.ui.activity.AddressChangeActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.AllianceCheckStandActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderCommentsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderSeelogisticsMoreActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.OrderWaitPayActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.PayOrderDialog;
import com.zenbelix.shoppingmall.mvp.ui.adapter.OrderAdapter;
import com.zenbelix.shoppingmall.mvp.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the presenter's view: showData and showTag are the callbacks acted on here, while
 * startLoadMore, endLoadMore, getBelongUid and setData have empty bodies.
 */
public class OrderFragment extends BaseFragment<OrderPresenter> implements MainContract.StoreView<List<PayOrderBean>> {
    /**
     * Set by injection in setupFragmentComponent; every click handler below reads its data list by
     * the clicked position.
     */
    @Inject
    OrderAdapter mOrderAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced with a new dialog on each showData call that receives a non-empty list.
     */
    private PayOrderDialog dialog;

    /**
     * Sent with each load request: true after a pull-to-refresh, false after a load-more, and left
     * unchanged when an EventPage reloads.
     */
    private boolean pullToRefresh = false;
    /**
     * Page index starting at 1; after a refresh, two load-mores request page 3.
     */
    private int page = 1;
    /**
     * Fixed at 10 rows per request.
     */
    private int pageSize = 10;
    /**
     * money, id, type and orderNumber are copied from the row whose pay button was tapped with a
     * token stored, and showData reads them to fill the checkout screen; they stay null until such
     * a tap.
     */
    private String money = null;
    private String id = null;
    private String type = null;
    private String orderNumber = null;

    /**
     * Keeps the last non-empty list passed to showData.
     */
    private List<PayOrderBean> data;


    /**
     * Stores type under the "type" key. initData(int) reads it back from getArguments, so the
     * fragment has to be created through this method for loading to work.
     */
    public static OrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with MainModule bound to this fragment as the view, then fills
        // mPresenter and mOrderAdapter; initData uses both, so they must be set before it runs.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared list layout that holds the recycler and refreshLayout views;
        // attachToRoot is false so the view is returned and not added to the container here.
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(mOrderAdapter);

        refreshLayout.setEnableRefresh(true);
        // The refresh listener is only attached further down, so the first page is also requested
        // explicitly by the next call, with page 1 and pullToRefresh still false.
        refreshLayout.autoRefresh();
        initData(page);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request, and the flag is false so the request is
                // marked as an append.
                page = page + 1;
                pullToRefresh = false;
                initData(page);
                mOrderAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returns to page 1 and sets the flag true so the request is marked as a refresh.
                page = 1;
                pullToRefresh = true;
                initData(page);
                mOrderAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);//传入true表示刷新成功，false表示刷新失败
            }
        });

        // Only these child ids raise item-child clicks; an id handled in the switch but not
        // registered here would never reach it.
        mOrderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_wait_pay, R.id.tv_order_detail, R.id.tv_get_thing, R.id.tv_logistics, R.id.tv_buy, R.id.tv_add_comments, R.id.tv_pay,R.id.tv_change_address);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mOrderAdapter's data; the type check limits handling to events
                // from an OrderAdapter.
                if (adapter instanceof OrderAdapter) {

                    switch (view.getId()) {
                        // Cancel and receipt both go through onChangeOrder with the row's oid,
                        // using operation 0 for delete and 1 for sign.
                        case R.id.tv_cancel_order:
                            onChangeOrder(0, String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                            break;
                        case R.id.tv_get_thing:

                            onChangeOrder(1, String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                            break;
                        // The pending-payment and detail buttons fall through to the same detail
                        // screen, which gets the row's oid, status, type and order number, all as
                        // strings.
                        case R.id.tv_wait_pay://待支付
                        case R.id.tv_order_detail:
                            Intent intent = new Intent(getActivity(), OrderWaitPayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                            bundle.putString("status", String.valueOf(mOrderAdapter.getData().get(position).getStatus()));
                            bundle.putString("type",String.valueOf(mOrderAdapter.getData().get(position).getType()));
                            bundle.putString("orderNumber",String.valueOf(mOrderAdapter.getData().get(position).getOrdernumber()));
                            intent.putExtras(bundle);
                            launchActivity(intent);
                            break;
                        case R.id.tv_logistics:
                            // Needs a stored token; without one, the login screen opens with
                            // isFinish set to true instead.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                                // A status above 1 opens the fuller logistics screen: status 2
                                // goes to OrderSeelogisticsMoreActivity, while 0 or 1 goes to
                                // OrderSeelogisticsActivity. Both receive only the oid.
                                if (mOrderAdapter.getData().get(position).getStatus() > 1) {
                                    Intent intent1 = new Intent(getActivity(), OrderSeelogisticsMoreActivity.class);
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("id", String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                                    intent1.putExtras(bundle3);

                                    launchActivity(intent1);
                                } else {
                                    Intent intent2 = new Intent(getActivity(), OrderSeelogisticsActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("id", String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                                    intent2.putExtras(bundle1);

                                    launchActivity(intent2);
                                }

                            } else {
                                Intent intent6 = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle4 = new Bundle();

                                bundle4.putBoolean("isFinish", true);

                                intent6.putExtras(bundle4);
                                launchActivity(intent6);
                            }
                            break;
                        // Opens checkout at once with the row's price, goods id, type and order
                        // number. There is no token check here and no payment query, unlike
                        // tv_pay.
                        case R.id.tv_buy:                    //立即购买
                            Intent intent2 = new Intent(getActivity(), AllianceCheckStandActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title", "收银台");
                            bundle2.putString("money", mOrderAdapter.getData().get(position).getPrice());
                            bundle2.putString("id", mOrderAdapter.getData().get(position).getGid());
                            bundle2.putString("type", String.valueOf(mOrderAdapter.getData().get(position).getType()));
                            bundle2.putString("orderNumber", String.valueOf(mOrderAdapter.getData().get(position).getOrdernumber()));

                            intent2.putExtras(bundle2);
                            launchActivity(intent2);
                            Timber.tag(TAG).e("=========kjjjjj===" + mOrderAdapter.getData().get(position).getType());
                            break;
                        case R.id.tv_add_comments:

                            // Comments are keyed by the goods id gid, not the order id oid. bundle
                            // is the variable declared in the tv_wait_pay case, which is in scope
                            // because every case shares one switch block; it is assigned afresh
                            // before use.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                                Intent intent5 = new Intent(getActivity(), OrderCommentsActivity.class);
                                bundle = new Bundle();
                                bundle.putString("id", mOrderAdapter.getData().get(position).getGid());
                                intent5.putExtras(bundle);

                                launchActivity(intent5);
                            } else {
                                Intent intent6 = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle4 = new Bundle();

                                bundle4.putBoolean("isFinish", true);

                                intent6.putExtras(bundle4);
                                launchActivity(intent6);
                            }
                            break;
                        case R.id.tv_pay:
                            // The row's details are saved to fields before the request because
                            // showData, which opens checkout, receives only the payment list.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {

                                money = mOrderAdapter.getData().get(position).getPrice();
                                id = mOrderAdapter.getData().get(position).getGid();
                                type = String.valueOf(mOrderAdapter.getData().get(position).getType());
                                orderNumber = String.valueOf(mOrderAdapter.getData().get(position).getOrdernumber());
                                // The query is made with the goods id and the order number, not
                                // the oid.
                                mPresenter.payOrderList(DataHelper.getStringSF(getContext(), "token"), mOrderAdapter.getData().get(position).getGid(), String.valueOf(mOrderAdapter.getData().get(position).getOrdernumber()));

                            } else {
                                Intent intent6 = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle4 = new Bundle();

                                bundle4.putBoolean("isFinish", true);


                                intent6.putExtras(bundle4);
                                launchActivity(intent6);
                            }

                            break;
                        case R.id.tv_change_address:

                            // Passes both the order id and the order's current address id to the
                            // address change screen.
                            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                                Intent intent5 = new Intent(getActivity(), AddressChangeActivity.class);
                                bundle = new Bundle();
                                bundle.putString("id", String.valueOf(mOrderAdapter.getData().get(position).getOid()));
                                bundle.putString("aid", String.valueOf(mOrderAdapter.getData().get(position).getAddressid()));

                                intent5.putExtras(bundle);

                                launchActivity(intent5);
                            } else {
                                Intent intent6 = new Intent(getActivity(), LoginActivity.class);
                                Bundle bundle4 = new Bundle();

                                bundle4.putBoolean("isFinish", true);


                                intent6.putExtras(bundle4);
                                launchActivity(intent6);
                            }
                            break;
                    }

                }
            }
        });

    }

    /**
     * Does nothing when no token is stored or when operation is neither 0 nor 1.
     */
    private void onChangeOrder(int operation, String oid) {//0:取消/删除，1：签收
        if (0 == operation) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                mPresenter.ucMyOrderDelete(DataHelper.getStringSF(getContext(), "token"), oid);
            }
        } else if (1 == operation) {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {
                mPresenter.ucMyOrderSign(DataHelper.getStringSF(getContext(), "token"), oid);
            }
        }
    }

    /**
     * The page parameter hides the field of the same name; callers pass the field. If the token is
     * empty, the request is skipped altogether.
     */
    private void initData(int page) {
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getContext(), "token"))) {

            mPresenter.ucMyOrder(DataHelper.getStringSF(getContext(), "token"),
                    getArguments().getString("type"),
                    page,
                    pageSize,
                    pullToRefresh);
        }
    }

    /**
     * Only "finish" and "OrderCommentsActivity" trigger a refresh; any other non-empty string is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(String object) {
        if (!TextUtils.isEmpty(object)) {
            if ("finish".equals(object)) {
                refreshLayout.autoRefresh();
            } else if ("OrderCommentsActivity".equals(object)) {
                refreshLayout.autoRefresh();
            }

        }

    }

    /**
     * Any non-null EventPage reloads the current page with the current pullToRefresh flag and does
     * not reset to page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(EventPage object) {
        if (object != null) {
            initData(page);
        }

    }

    /**
     * This view supplies no RxPermissions instance.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void getBelongUid(OrderBelonguidBean data) {

    }

    /**
     * A non-empty message refreshes the list and then shows the message; an empty or null message
     * changes nothing.
     */
    @Override
    public void showTag(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            refreshLayout.autoRefresh();
            showMessage(msg);

        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Uses money, id, type and orderNumber left by the last tv_pay tap. A non-empty list shows the
     * payment dialog, and an empty list skips the dialog and opens checkout directly with the same
     * extras.
     */
    @Override
    public void showData(List<PayOrderBean> data) {
        Timber.tag(TAG).e("===data.size()====" + data.size());
        if (data.size() > 0) {
            this.data = data;
             dialog = PayOrderDialog.newInstance(getContext(), data, new PayOrderDialog.OnClickCheckPictureType() {
                @Override
                public void checkPictureType(int position) {
                    // Only choice 1 in the dialog leads to checkout; any other position does
                    // nothing here.
                    if (1 == position) {
                        Intent intent = new Intent(getActivity(), AllianceCheckStandActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "收银台");
                        bundle.putString("money", money);
                        bundle.putString("id", id);
                        bundle.putString("type", type);
                        bundle.putString("orderNumber", orderNumber);

                        intent.putExtras(bundle);
                        launchActivity(intent);

                    }
                }

            });
            dialog.show();
        } else {
            Intent intent = new Intent(getActivity(), AllianceCheckStandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "收银台");
            bundle.putString("money", money);
            bundle.putString("id", id);
            bundle.putString("type", type);
            bundle.putString("orderNumber", orderNumber);

            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }
}
