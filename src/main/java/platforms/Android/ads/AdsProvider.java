package platforms.Android.ads;

public abstract class AdsProvider {
    protected abstract boolean isReady();
    protected abstract void sendAdRequest();
    protected abstract void abortAdRequest();
    protected abstract String getUnitId();
    public static enum AdType {
        Unknown, Paid, House;
    }
    public static interface Listener {
        void onAdReceiveFailed(AdsProvider a0);
        void onAdClicked(AdsProvider a0);
        void onAdReceived(AdsProvider a0, AdsProvider.AdType a1);
    }
}
