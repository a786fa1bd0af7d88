package platforms.base;

import platform.OnlinePlatform;
import platforms.Android.SolonGame_2;

/**
 * The online platform's overlay: the platform shows it over the game, in the activity's services
 * layer, and says whether it is up.
 */
public class PlayscapeOverlayManager {

    /** Asks the platform to show its overlay. */
    public static void displayOverlay() {
        final SolonGame_2 activity = SolonGame_2.Instance;
        if (activity != null)
            OnlinePlatform.get(activity).showOverlay(activity.getServicesLayer());
    }

    public static boolean isDisplayingOverlay() {
        final SolonGame_2 activity = SolonGame_2.Instance;
        return activity != null && OnlinePlatform.get(activity).isOverlayShown();
    }
}
