package y5;

// Stands in for the Google Mobile Ads AdRequest.Builder (the ads SDK is not part of the build).
public final class f_2 {
    public f_2(int ignored) {
    }
}
