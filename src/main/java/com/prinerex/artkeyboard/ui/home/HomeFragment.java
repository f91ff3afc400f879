/*
 * Builds the home screen. onCreateView inflates fragment_home, checks four required child views
 * and wraps them in a binding. onViewCreated then loads a template ad if ads are enabled and fills
 * the art recycler view with a fixed menu of five categories. Each category is a CategoryItem
 * holding a title and a drawable id, and the list goes to an ArtGridAdapter together with the
 * fragment's context. onDestroyView drops the binding, so the view callbacks only work between
 * onCreateView and onDestroyView.
 */
package com.prinerex.artkeyboard.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import models.CategoryItem;

import com.prinerex.artkeyboard.ad.TemplateView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import databinding.HomeFragmentBinding;

import java.util.ArrayList;

import app.work.AdPrefs;

import helpers.AdHelper;

import app.keyboard.adapter.ArtGridAdapter;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection GrazieInspection*/
public final class HomeFragment extends Fragment {
    /**
     * Filled by onCreateView and cleared by onDestroyView; between onDestroyView and the next
     * onCreateView, any read of it throws NullPointerException.
     */
    public HomeFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // id tracks the lookup in progress, so a failure reports the resource name of the view
        // that was absent rather than the first one checked.
        int id;
        id = R.id.idArtRecycler;
        RecyclerView artRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.idArtRecycler);
        if (artRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.idContainer;
        LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.idContainer);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.idTemplate;
        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.idTemplate);
        if (templateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires the layout's root element to be a ConstraintLayout, otherwise
        // ClassCastException is thrown before the binding is built.
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new HomeFragmentBinding(root, artRecycler, containerLayout, templateView, titleView, 2);
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Return the root view
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // loadAdPrefs is called on every view creation, so the check follows whatever it returns
        // at that moment instead of a value cached in this fragment. When the flag is off, the
        // TemplateView stays as inflated.
        if (AdPrefs.loadAdPrefs(requireContext()).enabled) {
            FragmentActivity activity = requireActivity();
            TemplateView templateView = binding.idTemplate;
            AdHelper.loadTemplate(activity, templateView);
        }

        // 1. Setup RecyclerView
        RecyclerView recyclerView = binding.idArtRecycler;
        requireActivity();
        // requireContext throws IllegalStateException when the fragment is detached, so the
        // adapter never receives a null context.
        Context context = requireContext();

        // 2. Create Menu Items
        ArrayList<CategoryItem> categoryList = new ArrayList<>();

        // The order of the adds sets the display order, from NickName Generator at position 0 to
        // Text Decoration at position 4.
        CategoryItem nickNameItem = new CategoryItem();
        nickNameItem.title = "NickName Generator";
        nickNameItem.iconRes = R.drawable.ic_nicknaem_gen;
        categoryList.add(nickNameItem);
        CategoryItem textArtItem = new CategoryItem();
        textArtItem.title = "Text Art";
        textArtItem.iconRes = R.drawable.ic_textart;
        categoryList.add(textArtItem);

        CategoryItem numberStyleItem = new CategoryItem();
        numberStyleItem.title = "Number Style";
        numberStyleItem.iconRes = R.drawable.ic_numberstyles;
        categoryList.add(numberStyleItem);
        CategoryItem repeaterItem = new CategoryItem();
        repeaterItem.title = "Text Repeater";
        repeaterItem.iconRes = R.drawable.ic_fontrepeter;
        categoryList.add(repeaterItem);
        CategoryItem decorationItem = new CategoryItem();
        decorationItem.title = "Text Decoration";
        decorationItem.iconRes = R.drawable.ic_textdecoration;
        categoryList.add(decorationItem);

        // 3. Setup Adapter
        ArtGridAdapter adapter = new ArtGridAdapter();
        // Both fields are assigned before setAdapter, so the context and the list are in place
        // before the recycler view starts binding rows.
        adapter.context=context;
        adapter.items=categoryList;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference means the fragment no longer holds the old view hierarchy, even
        // if the fragment instance itself lives on.
        binding = null;
    }
}
