// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project: only the members its code calls.
package me.jessyan.rxerrorhandler.listener;

import android.content.Context;

/** The app's handling of errors that reach an ErrorHandleSubscriber. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
