package platforms.base;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import platform.OnlinePlatform;
import platforms.Android.SolonGame_2;

/**
 * The online platform's overlay: while it is up the game ignores touches. The platform decides
 * when it is up; this shows it over the game, in the activity's services layer, as a dim panel
 * that closes when tapped.
 */
public class PlayscapeOverlayManager {

    private static View ourOverlayView;

    /** Asks the platform for its overlay and shows it. */
    public static void displayOverlay() {
        final SolonGame_2 activity = SolonGame_2.Instance;
        if (activity == null)
            return;
        OnlinePlatform.get(activity).showOverlay();
        syncView(activity, true);
    }

    /** Whether the overlay is up; the view follows the platform's state. */
    public static boolean isDisplayingOverlay() {
        final SolonGame_2 activity = SolonGame_2.Instance;
        if (activity == null)
            return false;
        boolean shown = OnlinePlatform.get(activity).isOverlayShown();
        syncView(activity, shown);
        return shown;
    }

    private static void syncView(final SolonGame_2 activity, boolean shown) {
        if (ourOverlayView != null && (!shown || ourOverlayView.getContext() != activity)) {
            if (ourOverlayView.getParent() instanceof FrameLayout)
                ((FrameLayout) ourOverlayView.getParent()).removeView(ourOverlayView);
            ourOverlayView = null;
        }
        if (!shown || ourOverlayView != null)
            return;
        TextView panel = new TextView(activity);
        panel.setText("Online platform\n(tap to close)");
        panel.setTextColor(Color.WHITE);
        panel.setTextSize(22);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(0xC0000000);
        panel.setClickable(true);
        panel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OnlinePlatform.get(activity).closeOverlay();
                syncView(activity, false);
            }
        });
        activity.getServicesLayer().addView(panel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ourOverlayView = panel;
    }
}
