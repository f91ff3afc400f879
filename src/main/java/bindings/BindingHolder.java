package bindings;

import android.view.View;

/**
 * Views of the emoji art screen (kind 24: back, text input, ad container, emoji grid, emoji input)
 * and of its preview (kind 25: back, copy icon, frame, art text, share icon).
 */
public final class BindingHolder {
    public final View backButton;
    public final View primaryView;
    public final View frameLayout;
    public final View contentView;
    public final View secondaryView;

    public BindingHolder(View root, View backButton, View primaryView, View frameLayout, View contentView,
            View secondaryView, int kind) {
        this.backButton = backButton;
        this.primaryView = primaryView;
        this.frameLayout = frameLayout;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
    }
}
