package views;

/**
 * View binding of DiyKeyboardActivity's parts, five views in layout order: kind 27 the background
 * panel (panel, gallery image, colour list, gradient list, photo list), kind 26 the preview
 * keyboard (background image, rows one, four, three and two).
 */
public final class SectionBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SectionBinding(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
