/*
 * Stand-in for the Inneractive ad SDK's callback interface (com.inneractive.api.ads.InneractiveAdListener),
 * which can't be had here: the callbacks the game implements.
 */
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
