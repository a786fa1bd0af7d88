package platforms.Android;

import android.app.Activity;
import android.os.Bundle;
import java.util.Hashtable;

public class SolonGame_2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
        // pending: platform
    }

    public static SolonGame_2 Instance;
    public static byte[] readBytesFromFile(String a0) {
        // pending: platform
        return null;
    }
    public void reshowBanner() {
        // pending: services
    }
    public boolean isBannerShown() {
        // pending: services
        return false;
    }
    public void hideBanner() {
        // pending: services
    }
    public void showBanner(int a0) {
        // pending: services
    }
    public int getPlayscapeInitStatus() {
        // pending: services
        return 0;
    }
    public void updateCloudVariables(Hashtable a0) {
        // pending: services
    }
}
