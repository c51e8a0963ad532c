// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent held by the app's Application, which implements {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows the text in a Snackbar on the current activity, or as a Toast when there is none. */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getCurrentActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        } else {
            // With no current activity MVPArms only logs a warning and shows nothing; this stub
            // shows a Toast instead.
            Toast.makeText(appManager.getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void makeText(Context context, String text) {
        // MVPArms reuses one Toast, so new text replaces what is showing; this stub makes a new
        // Toast on each call.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity from the current activity; without one, from the Application with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Intent intent) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appManager.getApplication().startActivity(intent);
        }
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static View inflate(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the system status bar in pixels, 0 when the system has no such dimension. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
