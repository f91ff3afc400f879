package views;

/**
 * View binding of DiyKeyboardActivity's background panel (kind 27), five views in layout order:
 * panel, gallery image, colour list, gradient list, photo list.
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
