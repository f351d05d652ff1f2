/*
 * Checks under Robolectric that MainActivity is the package's launcher activity and that its web
 * view last loaded the local address.
 */
package app.bet.ff01;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherLoadsBundledWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        // A WebView package is registered before setup(), which runs the activity lifecycle.
        ShadowWebView.setCurrentWebViewPackage(webView);
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fails if another activity handles the launcher entry.
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage("app.bet.ff01").getComponent());
        // Only the most recent load is reported.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
