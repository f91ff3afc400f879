package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_font, reused by the Themes tab for fragment_themes: its list.
 */
public final class FontFragmentBinding {
    public final RecyclerView recyclerView;

    public FontFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
    }
}
