package databinding;

/**
 * Views of the photo editor (activity_photo_editor), kept as Objects and cast where used. The
 * 7-argument form binds the screen: root, photo, toolbar binding, text container, styled text,
 * tab strip and style pager. The 6-argument form binds the toolbar: edit, pick photo, revert,
 * share button, size down, size up (kind 7).
 */
public final class LayoutBinding {
    public final Object image;
    public final Object toolbar;
    public final Object container;
    public final Object text;
    public final Object tabs;
    public final Object pager;

    public LayoutBinding(Object root, Object image, Object toolbar, Object container, Object text, Object tabs, Object pager) {
        this.image = image;
        this.toolbar = toolbar;
        this.container = container;
        this.text = text;
        this.tabs = tabs;
        this.pager = pager;
    }

    public LayoutBinding(Object image, Object toolbar, Object container, Object text, Object tabs, Object pager, int kind) {
        this(null, image, toolbar, container, text, tabs, pager);
    }
}
