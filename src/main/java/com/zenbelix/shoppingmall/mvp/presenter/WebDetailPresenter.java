/*
 * Every public method sends one model request and handles the reply in the same way. The request
 * runs on the io scheduler and is retried up to three times, with a wait between tries. The result
 * arrives on the main thread and is tied to the view's lifecycle. Network failures go to the
 * injected RxErrorHandler. Replies where isSuccess() is false show the server's errorMsg. Data
 * replies go to showWebView or showStudyWebView. Comment pages are written into the injected
 * adapters. Replies with no data go through post(), and access checks open a follow-up activity.
 * No paging or content state is kept here, so the methods can be called in any order.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.MainContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;
import com.zenbelix.shoppingmall.mvp.model.entity.AllLiveInfoBean;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsEducationBean;
import com.zenbelix.shoppingmall.mvp.model.entity.StudyCenterDetailBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.AudioDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.VideoDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebLearnDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.model.entity.CommentsNewsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.DetailBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoCommentsBean;
import com.zenbelix.shoppingmall.mvp.model.entity.VideoDetailBean;
import com.zenbelix.shoppingmall.mvp.ui.activity.NearByTimeDetailActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivity;
import com.zenbelix.shoppingmall.mvp.ui.activity.WebDetailNewActivityBBS;
import com.zenbelix.shoppingmall.mvp.ui.activity.education.adapter.EducationCommentsAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsEduAdapter;
import com.zenbelix.shoppingmall.mvp.ui.adapter.WebViewCommentsNewsAdapter;
import com.zenbelix.shoppingmall.widget.AdapterViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the detail screens that share MainContract.WebDetailView: the article and BBS
 * detail pages (content, comments, like, favourite) and the course video page with its comment
 * tab. Comment lists go straight into the injected adapters, which are the same activity-scoped
 * instances the screens attach to their lists.
 */
@ActivityScope
public class WebDetailPresenter extends BasePresenter<MainContract.Model, MainContract.WebDetailView> {
    /**
     * Passed to every ErrorHandleSubscriber, so errors from the request or from any retry go here
     * and never reach onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    /**
     * Used only as the Context for building the footer and empty views put into the comment
     * adapters.
     */
    @Inject
    Application mApplication;
    /**
     * Filled by culturalCommentList, through showCommentPage.
     */
    @Inject
    WebViewCommentsNewsAdapter mWebViewCommentsNewsAdapter;
    /**
     * Filled by educationCommentList, through showCommentPage.
     */
    @Inject
    WebViewCommentsEduAdapter mWebViewCommentsEduAdapter;
    /**
     * Filled inline by onlineClassDetailComment, which also sets an empty view, unlike
     * showCommentPage.
     */
    @Inject
    EducationCommentsAdapter mEducationCommentsAdapter;

