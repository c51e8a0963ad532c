// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: only the members its code calls. It plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player view that decodes nothing: it shows the thumb image, a title, a back button and a
 * full-screen button, and keeps its URL, title, state, options and listeners.
 * <p>
 * States: {@link #STATE_NORMAL} after setUp / release, {@link #STATE_PREPARING} after
 * startPlayLogic (it never gets further, so onPrepared and the progress listener are never
 * called), {@link #STATE_PAUSE} after onVideoPause from preparing; onVideoResume goes back to
 * preparing.
 * <p>
 * Full screen is a flag here: startWindowFullscreen sets it and registers the player with
 * {@link GSYVideoManager}; GSYVideoManager.backFromWindowFull clears it and calls the callback's
 * onQuitFullscreen. The view itself keeps its size.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PAUSE = 2;

    private final FrameLayout mThumbContainer;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;

    private String mUrl;
    private boolean mCacheWithPlay;
    private String mTitle;
    private long mSeekOnStart;
    private int mCurrentState = STATE_NORMAL;
    private boolean mIfCurrentIsFullscreen;

    // Options kept as set; nothing in this stand-in acts on them.
    private boolean mShowPauseCover;
    private boolean mIsTouchWiget;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mAutoFullWithSize;
    private boolean mShowFullAnimation;
    private boolean mNeedLockFull;

    private GSYSampleCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;
    private LockClickListener mLockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int button = dp(40);

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // These image views get no drawable in this stub, so they show blank unless the caller
        // sets one; the library's layout gives its buttons icons.
        mBackButton = new ImageView(context);
        mBackButton.setContentDescription("返回");
        addView(mBackButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, button, Gravity.TOP);
        titleParams.leftMargin = button;
        addView(mTitleTextView, titleParams);

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setContentDescription("全屏");
        addView(mFullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Sets the video; the player goes back to its normal state. Always returns true. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        mCurrentState = STATE_NORMAL;
        return true;
    }

    /** Would start playing; here the player only goes to the preparing state. */
    public void startPlayLogic() {
        mCurrentState = STATE_PREPARING;
    }

    public void onVideoPause() {
        if (mCurrentState == STATE_PREPARING) {
            mCurrentState = STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** seek: whether to go back to the paused position (there is none here). */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == STATE_PAUSE) {
            mCurrentState = STATE_PREPARING;
        }
    }

    /** Stops the video: leaves full screen without callback and goes back to the normal state. */
    public void release() {
        if (mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = false;
            GSYVideoManager.setFullscreenPlayer(null);
        }
        mCurrentState = STATE_NORMAL;
    }

    /** The player that is showing the video; this stand-in has no separate full-screen player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Marks the player as full screen (see the class comment); the two flags are not used here. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        // Returns this same view with its size unchanged, while the library builds a separate
        // full-screen player over the window and returns that one.
        return this;
    }

    /** Leaves full screen and tells the callback; called by GSYVideoManager.backFromWindowFull. */
    public void quitWindowFullscreen() {
        mIfCurrentIsFullscreen = false;
        GSYVideoManager.setFullscreenPlayer(null);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Follows a rotation of the activity: landscape enters full screen, portrait leaves it.
     * The orientation helper is not used here.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    /** Shows the view (usually an image) in the thumb area, under the buttons. */
    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbContainer.removeAllViews();
        mThumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setSeekOnStart(long seekOnStart) {
        // Only stored here; the library seeks to this position when playback starts, which never
        // happens in this stub.
        mSeekOnStart = seekOnStart;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
