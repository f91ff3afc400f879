/*
 * Keeps only the list and the native ad slot of the home tab. root, idContainer, tvTitle and kind
 * are taken by the constructor and dropped, so the caller has to keep the root itself.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.artkeyboard.ad.TemplateView;

/**
 * The views of fragment_home that HomeFragment keeps.
 */
public final class HomeFragmentBinding {
    public final RecyclerView idArtRecycler;
    public final TemplateView idTemplate;

    public HomeFragmentBinding(ConstraintLayout root, RecyclerView idArtRecycler, View idContainer, TemplateView idTemplate, View tvTitle, int kind) {
        this.idArtRecycler = idArtRecycler;
        this.idTemplate = idTemplate;
    }
}
