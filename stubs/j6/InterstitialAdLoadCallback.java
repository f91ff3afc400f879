package j6;

// Stands in for the Google Mobile Ads InterstitialAdLoadCallback: n failed, o loaded (the ad).
public abstract class InterstitialAdLoadCallback {
    public void n(y5.m_2 loadAdError) {
    }

    public void o(Object interstitialAd) {
    }
}
