/*
 * Sends the page's ad calls to PlatformAdManager and returns each outcome string to the page's
 * script on the UI thread.
 */
package demo;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import demo.platform.PlatformAdManager;

/**
 * Registered on the game's WebView as JSBridge: the game asks for ads, and each outcome goes
 * back to the page's endPlayAd.
 */
public class JSBridge {

    /**
     * WebView runs this on one of its background threads, not on the UI thread.
     */
    @JavascriptInterface
    public void showAd(String msg) {
        PlatformAdManager.Inst().showAd(msg);
    }

    @JavascriptInterface
    public void hideAd() {
        PlatformAdManager.Inst().hideAd();
    }

    /**
     * Calls the page's endPlayAd with result, as param|outcome.
     */
    public static void endPlayAd(final String result) {
        final MainActivity activity = MainActivity.mainActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // quote turns result into a JS string literal, escaping quotes and backslashes, so
                // gromore|coin|success gives endPlayAd("gromore|coin|success").
                activity.webView.evaluateJavascript("endPlayAd(" + JSONObject.quote(result) + ")", null);
            }
        });
    }
}
