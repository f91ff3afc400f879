package com.prinerex.artkeyboard.art;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.RepeatBinding;
import app.listeners.ArtFocusListener;
import app.listeners.RepeatArtClickListener;

/**
 * Text repeater: the input text repeated the given number of times, on new lines when the box is
 * checked, comma-separated otherwise. The buttons go through RepeatArtClickListener.
 */
public final class RepeatArtActivity extends AppCompatActivity {
    public RepeatBinding binding;
    public EditText countInput;
    public ClipboardManager clipboardManager;
    // Built by TextAppendRunnable off the main thread, shown by ResetTextRunnable
    public String repeatedText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RepeatBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        countInput = binding.countInput;
        binding.clearButton.setOnClickListener(new RepeatArtClickListener(0, this));
        binding.copyButton.setOnClickListener(new RepeatArtClickListener(1, this));
        binding.shareButton.setOnClickListener(new RepeatArtClickListener(2, this));
        binding.backButton.setOnClickListener(new RepeatArtClickListener(3, this));
        binding.generateButton.setOnClickListener(new RepeatArtClickListener(4, this));
        binding.inputText.setOnFocusChangeListener(new ArtFocusListener(this, 0));
        countInput.setOnFocusChangeListener(new ArtFocusListener(this, 0));
    }
}
