/*
 * Holds constant arrays of attribute resource ids for other code to pass where id arrays are
 * expected; there is no behavior. The arrays range from one entry up to fifteen (attrIdsSet2), and
 * attrIdsSet1 holds twelve.
 */
package app.screens;

/** Attribute resource id arrays. */
public abstract class ThemeAttrIds {

    public static final int[] attrIdsSingle = {2130968859};

    public static final int[] attrIdsSet1 = {2130969259, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969275, 2130969280, 2130969589, 2130969649, 2130969650, 2130969933};

    public static final int[] attrIdsSet2 = {2130968576, 2130969187, 2130969195, 2130969224, 2130969227, 2130969228,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969271, 2130969587, 2130969588, 2130969934};

    public static final int[] attrIdsPair = {2130969225, 2130969226};

    public static final int[] attrIdsTriple = {2130969273, 2130969274, 2130969630};

    public static final int[] attrIdsFlag = {2130969164};

    public static final int[] attrIdsSolo = {2130968697};
}
