/*
 * Shows a live back-camera preview once two independent events have both happened: the camera
 * permission is granted and the SurfaceView's surface exists. Each event calls openCamera, which
 * does nothing unless both hold. The device then answers in cameraCallback, which keeps the device
 * and starts a repeating preview request into the same surface. surfaceReady, cameraDevice and
 * captureSession are the shared state. Losing the surface or destroying the activity closes the
 * session first and then the device.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.utils.StatusBarUtil;

import java.util.Collections;

/**
 * 扫一扫: asks for the camera permission and shows the back camera's preview. Opened by
 * MineFragment (ll_zxing) with startActivityForResult. The app has no QR decoder, so the frames
 * are only shown and no result is returned.
 */
public class CaptureActivity extends BaseActivity<IPresenter> implements SurfaceHolder.Callback {

    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private static final int REQUEST_CAMERA = 1;

    Toolbar toolbar;
    RelativeLayout toolbarBack;
    ImageView toolbarBackImage;
    TextView toolbarTitle;
    SurfaceView svPreview;
    AppCompatTextView tvHint;

    /**
     * Set and cleared only by the SurfaceHolder callbacks. It gates both opening a camera and
     * accepting one that has just opened.
     */
    private boolean surfaceReady;
    /**
     * Non-null exactly while an opened device is held. openCamera and onOpened check it to avoid
     * holding two devices.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_capture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBackImage = findViewById(R.id.toolbar_back_image);
        toolbarTitle = findViewById(R.id.toolbar_title);
        svPreview = findViewById(R.id.sv_preview);
        tvHint = findViewById(R.id.tv_hint);

        StatusBarUtil.setPaddingTop(this, toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_353535));
        toolbarBackImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.back));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_fff));
        toolbarTitle.setText("扫一扫");
        toolbarBack.setOnClickListener(v -> finish());

        // The callback is registered before permission is asked, so the surface may come before or
        // after the grant. Whichever arrives second opens the camera. When permission is already
        // granted, surfaceCreated alone opens it.
        svPreview.getHolder().addCallback(this);
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result array, as when the request is cancelled, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ArmsUtils.snackbarText("你拒绝了权限申请，无法打开相机扫码哟！");
            }
        }
    }

    /**
     * Opens the back camera (or the first one) once both the permission and the preview surface
     * are there; the device answers in cameraCallback.
     */
    private void openCamera() {
        // Both surfaceCreated and the grant can pass this check before any onOpened. That sends
        // two open requests, and onOpened closes the second device.
        if (!surfaceReady || cameraDevice != null || !hasCameraPermission()) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // A missing CameraManager is treated like a device with no cameras.
            String[] ids = manager == null ? new String[0] : manager.getCameraIdList();
            if (ids.length == 0) {
                tvHint.setText("未检测到摄像头");
                return;
            }
            // Defaults to the first id and switches to the first back-facing one. With ids "1"
            // (front) and "0" (back), "0" is opened.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            // With a null handler, the callbacks run on this thread's looper, the main thread
            // here.
            manager.openCamera(cameraId, cameraCallback, null);
        } catch (CameraAccessException | SecurityException e) {
            tvHint.setText("无法打开相机");
        }
    }

    private final CameraDevice.StateCallback cameraCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // The surface may have gone, or another device may be held, while this one opened; the
            // late device is closed instead of leaking.
            if (!surfaceReady || cameraDevice != null) {
                camera.close();
                return;
            }
            cameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            // Clearing the field lets a later surfaceCreated open the camera again.
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
            tvHint.setText("无法打开相机");
        }
    };

    private void startPreview() {
        if (cameraDevice == null || !surfaceReady) {
            return;
        }
        // The same surface is the session's only output and the request's target; a request target
        // outside the session's outputs would fail.
        Surface surface = svPreview.getHolder().getSurface();
        try {
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // closeCamera may have run while the session was being configured, so the late
                    // session is not used.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        builder.addTarget(surface);
                        // No capture callback or handler: frames only go to the surface.
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        tvHint.setText("无法打开相机");
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    tvHint.setText("无法打开相机");
                }
            }, null);
        } catch (CameraAccessException e) {
            tvHint.setText("无法打开相机");
        }
    }

    private void closeCamera() {
        // The session is closed before its device.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared before closing, so an onOpened that arrives later closes its own device.
        surfaceReady = false;
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        // Safe after surfaceDestroyed, because closeCamera nulls each field it closes.
        closeCamera();
        super.onDestroy();
    }
}
