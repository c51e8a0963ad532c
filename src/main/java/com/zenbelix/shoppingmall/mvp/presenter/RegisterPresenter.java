/*
 * Turns each registration-screen action into one server request and routes the reply to a specific
 * view callback. Most requests share one RxJava chain: subscribe on io, retry up to three times
 * with a delay, observe on the main thread, and bind to the view's lifecycle so a closed screen
 * gets no reply. Two flows start a second request from inside the first reply:
 * getSetMessageAddress feeds getSetMessage, and upAddress feeds uploadFiles. In each case the
 * second step starts only after the first succeeds. Form submissions go through submitAndClose,
 * which closes the screen on success.
 */
package com.zenbelix.shoppingmall.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenbelix.shoppingmall.mvp.contract.RegisterOrLoginContract;
import com.zenbelix.shoppingmall.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * Presenter for registration, password recovery and the user agreement. Field checks report a
 * code to the view like the login screen's account check: an empty string when the server accepts
 * the value, otherwise the server's message. The account-creating calls (userReg, userTelReg,
 * forgetPassword) are not retried, like the password login, so a failed attempt is never sent
 * twice.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterOrLoginContract.Model, RegisterOrLoginContract.RegisterView> {
    /**
     * These fields are set by field injection after construction and cleared in onDestroy.
     * mErrorHandler receives every error that the chains below do not handle in onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RegisterPresenter(RegisterOrLoginContract.Model model, RegisterOrLoginContract.RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the registration fields the server asks for (raw JsonArray) and hands them to getData.
     */
    public void getRegParam(String type) {
        // The JsonArray is handed on unparsed; this presenter reads none of its entries.
        mModel.getRegParam(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonArray>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JsonArray> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Checks one field with the server. tag names the field and so the callback: "phone" →
     * showPhoneCode(code, data the server sent back, "" if none), "email" → showEmailCode,
     * "idcard" → showIDCardCode, "nick" → showNickCode. code is "" when accepted, else the
     * server's message.
     */
    public void checkParam(Map<String, String> map, final String tag) {
        mModel.checkParam(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The code is computed once for all four tags. A tag outside the four
                        // names consumes the reply with no callback at all, so the view never
                        // hears back.
                        String code = baseResponse.isSuccess() ? "" : baseResponse.getErrorMsg();
                        if ("phone".equals(tag)) {
                            Object data = baseResponse.getData();
                            // Only the phone check forwards the reply data. A null becomes "", and
                            // any other object becomes its String.valueOf text.
                            mRootView.showPhoneCode(code, data == null ? "" : String.valueOf(data));
                        } else if ("email".equals(tag)) {
                            mRootView.showEmailCode(code);
                        } else if ("idcard".equals(tag)) {
                            mRootView.showIDCardCode(code);
                        } else if ("nick".equals(tag)) {
                            mRootView.showNickCode(code);
                        }
                    }
                });
    }

    /**
     * Checks a referral code; showRecommendedCode gets "" when valid, else the server's message.
     */
    public void checkPromocode(Map<String, String> map) {
        mModel.checkPromocode(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Unlike checkParam, no reply data is read here; only success or the
                            // server's message reaches the view.
                            mRootView.showRecommendedCode("");
                        } else {
                            mRootView.showRecommendedCode(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the password strength level the server demands and passes it to showPwdHintText
     * with its hint text (same levels and texts as MinePresenter.getPwdStrength). Unknown levels
     * produce no callback.
     */
    public void getPwdStrength() {
        // Takes no arguments, so the level is whatever the server demands at the moment, fetched
        // fresh on every call.
        mModel.getPwdStrength()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // equals is called on the constant, so a null level falls through all
                            // three checks without an exception. Example: data "1" sends level "1"
                            // with the second hint text.
                            if ("0".equals(baseResponse.getData())) {
                                mRootView.showPwdHintText("0", "请输入6—20位，由数字，英文字母(大小写均可)混合组成的密码");
                            } else if ("1".equals(baseResponse.getData())) {
                                mRootView.showPwdHintText("1", "请输入8—20位，至少同时包含数字+大写英文字母+小写英文字母组成的密码");
                            } else if ("2".equals(baseResponse.getData())) {
                                mRootView.showPwdHintText("2", "请输入8—20位，至少同时包含数字+大写英文字母+小写英文字母+符号组成的密码");
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * First step of an SMS code: asks the server for the address of its SMS service (sent as
     * "telphone" and "type", the fields of that path), then sends the code through getSetMessage.
     */
    public void getSetMessageAddress(final String telphone, final String type) {
        // A new map is built on every call from the two arguments. Both arguments are final so the
        // nested reply handler can pass the same values on to getSetMessage.
        Map<String, String> map = new HashMap<>();
        map.put("telphone", telphone);
        map.put("type", type);
        mModel.getSetMessageAddress(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A success with null data is treated like a refusal, so getSetMessage
                        // only ever receives a non-null address.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            // Each step has its own retryWhen, so one send can make up to four
                            // attempts at the address request and then up to four at the SMS
                            // request.
                            getSetMessage(String.valueOf(baseResponse.getData()), telphone, type);
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Sends an SMS code. url is the SMS address the server handed out; the code the server
     * returns goes to getVerificationCode, for the view to compare with what the user types.
     */
    public void getSetMessage(String url, String telphone, String type) {
        // The same telphone and type given to the address request are sent again here, together
        // with the address.
        mModel.getSetMessage(url, telphone, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The presenter keeps no copy of the returned code; the view is the
                            // only holder of the value the user must match.
                            mRootView.getVerificationCode(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Sends an e-mail code; the returned code goes to getVerificationCode like the SMS one.
     */
    public void sendEmail(String email, String type) {
        // No address lookup comes first here: one request both sends the mail and returns the
        // code.
        mModel.sendEmail(email, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getVerificationCode(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * First step of the avatar upload: asks where to upload, then chains into uploadFiles with
     * the returned address.
     */
    public void upAddress(String type, final List<MultipartBody.Part> parts) {
        // Both upload steps retry with a one-second delay instead of two.
        mModel.upAddress(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // parts is captured from the caller, so the same list is sent on every
                            // attempt of uploadFiles, retries included.
                            uploadFiles(baseResponse.getData(), parts);
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Uploads to imgPath, the address from upAddress. The reply is a bare JsonObject: error_code 0
     * means success and the stored image path ("titleimg") goes to showTag.
     */
    public void uploadFiles(String imgPath, List<MultipartBody.Part> parts) {
        // Unlike the other chains, the subscriber is typed on JsonObject, so none of
        // BaseResponse's helpers apply and every field is read by key.
        mModel.upLoadPics(imgPath, parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // get returns null for a missing key. error_code must always be present,
                        // and titleimg or msg must be present for whichever branch is taken.
                        if (jsonObject.get("error_code").getAsInt() == 0) {
                            // Here showTag carries the stored image path rather than a status
                            // text.
                            mRootView.showTag(jsonObject.get("titleimg").getAsString());
                        } else {
                            mRootView.showMessage(jsonObject.get("msg").getAsString());
                        }
                    }
                });
    }

    /**
     * Registers an account from the filled-in fields; success closes the screen.
     */
    public void userReg(Map<String, String> map) {
        // No field is checked here. checkParam and checkPromocode are separate requests, and
        // nothing in this presenter makes them run before a submission.
        submitAndClose(mModel.userReg(map), "注册成功");
    }

    /**
     * Registers an account by phone number (path userTelReg); success closes the screen.
     */
    public void userTelReg(Map<String, String> map) {
        // Differs from userReg only in the model method called; the reply handling and the success
        // text are the same.
        submitAndClose(mModel.postUserTelReg(map), "注册成功");
    }

    /**
     * Sets a new password after the e-mail code check; success closes the screen.
     */
    public void forgetPassword(Map<String, String> map) {
        // Goes through the same submitAndClose path, with its own success text.
        submitAndClose(mModel.forgetPassword(map), "密码设置成功!");
    }

    /**
     * Loads the user agreement (raw text or HTML) and hands it to getData.
     */
    public void getAgreement(Map<String, String> map) {
        mModel.getAgreement(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // getData receives a String here but a JsonArray from getRegParam, so
                            // the two replies reach the view with different types.
                            mRootView.getData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Asks for the camera and storage permissions (avatar photo), like MinePresenter: granted →
     * startLoadMore, denied → endLoadMore, denied for good → hideLoading.
     */
    public void requestPermission() {
        // The view's RxPermissions instance is read when the request starts, and mErrorHandler
        // handles errors raised while asking. The outcome arrives later through one of the
        // callbacks below.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startLoadMore();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.endLoadMore();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Reported separately from a plain denial, which goes to endLoadMore. The
                // permissions list is not forwarded in either case.
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Sends a filled-in form: success shows doneMessage and closes the screen, a refusal shows the
     * server's message.
     */
    private void submitAndClose(Observable<BaseResponse> request, String doneMessage) {
        // The hooks are empty, so no loading indicator shows while the form is sent. A second tap
        // starts a second, independent request.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // On success the text is shown first and then the screen closes. A
                            // refusal keeps the screen open and shows only the server's message.
                            mRootView.showMessage(doneMessage);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base cleanup, so the destroyed presenter holds no
        // Application reference.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
