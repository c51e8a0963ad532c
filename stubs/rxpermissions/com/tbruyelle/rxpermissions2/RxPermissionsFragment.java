// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project: only the members its code calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks the system for permissions and receives the answer. A request made
 * before the fragment is attached is sent from onCreate.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private String[] mPending;
    private Callback mCallback;

    interface Callback {
        void onResult(List<Permission> permissions);
    }

    void request(String[] permissions, Callback callback) {
        mCallback = callback;
        if (isAdded()) {
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            mPending = permissions;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPending != null) {
            requestPermissions(mPending, REQUEST_CODE);
            mPending = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || mCallback == null) {
            return;
        }
        List<Permission> result = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
        }
        Callback callback = mCallback;
        mCallback = null;
        callback.onResult(result);
    }
}
