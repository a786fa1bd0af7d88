package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context a0) {
        super(a0);
        // pending: services
    }
    protected WebView mAdView;
    public void setAdUnitId(String a0) {
        // pending: services
    }
    public void loadAd() {
        // pending: services
    }
    public void setAutorefreshEnabled(boolean a0) {
        // pending: services
    }
    public void destroy() {
        // pending: services
    }
    public boolean getAutorefreshEnabled() {
        // pending: services
        return false;
    }
    public void setOnAdLoadedListener(MoPubView.OnAdLoadedListener a0) {
        // pending: services
    }
    public void setOnAdFailedListener(MoPubView.OnAdFailedListener a0) {
        // pending: services
    }
    public void setOnAdClickedListener(MoPubView.OnAdClickedListener a0) {
        // pending: services
    }
    public static interface OnAdClickedListener {
        void OnAdClicked(MoPubView a0);
    }
    public static interface OnAdFailedListener {
        void OnAdFailed(MoPubView a0);
    }
    public static interface OnAdLoadedListener {
        void OnAdLoaded(MoPubView a0);
    }
}
