/*
 * Stand-in for the MoPub ad SDK's banner view (com.mopub.mobileads.MoPubView and its listeners),
 * which can't be had here. It holds the members the game calls: it shows an empty banner (a plain
 * grey box holding an empty WebView) and reports it loaded on the main looper after loadAd.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    /** Plain colour of the empty banner. */
    static final int EMPTY_BANNER_COLOR = 0xFF505050;

    protected WebView mAdView;
    private boolean myAutorefresh = true;
    private boolean myDestroyed = false;
    private OnAdLoadedListener myLoadedListener;
    private OnAdClickedListener myClickedListener;

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(EMPTY_BANNER_COLOR);
        mAdView = new WebView(context);
        addView(mAdView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            public void onClick(android.view.View v) {
                if (myClickedListener != null)
                    myClickedListener.OnAdClicked(MoPubView.this);
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The empty ad "arrives" on the main looper, after the caller has set its listeners. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!myDestroyed && myLoadedListener != null)
                    myLoadedListener.OnAdLoaded(MoPubView.this);
            }
        });
    }

    public void setAutorefreshEnabled(boolean enabled) {
        myAutorefresh = enabled;
    }

    public boolean getAutorefreshEnabled() {
        return myAutorefresh;
    }

    public void destroy() {
        myDestroyed = true;
        removeAllViews();
        if (mAdView != null)
            mAdView.destroy();
    }

    public void setOnAdLoadedListener(OnAdLoadedListener listener) {
        myLoadedListener = listener;
    }

    /** The empty banner never fails to load. */
    public void setOnAdFailedListener(OnAdFailedListener listener) {
    }

    public void setOnAdClickedListener(OnAdClickedListener listener) {
        myClickedListener = listener;
    }

    public static interface OnAdClickedListener {
        void OnAdClicked(MoPubView view);
    }

    public static interface OnAdFailedListener {
        void OnAdFailed(MoPubView view);
    }

    public static interface OnAdLoadedListener {
        void OnAdLoaded(MoPubView view);
    }
}
