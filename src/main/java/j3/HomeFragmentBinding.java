package j3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_home that HomeFragment keeps.
 */
public final class HomeFragmentBinding {
    public final ConstraintLayout root;
    public final View idArtRecycler;
    public final View idContainer;
    public final View idTemplate;
    public final View tvTitle;
    public final int kind;

    public HomeFragmentBinding(ConstraintLayout root, View idArtRecycler, View idContainer, View idTemplate, View tvTitle, int kind) {
        this.root = root;
        this.idArtRecycler = idArtRecycler;
        this.idContainer = idContainer;
        this.idTemplate = idTemplate;
        this.tvTitle = tvTitle;
        this.kind = kind;
    }
}
