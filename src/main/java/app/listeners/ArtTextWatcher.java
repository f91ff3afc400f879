/*
 * Validates and reacts to edits in a text field for one of two screens, chosen by mode: 0 drives a
 * NumberArtActivity and any other value a TextDecorationActivity, with the host cast to that type
 * on every callback. After each edit it shows or clears an empty-field error. On each change it
 * rebuilds the host's list of ArtStyleItem results and installs a fresh ArtStyleAdapter on the
 * host's recyclerView. All state lives in the host: its binding, its result list and, for
 * decorations, its templates.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.keyboard.adapter.ArtStyleAdapter;
import app.databinding.TextInputBinding;
import app.model.ArtStyleItem;

import com.prinerex.artkeyboard.art.NumberArtActivity;
import com.prinerex.artkeyboard.art.TextDecorationActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ArtTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback; a mode that does not match the host's class makes the
     * cast throw ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity host;

    public ArtTextWatcher(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    /**
     * Runs after each edit: an empty, enabled field gets the error message, while a non-empty or
     * disabled field has any error removed. Example: a disabled field that is empty falls through
     * to setError(null).
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        AppCompatActivity activity = this.host;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                NumberArtActivity numberArtActivity = (NumberArtActivity) activity;
                TextInputBinding binding = numberArtActivity.binding;
                Intrinsics.checkNotNull(binding);
                if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                    TextInputBinding enabledBinding = numberArtActivity.binding;
                    Intrinsics.checkNotNull(enabledBinding);
                    if (enabledBinding.editText.isEnabled()) {
                        TextInputBinding errorBinding = numberArtActivity.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.editText.setError("The text field should not be empty");
                        return;
                    }
                }
                TextInputBinding clearBinding = numberArtActivity.binding;
                Intrinsics.checkNotNull(clearBinding);
                clearBinding.editText.setError(null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                TextDecorationActivity textDecorationActivity = (TextDecorationActivity) activity;
                TextInputBinding binding = textDecorationActivity.binding;
                Intrinsics.checkNotNull(binding);
                if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                    TextInputBinding enabledBinding = textDecorationActivity.binding;
                    Intrinsics.checkNotNull(enabledBinding);
                    if (enabledBinding.editText.isEnabled()) {
                        TextInputBinding errorBinding = textDecorationActivity.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.editText.setError("The text field should not be empty");
                        return;
                    }
                }
                TextInputBinding clearBinding = textDecorationActivity.binding;
                Intrinsics.checkNotNull(clearBinding);
                clearBinding.editText.setError(null);
                return;
            }
        }
    }

    /**
     * Only null-checks the sequence; neither mode does anything else before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * Rebuilds the result list from the new text: mode 0 maps digits through 17 glyph styles, and
     * other modes fill each decoration template with the text.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        int index = 0;
        AppCompatActivity activity = this.host;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                NumberArtActivity numberArtActivity = (NumberArtActivity) activity;
                TextInputBinding binding = numberArtActivity.binding;
                Intrinsics.checkNotNull(binding);
                // An empty field skips the rebuild and calls resetList on the host instead.
                if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
                    // Lowercasing uses the default locale and works on the new sequence passed in,
                    // not on the field text checked above.
                    char[] chars = charSequence.toString().toLowerCase(Locale.getDefault()).toCharArray();
                    Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
                    // One output string per style; NumberFonts.strings must hold at least 17
                    // tables, each indexed by digit 0 to 9.
                    String[] styled = new String[17];
                    for (int style = 0; style < 17; style++) {
                        String[] digits = NumberFonts.strings[style];
                        Intrinsics.checkNotNullExpressionValue(digits, "cNumber.strings[i]");
                        StringBuffer stringBuffer = new StringBuffer();
                        // Digits '0'..'9' are replaced by the style's glyphs, others are kept
                        for (char c : chars) {
                            // Subtracting '0' maps '0'..'9' to 0..9, and every other char lands
                            // outside that range. Example: in "a7", 'a' gives 49 and is copied,
                            // while '7' gives 7 and appends digits[7].
                            int digitIndex = c - '0';
                            if (digitIndex < 0 || digitIndex > 9) {
                                stringBuffer.append(c);
                            } else {
                                stringBuffer.append(digits[digitIndex]);
                            }
                        }
                        String result = stringBuffer.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "stringBuffer.toString()");
                        styled[style] = result;
                    }
                    // The host's list is cleared and refilled in place, so the adapter built below
                    // and any earlier one share the same list object.
                    ArrayList list = numberArtActivity.styleItems;
                    list.clear();
                    TextInputBinding currentBinding = numberArtActivity.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    // Re-reads the field; this check and the trim below decide between showing
                    // results and showing the error.
                    if (!TextUtils.isEmpty(currentBinding.editText.getText().toString())) {
                        TextInputBinding inputBinding = numberArtActivity.binding;
                        Intrinsics.checkNotNull(inputBinding);
                        String input = inputBinding.editText.getText().toString();
                        // Trim whitespace and control characters from both ends
                        int last = input.length() - 1;
                        int first = 0;
                        boolean firstFound = false;
                        // Two-phase scan: first advances past leading blanks, then last moves back
                        // over trailing ones, with any char at or below a space counting as blank.
                        // Example: "  12 " ends with first 2 and last 3, giving "12".
                        while (first <= last) {
                            char charAt = input.charAt(!firstFound ? first : last);
                            boolean isBlankChar = charAt < ' ' || charAt == ' ';
                            if (!firstFound) {
                                if (!isBlankChar) {
                                    firstFound = true;
                                } else {
                                    first++;
                                }
                            } else if (!isBlankChar) {
                                break;
                            } else {
                                last--;
                            }
                        }
                        // An all-blank input such as "   " leaves first at 3, past last at 2, so
                        // the substring is empty and the error branch runs.
                        String trimmed = input.subSequence(first, last + 1).toString();
                        Intrinsics.checkNotNull(trimmed);
                        // On non-blank text, all 17 styled strings become items in style order.
                        if (trimmed.length() > 0) {
                            while (index < 17) {
                                list.add(new ArtStyleItem(styled[index]));
                                index++;
                            }
                            // A new adapter is set on every keystroke rather than notifying the
                            // old one.
                            ArtStyleAdapter artStyleAdapter = new ArtStyleAdapter(numberArtActivity, list);
                            TextInputBinding adapterBinding = numberArtActivity.binding;
                            Intrinsics.checkNotNull(adapterBinding);
                            adapterBinding.recyclerView.setAdapter(artStyleAdapter);
                            return;
                        }
                        // Blank-only text leaves the list cleared and marks the field with the
                        // empty-field error.
                        TextInputBinding errorBinding = numberArtActivity.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        errorBinding.editText.setError("The text field should not be empty");
                        return;
                    }
                } else {
                    numberArtActivity.resetList();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                TextDecorationActivity textDecorationActivity = (TextDecorationActivity) activity;
                TextInputBinding binding = textDecorationActivity.binding;
                Intrinsics.checkNotNull(binding);
                // Unlike mode 0, an empty field returns without clearing decoratedItems or
                // resetting anything, so the last results stay as they were.
                if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
                    String text = charSequence.toString();
                    ArrayList list = textDecorationActivity.decoratedItems;
                    list.clear();
                    ArrayList templates = textDecorationActivity.templates;
                    int size = templates.size();
                    while (index < size) {
                        // Templates come from the host's templates list; a template whose text is
                        // null throws at the check.
                        String template = ((ArtStyleItem) templates.get(index)).text;
                        Intrinsics.checkNotNull(template);
                        // Each occurrence of the marker is replaced by the raw, untrimmed text.
                        // Example: template "-- *text here* --" with text "hi" yields "-- hi --";
                        // a template without the marker is added unchanged.
                        String decorated = template.replace("*text here*", text);
                        list.add(new ArtStyleItem(decorated));
                        index++;
                    }
                    // As in mode 0, a fresh adapter replaces the old one on each change.
                    ArtStyleAdapter artStyleAdapter = new ArtStyleAdapter(textDecorationActivity, list);
                    TextInputBinding adapterBinding = textDecorationActivity.binding;
                    Intrinsics.checkNotNull(adapterBinding);
                    adapterBinding.recyclerView.setAdapter(artStyleAdapter);
                    return;
                }
                return;
            }
        }
    }
}
