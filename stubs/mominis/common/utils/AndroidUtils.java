package mominis.common.utils;

import android.webkit.WebView;

public class AndroidUtils {
    public static void fixWebViewTransparency(WebView a0) {
        // pending: services
    }
}
