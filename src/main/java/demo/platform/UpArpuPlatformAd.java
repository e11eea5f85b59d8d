/*
 * Platform subclass with an empty init. PlatformAd's isInit is therefore set only by showAd
 * itself, after its first call to this init.
 */
package demo.platform;

public class UpArpuPlatformAd extends PlatformAd{
    

    private static String appId = "YOUR_APP_ID";
    private static String appKey = "YOUR_APP_KEY";
    private static String codeid = "YOUR_UPARPU_CODE_ID";


    private static String errCode;
    private static boolean isLoaded = false;
    private static boolean isSuccess = false;
    
    public UpArpuPlatformAd(String platform){
        super(platform);

    }

    public void init(){
    }


}
