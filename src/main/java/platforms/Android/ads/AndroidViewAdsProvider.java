package platforms.Android.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

/**
 * A provider whose ad is an Android view T that the subclass puts into the container it is given.
 * show and hide make the view visible or gone and start or stop the requests; destroy takes the
 * view out of the container. View work is posted to the main looper.
 */
public abstract class AndroidViewAdsProvider<T extends View> extends AdsProvider {

    /** Held weakly: the provider must not keep a finished activity's views alive. */
    protected WeakReference<ViewGroup> viewContainerRef;
    private final Handler myMainHandler = new Handler(Looper.getMainLooper());

    protected AndroidViewAdsProvider(Activity activity, ViewGroup container, String name) {
        super(name);
        viewContainerRef = new WeakReference<ViewGroup>(container);
    }

    /** Runs the task on the main looper, after whatever is running now. */
    protected void inMainLooper(Runnable task) {
        myMainHandler.post(task);
    }

    /** Makes the ad view visible and asks for ads. */
    public void show() {
        inMainLooper(new Runnable() {
            public void run() {
                final T view = getAdView();
                if (view != null)
                    view.setVisibility(View.VISIBLE);
            }
        });
        requestAd();
    }

    /** Hides the ad view and stops asking for ads. */
    public void hide() {
        inMainLooper(new Runnable() {
            public void run() {
                final T view = getAdView();
                if (view != null)
                    view.setVisibility(View.GONE);
            }
        });
        cancelAdRequest();
    }

    /** Hides the ad for good: stops requests, takes the view out of its container and releases it. */
    public void destroy() {
        cancelAdRequest();
        final T view = getAdView();
        if (view == null)
            return;
        final ViewGroup container = viewContainerRef.get();
        if (container != null)
            container.removeView(view);
        destroyAdView(view);
    }

    protected abstract void destroyAdView(T adView);
    protected abstract T getAdView();
}
