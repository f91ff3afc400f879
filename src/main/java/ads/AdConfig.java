package ads;

/**
 * The ad settings stored in "AdsPref", as AdPrefs.loadAdPrefs reads them: ad unit ids and
 * the switches for each ad slot.
 */
public final class AdConfig {
    public String interstitialId;
    public String rectBannerId;
    public String bannerId;
    public String nativeId;
    public boolean rectangleAd;
    public boolean adSelectKeyboard;
    public boolean adRepeatActivity;
    public boolean admobNativeTestScreen;
    public boolean keyboardAdmob;
    /** Native ad on the select and test screens (isAdSelectKeyboard). */
    public boolean adsEnabled;
    /** Native ad on the home screen (isAdmobStatus). */
    public boolean enabled;
    /** The test screen shows a banner instead of a native ad (isAdmobNativeTestScreen off). */
    public boolean useBanner;
    public String bannerAdUnitId;
}
