package com.inneractive.api.ads;

public interface InneractiveAdListener {
    void onIaAdExpand();
    void onIaAdExpandClosed();
    void onIaAdReceived();
    void onIaAdResize();
    void onIaAdResizeClosed();
    void onIaDefaultAdReceived();
    void onIaAdFailed();
    void onIaAdClicked();
    void onIaDismissScreen();
}
