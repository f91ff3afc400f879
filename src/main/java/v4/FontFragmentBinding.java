package v4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_font, reused by the Themes tab for fragment_themes: the root and its
 * list. kind tells the two apart (0 font, 1 themes).
 */
public final class FontFragmentBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final int kind;

    public FontFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
