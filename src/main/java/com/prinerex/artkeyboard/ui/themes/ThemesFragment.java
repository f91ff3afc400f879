/*
 * Shows a grid of keyboard themes. onCreateView inflates fragment_themes, checks for the theme
 * recycler view and a toolbar, and keeps a binding. onViewCreated lays the recycler out as a
 * two-column staggered grid, fills it with thirteen hard-coded ThemeItem entries through a
 * StyleAdapter, and then stores a ThemeSelectListener built around this fragment in the adapter's
 * payload field. The adapter is kept in a field that outlives onViewCreated, while the binding is
 * cleared in onDestroyView.
 */
package com.prinerex.artkeyboard.ui.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.model.ThemeItem;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import app.themes.ThemeSelectListener;

import app.keyboard.adapter.StyleAdapter;

import kotlin.jvm.internal.Intrinsics;

import databinding.FontFragmentBinding;

import java.util.ArrayList;

/** @noinspection GrazieInspection*/
public final class ThemesFragment extends Fragment {

    /**
     * Reuses FontFragmentBinding; only the recycler view is stored, and the toolbar is checked in
     * onCreateView and then dropped.
     */
    public FontFragmentBinding binding;
    /**
     * Replaced with a new adapter each time onViewCreated runs. It is not cleared in
     * onDestroyView, so between views it still refers to the previous adapter.
     */
    public StyleAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        // id is updated before each lookup, so the exception message names the view that failed
        // rather than an earlier one.
        int id;
        id = R.id.idThemeRcView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.idThemeRcView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        // The toolbar is required to exist but is not stored, because the binding constructor here
        // takes only the root and the recycler view.
        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new FontFragmentBinding(root, recyclerView, 1);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // With two vertical spans, items fill two columns, and the staggered manager lets rows
        // differ in height by placing each item in the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Removing the item animator makes item changes redraw at once instead of running the
        // default change animations.
        binding.recyclerView.setItemAnimator(null);

        FragmentActivity hostActivity = requireActivity();

        ArrayList<ThemeItem> themeItems = new ArrayList<>();

        // Each entry pairs a thumbnail drawable, a bg_theme_N key and a label. The order of the
        // adds is the grid order, from Theme 1 at position 0 to Theme 13 at position 12.
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t1, "bg_theme_1", "Theme 1"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t2, "bg_theme_2", "Theme 2"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t3, "bg_theme_3", "Theme 3"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t4, "bg_theme_4", "Theme 4"));

        themeItems.add(new ThemeItem(R.drawable.thumbnail_t5, "bg_theme_5", "Theme 5"));

        themeItems.add(new ThemeItem(R.drawable.thumbnail_t6, "bg_theme_6", "Theme 6"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t7, "bg_theme_7", "Theme 7"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t8, "bg_theme_8", "Theme 8"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t9, "bg_theme_9", "Theme 9"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t10, "bg_theme_10", "Theme 10"));

        themeItems.add(new ThemeItem(R.drawable.thumbnail_t11, "bg_theme_11", "Theme 11"));

        themeItems.add(new ThemeItem(R.drawable.thumbnail_t12, "bg_theme_12", "Theme 12"));
        themeItems.add(new ThemeItem(R.drawable.thumbnail_t13, "bg_theme_13", "Theme 13"));

        // The adapter gets both the host activity and the theme list, and it is connected to the
        // recycler view before the listener is attached.
        adapter = new StyleAdapter(hostActivity, themeItems);
        binding.recyclerView.setAdapter(adapter);

        if (adapter != null) {
            // The listener receives this fragment, so it keeps a reference to the fragment for as
            // long as the adapter holds the listener in payload.
            ThemeSelectListener listener = new ThemeSelectListener(this);
            adapter.payload = listener;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding leaves the fragment with no reference to the old views; any use
        // before the next onCreateView throws.
        binding = null;
    }
}
