/*
 * Hosts a MoPub banner as an ad provider and relays its load, failure and click events to the
 * provider's listener. The constructor creates the view, sets the unit id, starts loading and adds
 * the view to the container if there is one. On each load the view is resized to 320 by 50
 * density-independent pixels, and autorefresh is switched off while the view is not visible.
 * sendAdRequest switches autorefresh back on, so together they pause and resume refreshing.
 */
package platforms.Android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mopub.mobileads.MoPubView;

import mominis.common.utils.AndroidUtils;

public class MoPubAdsProvider extends AndroidViewAdsProvider<MoPubView> {

	private MyMoPubView mMoPubView;
	private final float density;

	private static final class MyMoPubView extends MoPubView {

		public MyMoPubView(Context context) {
			super(context);

			// Applies the transparency helper to the inherited mAdView right after the superclass
			// constructor has built it.
			AndroidUtils.fixWebViewTransparency(mAdView);
		}

		@Override
		protected void onWindowVisibilityChanged(int visibility) {
			// Window visibility changes are deliberately ignored
			return;
		}
	}

	public MoPubAdsProvider(Activity activity, ViewGroup group) {
		super(activity, group, "MoPub");

		// Screen density converts the fixed banner size from density-independent pixels to pixels.
		density = activity.getResources().getDisplayMetrics().density;

		mMoPubView = new MyMoPubView(activity);
		final String adUnitId = "YOUR_MOPUB_AD_UNIT_ID";
		mMoPubView.setAdUnitId(adUnitId);
		mMoPubView.loadAd();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.topMargin = 0;
		params.leftMargin = 0;
		params.rightMargin = 0;
		mMoPubView.setLayoutParams(params);
		mMoPubView.setPadding(0, 0, 0, 0);

		final ViewGroup container = viewContainerRef.get();
		if (container != null)
			container.addView(mMoPubView);

		mMoPubView.setOnAdLoadedListener(new MoPubView.OnAdLoadedListener() {
			@Override
			public void OnAdLoaded(MoPubView m) {

				inMainLooper(new Runnable() {

					@Override
					public void run() {

						// With density 2.0 this gives 640 by 100 pixels, and with 1.5 it gives 480
						// by 75.
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(320 * density), (int)(50 * density));
						mMoPubView.setLayoutParams(params);

						// A hidden view stops refreshing here and resumes only when sendAdRequest
						// runs.
						if (mMoPubView.getVisibility() != View.VISIBLE)
							mMoPubView.setAutorefreshEnabled(false);
					}

				});

				final Listener actualListener = getListener();

				if (actualListener != null)
					actualListener.onAdReceived(MoPubAdsProvider.this, AdType.Unknown);
			}
		});

		mMoPubView.setOnAdFailedListener(new MoPubView.OnAdFailedListener() {
			@Override
			public void OnAdFailed(MoPubView m) {
				final Listener actualListener = getListener();

				if (actualListener != null)
					actualListener.onAdReceiveFailed(MoPubAdsProvider.this);
			}
		});

		mMoPubView.setOnAdClickedListener(new MoPubView.OnAdClickedListener() {
			@Override
			public void OnAdClicked(MoPubView m) {
				final Listener actualListener = getListener();

				if (actualListener != null)
					actualListener.onAdClicked(MoPubAdsProvider.this);
			}
		});
	}

	@Override
	protected void destroyAdView(MoPubView adView) {
		adView.destroy();
	}

	@Override
	protected MoPubView getAdView() {
		return mMoPubView;
	}

	@Override
	protected boolean isReady() {
		return true;
	}

	@Override
	protected void sendAdRequest() {

		inMainLooper(new Runnable() {

			@Override
			public void run() {

				// The check makes repeated requests do nothing while refreshing is already on.
				if (!mMoPubView.getAutorefreshEnabled())
					mMoPubView.setAutorefreshEnabled(true);
			}
		});
	}

	@Override
	protected void abortAdRequest() {
	}

	@Override
	protected String getUnitId() {
		// Returns the same literal passed to setAdUnitId in the constructor, so the two must be
		// changed together.
		return "YOUR_MOPUB_AD_UNIT_ID";
	}
}
