/*
 * Base ad state shared by the platform subclasses: the platform key, the param of the current
 * show, and init and open flags.
 */
package demo.platform;

public class PlatformAd{
    public String platform;
    protected String param;
    private boolean isInit;
    private boolean isOpen;

    public PlatformAd(String platform){
        this.platform = platform;
    }

    public void init(){
        isInit = true;
    }

    /**
     * True when no ad is open. The manager shows only when this is true and hides only when it is
     * false.
     */
    public boolean check(){
        return !isOpen;
    }

    public void showAd(String param){
        this.param = param;
        if(!isInit){
            this.init();
            isInit = true;
        }

        isOpen = true;
    }

    public void hideAd(){
        isOpen = false;
    }

    public void onPause(){
    }

    /**
     * On resume, any ad still marked open is closed through the subclass's hideAd.
     */
    public void onResume(){
        if(!check()) hideAd();
    }
}
