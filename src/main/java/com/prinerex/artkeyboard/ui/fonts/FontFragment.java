/*
 * Shows a single-column list of styles. onCreateView inflates the fragment_font layout, checks
 * that the recycler view and toolbar children exist, and stores a binding. onViewCreated then
 * gives that recycler view a one-column grid and a StyleAdapter built with the host activity. The
 * two callbacks share only the binding field, so the setup depends on the framework calling
 * onCreateView before onViewCreated.
 */
package com.prinerex.artkeyboard.ui.fonts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import app.keyboard.adapter.StyleAdapter;

import kotlin.jvm.internal.Intrinsics;

import databinding.FontFragmentBinding;

public final class FontFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated, so onCreateView has to run first or
     * onViewCreated meets a null binding.
     */
    public FontFragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A span count of 1 puts one item in each row, so the grid behaves as a plain vertical
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        binding.recyclerView.setLayoutManager(layoutManager);

        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // adapter never receives a null activity.
        FragmentActivity hostActivity = requireActivity();
        StyleAdapter adapter = new StyleAdapter(hostActivity);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_font, container, false);
        // id is reassigned before each lookup, so the exception message names whichever view was
        // actually missing.
        int id;
        id = R.id.font_recyclerview;
        RecyclerView view = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.font_recyclerview);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The toolbar is looked up only so inflation fails fast if the layout lacks it, because it
        // is not passed into the binding.
        id = R.id.toolbar;
        RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new FontFragmentBinding(root, view, 0);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
