/*
 * Shows rewarded video ads through the GroMore mediation SDK and reports each result to the JS
 * side via JSBridge.endPlayAd as param|outcome. The constructor initializes the SDK and starts the
 * first load. loadAdWithCallback waits for the SDK config when it is missing, and loadAd loads
 * into a temporary ad that the load callback promotes to mttRewardAd once it is cached and ready.
 * showAd plays mttRewardAd on the UI thread, and the listener updates the shared static outcome.
 * The close callback then calls hideAd, which reports the outcome and calls cacheRealAd to destroy
 * the shown ad and load the next one; a failed load starts another at once.
 */
package demo.platform;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import demo.JSBridge;
import demo.MainActivity;

public class GroMorePlatformAd extends PlatformAd{
    /**
     * The ad that showRealAd plays. It is assigned only in onRewardVideoCached, once a load is
     * cached and ready, and cacheRealAd destroys it and sets it to null.
     */
    private GMRewardAd mttRewardAd = null;
    /**
     * Holds the ad while it loads, so the load callbacks can check it before promoting it.
     */
    private GMRewardAd mttRewardAdTemp = null;
    private static String appId = "YOUR_APP_ID";
    private static String codeid = "YOUR_GROMORE_CODE_ID";

    /**
     * Outcome words sent after the bar in param|outcome.
     */
    private static String success = "success";
    private static String shibai = "shibai";
    private static String notready = "notready";
    private static String skip = "skip";

    /**
     * Outcome sent to JS as param|outcome. It is static, so all instances share it and it keeps
     * its value between shows.
     */
    private static String outcome = shibai;



    public GroMorePlatformAd(String platform){
        super(platform);
        init();
    }

    public void init(){
        // Calling super.init sets PlatformAd's isInit, so the first showAd does not run this init
        // again.
        super.init();

        // MainActivity.mainActivity must already be set when this object is built, because init
        // runs from the constructor.
        Context context = MainActivity.mainActivity.getApplicationContext();
        //初始化SDK
        GMMediationAdSdk.initialize(context, buildV2Config(context));
        // Starts loading at construction so an ad can be ready before the first showAd.
        cacheRealAd();
    }

