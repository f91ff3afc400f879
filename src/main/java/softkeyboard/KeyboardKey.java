package softkeyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

/**
 * One key: the framework's Key, taking its size from its row.
 */
public class KeyboardKey extends android.inputmethodservice.Keyboard.Key {

    public KeyboardKey(KeyboardRow parent) {
        super(parent);
    }

    public KeyboardKey(Resources res, KeyboardRow parent, int x, int y, XmlResourceParser parser) {
        super(res, parent, x, y, parser);
    }

    public int[] currentDrawableState() {
        return getCurrentDrawableState();
    }
}
