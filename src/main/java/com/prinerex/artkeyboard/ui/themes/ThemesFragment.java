package com.prinerex.artkeyboard.ui.themes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.context.holder.a_2;

import c5.ThemeItem;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import e1.a0_2;
import e1.d0_2;

import e5.ThemeSelectListener;

import app.keyboard.adapter.StyleAdapter;

import u8.c_2;

import v4.FontFragmentBinding;

import java.util.ArrayList;

/** @noinspection GrazieInspection*/
public final class ThemesFragment extends a0_2 {

    /**
     * Reuses FontFragmentBinding; only the recycler view is stored, and the toolbar is checked in
     * x and then dropped.
     */
    public FontFragmentBinding binding;
    public StyleAdapter adapter;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        c_2.h(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        int id;
        id = R.id.idThemeRcView;
        RecyclerView recyclerView = (RecyclerView) a_2.f(R.id.idThemeRcView, rootView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        RelativeLayout toolbar = (RelativeLayout) a_2.f(R.id.toolbar, rootView);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new FontFragmentBinding(root, recyclerView, 1);
        c_2.g(root, "binding.root");
        return root;
    }

    @Override
    public final void H(View view) {
        c_2.h(view, "view");

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager();
        binding.recyclerView.setLayoutManager(layoutManager);
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // staggered grid.
        binding.recyclerView.setItemAnimator(null);

        d0_2 hostActivity = K();

        ArrayList<ThemeItem> themeItems = new ArrayList<>();

        // Each entry keeps one number across thumbnail, key and label, such as thumbnail_t3,
        // "bg_theme_3" and "Theme 3". A mismatch pairs a preview with the wrong key. List order is
        // display order, with 13 entries.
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

        adapter = new StyleAdapter(hostActivity, themeItems);
        binding.recyclerView.setAdapter(adapter);

        if (adapter != null) {
            // The listener is built with this fragment and set on the adapter in the same call as
            // setAdapter.
            ThemeSelectListener listener = new ThemeSelectListener(this);
            adapter.payload = listener;
        }
    }

    @Override
    public final void z() {
        // base-class state flag
        F = true;
        // Clearing the binding leaves the fragment with no reference to the old views; any use
        // before the next x throws.
        binding = null;
    }
}
