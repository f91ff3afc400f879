package y5;

// Stands in for the Google Mobile Ads AdRequest.
public final class g_2 {
    public final f_2 builder;

    public g_2(f_2 builder) {
        this.builder = builder;
    }
}
