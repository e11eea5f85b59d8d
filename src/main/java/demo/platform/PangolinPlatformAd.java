/*
 * Sets up the Pangolin ad SDK and reports a rewarded-ad outcome to the JS side. Every field is
 * static, so all instances share the ad native object, the video ad and the outcome. showAd resets
 * the outcome and calls loadAd. hideAd sends param|outcome through JSBridge.endPlayAd.
 */
package demo.platform;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import demo.JSBridge;
import demo.MainActivity;

public class PangolinPlatformAd extends PlatformAd{
    /**
     * Created in init from the application context. Any later init replaces it for every instance.
     */
    private static TTAdNative mTTAdNative;
    private static TTRewardVideoAd mttRewardVideoAd;
    private static boolean mHasShowDownloadActive = false;
    private static String appId = "YOUR_APP_ID";
    private static String codeid = "YOUR_PANGOLIN_CODE_ID";


    private static String success = "success";
    private static String shibai = "shibai";
    private static String skip = "skip";
    /**
     * Starts as shibai and is reset to shibai by each showAd; hideAd sends whatever it holds.
     */
    private static String outcome = shibai;


    public PangolinPlatformAd(String platform){
        super(platform);
        init();
    }

    /**
     * Does not call super.init, so isInit stays false and the first showAd runs this method again.
     * That re-initializes the SDK and replaces mTTAdNative before showAd sets isInit itself.
     */
    public void init(){

        //穿山甲SDK初始化
        //强烈建议在应用对应的Application#onCreate()方法中调用，避免出现content为null的异常
        Context context = MainActivity.mainActivity.getApplicationContext();
        TTAdSdk.init(context, buildConfig(context));
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);

        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
    }

    private static TTAdConfig buildConfig(Context context) {

        // Built from the static appId alone, with multi-process support turned off.
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景support展示广告落地页
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }

    /**
     * Returns null if the package lookup or label read throws; the exception is only printed.
     */
    public synchronized String getAppName(Context context) {
        String appName = null;
        try {
            appName = context.getResources().getString(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appName;
    }
    
    public void showAd(String param){
        super.showAd(param);
        outcome = shibai;
        // super.showAd has already stored the same param.
        this.param = param;
        loadAd(codeid, 1);
    }

    public void hideAd(){
        // super.hideAd clears the open flag first, so check() is true again by the time JS
        // receives the result.
        super.hideAd();
        // Reports the outcome to JS as param|outcome.
        JSBridge.endPlayAd(param+"|"+outcome);
    }

    private void loadAd(String codeId, int orientation) {
    }


}
