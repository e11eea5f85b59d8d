/*
 * Keeps one PlatformAd per platform key in a singleton created on first use, and routes show,
 * hide, pause and resume calls to them. Init registers only the GroMore ad, so a show for any
 * other key finds nothing and does nothing.
 */
package demo.platform;

import java.util.HashMap;
import java.util.Map;

public class PlatformAdManager {
    private static PlatformAdManager _Inst;
    private HashMap<String,PlatformAd> map = new HashMap<String, PlatformAd>();

    public static String UPARPU = "uparpu";
    public static String BAIDUQING = "baiduqing";
    public static String PANGOLIN = "pangolin";
    public static String GROMORE = "gromore";
    public static String GDT = "gdt";

    public static PlatformAdManager Inst(){
        if(_Inst == null){
            _Inst = new PlatformAdManager();
        }
        return _Inst;
    }

    /**
     * Must run before showAd; until then the map is empty and every call is ignored.
     */
    public void Init(){
        map.put(GROMORE,new GroMorePlatformAd(GROMORE));
    }

    /**
     * The key is the text before the first bar, and the whole message becomes the ad's param. For
     * example, "gromore|x" looks up gromore and shows it with param "gromore|x". A message with no
     * bar is used whole as the key.
     */
    public void showAd(String msg){
        String platform = msg;
        int pos = platform.indexOf("|");
        if(pos != -1){
            platform = msg.substring(0,pos);
        }

        PlatformAd ad = map.get(platform);

        if(ad != null) {
            // Skipped while that ad is already open.
            if (ad.check()) {
                ad.showAd(msg);
            }
        }
    }

    public void hideAd(){
        for(Map.Entry<String,PlatformAd> entry : map.entrySet()){
            PlatformAd ad = entry.getValue();
            if(ad != null){
                // Only ads still open are hidden, so a closed ad does not report its result again.
                if(!ad.check()){
                    ad.hideAd();
                }
            }
        }
    }

    public void onPause(){
        for(Map.Entry<String,PlatformAd> entry : map.entrySet()){
            PlatformAd ad = entry.getValue();
            ad.onPause();
        }
    }

    public void onResume(){
        for(Map.Entry<String,PlatformAd> entry : map.entrySet()){
            PlatformAd ad = entry.getValue();
            ad.onResume();
        }
    }
}
