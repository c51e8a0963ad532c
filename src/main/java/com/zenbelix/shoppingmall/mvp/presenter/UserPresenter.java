/*
 * Fetches users from the model one page at a time, writes each page into the injected list and
 * tells the injected adapter what changed: a full redraw after a refresh, an inserted range after
 * a load-more. The only state kept between calls is lastUserId and lastPageFull. Only onNext
 * updates them, so a load-more started while another is still running reads the cursor as it
 * stands at call time. Network failures never reach onNext; they go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.UserContract;
import com.zenbelix.shoppingmall.mvp.model.UserModel;
import com.zenbelix.shoppingmall.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the user list page by page into the list the adapter shows. A refresh starts again from
 * the beginning and skips the cache; each further page starts after the id of the last user shown,
 * and is asked for only while the last page came back full (a shorter page is the last).
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * The adapter is notified using indexes taken from this list's size, so this must be the list
     * the adapter displays; it is changed here on the main thread only.
     */
    @Inject
    List<User> mUsers;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * The "since" of the next page: the id of the last user loaded, 0 for the first page.
     */
    private int lastUserId = 0;
    /**
     * Whether the last page came back full (USERS_PER_PAGE users): only then may a further one follow.
     */
    private boolean lastPageFull = true;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh true: the first page, fresh from the network, replaces the list (shown as
     * loading); false: the next page is added at the end (shown as loading more).
     */
    public void requestUsers(final boolean pullToRefresh) {
        // A refresh always goes through, because it resets both fields in onNext. A load-more
        // stops here once a short page has arrived, until the next refresh.
        if (!pullToRefresh && !lastPageFull) {
            return;
        }
        // The model gets 0 as the cursor for a refresh and the last id for a load-more;
        // pullToRefresh is its second argument.
        mModel.getUsers(pullToRefresh ? 0 : lastUserId, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the subscribeOn(mainThread) below it
                    // applies to doOnSubscribe, so touching the view here is allowed. The earlier
                    // subscribeOn(io) still decides where the request itself runs.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the indicator that
                    // doOnSubscribe started is always stopped, including when every retry fails.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        // The reset happens here, not before the request, so a refresh that fails
                        // keeps the old list and the old cursor.
                        if (pullToRefresh) {
                            mUsers.clear();
                            lastUserId = 0;
                        }
                        // Worked example: with 30 users shown and a page of 10 arriving, the new
                        // items take positions 30 to 39, and the adapter is told
                        // notifyItemRangeInserted(30, 10).
                        int preEndIndex = mUsers.size();
                        mUsers.addAll(users);
                        // If USERS_PER_PAGE were 10 and 7 users came back, this is false, and
                        // later load-more calls return at the top until a refresh.
                        lastPageFull = users.size() >= UserModel.USERS_PER_PAGE;
                        // An empty page keeps the previous cursor. lastPageFull is already false
                        // for it, so no request will use that cursor until a refresh resets it.
                        if (!users.isEmpty()) {
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        if (pullToRefresh) {
                            // After a refresh the whole list was replaced, so individual positions
                            // mean nothing and the adapter redraws everything.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, users.size());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy(), so the presenter no longer holds the
        // list, the adapter or the error handler.
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
    }
}
