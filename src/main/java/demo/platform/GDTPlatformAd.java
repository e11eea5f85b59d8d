/*
 * Adds nothing to PlatformAd; the constructor only passes the platform key up.
 */
package demo.platform;

public class GDTPlatformAd extends PlatformAd{
    public GDTPlatformAd(String platform){
        super(platform);
    }
}
