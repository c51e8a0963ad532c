// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project: only the members its code calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.listener.ResponseErrorListener;

/** Holds the app's ResponseErrorListener and the context passed to it. */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    /** Hands the error to the listener. */
    public void handleError(Throwable t) {
        mResponseErrorListener.handleResponseError(mContext, t);
    }
}
