package com.inneractive.api.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import java.util.Hashtable;

public class InneractiveAd extends RelativeLayout {
    public InneractiveAd(Context a0, String a1, InneractiveAd.IaAdType a2, int a3, Hashtable<InneractiveAd.IaOptionalParams,String> a4, InneractiveAdListener a5) {
        super(a0);
        // pending: services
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
