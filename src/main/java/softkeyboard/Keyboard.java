package softkeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

/**
 * A keyboard layout loaded from an XML keyboard resource by the framework's Keyboard, with its
 * keys, rows and sizes open as fields. Every key is a KeyboardKey and every row a KeyboardRow.
 * A popup keyboard starts from a template with no rows and gets its keys added to keys and rows.
 */
public class Keyboard extends android.inputmethodservice.Keyboard {

    // keys is the framework's own key list; rows is filled while the framework parses the XML
    // (before field initializers would run), so it has none.
    public ArrayList<KeyboardKey> keys;
    public ArrayList<KeyboardRow> rows;
    public int totalWidth;
    public int totalHeight;
    public int defaultWidth;
    public int defaultHeight;
    public int defaultHorizontalGap;
    public int verticalGap;
    public int displayWidth;

    public Keyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        readSizes();
    }

    public Keyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
        displayWidth = width;
        readSizes();
    }

    private void readSizes() {
        keys = (ArrayList) getKeys();
        if (rows == null) {
            rows = new ArrayList<>();
        }
        totalWidth = super.getMinWidth();
        totalHeight = super.getHeight();
        defaultWidth = getKeyWidth();
        defaultHeight = getKeyHeight();
        defaultHorizontalGap = getHorizontalGap();
        verticalGap = getVerticalGap();
    }

    @Override
    protected android.inputmethodservice.Keyboard.Row createRowFromXml(Resources res, XmlResourceParser parser) {
        KeyboardRow row = new KeyboardRow(res, this, parser);
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rows.add(row);
        return row;
    }

    @Override
    protected android.inputmethodservice.Keyboard.Key createKeyFromXml(Resources res, android.inputmethodservice.Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
        KeyboardKey key = new KeyboardKey(res, (KeyboardRow) parent, x, y, parser);
        ((KeyboardRow) parent).keys.add(key);
        return key;
    }

    @Override
    public int getMinWidth() {
        return totalWidth;
    }

    @Override
    public int getHeight() {
        return totalHeight;
    }

    public void setShiftState(boolean shifted) {
        setShifted(shifted);
    }
}
