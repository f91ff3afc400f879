package modes;

/**
 * The layout modes 1, 2 and 3 (letters, symbols, shifted symbols) as indexes 0, 1 and 2.
 */
public final class KeyboardModes {

    public static int modeIndex(int mode) {
        return mode - 1;
    }
}
