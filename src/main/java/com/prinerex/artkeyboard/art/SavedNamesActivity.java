/*
 * Shows a list of saved names read from the default shared preferences under the key SavedNames,
 * split on a fixed separator string, in a RecyclerView. The screen also has a back button click
 * handler and a back-press callback. Required child views are checked first, and a missing one
 * aborts onCreate with a NullPointerException naming its ID.
 */
package com.prinerex.artkeyboard.art;

import listeners.ClickHandler;

import navigation.BackCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ItemAdapter;

import layouts.ListScreenBinding;

import java.util.ArrayList;
import java.util.Arrays;

public final class SavedNamesActivity extends AppCompatActivity {

    public ListScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Updated before each lookup so the final exception names the view whose lookup returned
        // null.
        int missingId = 2131361894;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361894);
        if (backButton != null) {
            missingId = 2131362184;
            RecyclerView namesList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362184);
            if (namesList != null) {
                missingId = 2131362199;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362199) != null) {
                    missingId = 2131362466;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362466) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Only the root, back button and list are kept; the other two checked
                        // views only have to exist.
                        binding = new ListScreenBinding(root, backButton, namesList);
                        setContentView(root);

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                        // A missing key gives the empty default, and TextUtils.split returns an
                        // empty array for empty text, so the list starts empty. Trailing
                        // separators yield empty entries. The ArrayList copy makes the list
                        // resizable.
                        ArrayList<String> savedName = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString("SavedNames", ""), "\u201a\u2017\u201a")));
                        // The adapter receives the activity, the code 3 and the mutable list built
                        // above.
                        ItemAdapter adapter = new ItemAdapter(this, 3, savedName);
                        ((RecyclerView) binding.listView).setAdapter(adapter);

                        ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, 10));

                        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 8));
                        return;
                    }
                }
            }
        }
        // missingId names the first required view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
