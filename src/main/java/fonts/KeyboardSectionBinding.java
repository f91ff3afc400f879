package fonts;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the DIY text panel: the text colour list (firstChild) and the font style list
 * (secondChild). The keyboard's settings are appdata.KeyboardSettings.
 */
public final class KeyboardSectionBinding {
    public final LinearLayout root;
    public final RecyclerView firstChild;
    public final RecyclerView secondChild;

    // flags is 0 for every caller
    public KeyboardSectionBinding(LinearLayout root, RecyclerView firstChild, RecyclerView secondChild, int kind, int flags) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }
}
