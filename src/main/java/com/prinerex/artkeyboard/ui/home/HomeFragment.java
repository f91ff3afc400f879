package com.prinerex.artkeyboard.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.context.holder.a_2;

import c5.CategoryItem;

import com.prinerex.artkeyboard.ad.TemplateView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import e1.a0_2;
import e1.d0_2;

import j3.HomeFragmentBinding;

import java.util.ArrayList;

import app.work.ViewDragCallback;

import m2.ParcelReader;

import app.keyboard.adapter.ArtGridAdapter;

import u8.c_2;

/** @noinspection GrazieInspection*/
public final class HomeFragment extends a0_2 {
    /**
     * Filled by x and cleared by z; between z and the next x, any read of it throws
     * NullPointerException.
     */
    public HomeFragmentBinding binding;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        c_2.h(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        int id;
        id = R.id.idArtRecycler;
        RecyclerView artRecycler = (RecyclerView) a_2.f(R.id.idArtRecycler, rootView);
        // Each required view is checked in turn, and the first one absent throws with its resource
        // name, so a layout that lost an ID fails at once.
        if (artRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.idContainer;
        LinearLayout containerLayout = (LinearLayout) a_2.f(R.id.idContainer, rootView);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.idTemplate;
        // The view under idTemplate must be a TemplateView, or this cast throws
        // ClassCastException.
        TemplateView templateView = (TemplateView) a_2.f(R.id.idTemplate, rootView);
        if (templateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView titleView = (TextView) a_2.f(R.id.tvTitle, rootView);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new HomeFragmentBinding(root, artRecycler, containerLayout, templateView, titleView, 2);
        c_2.g(root, "binding.root");
        // Return the root view
        return root;
    }

    @Override
    public final void H(View view) {
        c_2.h(view, "view");

        // The ad template is loaded only when the stored ad setting is enabled; otherwise
        // idTemplate stays as inflated.
        if (ViewDragCallback.loadAdPrefs(L()).enabled) {
            d0_2 activity = K();
            TemplateView templateView = (TemplateView) binding.idTemplate;
            ParcelReader.loadTemplate(activity, templateView);
        }

        // 1. Setup RecyclerView
        RecyclerView recyclerView = (RecyclerView) binding.idArtRecycler;
        K();
        Context context = L();

        // 2. Create Menu Items
        ArrayList<CategoryItem> categoryList = new ArrayList<>();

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
        // Context and items are set before setAdapter, so the adapter already holds its data when
        // the list first binds.
        adapter.context=context;
        adapter.items=categoryList;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void z() {
        // base-class state flag
        F = true;
        // Clearing the binding leaves the fragment with no reference to the old views.
        binding = null;
    }
}
