package y5;

// Stands in for the Google Mobile Ads FullScreenContentCallback: a dismissed, b failed to show,
// c showed.
public abstract class u_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
