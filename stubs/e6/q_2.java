package e6;

// Stands in for the Google Mobile Ads client flag store: d.c.a(flag) reads a flag, off in the
// stand-in.
public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
