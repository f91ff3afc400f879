package softkeyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

/**
 * A row of keys: the framework's Row with its keys and owning keyboard open as fields.
 */
public class KeyboardRow extends android.inputmethodservice.Keyboard.Row {

    public ArrayList<KeyboardKey> keys = new ArrayList<>();
    public Keyboard parent;

    public KeyboardRow() {
        super(null);
    }

    public KeyboardRow(Resources res, Keyboard parent, XmlResourceParser parser) {
        super(res, parent, parser);
        this.parent = parent;
    }
}
