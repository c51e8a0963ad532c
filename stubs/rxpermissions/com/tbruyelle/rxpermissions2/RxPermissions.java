// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: only the members its code calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Checks and requests runtime permissions for an activity. The request goes through a headless
 * fragment, added to the activity the first time a permission has to be asked for.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one Permission per asked permission: at once for those already granted, and after the
     * user's answer for the others, then completes. Subscribe on the main thread.
     */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Permission> granted = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    granted.add(new Permission(permission, true, false));
                } else {
                    toAsk.add(permission);
                }
            }
            if (toAsk.isEmpty()) {
                return Observable.fromIterable(granted);
            }
            Observable<Permission> asked = Observable.create(emitter ->
                    getFragment().request(toAsk.toArray(new String[0]), result -> {
                        for (Permission permission : result) {
                            emitter.onNext(permission);
                        }
                        emitter.onComplete();
                    }));
            return Observable.concat(Observable.fromIterable(granted), asked);
        });
    }

    private RxPermissionsFragment getFragment() {
        if (mFragment == null) {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            mFragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (mFragment == null) {
                mFragment = new RxPermissionsFragment();
                fragmentManager.beginTransaction().add(mFragment, TAG).commitAllowingStateLoss();
            }
        }
        return mFragment;
    }
}
