package y5;

// Stands in for the Google Mobile Ads RequestConfiguration (a, b: child-directed and under-age
// tags, -1 when unset).
public final class q_2 {
    public int a = -1;
    public int b = -1;
}
