package y5;

// Stands in for the Google Mobile Ads LoadAdError. NO_FILL is the only answer the stand-in gives.
public final class m_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public m_2(int code, String message) {
        super(code, message);
    }

    public static m_2 noFill() {
        return new m_2(ERROR_CODE_NO_FILL, "No ad: the ads SDK is not part of this build.");
    }
}
