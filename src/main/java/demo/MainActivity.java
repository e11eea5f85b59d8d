/*
 * Sets up the WebView that JSBridge.endPlayAd later reaches through the static mainActivity, and
 * forwards pause and resume to PlatformAdManager; a resume while a show is still open reports that
 * show once.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import demo.platform.PlatformAdManager;

/**
 * Shows the game page in a WebView with JSBridge registered, and starts the ads.
 */
public class MainActivity extends Activity {
    public static MainActivity mainActivity;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before loadUrl, since a JavascriptInterface shows up only in pages loaded after it
        // is added.
        webView.addJavascriptInterface(new JSBridge(), "JSBridge");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);

        PlatformAdManager.Inst().Init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlatformAdManager.Inst().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformAdManager.Inst().onResume();
    }
}
