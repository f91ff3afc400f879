package layout;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of a DIY option panel: kind 7 the background panel (add-photo image, colour list,
 * gradient list), kind 8 the keys panel (colour list, opacity bar, radius bar), kind 13
 * DiyKeyboardActivity's keys panel (colour list, radius bar, opacity bar).
 */
public final class BgLayoutBinding {
    public final LinearLayout rootView;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public BgLayoutBinding(LinearLayout rootView, View firstChild, View secondChild, View thirdChild, int kind) {
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
