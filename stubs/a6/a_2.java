package a6;

// Stands in for the Google Mobile Ads AppOpenAdLoadCallback: n failed, o loaded (the ad).
public abstract class a_2 {
    public void n(y5.m_2 loadAdError) {
    }

    public void o(Object appOpenAd) {
    }
}
