/*
 * Stand-in for the Inneractive ad SDK's banner view (com.inneractive.api.ads.InneractiveAd and its
 * enums), which can't be had here. It holds the members the game calls: it shows an empty banner
 * (a plain grey box of 320x50 dp) and reports it received on the main looper.
 */
package com.inneractive.api.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.Hashtable;

public class InneractiveAd extends RelativeLayout {
    /** Plain colour of the empty banner. */
    static final int EMPTY_BANNER_COLOR = 0xFF505050;

    public InneractiveAd(Context context, String appId, IaAdType adType, int refreshIntervalSec,
            Hashtable<IaOptionalParams, String> optionalParams, final InneractiveAdListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
        setBackgroundColor(EMPTY_BANNER_COLOR);
        setOnClickListener(new OnClickListener() {
            public void onClick(android.view.View v) {
                if (listener != null)
                    listener.onIaAdClicked();
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onIaAdReceived();
            }
        });
    }

    public static enum IaAdAlignment {
        CENTER;
    }

    public static enum IaAdType {
        Banner;
    }

    public static enum IaOptionalParams {
        Key_Alignment;
    }
}
