/*
 * Holds the preview keyboard's background image and its four key rows, so code can restyle them
 * directly. The rows are named first to four, but the constructor takes them in the order first,
 * four, three, two, and callers must match that order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of the preview keyboard (layout_keyboard_preview): its background image and its
 * four rows of keys.
 */
public final class KeyboardLayoutBinding {
    public final ImageView idKeyboardBG;
    public final LinearLayout linFirstRowKeyboard;
    public final LinearLayout linFourRowKeyboard;
    public final LinearLayout linThreeRowKeyboard;
    public final LinearLayout linTwoRowKeyboard;

    public KeyboardLayoutBinding(ImageView idKeyboardBG, LinearLayout linFirstRowKeyboard, LinearLayout linFourRowKeyboard, LinearLayout linThreeRowKeyboard, LinearLayout linTwoRowKeyboard) {
        this.idKeyboardBG = idKeyboardBG;
        this.linFirstRowKeyboard = linFirstRowKeyboard;
        this.linFourRowKeyboard = linFourRowKeyboard;
        this.linThreeRowKeyboard = linThreeRowKeyboard;
        this.linTwoRowKeyboard = linTwoRowKeyboard;
    }
}
