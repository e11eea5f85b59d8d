/*
 * Adds nothing to PlatformAd; the constructor only passes the platform key up.
 */
package demo.platform;

public class BaiduQingPlatformAd extends PlatformAd{

    public BaiduQingPlatformAd(String platform){
        super(platform);

    }
}
