/*
 * Stand-in for mominis.common.utils.AndroidUtils, a utility library that came with the ad code and
 * can't be had here. Holds the one member the game calls.
 */
package mominis.common.utils;

import android.graphics.Color;
import android.webkit.WebView;

public class AndroidUtils {
    /** Lets what is behind the WebView show through its empty parts. */
    public static void fixWebViewTransparency(WebView webView) {
        if (webView != null)
            webView.setBackgroundColor(Color.TRANSPARENT);
    }
}
