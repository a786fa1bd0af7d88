package platforms.base;

public class PlayscapeOverlayManager {
    public static boolean isDisplayingOverlay() {
        // pending: services
        return false;
    }
}
