package platforms.Android.ads;

/**
 * One ad network. A provider asks its network for ads once it is ready (requestAd) and stops when
 * told (cancelAdRequest); what the network answers goes to the current Listener, looked up on every
 * callback, so it may be set or changed at any time.
 */
public abstract class AdsProvider {

    private final String myName;
    private Listener myListener;

    protected AdsProvider(String name) {
        myName = name;
    }

    /** The network's name, e.g. "MoPub". */
    public String getName() {
        return myName;
    }

    public void setListener(Listener listener) {
        myListener = listener;
    }

    /** The current listener, or null. */
    protected Listener getListener() {
        return myListener;
    }

    /** Asks for an ad, if the provider can. */
    public void requestAd() {
        if (isReady())
            sendAdRequest();
    }

    public void cancelAdRequest() {
        abortAdRequest();
    }

    protected abstract boolean isReady();
    protected abstract void sendAdRequest();
    protected abstract void abortAdRequest();
    protected abstract String getUnitId();

    /** Paid: a sold ad; House: the network's own filler; Unknown: the network doesn't say. */
    public static enum AdType {
        Unknown, Paid, House;
    }

    /** Callbacks of a provider; they come on the main looper. */
    public static interface Listener {
        void onAdReceiveFailed(AdsProvider provider);
        void onAdClicked(AdsProvider provider);
        void onAdReceived(AdsProvider provider, AdsProvider.AdType type);
    }
}
