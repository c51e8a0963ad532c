/*
 * Prepares an X5 WebView and its host window for showing HTML pages. initWebView first turns on
 * hardware acceleration for the activity window, then sets scripting, DOM storage, text encoding,
 * layout and zoom on the view's settings.
 */
package com.zenbelix.shoppingmall.app.utils;

import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Common setup of the X5 WebView for showing HTML content.
 */
public class WebUtils {

    public static void initWebView(FragmentActivity activity, WebView webView) {
        // X5 plays embedded video only in a hardware-accelerated window.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM storage lets page scripts use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // HTML fragments without a viewport tag are laid out to the view width.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }
}
