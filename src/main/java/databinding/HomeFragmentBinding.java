package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_home that HomeFragment keeps.
 */
public final class HomeFragmentBinding {
    public final View idArtRecycler;
    public final View idTemplate;

    public HomeFragmentBinding(ConstraintLayout root, View idArtRecycler, View idContainer, View idTemplate, View tvTitle, int kind) {
        this.idArtRecycler = idArtRecycler;
        this.idTemplate = idTemplate;
    }
}