    /**
     * Static, so it reads only the static appId and the given context. The publisher id comes from
     * getAndroidId and is null if that lookup threw.
     */
    public static GMAdConfig buildV2Config(Context context) {


        return new GMAdConfig
                .Builder()
                .setAppId(appId)
                .setAppName("mnzb")
                .setDebug(false)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)//true开启adn测试模式
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3, 5)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())

                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Answers the SDK's privacy query by always allowing use of phone state.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                .build();
    }

    /**
     * Returns null when the lookup throws, since the exception is only printed.
     */
    public static String getAndroidId(Context context) {
        String Android_Id = null;
        try {
            Android_Id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Android_Id;
    }

    /**
     * 获取对应的应用名称
     *
     * @param context 上下文
     * @return 应用名字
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


    /**
     * super.showAd stores param and marks this ad open before the show, so the later report
     * carries this param.
     */
    public void showAd(String param){
        super.showAd(param);
        showRealAd();
    }

    public void showRealAd(){

        // No ad has been cached yet, for example while the first load is still running. It reports
        // notready without starting another load.
        if(mttRewardAd == null){
            outcome = notready;
            super.hideAd();
            JSBridge.endPlayAd(param+"|"+outcome);
        }else {
            if (mttRewardAd.isReady()) {
                // Reset before each show so a success from the previous show is not reported for
                // this one; the listener changes it during playback.
                outcome = shibai;
                mttRewardAd.setRewardAdListener(mTTRewardedAdListener);

                // The show is posted to the activity's UI thread; its result arrives later through
                // mTTRewardedAdListener.
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //展示广告
                        mttRewardAd.showRewardAd(MainActivity.mainActivity);
                    }
                });

            } else {
                // An ad exists but is not ready. This reports notready at once and replaces the ad
                // with a fresh load.
                super.hideAd();
                JSBridge.endPlayAd(param+"|"+notready);
                cacheRealAd();
            }
        }
    }

    /**
     * The pending config callback is unregistered first, so a config arriving later does not start
     * a second load next to this one.
     */
    public void cacheRealAd(){
        //注销请求广告的config回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);

        if (mttRewardAd != null) {
            mttRewardAd.destroy();
            mttRewardAd = null;
        }

        // Every load here passes codeid with orientation 1.
        loadAdWithCallback(codeid,1);
    }

    public void hideAd(){
        super.hideAd();
        // Reports the outcome before the ad is destroyed; cacheRealAd then destroys it and loads
        // the next ad.
        JSBridge.endPlayAd(param+"|"+outcome);
        cacheRealAd();
    }

    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        mttRewardAdTemp = new GMRewardAd(MainActivity.mainActivity,codeId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)//配置声音是否静音
                .setVolume(0f)//配置具体音量（0-1）
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // GMAdOptionUtil中可以对各个adn的隐私权限和个性化推荐进行设置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        //加载广告

        mttRewardAdTemp.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                //加载成功回调
            }

            @Override
            public void onRewardVideoCached() {
                //视频缓存成功回调，广告就绪后保存以便展示，否则重新加载
                if(mttRewardAdTemp!=null&&mttRewardAdTemp.isReady()){
                   // This is the only place a loaded ad becomes showable.
                   mttRewardAd = mttRewardAdTemp;
                }else{
                    loadAdWithCallback(codeid,1);
                }

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                //加载失败回调
                System.out.println("load RewardVideo ad error : " + adError.code + ", " + adError.message);
                // Each failure starts another load at once, with no count or delay.
                loadAdWithCallback(codeid,1);

            }
        });
    }

    /**
     * Always reports notready, whatever outcome holds. It is used when the SDK fails to show the
     * ad.
     */
    public void endPlayAd(){
        // super.hideAd clears the open flag without running this class's hideAd, so the outcome
        // report and reload in hideAd are skipped here.
        super.hideAd();
        JSBridge.endPlayAd(param+"|"+notready);
    }

    /**
     * Registered only when the config was missing. Its configLoad starts the load, and cacheRealAd
     * unregisters it before each new load.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {

            loadAd(codeid, 1);
        }
    };

    private void loadAdWithCallback(String codeId, int orientation){
        //加载广告的时候先判断config是否存在
        if (GMMediationAdSdk.configLoadSuccess()) {
            //config配置存在，直接加载广告
            System.out.println("load ad 当前config配置存在，直接加载广告");
            loadAd(codeId, orientation);
        } else {
            //config配置不存在，设置请求config监听回调
            System.out.println("load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //创建广告状态监听器
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            //广告实际展示的回调
            System.out.println("激励onRewardedAdShow！");
        }
        @Override
        public void onRewardedAdShowFail(AdError adError) {
            //广告展示失败的回调
            int code = 0;
            String message = "";
            // adError may be null; code 0 and an empty message are logged in that case.
            if (adError != null) {
                code = adError.thirdSdkErrorCode;
                message = adError.thirdSdkErrorMessage;
            }
            System.out.println("激励onRewardedAdShowFail！ errCode: " + code + ", errMsg: " + message);
            // Reports notready and clears the open flag, then replaces the ad that failed to show.
            endPlayAd();
            cacheRealAd();
        }

        @Override
        public void onRewardClick() {
            //广告被点击的回调
            System.out.println("onRewardClick");

        }

        //视频播放完毕时回调
        @Override
        public void onVideoComplete() {
            System.out.println("onVideoComplete");
        }

        // Sets success; a skip callback later in the same show overwrites it with skip.
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //激励已经验证有效
            outcome = success;
        }

        @Override
        public void onSkippedVideo() {
            //广告以跳过播放的回调
            outcome =skip;
        }

        @Override
        public void onRewardedAdClosed() {
            //广告关闭的回调
            System.out.println("onRewardedAdClosed");

            // hideAd reports the outcome, destroys the shown ad and starts the next load.
            hideAd();

        }

        @Override
        public void onVideoError() {
            //广告播放出错的回调
            System.out.println("onVideoError");

            // Overwrites any earlier success, so shibai is what hideAd reports unless a later
            // callback changes it again.
            outcome = shibai;


        }

    };
}
