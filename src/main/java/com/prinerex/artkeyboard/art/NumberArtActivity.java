package com.prinerex.artkeyboard.art;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.TextInputBinding;
import app.keyboard.adapter.ArtStyleAdapter;
import app.listeners.ArtTextWatcher;
import app.model.ArtStyleItem;

import java.util.ArrayList;

/** Number style: the typed digits shown in each of the NumberFonts styles, one row a style. */
public final class NumberArtActivity extends AppCompatActivity {
    public TextInputBinding binding;
    public final ArrayList<ArtStyleItem> styleItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextInputBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.title.setText("Number Style");
        binding.editText.setHint("Enter number");
        binding.backButton.setOnClickListener(v -> finish());
        binding.editText.addTextChangedListener(new ArtTextWatcher(this, 0));
    }

    // The field was emptied: no rows
    public void resetList() {
        styleItems.clear();
        binding.recyclerView.setAdapter(new ArtStyleAdapter(this, styleItems));
    }
}
