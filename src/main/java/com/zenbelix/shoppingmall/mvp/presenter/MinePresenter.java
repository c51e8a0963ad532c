/*
 * Drives the user's account area: each public method sends one request through the injected model,
 * runs it on the IO scheduler and delivers the response to the main thread, with the subscription
 * tied to the view's lifecycle. A response whose isSuccess() is false shows the server's error
 * text, while transport errors go to the injected RxErrorHandler. Successful data goes to the view
 * through showData, showTag or showJsonObject, is cached in SharedPreferences, or is loaded into
 * one of the injected list adapters. Paged list methods replace the adapter contents on a fresh
 * load and append them on load-more, and they choose footers and empty views by comparing the
 * number of groups returned with the page size. Several methods chain into others: upAddress into
 * uploadFiles into ucModifyImage, userLevelPay into pay, and ucModifyUsername and userSign into
 * getAccountInfo.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.app.utils.Utils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBank;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafePhoneBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AccountSafeRealNameBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressBean;
import com.zenbelix.shoppingmall.mvp.model.entity.AddressData;
import com.zenbelix.shoppingmall.mvp.model.entity.BalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.BangDingStatusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.BillItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.BottomMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.EducationMenuBean;
import com.zenbelix.shoppingmall.mvp.model.entity.GoldBondBean;
import com.zenbelix.shoppingmall.mvp.model.entity.LevelMoneyBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MemberBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineBrowseBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineCourseBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineSaveItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MineTieBaItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.OpenMembersBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PayItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishBean;
import com.zenbelix.shoppingmall.mvp.model.entity.PublishItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.RecommendCodeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SignBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeBean;
import com.zenbelix.shoppingmall.mvp.model.entity.SubscribeItemBean;
import com.zenbelix.shoppingmall.mvp.model.entity.UcAccountSetUpBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VersionInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBalanceItem;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBillBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletBonusBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletHuibiBean;
import com.zenbelix.shoppingmall.mvp.model.entity.WalletJinQuanBean;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.FirstNode;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.SecondNode;
import com.zenbelix.shoppingmall.mvp.ui.activity.AudioDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.dialog.DialogClassRoom;
import com.zenbelix.shoppingmall.mvp.ui.adapter.AddressManageAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.BrowsingHistoryAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.DialogAddressAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineFirstCourseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSaveAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSendAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineSubscribeAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineTieBaAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MineUnUseAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBalanceAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyBillAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyGoldBondGroupAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.MyIntegralAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.PayTypeAdapter;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

import timber.log.Timber;

@ActivityScope
public class MinePresenter extends BasePresenter<MainContract.Model, MainContract.MineView> {
    /**
     * Handed to every ErrorHandleSubscriber and to PermissionUtil. It receives the errors that
     * reach onError, such as network failures left after the retries run out. onDestroy sets it to
     * null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Used as the Context for SharedPreferences writes, application-level Toasts, the
     * DialogClassRoom Intent and every footer or empty view built by AdapterViewUtils. onDestroy
     * sets it to null.
     */
    @Inject
    Application mApplication;
    /**
     * Filled by ucAddressMange. ucAddressChange also uses it, but only to set an empty view when a
     * request fails.
     */
    @Inject
    AddressManageAdapter mAddressManageAdapter;
    /**
     * Its whole contents are replaced by addressChoice or addressChoiceTwo each time one level of
     * region choices arrives.
     */
    @Inject
    DialogAddressAdapter mDialogAddressAdapter;
    /**
     * Replaced wholesale by payType with the list of payment options.
     */
    @Inject
    PayTypeAdapter mPayTypeAdapter;
    /**
     * Filled by ucWalletBonus with the server list as-is, without the header/child flattening the
     * other wallet lists use.
     */
    @Inject
    MyIntegralAdapter mMyIntegralAdapter;
    /**
     * Filled by ucWalletJinQuan with flattened GoldBondBean rows: one header row per group,
     * followed by that group's child rows.
     */
    @Inject
    MyGoldBondGroupAdapter mMyGoldBondGroupAdapter;
    /**
     * Filled by ucWalletBill with flattened BillItemBean header and child rows.
     */
    @Inject
    MyBillAdapter mMyBillAdapter;
    /**
     * Filled by ucWalletBalance with flattened BalanceItem header and child rows.
     */
    @Inject
    MyBalanceAdapter mMyBalanceAdapter;
    /**
     * Holds the two-level FirstNode/SecondNode tree that myPayCourse builds.
     */
    @Inject
    MineFirstCourseAdapter mMineFirstCourseAdapter;
    /**
     * Filled by ucMyPublish with flattened PublishItemBean rows.
     */
    @Inject
    MineSendAdapter mMineSendAdapter;
    /**
     * Filled by ucMySubscribe with flattened SubscribeItemBean rows.
     */
    @Inject
    MineSubscribeAdapter mMineSubscribeAdapter;
    /**
     * Filled by ucMyCollection with flattened MineSaveItemBean rows.
     */
    @Inject
    MineSaveAdapter mMineSaveAdapter;
    /**
     * Filled by ucWalletHuibi, which uses the same BalanceItem row type as the balance list.
     */
    @Inject
    MineUnUseAdapter mMineUnUseAdapter;
    /**
     * Filled by ucMyBBS with flattened MineTieBaItemBean rows.
     */
    @Inject
    MineTieBaAdapter mMineTieBaAdapter;
    /**
     * Filled by ucMyHistory. It uses the MineTieBaItemBean row type, the same as the BBS list,
     * even though its source data is a MineBrowseBean.
     */
    @Inject
    BrowsingHistoryAdapter mBrowsingHistoryAdapter;
    /**
     * BasePresenter stores the two arguments as mModel and mRootView, which every request method
     * below reads.
     */
    @Inject
    public MinePresenter(MainContract.Model model, MainContract.MineView rootView) {
        super(model, rootView);
    }


    /**
     * Sends id, token and pwd. On success the view gets a fixed showTag text. On failure the
     * server message is shown, DialogClassRoom is opened with the same id, and the current view is
     * finished.
     */
    public void livePwd(String id, String token, String pwd) {
        // The first subscribeOn runs the request on the IO pool. The later subscribeOn(mainThread)
        // only moves the doOnSubscribe hook, so it can touch views. observeOn makes onNext and
        // doFinally run on the main thread. Most methods below repeat this chain.
        mModel.livePwd(id, token, pwd).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Reached only for a parsed response. Transport failures that remain after the
                    // retries go to onError, which ErrorHandleSubscriber passes to mErrorHandler.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag("开始直播");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            // The Intent is built from the application context and carries the id
                            // under the key "id" as its only extra.
                            Intent intent = new Intent(mApplication, DialogClassRoom.class);
                            intent.putExtra("id",id);
                            mRootView.launchActivity(intent);
                            // Runs after launchActivity, so the dialog is opened before this view
                            // is finished, and the view does not stay behind it.
                            mRootView.killMyself();
                        }

                    }
                });
    }


    /**
     * Loads the bottom navigation entries. The view receives only their count as text; for
     * example, five entries produce showTag("5"). The entries themselves are not passed on.
     */
    public void indexNav(String token) {
        mModel.indexNav(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BottomMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BottomMenuBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag(String.valueOf(baseResponse.getData().size()));

                        } else {
                            // Uses the application context for the Toast instead of the view's
                            // activity.
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();


                        }

                    }
                });
    }


    /**
     * Moves an order to another saved address. Success only finishes the view and returns no data.
     * Failure shows a Toast and keeps the view open so the user can try again.
     */
    public void updateOrderAddress(String token,String addressId,String orderId) {
        mModel.updateOrderAddress(token, addressId, orderId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.killMyself();


                        } else {
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();


                        }

                    }
                });
    }




    /**
     * Compares the installed version code from Utils.getVersionCode with the server's code. Only
     * when the local code is greater than or equal does the view get the up-to-date message and
     * the server's version name through getVersionCode.
     */
    public void getAppInfo(String parameter0) {
        mModel.getAppInfo(parameter0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // An empty or null server version code skips the comparison entirely,
                            // so nothing reaches the view.
                            if (!TextUtils.isEmpty(baseResponse.getData().getVersionCode())) {
                                // Example: installed 12 and server "12" or "11" take this branch;
                                // server "13" falls through with no callback. A non-numeric server
                                // code makes Integer.valueOf throw a NumberFormatException.
                                if (Utils.getVersionCode(mApplication) >= Integer.valueOf(baseResponse.getData().getVersionCode())) {
                                    mRootView.showMessage("当前版本是最新版本");
                                    mRootView.getVersionCode(baseResponse.getData().getVersionName());
                                }
                            }

                        } else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();


                        }

                    }
                });
    }


    /**
     * Asks the server whether the item id may be opened. categoryType is not sent; it only chooses
     * which screen opens after a success.
     */
    public void culturalDetailIsCheck(String token, String id, int categoryType) {
        mModel.culturalDetailIsCheck(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // 0 opens WebDetailNewActivity, 1 opens NearByTimeDetailActivity and 2
                            // opens WebDetailNewActivityBBS. Each gets "id" plus "type" set to the
                            // same number as text. Any other value opens nothing.
                            if (categoryType==0){
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                bundle.putString("type", "0");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }else if (1 == categoryType) {
                                Intent intent = new Intent(mRootView.getActivity(), NearByTimeDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                bundle.putString("type", "1");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (2 == categoryType) {
                                Intent intent = new Intent(mRootView.getActivity(), WebDetailNewActivityBBS.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                bundle.putString("type", "2");
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads one page of the user's paid courses and turns it into the expandable two-level tree
     * shown by mMineFirstCourseAdapter. isFresh chooses between replacing the tree and appending
     * to it.
     */
    public void myPayCourse(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.myPayCourse(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineCourseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineCourseBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Builds one FirstNode per course group, holding a SecondNode per
                            // content entry. Example: groups with 3 and 0 entries give two
                            // FirstNodes whose child lists have sizes 3 and 0.
                            List<BaseNode> list = new ArrayList<>();
                            if (baseResponse.getData().getData().size() > 0) {
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    List<BaseNode> mList = new ArrayList<>();
                                    if (baseResponse.getData().getData().get(i).getContent().size() > 0) {
                                        for (int j = 0; j < baseResponse.getData().getData().get(i).getContent().size(); j++) {
                                            // Each child takes its own title, but the eid of its
                                            // parent group rather than an id of its own.
                                            SecondNode secondNode = new SecondNode(baseResponse.getData().getData().get(i).getContent().get(j).getTitle(), baseResponse.getData().getData().get(i).getEid());
                                            mList.add(secondNode); //二级数据
                                        }
                                    }


                                    // The group node gets its children, title, eid and timeLimit.
                                    // Groups with no content are still added, just with an empty
                                    // child list.
                                    FirstNode firstNode = new FirstNode(mList, baseResponse.getData().getData().get(i).getTitle(), baseResponse.getData().getData().get(i).getEid(),baseResponse.getData().getData().get(i).getTimeLimit());
                                    list.add(firstNode); //一级数据
                                }
                            }


                            // The page checks below count groups, not child rows.
                            if (isFresh) {
                                mMineFirstCourseAdapter.setNewInstance(list);
                                // Example: with a page size of 10, 4 groups attach the no-data
                                // footer once (the footer count check prevents a second copy), 10
                                // groups remove every footer, and 0 groups show the empty view.
                                if (list.size() > 0) {
                                    if (list.size() < mPageSize) {
                                        if (mMineFirstCourseAdapter.getFooterLayoutCount() == 0) {
                                            mMineFirstCourseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMineFirstCourseAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineFirstCourseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                // Load-more appends the new groups. A short page adds the no-data
                                // footer if none is attached, and nothing on this path removes
                                // footers.
                                mMineFirstCourseAdapter.addData(list);
                                if (list.size() < mPageSize) {
                                    if (mMineFirstCourseAdapter.getFooterLayoutCount() == 0) {
                                        mMineFirstCourseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // Only this failure branch checks mRootView for null before calling
                            // it. It shows the message, sets the empty view and hides the loading
                            // indicator.
                            if (null != mRootView) {
                                mRootView.showMessage(baseResponse.getErrorMsg());
                                mMineFirstCourseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                mRootView.hideLoading();
                            }


                        }

                    }
                });
    }


    /**
     * Same permission-check pattern as culturalDetailIsCheck, but with a different mapping and
     * only "id" as an extra. The mapping is 0 to VideoDetailActivity, 2 to AudioDetailActivity and
     * 1 to WebLearnDetailNewActivity.
     */
    public void isCheckDetail(String token, String videoId, int categoryType) {
        mModel.isCheckDetail(token, videoId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Values 1 and 2 map to different screens here than in
                            // culturalDetailIsCheck, so callers must pass the category numbering
                            // this method expects.
                            if (categoryType == 0) {
                                Intent intent = new Intent(mRootView.getActivity(), VideoDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", videoId);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (2 == categoryType) {
                                Intent intent = new Intent(mRootView.getActivity(), AudioDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", videoId);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            } else if (1 == categoryType) {
                                Intent intent = new Intent(mRootView.getActivity(), WebLearnDetailNewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", videoId);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }

                        } else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }


    /**
     * Sends the third-party login parameters unchanged. Success finishes the view; failure shows a
     * Toast on the view's activity and keeps the view open.
     */
    public void thirdLoginPower(Map<String, String> params) {
        mModel.thirdLoginPower(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Queries the third-party binding status and passes the whole BangDingStatusBean to showTag,
     * so the view must accept that object type there.
     */
    public void thirdLoginStatus(Map<String, String> params) {
        mModel.thirdLoginStatus(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BangDingStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BangDingStatusBean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            mRootView.showTag(baseResponse.getData());
                        } else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }



    /**
     * Refreshes the account summary and caches it in SharedPreferences, then finishes the view
     * whether or not the request succeeded. Because ucModifyUsername and userSign call this
     * method, both of those flows end by closing their screen.
     */
    public void getAccountInfo(String parameter0) {
        mModel.userCenterIndex(parameter0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        // Logs the raw status at error level under BasePresenter's TAG, before the
                        // success check.
                        Timber.tag(TAG).e("-----data----" + baseResponse.getStatus());
                        if (baseResponse.isSuccess()) {
                            // String.valueOf stores a null field as the text "null", so readers of
                            // these keys can get that string instead of a missing value.
                            DataHelper.setStringSF(mApplication, "username", String.valueOf(baseResponse.getData().getUsername()));
                            DataHelper.setStringSF(mApplication, "telphone", String.valueOf(baseResponse.getData().getTelphone()));
                            DataHelper.setStringSF(mApplication, "image", String.valueOf(baseResponse.getData().getImage()));
                            DataHelper.setStringSF(mApplication, "isvip", String.valueOf(baseResponse.getData().getIsvip()));
                            DataHelper.setStringSF(mApplication, "bonus", String.valueOf(baseResponse.getData().getBonus()));
                            DataHelper.setStringSF(mApplication, "jinquan", String.valueOf(baseResponse.getData().getJinquan()));
                            DataHelper.setStringSF(mApplication, "huibi", String.valueOf(baseResponse.getData().getHuibi()));
                            DataHelper.setStringSF(mApplication, "balance", String.valueOf(baseResponse.getData().getBalance()));
                            mRootView.killMyself();

                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            mRootView.killMyself();
                        }

                    }
                });
    }

    /**
     * Caches the same eight account fields as getAccountInfo but keeps the view open. On failure
     * the view gets showTag("1") as a signal.
     */
    public void getMineAccountInfo(String parameter0) {
        mModel.userCenterIndex(parameter0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            DataHelper.setStringSF(mApplication, "username", String.valueOf(baseResponse.getData().getUsername()));
                            DataHelper.setStringSF(mApplication, "telphone", String.valueOf(baseResponse.getData().getTelphone()));
                            DataHelper.setStringSF(mApplication, "image", String.valueOf(baseResponse.getData().getImage()));
                            DataHelper.setStringSF(mApplication, "isvip", String.valueOf(baseResponse.getData().getIsvip()));
                            DataHelper.setStringSF(mApplication, "bonus", String.valueOf(baseResponse.getData().getBonus()));
                            DataHelper.setStringSF(mApplication, "jinquan", String.valueOf(baseResponse.getData().getJinquan()));
                            DataHelper.setStringSF(mApplication, "huibi", String.valueOf(baseResponse.getData().getHuibi()));
                            DataHelper.setStringSF(mApplication, "balance", String.valueOf(baseResponse.getData().getBalance()));
                            // showData("0") signals that the cache has been refreshed, so the view
                            // can re-read the stored keys.
                            mRootView.showData("0");
                            // Packs two counters into one string, for example 2 and 5 become
                            // "2;5". The view must split on ";" to read them.
                            mRootView.getVersionCode(baseResponse.getData().getWaitMoneyCount()+";"+baseResponse.getData().getWaitGoodsCount());

                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            mRootView.showTag("1");
                        }

                    }
                });
    }

    /**
     * Reuses the account summary request but caches nothing. Only the balance goes to the view, as
     * text through showTag.
     */
    public void getUpdateAccountInfo(String parameter0) {
        mModel.userCenterIndex(parameter0).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag(String.valueOf(baseResponse.getData().getBalance()));
                        } else {
                            Toast.makeText(mApplication, baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Requests the camera permission through the view's RxPermissions instead of calling the
     * network. A grant calls startLoadMore, a plain denial calls endLoadMore, and a denial with
     * "never ask again" calls hideLoading.
     */
    public void requestPermission(boolean isFresh) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Both branches call endLoadMore, so isFresh does not change what happens on a
                // plain denial.
                if (isFresh) {
                    mRootView.endLoadMore();
                } else {
                    mRootView.endLoadMore();
                }

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.hideLoading();

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }


    /**
     * Fetches the user's referral data; only its URL goes to the view through showData.
     */
    public void extendLink(String token) {
        mModel.extendLink(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendCodeBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData().getUrl());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the account settings bean and hands it unchanged to showData.
     */
    public void ucAccountSetUp(String token) {
        mModel.ucAccountSetUp(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UcAccountSetUpBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UcAccountSetUpBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * After a successful rename it shows a message and calls getAccountInfo. That second request
     * refreshes the cached "username" and then finishes the view, so the screen closes only after
     * both requests return.
     */
    public void ucModifyUsername(String token, String username) {
        mModel.ucModifyUsername(token, username).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("昵称修改成功!");
                            getAccountInfo(token);
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the account security bean and hands it unchanged to showData.
     */
    public void ucAccountSafe(String token) {
        mModel.ucAccountSafe(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountSafeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountSafeBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Reads the bound email address. Because the data is typed as Object, it is shown through
     * String.valueOf.
     */
    public void ucEmail(String token) {
        mModel.ucEmail(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // String.valueOf(null) yields "null", so both a null data field and a
                            // literal "null" string become an empty showTag text. Any other value
                            // is passed as its string form.
                            if ("null".equals(String.valueOf(baseResponse.getData()))){
                                mRootView.showTag("");
                            }else {
                                mRootView.showTag(String.valueOf(baseResponse.getData()));
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Saves the email address. Success shows a confirmation and finishes the view; failure keeps
     * it open with the server message.
     */
    public void ucEmailSetup(String token, String email) {
        mModel.ucEmailSetup(token,email).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("邮箱设置成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Saves the phone number with the same handling as ucEmailSetup.
     */
    public void ucTelphoneSetup(String token, String phone) {
        mModel.ucTelphoneSetup(token,phone).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("手机号设置成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Deletes one address by id. On success the view gets showTag("update") so it can reload the
     * list; this method does not touch mAddressManageAdapter.
     */
    public void ucAddressDelete(String token,String id) {
        mModel.ucAddressDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("地址已删除");
                            mRootView.showTag("update");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the phone-binding details for the security screen and hands them to showData.
     */
    public void accountSafeTelphoneCheck(String token) {
        mModel.accountSafeTelphoneCheck(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountSafePhoneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountSafePhoneBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }

    /**
     * Forwards isSet and telphone unchanged. The returned string goes to showTag, and failure
     * shows a Toast on the view's activity.
     */
    public void getSetMessage(String token,String isSet,String telphone) {
        mModel.getSetMessage(token,isSet,telphone).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag(baseResponse.getData());
                        } else {
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Loads the real-name verification state and hands the bean to showData.
     */
    public void ucAccountSafeRealname(String token) {
        mModel.ucAccountSafeRealname(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountSafeRealNameBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountSafeRealNameBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Submits the real-name data, including two image values. Success shows the pending-review
     * message and finishes the view.
     */
    public void accountSafeUpdate(String token, String username, String id, String image1, String image2) {
        mModel.accountSafeUpdate(token, username, id, image1, image2).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                          mRootView.showMessage("认证成功，待审核");
                          mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Uploads the parts to imgPath, the address that upAddress obtained. The reply is a raw
     * JsonObject, not a BaseResponse, so success is read from "error_code" directly.
     */
    public void uploadFiles(String token, String imgPath, List<MultipartBody.Part> parts, int position) {
        mModel.upLoadPics(imgPath, parts).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {

                    @Override
                    public void onNext(JsonObject uploadFileBean) {
                        JsonObject jsonObject = uploadFileBean.getAsJsonObject();

                        // JsonObject.get returns null for a missing member, so a reply without
                        // "error_code" throws a NullPointerException here instead of taking the
                        // error branch.
                        int code = jsonObject.get("error_code").getAsInt();
                        if (code == 0) {
                            // Positions 0, 2 and 3 hand the uploaded image value "titleimg" to the
                            // view to keep. Any other position, such as 1, saves it at once as the
                            // profile image through ucModifyImage.
                            if (position == 0) {
                                mRootView.showTag(jsonObject.get("titleimg").getAsString());
                            } else if (2 == position) {
                                mRootView.showTag(jsonObject.get("titleimg").getAsString());
                            } else if (3 == position) {
                                mRootView.showTag(jsonObject.get("titleimg").getAsString());
                            } else {
                                ucModifyImage(token, jsonObject.get("titleimg").getAsString());
                            }
                        } else {
                            // A failed upload reads its text from "msg", not through getErrorMsg.
                            String error_msg = jsonObject.get("msg").getAsString();
                            mRootView.showMessage(error_msg);
                        }

                    }
                });
    }


    /**
     * First step of an upload: asks the server for an upload address using parseString. On success
     * it calls uploadFiles with that address, the same parts and the same position. token and
     * parts are only passed along.
     */
    public void upAddress(String token, String parseString, List<MultipartBody.Part> parts, int i) {
        mModel.upAddress(parseString).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> uploadFileBean) {
                        if (uploadFileBean.isSuccess()) {
                            uploadFiles(token, uploadFileBean.getData(), parts, i);
                        } else {
                            mRootView.showMessage(uploadFileBean.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Saves imgUrl as the profile image. On success it also writes it to the cached "image" key
     * that the account methods fill, so cached readers see the new image before the next summary
     * refresh.
     */
    public void ucModifyImage(String token, String imgUrl) {
        mModel.ucModifyImage(token, imgUrl).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            DataHelper.setStringSF(mApplication, "image", imgUrl);
                            mRootView.showTag(imgUrl);
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Updates an existing bank binding. Success shows the pending-review message and finishes the
     * view; failure shows a Toast through the application context.
     */
    public void ucAccountSafeBankUpdate(String token, String bankType, String id, String username, String kaihuhang) {
        mModel.ucAccountSafeBankUpdate(token, bankType, id, username, kaihuhang).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                          mRootView.showMessage("绑定成功，待审核");
                          mRootView.killMyself();
                        } else {
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Takes the same five values as ucAccountSafeBankUpdate but calls the first-time binding
     * endpoint and shows a different success text.
     */
    public void ucAccountSafeBankBinding(String token, String bankType, String id, String username, String kaihuhang) {
        mModel.ucAccountSafeBankBinding(token, bankType, id, username, kaihuhang).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                          mRootView.showMessage("绑定成功");
                          mRootView.killMyself();
                        } else {
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Loads the bound bank details and hands the AccountSafeBank bean to showData.
     */
    public void getBanks(String token) {
        mModel.ucAccountSafeBank(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountSafeBank>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountSafeBank> baseResponse) {
                        if (baseResponse.isSuccess()) {
                         mRootView.showData(baseResponse.getData());
                        } else {
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Sends the old and new password. Success shows a confirmation and finishes the view; failure
     * keeps it open with a Toast.
     */
    public void ucPwdUpdate(String token, String oldPwd, String newPwd) {
        mModel.ucPwdUpdate(token,oldPwd,newPwd).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("密码设置成功!");
                            mRootView.killMyself();
                        } else {
                            Toast.makeText(mApplication,baseResponse.getErrorMsg(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Fetches the server's password strength level. No token is sent.
     */
    public void getPwdStrength() {
        mModel.getPwdStrength().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Levels "0", "1" and "2" each send a rule text through showData and
                            // then the level itself through showTag, in that order, so the view
                            // can validate input against the level. Any other value sends nothing.
                            if ("0".equals(baseResponse.getData())){
                                mRootView.showData("请输入6—20位，由数字，英文字母(大小写均可)混合组成的密码");
                                mRootView.showTag("0");
                            }else if ("1".equals(baseResponse.getData())){
                                mRootView.showData("请输入8—20位，至少同时包含数字+大写英文字母+小写英文字母组成的密码");
                                mRootView.showTag("1");
                            } else if ("2".equals(baseResponse.getData())){
                                mRootView.showData("请输入8—20位，至少同时包含数字+大写英文字母+小写英文字母+符号组成的密码");
                                mRootView.showTag("2");
                            }

                        } else {
                            // Failure reports the error twice: once as a Toast and once through
                            // showMessage.
                            Toast.makeText(mRootView.getActivity(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the saved addresses. pullToRefresh chooses the full loading indicator or the load-more
     * indicator, and doFinally closes the matching one after success, error or disposal.
     */
    public void ucAddressMange(String token, boolean pullToRefresh) {
        mModel.ucAddressMange(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (pullToRefresh) {
                                mAddressManageAdapter.setNewInstance(baseResponse.getData());
                                // The page size is fixed at 10 here, although no page is sent.
                                // Example: 3 addresses attach the no-data footer, 10 remove all
                                // footers, and 0 show the empty view.
                                if (baseResponse.getData().size() > 0) {
                                    if (baseResponse.getData().size() < 10) {
                                        if (mAddressManageAdapter.getFooterLayoutCount() == 0) {
                                            mAddressManageAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mAddressManageAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mAddressManageAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                mAddressManageAdapter.addData(baseResponse.getData());
                                if (baseResponse.getData().size() < 10) {
                                    if (mAddressManageAdapter.getFooterLayoutCount() == 0) {
                                        mAddressManageAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mAddressManageAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Calls the same address endpoint as ucAddressMange but hands the list to showData only on a
     * refresh. A load-more success changes nothing apart from closing its indicator.
     */
    public void ucAddressChange(String token, boolean pullToRefresh) {
        mModel.ucAddressMange(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (pullToRefresh) {
                                mRootView.showData(baseResponse.getData());

                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            // Even in this flow a failure sets the empty view on the shared
                            // mAddressManageAdapter.
                            mAddressManageAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Sends the address fields from params unchanged. Success shows a confirmation and finishes
     * the view.
     */
    public void ucAddressAdd(Map<String, String> params) {
        mModel.ucAddressAdd(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                           mRootView.showMessage("添加地址成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Same handling as ucAddressAdd, but for editing an existing address.
     */
    public void ucAddressUpdate(Map<String, String> params) {
        mModel.ucAddressUpdate(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                           mRootView.showMessage("修改地址成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads one level of region choices under parentId for the address picker dialog.
     */
    public void addressChoice(String token, String parentId, String pidLevel) {
        mModel.addressChoice(token, parentId, pidLevel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressData>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view gets the count as text before the adapter is replaced. For
                            // example, an empty level sends "0" and then clears the list, which
                            // lets the view tell that no deeper level exists.
                            mRootView.showTag(baseResponse.getData().size() + "");
                            mDialogAddressAdapter.setNewInstance(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Handles the response like addressChoice but calls the model's addressChoice2 endpoint; the
     * results fill the same dialog adapter.
     */
    public void addressChoiceTwo(String token, String parentId, String pidLevel) {
        mModel.addressChoice2(token, parentId, pidLevel).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressData>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag(baseResponse.getData().size() + "");
                            mDialogAddressAdapter.setNewInstance(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the wallet overview bean and hands it to showData.
     */
    public void ucWallet(String token) {
        mModel.ucWallet(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Performs the daily sign-in. On success the view gets a fixed tag and the points earned, then
     * getAccountInfo refreshes the cache and finishes the view.
     */
    public void userSign(String token) {
        mModel.userSign(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag("已签到");
                            // Example: a count of 5 produces the message text followed by "+5".
                            mRootView.showMessage("本次签到获取积分为+"+baseResponse.getData().getCount());
                            getAccountInfo(token);
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads one page of balance records. They arrive grouped and are flattened into BalanceItem
     * rows for mMyBalanceAdapter.
     */
    public void ucWalletBalance(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucWalletBalance(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below it moves
                    // this hook there.
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .map(new Function<BaseResponse<WalletBalanceItem>, BaseResponse<WalletBalanceItem>>() {
                    @Override
                    public BaseResponse<WalletBalanceItem> apply(BaseResponse<WalletBalanceItem> listBaseResponse) throws Exception {
                        for (int i = 0; i < listBaseResponse.getData().getData().size(); i++) {
                        }
                        return listBaseResponse;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBalanceItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBalanceItem> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                // Each group becomes a header row (true) followed by one row per
                                // child (false). Example: group A with 2 children and group B with
                                // 1 give [A, a1, a2, B, b1], five rows.
                                List<BalanceItem> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BalanceItem(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BalanceItem(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }


                                mMyBalanceAdapter.setNewInstance(items);


                                // The page checks use the group count (2 in the example above),
                                // not the five flattened rows.
                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMyBalanceAdapter.getFooterLayoutCount() == 0) {
                                            mMyBalanceAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMyBalanceAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        // A full page of groups removes every footer, so scrolling
                                        // can request the next page.
                                        mMyBalanceAdapter.removeAllFooterView();
                                    }
                                } else {
                                    // With no groups at all, the empty view replaces the list.
                                    mMyBalanceAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<BalanceItem> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BalanceItem(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BalanceItem(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                // Appends the flattened rows after the existing ones, in the same
                                // header-then-children order.
                                mMyBalanceAdapter.addData(items);

                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMyBalanceAdapter.getFooterLayoutCount() == 0) {
                                        mMyBalanceAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMyBalanceAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            // A failed request also sets the empty view, on both fresh loads and
                            // load-more.
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMyBalanceAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Loads one page of points records into mMyIntegralAdapter. The list is used directly, with no
     * header rows.
     */
    public void ucWalletBonus(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucWalletBonus(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBonusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBonusBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                // The page size check here counts plain records, because no
                                // flattening takes place.
                                mMyIntegralAdapter.setNewInstance(baseResponse.getData().getData());
                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMyIntegralAdapter.getFooterLayoutCount() == 0) {
                                            mMyIntegralAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMyIntegralAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMyIntegralAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMyIntegralAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                mMyIntegralAdapter.addData(baseResponse.getData().getData());
                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMyIntegralAdapter.getFooterLayoutCount() == 0) {
                                        mMyIntegralAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMyIntegralAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMyIntegralAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }

    /**
     * Loads one page of JinQuan records. The whole bean goes to showData first, then the groups
     * are flattened into GoldBondBean rows.
     */
    public void ucWalletJinQuan(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucWalletJinQuan(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletJinQuanBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletJinQuanBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view receives the bean on every success, including load-more
                            // pages, before the adapter is updated.
                            mRootView.showData(baseResponse.getData());
                            if (isFresh) {
                                // Same header-then-children flattening as the balance list, with
                                // GoldBondBean as the row type.
                                List<GoldBondBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new GoldBondBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new GoldBondBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }


                                mMyGoldBondGroupAdapter.setNewInstance(items);


                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMyGoldBondGroupAdapter.getFooterLayoutCount() == 0) {
                                            mMyGoldBondGroupAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMyGoldBondGroupAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMyGoldBondGroupAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMyGoldBondGroupAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<GoldBondBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new GoldBondBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new GoldBondBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMyGoldBondGroupAdapter.addData(items);

                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMyGoldBondGroupAdapter.getFooterLayoutCount() == 0) {
                                        mMyGoldBondGroupAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMyGoldBondGroupAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMyGoldBondGroupAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Loads one page of huibi records. The huibi value goes to showTag first, then the groups are
     * flattened into BalanceItem rows for mMineUnUseAdapter.
     */
    public void ucWalletHuibi(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucWalletHuibi(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletHuibiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletHuibiBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Sent on every success, so the view can refresh the displayed total
                            // together with the list.
                            mRootView.showTag(baseResponse.getData().getHuibi());
                            if (isFresh) {
                                List<BalanceItem> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BalanceItem(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BalanceItem(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }


                                mMineUnUseAdapter.setNewInstance(items);


                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMineUnUseAdapter.getFooterLayoutCount() == 0) {
                                            mMineUnUseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMineUnUseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMineUnUseAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineUnUseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<BalanceItem> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BalanceItem(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BalanceItem(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineUnUseAdapter.addData(items);

                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMineUnUseAdapter.getFooterLayoutCount() == 0) {
                                        mMineUnUseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMineUnUseAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMineUnUseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Loads one page of bill records and flattens each group into a BillItemBean header followed
     * by its child rows.
     */
    public void ucWalletBill(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucWalletBill(token, mCurrentPage, mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBillBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBillBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                // Example: one group with three bills gives four rows, but counts
                                // as one group against mPageSize.
                                List<BillItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BillItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BillItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }


                                mMyBillAdapter.setNewInstance(items);


                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMyBillAdapter.getFooterLayoutCount() == 0) {
                                            mMyBillAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMyBillAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMyBillAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMyBillAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<BillItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new BillItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new BillItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMyBillAdapter.addData(items);

                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMyBillAdapter.getFooterLayoutCount() == 0) {
                                        mMyBillAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMyBillAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMyBillAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }

    /**
     * Loads the membership bean and hands it unchanged to showData.
     */
    public void ucMember(String token) {
        mModel.ucMember(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MemberBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MemberBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Requests a membership level change. On success the view gets a fixed showTag text; on
     * failure it gets the server message.
     */
    public void upUserLevel(String token, String level) {
        mModel.upUserLevel(token, level).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).e("-------status----" + baseResponse.getStatus());
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag("立即开通");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Queries the price for a membership level. Only a failed response reaches the view, as a
     * message.
     */
    public void upLevelMoney(String token, String level) {
        mModel.upLevelMoney(token, level).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LevelMoneyBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LevelMoneyBean> baseResponse) {
                        Timber.tag(TAG).e("-------status----" + baseResponse.getStatus());
                        if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the payment options for position and replaces mPayTypeAdapter's list with them.
     */
    public void payType(String token, String position) {
        mModel.payType(token, position).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PayItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PayItemBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mPayTypeAdapter.setNewInstance(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the membership purchase page data and hands the OpenMembersBean to showData.
     */
    public void userVipInforApp(String token) {
        mModel.userVipInforApp(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OpenMembersBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OpenMembersBean> baseResponse) {
                        Timber.tag(TAG).e("-------status----" + baseResponse.getStatus());
                        if (baseResponse.isSuccess()) {
                      mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Places the membership order. "paypwd" is added only when payType is "0"; for example, type
     * "2" sends just token, level and type.
     */
    public void userLevelPay(String token, String level, String payType, String psw, String price,String depositUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("level", level);
        map.put("type", payType);
        if ("0".equals(payType)) {
            map.put("paypwd", psw);
        }
        // Has no retryWhen, so a failed order request goes straight to the error handler and is
        // not sent again.
        mModel.userLevelPay(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Type "0" finishes the view on success. Type "2" continues to pay
                            // with the returned bill number, the given price and a fixed content
                            // label. Other types get no follow-up.
                            if ("0".equals(payType)) {
                                mRootView.killMyself();
                            } else if ("2".equals(payType)) {
                                Map<String, String> params = new HashMap<>();
                                params.put("token", token);
                                params.put("billNumber", baseResponse.getData());
                                params.put("money", price);
                                params.put("content", "升级会员");
                                pay(depositUrl, payType, params);
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Posts the payment request to url. The returned JsonObject goes to showJsonObject for the
     * view to act on.
     */
    public void pay(String url, String type, Map<String, String> params) {
        mModel.pay(url,type, params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    // Checks mRootView for null before hiding the loading indicator, which the
                    // view may have shown before calling.
                    if (null != mRootView) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        if (jsonObjectBaseResponse.isSuccess()) {
                            mRootView.showJsonObject(jsonObjectBaseResponse.getData());
                        } else {
                            mRootView.showMessage(jsonObjectBaseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads the education menu under parentId. id only chooses which top-level entry's nextFloor
     * goes to showData.
     */
    public void educationClassSecond(String token, String parentId, String id) {
        mModel.educationClass(token, parentId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EducationMenuBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EducationMenuBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Only "19", "13" and "14" are handled; any other id produces no
                            // callback. Example: id "13" with entries 12, 13 and 19 sends the
                            // nextFloor of the entry with id 13.
                            switch (id){
                                case "19":
                                    // The loop does not stop at a match, so several entries with
                                    // the same id would each call showData.
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        if (19==baseResponse.getData().get(i).getId()){
                                            mRootView.showData(baseResponse.getData().get(i).getNextFloor());

                                        }

                                    }
                                    break;
                                case "13":
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        if (13==baseResponse.getData().get(i).getId()){
                                            mRootView.showData(baseResponse.getData().get(i).getNextFloor());

                                        }

                                    }
                                    break;
                                case "14":
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        if (14==baseResponse.getData().get(i).getId()){
                                            mRootView.showData(baseResponse.getData().get(i).getNextFloor());

                                        }

                                    }
                                    break;
                            }


                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads one page of the user's published items, filtered by type and keyWord, and flattens the
     * groups into PublishItemBean rows.
     */
    public void ucMyPublish(String token, String type, int mCurrentPage, int mPageSize, String keyWord, boolean isFresh) {
        // Argument order for this request: token, type, page, page size, keyword.
        mModel.ucMyPublish(token, type, mCurrentPage, mPageSize, keyWord).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PublishBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PublishBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                List<PublishItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new PublishItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new PublishItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                // The fresh list replaces the old one before the group count is
                                // compared with mPageSize.
                                mMineSendAdapter.setNewInstance(items);
                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMineSendAdapter.getFooterLayoutCount() == 0) {
                                            mMineSendAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));

                                        } else {
                                            mMineSendAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        // A full page clears footers, so load-more stays possible.
                                        mMineSendAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineSendAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<PublishItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new PublishItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new PublishItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineSendAdapter.addData(items);
                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMineSendAdapter.getFooterLayoutCount() == 0) {
                                        mMineSendAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMineSendAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMineSendAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Deletes one published item by id and only shows a message; the view has to refresh its own
     * list.
     */
    public void ucMyPublishDelete(String token, String id) {
        mModel.ucMyPublishDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                           mRootView.showMessage("已删除");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Loads one page of subscriptions and flattens each group into a SubscribeItemBean header
     * followed by its children.
     */
    public void ucMySubscribe(String token, String type, int mCurrentPage, int mPageSize, String keyWord, boolean isFresh) {
        mModel.ucMySubscribe(token, type, mCurrentPage, mPageSize, keyWord).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubscribeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubscribeBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                List<SubscribeItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new SubscribeItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new SubscribeItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                // Example: 0 groups leave the adapter empty, and the empty view is
                                // then set below.
                                mMineSubscribeAdapter.setNewInstance(items);
                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMineSubscribeAdapter.getFooterLayoutCount() == 0) {
                                            mMineSubscribeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMineSubscribeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMineSubscribeAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineSubscribeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<SubscribeItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new SubscribeItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new SubscribeItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineSubscribeAdapter.addData(items);
                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMineSubscribeAdapter.getFooterLayoutCount() == 0) {
                                        mMineSubscribeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMineSubscribeAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMineSubscribeAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Deletes one subscription by id and only shows a message; the list is not refreshed here.
     */
    public void ucMySubscribeDelete(String token, String id) {
        mModel.ucMySubscribeDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已删除");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Loads one page of the user's forum posts. The argument order differs from ucMyPublish:
     * token, page, page size, type, keyword.
     */
    public void ucMyBBS(String token, int mCurrentPage, int mPageSize, String type, String keyWord, boolean isFresh) {
        mModel.ucMyBBS(token,mCurrentPage,mPageSize,type,keyWord).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineTieBaBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineTieBaBean> mineTieBaBeanBaseResponse) {
                        if (mineTieBaBeanBaseResponse.isSuccess()) {
                            if (isFresh) {
                                // Same header-then-children flattening, with MineTieBaItemBean as
                                // the row type.
                                List<MineTieBaItemBean> items = new ArrayList<>();
                                for (int i = 0; i < mineTieBaBeanBaseResponse.getData().getData().size(); i++) {
                                    items.add(new MineTieBaItemBean(true, mineTieBaBeanBaseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < mineTieBaBeanBaseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineTieBaItemBean(false, mineTieBaBeanBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineTieBaAdapter.setNewInstance(items);
                                if (mineTieBaBeanBaseResponse.getData().getData().size() > 0) {
                                    if (mineTieBaBeanBaseResponse.getData().getData().size() < mPageSize) {
                                        if (mMineTieBaAdapter.getFooterLayoutCount() == 0) {
                                            mMineTieBaAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMineTieBaAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMineTieBaAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineTieBaAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<MineTieBaItemBean> items = new ArrayList<>();
                                for (int i = 0; i < mineTieBaBeanBaseResponse.getData().getData().size(); i++) {
                                    items.add(new MineTieBaItemBean(true, mineTieBaBeanBaseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < mineTieBaBeanBaseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineTieBaItemBean(false, mineTieBaBeanBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineTieBaAdapter.addData(items);
                                if (mineTieBaBeanBaseResponse.getData().getData().size() < mPageSize) {
                                    if (mMineTieBaAdapter.getFooterLayoutCount() == 0) {
                                        mMineTieBaAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMineTieBaAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }

                                }
                            }

                        } else {
                            mRootView.showMessage(mineTieBaBeanBaseResponse.getErrorMsg());
                            mMineTieBaAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Loads one page of browsing history. Each group and entry is wrapped in a MineTieBaItemBean
     * so that mBrowsingHistoryAdapter can use the forum row type.
     */
    public void ucMyHistory(String token, int mCurrentPage, int mPageSize, boolean isFresh) {
        mModel.ucMyHistory(token,mCurrentPage,mPageSize).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineBrowseBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineBrowseBean> mineBrowseBeanBaseResponse) {
                        if (mineBrowseBeanBaseResponse.isSuccess()) {
                            if (isFresh) {
                                List<MineTieBaItemBean> items = new ArrayList<>();
                                for (int i = 0; i < mineBrowseBeanBaseResponse.getData().getData().size(); i++) {
                                    items.add(new MineTieBaItemBean(true, mineBrowseBeanBaseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < mineBrowseBeanBaseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineTieBaItemBean(false, mineBrowseBeanBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                // The fresh list replaces the old one; the group count then
                                // decides between footer removal and the empty view.
                                mBrowsingHistoryAdapter.setNewInstance(items);
                                if (mineBrowseBeanBaseResponse.getData().getData().size() > 0) {
                                    if (mineBrowseBeanBaseResponse.getData().getData().size() < mPageSize) {
                                        if (mBrowsingHistoryAdapter.getFooterLayoutCount() == 0) {
                                            mBrowsingHistoryAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mBrowsingHistoryAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mBrowsingHistoryAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mBrowsingHistoryAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<MineTieBaItemBean> items = new ArrayList<>();
                                for (int i = 0; i < mineBrowseBeanBaseResponse.getData().getData().size(); i++) {
                                    items.add(new MineTieBaItemBean(true, mineBrowseBeanBaseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < mineBrowseBeanBaseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineTieBaItemBean(false, mineBrowseBeanBaseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mBrowsingHistoryAdapter.addData(items);
                                if (mineBrowseBeanBaseResponse.getData().getData().size() < mPageSize) {
                                    if (mBrowsingHistoryAdapter.getFooterLayoutCount() == 0) {
                                        mBrowsingHistoryAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mBrowsingHistoryAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }

                                }
                            }

                        } else {
                            mRootView.showMessage(mineBrowseBeanBaseResponse.getErrorMsg());
                            mBrowsingHistoryAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Calls the same model method as ucMySubscribeDelete and handles the response the same way.
     */
    public void ucMySubscribeDeleteTie(String token, String id) {
        mModel.ucMySubscribeDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已删除");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the favourites with the ids (comma separated).
     */
    public void ucMyCollectionDelete(String token, String id) {
        // Only shows the result; the view must reload the collection list itself.
        mModel.ucMyCollectionDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已删除");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Deletes the history entries for id and only shows a message.
     */
    public void ucMyHistotyDelete(String token, String id) {
        mModel.ucMyHistotyDelete(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已删除");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Clears the whole browsing history for the token; no id is sent.
     */
    public void cleanMyHistory(String token) {
        mModel.cleanMyHistory(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已清空");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }



    /**
     * Loads one page of favourites. keyWord and dele are sent along with the page values, and the
     * groups are flattened into MineSaveItemBean rows.
     */
    public void ucMyCollection(String token, String type, int mCurrentPage, int mPageSize, String keyWord, String dele, boolean isFresh) {
        mModel.ucMyCollection(token, mCurrentPage, mPageSize, keyWord, dele).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isFresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    if (isFresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineSaveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineSaveBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (isFresh) {
                                // Example: two groups with 1 and 2 children give five rows, but
                                // count as two groups against mPageSize.
                                List<MineSaveItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new MineSaveItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineSaveItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineSaveAdapter.setNewInstance(items);
                                if (baseResponse.getData().getData().size() > 0) {
                                    if (baseResponse.getData().getData().size() < mPageSize) {
                                        if (mMineSaveAdapter.getFooterLayoutCount() == 0) {
                                            mMineSaveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                        } else {
                                            mMineSaveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                        }
                                    } else {
                                        mMineSaveAdapter.removeAllFooterView();
                                    }
                                } else {
                                    mMineSaveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                }
                            } else {
                                List<MineSaveItemBean> items = new ArrayList<>();
                                for (int i = 0; i < baseResponse.getData().getData().size(); i++) {
                                    items.add(new MineSaveItemBean(true, baseResponse.getData().getData().get(i)));
                                    for (int j = 0; j < baseResponse.getData().getData().get(i).getData().size(); j++) {
                                        items.add(new MineSaveItemBean(false, baseResponse.getData().getData().get(i).getData().get(j)));
                                    }
                                }
                                mMineSaveAdapter.addData(items);
                                if (baseResponse.getData().getData().size() < mPageSize) {
                                    if (mMineSaveAdapter.getFooterLayoutCount() == 0) {
                                        mMineSaveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                                    } else {
                                        mMineSaveAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                }
                            }

                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                            mMineSaveAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }

                    }
                });
    }


    /**
     * Publishes a forum post. Success shows the awaiting-review message and finishes the view.
     */
    public void ucMyBBSPublish(String token, String categoryId, String title, String content, String picUrls, String tagId) {
        mModel.ucMyBBSPublish(token,categoryId,title,content,picUrls,tagId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                           mRootView.showMessage("已发帖，等待审核");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Takes the same arguments as ucMyBBSPublish but calls the general publish endpoint and shows
     * its own awaiting-review text.
     */
    public void ucPublish(String token, String categoryId, String title, String content, String picUrls, String tagId) {
        mModel.ucPublish(token,categoryId,title,content,picUrls,tagId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {

                })

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已发布，等待审核");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }

                    }
                });
    }


    /**
     * Runs the base cleanup first, then drops the injected Application, AppManager and error
     * handler references. A request started after this would build its ErrorHandleSubscriber with
     * a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    // ---- Added for OrderCommentsActivity (review an order): ucMyOrderComment, ucMyOrderCommentPublish ----

    /**
     * Loads the review data of the goods ("id") and hands it to showData.
     */
    public void ucMyOrderComment(String token, String id) {
        // Shorter chain: it has no doOnSubscribe and no second subscribeOn, but still retries,
        // requests on the IO pool and delivers onNext on the main thread.
        mModel.ucMyOrderComment(token, id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<com.zenbelix.shoppingmall.mvp.model.entity.MineOrderCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<com.zenbelix.shoppingmall.mvp.model.entity.MineOrderCommentBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Publishes the review (content, score and extra fields). On success the view gets
     * showTag("OrderCommentsActivity").
     */
    public void ucMyOrderCommentPublish(String token, String id, String content, String score, Map<String, String> params) {
        // Has no retryWhen, so a failed publish is not sent again. The success tag is a fixed
        // string that the view can compare against.
        mModel.ucMyOrderCommentPublish(token, id, content, score, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showTag("OrderCommentsActivity");
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }
}
