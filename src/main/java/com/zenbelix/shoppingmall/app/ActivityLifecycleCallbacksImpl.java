/*
 * Fills in each screen's shared toolbar when the screen starts. The application registers one
 * instance, so every activity passes through onActivityStarted; the other callbacks do nothing.
 */
package com.zenbelix.shoppingmall.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenbelix.shoppingmall.R;

/**
 * The app's part of every screen's toolbar: when a screen starts, the title it gave with setTitle
 * goes into R.id.toolbar_title, and a tap on R.id.toolbar_back goes back. A screen that wrote its
 * toolbar title or set its back listener itself keeps what it wrote.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityStarted(Activity activity) {
        TextView title = activity.findViewById(R.id.toolbar_title);
        // An activity without a label of its own reports the application label as its title, so a
        // title equal to it is not copied and the toolbar stays blank instead of showing the app
        // name.
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        // This runs on every start, including returns from another screen, so the empty-text check
        // keeps a title the screen wrote itself from being overwritten.
        if (title != null && TextUtils.isEmpty(title.getText()) && !TextUtils.equals(activity.getTitle(), label)) {
            title.setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.toolbar_back);
        // hasOnClickListeners keeps a screen's own back handler, and stops a second lambda from
        // being set each time the screen starts again.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
