package keyboardview;

import android.content.Context;

import softkeyboard.Keyboard;

/**
 * One of the service's layouts: mode 1 letters, 2 symbols, 3 shifted symbols. Key widths are
 * fractions of width and key heights fractions of height, the keyboard's height on screen.
 */
public class ModeKeyboard extends Keyboard {

    public final int mode;

    public ModeKeyboard(Context context, int xmlLayoutResId, int width, int height, int mode) {
        super(context, xmlLayoutResId, 0, width, height);
        this.mode = mode;
    }
}
