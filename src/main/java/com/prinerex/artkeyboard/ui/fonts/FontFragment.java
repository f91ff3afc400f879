package com.prinerex.artkeyboard.ui.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.holder.a_2;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import e1.a0_2;
import e1.d0_2;

import app.keyboard.adapter.StyleAdapter;

import u8.c_2;

import v4.FontFragmentBinding;

public final class FontFragment extends a0_2 {

    /**
     * Set in x and read in H, so x has to run before H or H meets a null binding.
     */
    public FontFragmentBinding binding;

    @Override
    public final void H(View view) {
        c_2.h(view, "view");

        L();
        GridLayoutManager layoutManager = new GridLayoutManager();
        binding.recyclerView.setLayoutManager(layoutManager);

        d0_2 hostActivity = K();
        StyleAdapter adapter = new StyleAdapter(hostActivity);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        c_2.h(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_font, container, false);
        int id;
        id = R.id.font_recyclerview;
        RecyclerView view = (RecyclerView) a_2.f(R.id.font_recyclerview, rootView);
        // A missing view throws here with its resource name, so a stale layout fails at inflation
        // rather than later through the binding.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        // The toolbar is only checked so a layout without it fails early; it is not kept in the
        // binding.
        RelativeLayout toolbar = (RelativeLayout) a_2.f(R.id.toolbar, rootView);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root of fragment_font must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new FontFragmentBinding(root, view, 0);
        c_2.g(root, "binding.root");
        return root;
    }
}
