/*
 * Wraps a banner from the Inneractive SDK in a LinearLayout subclass and offers it as an ad
 * provider view. The constructor clamps the refresh interval, builds the inner view and adds it to
 * the container when one is present. Building the inner view also records the unit id in this
 * provider's field. SDK callbacks for received, default, failed and clicked ads go to the
 * provider's listener. The other provider hooks report ready and do nothing on send or abort.
 */
package platforms.Android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.inneractive.api.ads.InneractiveAd;
import com.inneractive.api.ads.InneractiveAdListener;

import java.util.Hashtable;

public class InneractiveAdsProvider extends AndroidViewAdsProvider<LinearLayout> {

	private MyInneractiveView mInneractiveView; 
	private String mUnitId;
	private static int mRefreshInterval = 0;

	public InneractiveAdsProvider(Activity activity, ViewGroup group, int refreshInterval) {
		super(activity, group, "Inneractive");

		String adUnitId = "YOUR_INNERACTIVE_APP_ID";
		// Keeps the interval within 30 to 300 before it reaches the SDK: 10 becomes 30, 500
		// becomes 300, and 120 passes unchanged.
		if(refreshInterval > 300){
			refreshInterval = 300;
		}
		else if(refreshInterval < 30){
			refreshInterval = 30;
		}

		mInneractiveView = new MyInneractiveView(activity, getListener(), adUnitId,refreshInterval);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.topMargin = 0;
		params.leftMargin = 0;
		params.rightMargin = 0;
		// Zero margins and padding with wrap-content size let the banner take only the space its
		// content needs.
		mInneractiveView.setLayoutParams(params);
		mInneractiveView.setPadding(0, 0, 0, 0);

		// The container may be absent, in which case the view is built but never attached.
		final ViewGroup container = viewContainerRef.get();
		if (container != null)
			container.addView(mInneractiveView);
	}

	@Override
	protected void destroyAdView(LinearLayout adView) {
	}

	@Override
	protected MyInneractiveView getAdView() {
		return mInneractiveView;
	}

	@Override
	protected boolean isReady() {
		return true;
	}

	@Override
	protected void sendAdRequest() {
	}

	@Override
	protected void abortAdRequest() {
	}

	@Override
	protected String getUnitId() {
		return mUnitId;
	}

	final class MyInneractiveView extends LinearLayout {

		public MyInneractiveView(Context context, Listener listener, String adUnitId, int refreshInterval) {
			super(context);
			
			// Writes the enclosing provider's field, so getUnitId returns a value only once this
			// view has been constructed.
			mUnitId = adUnitId;

			Hashtable<InneractiveAd.IaOptionalParams, String> optionalParams = new Hashtable<InneractiveAd.IaOptionalParams, String>();
			// Asks the SDK to center the banner within its space.
			optionalParams.put(InneractiveAd.IaOptionalParams.Key_Alignment, String.valueOf(InneractiveAd.IaAdAlignment.CENTER));

			// The current listener is looked up on every callback
			InneractiveAdListener inneractiveListener = new InneractiveAdListener() {

				@Override
				public void onIaAdExpand() {
				}

				@Override
				public void onIaAdExpandClosed() {
				}

				@Override
				public void onIaAdReceived() {
					final AdsProvider.Listener actualListener = getListener();
					if (actualListener != null) {
						// Paid ads and default ads both count as received and differ only in the
						// Paid versus House type.
						actualListener.onAdReceived(InneractiveAdsProvider.this, AdType.Paid);
					}
				}

				@Override
				public void onIaAdResize() {
				}

				@Override
				public void onIaAdResizeClosed() {
				}

				@Override
				public void onIaDefaultAdReceived() {
					final AdsProvider.Listener actualListener = getListener();
					if (actualListener != null) {
						actualListener.onAdReceived(InneractiveAdsProvider.this, AdType.House);
					}

				}

				@Override
				public void onIaAdFailed() {
					final AdsProvider.Listener actualListener = getListener();
					if (actualListener != null) {
						actualListener.onAdReceiveFailed(InneractiveAdsProvider.this);
					}

				}

				@Override
				public void onIaAdClicked() {
					final AdsProvider.Listener actualListener = getListener();
					if (actualListener != null) {
						actualListener.onAdClicked(InneractiveAdsProvider.this);
					}
				}

				@Override
				public void onIaDismissScreen() {
				}

			};

			// The SDK banner receives the clamped interval and the alignment option, and becomes
			// this layout's only child.
			InneractiveAd banner = new InneractiveAd(context, adUnitId,
					InneractiveAd.IaAdType.Banner, refreshInterval, optionalParams, inneractiveListener);
			this.addView(banner);
		}

		@Override
		protected void onWindowVisibilityChanged(int visibility) {
			// Window visibility changes are deliberately ignored
			return;
		}
	}
}