    @Inject
    public WebDetailPresenter(MainContract.Model model, MainContract.WebDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Loads an article or BBS post (type "0" article, "2" post) and hands it to showWebView.
     */
    public void culturalDetail(String token, String cid, String type) {
        mModel.culturalDetail(token, cid, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> response) {
                        // A reply where isSuccess() is false still reaches onNext. Only transport
                        // or parsing errors skip it and go to mErrorHandler.
                        if (response.isSuccess()) {
                            mRootView.showWebView(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Paged comments under an article or post. A refresh replaces the list, a load-more appends.
     * The list sits under header views (the article itself), so no empty view is set: it would
     * hide the headers. A short page adds the "no more" footer instead.
     */
    public void culturalCommentList(String token, String cid, int page, final int pageSize, final boolean pullToRefresh) {
        // page and pageSize go to the model as given. pageSize is also kept, in a final local, to
        // tell whether the page that comes back is the last one.
        mModel.culturalCommentList(token, cid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // As in the other paged calls, this runs on the main thread because of the
                    // later subscribeOn(mainThread). pullToRefresh picks which indicator starts.
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This stops the matching indicator on success, refusal, error or disposal
                    // alike.
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommentsNewsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommentsNewsBean>> response) {
                        if (response.isSuccess()) {
                            showCommentPage(mWebViewCommentsNewsAdapter, response.getData(), pageSize, pullToRefresh);
                        } else {
                            // On a refusal the adapter is left as it was, so a failed load-more
                            // keeps the comments already shown.
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Posts a comment. Success shows "已评论", which the detail screens take as the signal to
     * reload the comments and clear the input.
     */
    public void culturalComment(final String token, final String cid, String type, String content) {
        // Goes through post(), so nothing here updates the comment list; the success text is the
        // only signal back to the screen.
        post(mModel.culturalComment(token, cid, type, content), "已评论");
    }

    /**
     * Toggles a like. isCheck only chooses the message text, which the screens read to move the
     * like count up or down.
     */
    public void culturalZan(final String token, final String cid, final boolean isCheck) {
        // The same request is sent either way, and the server decides the new state. isCheck true
        // gives "点赞成功", false gives "已取消点赞".
        post(mModel.culturalZan(token, cid), isCheck ? "点赞成功" : "已取消点赞");
    }

    /**
     * Adds to favourites. As in MainPresenter, a refusal is taken to mean the item is already a
     * favourite.
     */
    public void addCollection(final String token, final String cid) {
        mModel.addCollection(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Any refusal shows the fixed "已收藏" instead of the server's errorMsg, so
                        // every refusal reason looks the same to the user.
                        if (response.isSuccess()) {
                            mRootView.showMessage("收藏成功");
                        } else {
                            mRootView.showMessage("已收藏");
                        }
                    }
                });
    }

    /**
     * Checks access to a recommended item, then opens its detail screen: type 0 article, 1 nearby
     * activity, 2 BBS post.
     */
    public void culturalDetailIsCheck(String token, final String cid, int type) {
        mModel.culturalDetailIsCheck(token, cid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // intent stays null for any type other than 0, 1 or 2. In that case
                            // nothing is launched and no message is shown, even though the check
                            // succeeded.
                            Intent intent = null;
                            if (type == 0) {
                                intent = new Intent(mRootView.getActivity(), WebDetailNewActivity.class);
                            } else if (1 == type) {
                                intent = new Intent(mRootView.getActivity(), NearByTimeDetailActivity.class);
                            } else if (2 == type) {
                                intent = new Intent(mRootView.getActivity(), WebDetailNewActivityBBS.class);
                            }
                            if (intent != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", cid);
                                // The destination gets type as a string as well as the id; for
                                // example type 2 becomes "2".
                                bundle.putString("type", String.valueOf(type));
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        } else {
                            // A refusal is shown with a Toast on the activity, not through
                            // showMessage, so the screens' handling of messages never sees this
                            // text.
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads a course (price, playlist, purchase state) and hands it to showStudyWebView.
     */
    public void onlineClassDetail2(String token, String id) {
        mModel.onlineClassDetail2(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoDetailBean> response) {
                        if (response.isSuccess()) {
                            // showStudyWebView also receives a StudyCenterDetailBean from
                            // studyCenterDetail, so the view must handle both types.
                            mRootView.showStudyWebView(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Paged course comments into the comments adapter; a refresh replaces, a load-more appends.
     */
    public void onlineClassDetailComment(String token, String id, int page, final int pageSize, final boolean pullToRefresh) {
        mModel.onlineClassDetailComment(token, id, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoCommentsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoCommentsBean> response) {
                        if (response.isSuccess()) {
                            // The comment list is nested one level deeper here: the reply's data
                            // holds its own getData() list.
                            List<VideoCommentsBean.DataBean> list = response.getData().getData();
                            if (pullToRefresh) {
                                // A refresh replaces every item. Example with pageSize 10: 10
                                // items remove the footers, 4 items add one "no more" footer, and
                                // 0 items set the empty view instead of a footer.
                                mEducationCommentsAdapter.setNewInstance(list);
                                if (list.size() > 0) {
                                    if (list.size() < pageSize) {
                                        // Checking the footer count first stops a second "no more"
                                        // footer from stacking up on repeated short pages.
                                        if (mEducationCommentsAdapter.getFooterLayoutCount() == 0)
                                            mEducationCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    } else {
                                        mEducationCommentsAdapter.removeAllFooterView();
                                    }
                                } else
                                    mEducationCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            } else {
                                // A load-more never removes the footer, so once added it stays
                                // until a full refresh brings back a full page.
                                mEducationCommentsAdapter.addData(list);
                                if (list.size() < pageSize && mEducationCommentsAdapter.getFooterLayoutCount() == 0)
                                    mEducationCommentsAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                            }
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                            // A refusal sets the empty view on a refresh and on a load-more alike,
                            // after showing the server's message.
                            mEducationCommentsAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        }
                    }
                });
    }

    /**
     * Posts a course comment. Success shows "已评论", on which the video screen clears the input
     * and tells the comments tab to reload.
     */
    public void onlineClassDetailAddComment(String token, String content, String id) {
        // Unlike the other post calls, this model method takes content before id.
        post(mModel.onlineClassDetailAddComment(token, content, id), "已评论");
    }

    // Learning items (VideoDetailActivity, AudioDetailActivity, WebLearnDetailNewActivity) and the
    // live room (OnLineLiveActivity).

    /**
     * Loads a learning item by eid and hands it to showStudyWebView.
     */
    public void studyCenterDetail(String token, String eid) {
        mModel.studyCenterDetail(token, eid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyCenterDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyCenterDetailBean> response) {
                        if (response.isSuccess()) {
                            // The learning item goes to the same view method as
                            // onlineClassDetail2's course data.
                            mRootView.showStudyWebView(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Paged comments under a learning item into the education comments adapter, like
     * culturalCommentList: a refresh replaces, a load-more appends, a short page adds the footer.
     */
    public void educationCommentList(String token, String eid, int page, final int pageSize, final boolean pullToRefresh) {
        mModel.educationCommentList(token, eid, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommentsEducationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommentsEducationBean>> response) {
                        if (response.isSuccess()) {
                            // Same paging rules as culturalCommentList, but the items go into the
                            // education adapter.
                            showCommentPage(mWebViewCommentsEduAdapter, response.getData(), pageSize, pullToRefresh);
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Posts a comment on a learning item. Success shows "已评论", on which the screens reload the
     * comments and clear the input.
     */
    public void setUpComment(String token, String eid, String content) {
        // The success text is the only signal back; the screens reload the comments themselves.
        post(mModel.setUpComment(token, eid, content), "已评论");
    }

    /**
     * Subscribes to a learning item. Success shows "订阅成功" (as MainPresenter.addSubscribe), on
     * which the screens lock their star box.
     */
    public void addSubscribe(String token, String eid) {
        // Like the comment calls, this only shows a message; the view changes that follow are made
        // by the screens.
        post(mModel.addSubscribe(token, eid), "订阅成功");
    }

    /**
     * Checks access to a recommended learning item, then opens it by content type: 0 video,
     * 1 article, 2 audio (extra "id"), as MainPresenter.isCheckDetail does.
     */
    public void isCheckDetail(String token, final String eid, final int contentType) {
        mModel.isCheckDetail(token, eid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Intent intent = null;
                            // contentType picks the activity: 0 is VideoDetailActivity, 1 is
                            // WebLearnDetailNewActivity, 2 is AudioDetailActivity.
                            if (contentType == 0) {
                                intent = new Intent(mRootView.getActivity(), VideoDetailActivity.class);
                            } else if (1 == contentType) {
                                intent = new Intent(mRootView.getActivity(), WebLearnDetailNewActivity.class);
                            } else if (2 == contentType) {
                                intent = new Intent(mRootView.getActivity(), AudioDetailActivity.class);
                            }
                            // Any other contentType launches nothing, even though the check
                            // succeeded.
                            if (intent != null) {
                                Bundle bundle = new Bundle();
                                // Only "id" is passed here; unlike culturalDetailIsCheck, no
                                // "type" extra is added.
                                bundle.putString("id", eid);
                                intent.putExtras(bundle);
                                mRootView.launchActivity(intent);
                            }
                        } else {
                            Toast.makeText(mRootView.getActivity(), response.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads a live room (OnLineLiveActivity) and hands it to showWebView.
     */
    public void studentLiveInfo(String token, String id) {
        mModel.studentLiveInfo(token, id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllLiveInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllLiveInfoBean> response) {
                        if (response.isSuccess()) {
                            // The live-room bean goes to the same showWebView that culturalDetail
                            // feeds with a DetailBean.
                            mRootView.showWebView(response.getData());
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Sends a request whose reply carries no data: success shows doneMessage (the screens act on
     * that text), a refusal the server's message.
     */
    private void post(Observable<BaseResponse> request, String doneMessage) {
        // Uses the same pipeline as the other requests: io, retries, main-thread delivery and the
        // lifecycle binding. doneMessage is captured by the subscriber and shown only when
        // isSuccess() is true.
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Screens compare this text to decide what to do next, so changing a
                            // doneMessage string changes their behaviour too.
                            mRootView.showMessage(doneMessage);
                        } else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Puts a page of comments into a list under header views: a refresh replaces, a load-more
     * appends, and a short page adds the "no more" footer (no empty view: it would hide the headers).
     */
    private <T> void showCommentPage(BaseQuickAdapter<T, ?> adapter, List<T> page, int pageSize, boolean pullToRefresh) {
        if (pullToRefresh) {
            // setNewInstance replaces the adapter's data with this page; the headers are not part
            // of the data and stay.
            adapter.setNewInstance(page);
            // An empty page counts as short. Example with pageSize 20: 12 items add the "no more"
            // footer if none is there yet; 20 items remove all footers, so a load-more can follow.
            if (page.size() < pageSize) {
                if (adapter.getFooterLayoutCount() == 0)
                    adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
            } else {
                // This clears a footer left by an earlier short page, so a refresh that returns a
                // full page shows no "no more" footer.
                adapter.removeAllFooterView();
            }
        } else {
            // A load-more only adds a footer and never removes one; a full page appended after a
            // short one keeps the old footer.
            adapter.addData(page);
            if (page.size() < pageSize && adapter.getFooterLayoutCount() == 0)
                adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and only then are the adapters, error handler, AppManager
        // and Application references dropped.
        super.onDestroy();
        this.mWebViewCommentsNewsAdapter = null;
        this.mWebViewCommentsEduAdapter = null;
        this.mEducationCommentsAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
