package platforms.Android.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public abstract class AndroidViewAdsProvider<T extends View> extends AdsProvider {
    protected AndroidViewAdsProvider(Activity a0, ViewGroup a1, String a2) {
        // pending: services
    }
    protected WeakReference<ViewGroup> viewContainerRef;
    protected void inMainLooper(Runnable a0) {
        // pending: services
    }
    protected AdsProvider.Listener getListener() {
        // pending: services
        return null;
    }
    protected abstract void destroyAdView(T a0);
    protected abstract T getAdView();
}
