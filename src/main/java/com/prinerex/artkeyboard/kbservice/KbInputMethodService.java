/*
 * Turns key codes from a custom keyboard view into edits on the focused editor, keeping the
 * current word in a plain-text composing buffer and committing it with the chosen font style
 * applied by letter substitution. A rolling copy of the typed text is kept as well; its last four
 * words are sent to a suggestion manager after a 250 ms delay, and the answers come back through
 * onSuggestionsReceived to fill the candidate adapter. The letters, symbols and shifted-symbols
 * layouts are built in onCreate and held in static fields. onCreateInputView then wires the view,
 * buttons and adapter. onStartInputView picks the layout, the Enter icon and whether suggestions
 * are allowed, all from the editor's input type and action. The platform calls these in lifecycle
 * order, so the layouts exist before the view code switches to them.
 */
package com.prinerex.artkeyboard.kbservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import app.keyboard.adapter.StyleAdapter;

import fonts.FontStyles;
import appdata.KeyboardSettings;

import services.ServiceHolder;

import com.prinerex.artkeyboard.MyApplication;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.goaltech.goaltechaikeyboard.latin.DictionaryFacilitatorImpl;

import suggestion.SuggestionPickCallback;

import app.keyboard.ArtKeyboardService;
import app.keyboard.EmojiInputListener;
import app.keyboard.EmptyList;
import app.keyboard.KeyboardButtonListener;

import softkeyboard.Keyboard;
import keyboardview.KeyboardActionListener;
import keyboardview.ModeKeyboard;

import modes.KeyboardModes;

import popup.EmojiBackspaceListener;

import androidx.core.content.ContextCompat;

import suggestion.SuggestionManager;

import app.emoji.theme.EmojiThemeUtils;

import util.AppExecutors;
import util.SuggestionReceiver;

import workers.CallbackRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the keyboard view's action listener for key codes and as the suggestion manager's
 * receiver; most of its state lives in public fields shared with listener objects built with this
 * instance.
 */
public class KbInputMethodService extends ArtKeyboardService implements KeyboardActionListener, SuggestionReceiver {
    /**
     * Static, so the layouts and currentKeyboard outlive a service instance; onCreate rebuilds
     * them and maps the previous currentKeyboard's mode onto the new objects.
     */
    public static ModeKeyboard symbolsKeyboard;
    public static ModeKeyboard symbolsShiftKeyboard;
    public static ModeKeyboard qwertyKeyboard;
    public static ModeKeyboard currentKeyboard;
    public static SpeechRecognizer speechRecognizer;
    /**
     * True only for auto-complete editors in fullscreen mode; it lets onDisplayCompletions and
     * updateSuggestions fill the strip with the editor's own completions.
     */
    public boolean showCompletions;
    /**
     * Last width seen by onInitializeInterface, used only to tell whether that width changed.
     */
    public int lastMaxWidth;
    /**
     * Millisecond time of a first shift tap, or 0 after caps lock was toggled; a second tap within
     * 600 ms of it toggles caps lock.
     */
    public long lastShiftTapTime;
    /**
     * Loaded from resources in onCreate; a non-letter key code found here commits the current word
     * in onKeyPressed.
     */
    public String wordSeparators;
    /**
     * User setting read once in onCreate; when false, clearSuggestions and updateSuggestions leave
     * the strip untouched.
     */
    public boolean suggestionsEnabled;
    public boolean keyPreviewEnabled;
    public Intent pendingIntent;

    // Predictions
    public SuggestionManager suggestionManager;
    /**
     * Created once in onCreateInputView and reused if the view is rebuilt; its items list is
     * replaced, not edited in place, by the suggestion methods.
     */
    public StyleAdapter candidateAdapter;
    public MyKeyboardView keyboardView;
    /**
     * Set per editor in onStartInputView, false for passwords and auto-complete fields;
     * requestSuggestions sends nothing while it is false.
     */
    public boolean inputEnabled;
    public final Boolean alwaysUpper = Boolean.FALSE;
    /**
     * Holds the unstyled characters of the word being typed; styling is applied only to what is
     * shown or committed, so the buffer can be re-styled after each key.
     */
    public final StringBuilder composingText = new StringBuilder();
    public boolean candidatesShown = false;
    /**
     * Set by onWindowShown and onWindowHidden; requestSuggestions sends nothing while it is false,
     * and onConfigurationChanged re-shows the candidates only while it is true.
     */
    public boolean windowShown = false;
    public boolean pendingReset = false;
    public boolean suggestionInProgress = false;
    /**
     * This is the text sent, trimmed to its last four words, for suggestions. It is reset each
     * time the window is shown and each time input starts on an editor.
     */
    public String typedText = "";
    /**
     * Set after a space or a picked suggestion; the next sent request ends its phrase with a
     * space, then the flag is cleared.
     */
    public boolean afterSpace = false;
    /**
     * Handed to MyApplication in onCreate, as applicationListener is, so other components can
     * reach this service.
     */
    public final EmojiInputListener suggestionListener = new EmojiInputListener(this);
    public final ServiceHolder applicationListener = new ServiceHolder(this, 24);
    public final SuggestionPickCallback suggestionPickCallback = new SuggestionPickCallback(this, 21);
    /**
     * These two are installed as the inherited emoji listeners each time the emoji panel is
     * toggled.
     */
    public final EmojiInputListener emojiInputListener = new EmojiInputListener(this);
    public final EmojiBackspaceListener emojiBackspaceListener = new EmojiBackspaceListener(this, 28);
    /**
     * Built with no looper argument, so it binds to the thread that constructs the service, the
     * main thread, and posting to it moves suggestion results onto the UI thread.
     */
    public final Handler mainHandler = new Handler();

    public KbInputMethodService() {
        packageName = "Ads";
        score_text = null;
    }

    /**
     * May be called from the suggestion worker, so the flag is cleared at once and the strip is
     * updated later on the main thread; the array is copied into a mutable ArrayList that
     * updateSuggestions then copies again.
     */
    @Override
    public final void onSuggestionsReceived(String[] suggestions) {
        // Set the suggestion flag to false
        suggestionInProgress = false;

        // Use a Handler to update the UI thread safely
        mainHandler.post(() -> {
            updateSuggestions(new ArrayList<>(Arrays.asList(suggestions)));
            candidateAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Empties the strip by assigning a new empty list instead of clearing the old one, so any list
     * handed out earlier is left as it was.
     */
    public final void clearSuggestions() {
        if (suggestionsEnabled) {
            ArrayList<String> suggestions = new ArrayList<>();

            suggestions.add(composingText.toString());

            StyleAdapter adapter = candidateAdapter;
            if (adapter != null) {
                adapter.items = new ArrayList<>();
                adapter.notifyDataSetChanged();
                candidateAdapter.notifyDataSetChanged();
            }
        }
    }

    // Commits the composing text with the selected font style applied
    public final void commitComposing(InputConnection inputConnection) {

        // With an empty buffer nothing is committed and no request is made. Otherwise the styled
        // string replaces the editor's composing region, and only after that is the plain buffer
        // emptied and a next-word request sent. An exception, such as one from a null connection,
        // is printed and swallowed before the buffer is cleared, so the buffer keeps its text.
        try {
            if (composingText.length() > 0) {

                // Apply font styling
                String styledText = applyFont(composingText.toString());

                // Commit styled text
                inputConnection.commitText(styledText, 1);

                composingText.setLength(0);
                requestSuggestions();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the default language en_US, a symbols layout stays active and anything else becomes the
     * letters layout; for other languages currentKeyboard is returned as it stands.
     */
    public final ModeKeyboard resolveLanguageKeyboard() {
        String countryId = ((SharedPreferences) KeyboardSettings.of(getApplicationContext()).preferences)
                .getString("selected_lang", "en_US");

        if (countryId.equals("en_US")) {
            // Reset to the letters layout unless a symbols layout is active
            if (currentKeyboard != symbolsKeyboard && currentKeyboard != symbolsShiftKeyboard) {
                currentKeyboard = qwertyKeyboard;
            }
        } else {
            if (currentKeyboard == symbolsKeyboard && currentKeyboard == symbolsShiftKeyboard) {
                currentKeyboard = qwertyKeyboard;
            }
        }

        return currentKeyboard;
    }

    /**
     * Re-reads the style (default -1) and the on/off setting (default true) on each call and also
     * stores them in MyKeyboardView's static fields, so the view and onKeyPressed see the latest
     * values.
     */
    public final String applyFont(String input) {

        int style = MyKeyboardView.keyStyle = KeyboardSettings.of(this).getInt(-1, "defaul_style");
        boolean fontState = MyKeyboardView.fontEnabled = KeyboardSettings.of(this).getBoolean("is_font", true);

        // An unset style reads as -1 and style 0 is plain, so both return the input unchanged,
        // case included.
        if (style < 1 || !fontState) {
            // No font styling needed for default (0) or if styling is disabled
            return input;
        }

        // The input is lowercased first, so 'H' and 'h' map to the same glyph.
        // FontStyles.strings[style] must hold at least 26 entries, one for each of 'a'..'z'.
        char[] normalFont = input.toLowerCase().toCharArray();
        // Retrieve the selected style fonts
        String[] outputFont = FontStyles.strings[style];

        StringBuffer styledText = new StringBuffer();

        // Replace characters based on selected font style
        for (char ch : normalFont) {
            // For "hi!" with style 2, 'h' gives index 7 and 'i' index 8, so strings[2][7] and
            // strings[2][8] are appended, while '!' gives 33-97 = -64 and is kept; letters outside
            // a to z, such as 'é' at index 136, are also kept.
            int index = ch - 'a';
            if (index >= 0 && index <= 25) {
                styledText.append(outputFont[index]); // Append styled character
            } else {
                styledText.append(ch); // Keep non-alphabet characters unchanged
            }
        }

        return styledText.toString();
    }

    /**
     * Trims typedText by one character first, then picks one of three cases by buffer length. A
     * buffer such as "cat" becomes "ca" and is re-shown as plain composing text. A one-character
     * buffer is emptied and its composing region replaced with "". An empty buffer sends a DEL key
     * event so the editor deletes its own text.
     */
    public final void handleBackspace() {

        InputConnection inputConnection;
        StringBuilder composingText;
        inputConnection = getCurrentInputConnection();
        composingText = this.composingText;
        try {
            if (typedText.length() > 0) {
                typedText = typedText.substring(0, typedText.length() - 1);
                requestSuggestions();
            }
            int composed = composingText.length();

            if (composed > 1) {
                composingText.delete(composed - 1, composed);
                inputConnection.setComposingText(composingText, 1);

                requestSuggestions();
            }
            else if (composed > 0) {
                composingText.setLength(0);
                inputConnection.commitText("", 0);
                requestSuggestions();
            }
            else {
                sendKeyPress(KeyEvent.KEYCODE_DEL);
            }
            // Once no word is being composed, the strip is cleared, and if the character before
            // the cursor is '.' or there is none, as at the start of a field, auto-shift is
            // re-evaluated on the letters layout. A null from getTextBeforeCursor throws and is
            // swallowed by the catch below, together with any other failure.
            if (composingText.length() == 0) {
                clearSuggestions();
                String textBeforeCursor = inputConnection.getTextBeforeCursor(1, 1).toString();

                if (textBeforeCursor.equalsIgnoreCase(".") ||
                        textBeforeCursor.equalsIgnoreCase("")) {
                    if (currentKeyboard == qwertyKeyboard) {
                        updateAutoShiftState(getCurrentInputEditorInfo());
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a down and an up event with the same key code, as a hardware key would, fetching the
     * connection anew for each event.
     */
    public final void sendKeyPress(int key) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    // Main key handling, applying the font style while typing
    public final void onKeyPressed(int primaryCode) {
        // A key preview still showing is dismissed before the key is handled.
        if (keyboardView.popupShowing) {
            keyboardView.dismissPreview();
        }

        // Word separators and space commit the current word
        if (!Character.isLetter(primaryCode)) {
            char separator = (char) primaryCode;
            // Read as (separator and not newline) or space: space commits the word even if it is
            // not listed as a separator, and code 10 never takes this branch, so Enter is handled
            // further down.
            if (wordSeparators.contains(String.valueOf(separator)) && primaryCode != 10 || primaryCode == 32) {
                if (composingText.length() > 0) {
                    commitComposing(getCurrentInputConnection());
                }
                if (primaryCode == 32) {
                    clearSuggestions();
                    afterSpace = true;
                    typedText = typedText + " ";
                }
                if (primaryCode == 10) {
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);
                } else if (primaryCode >= 48 && primaryCode <= 57) {
                    // Digits map to KEYCODE_0..KEYCODE_9
                    sendKeyPress(primaryCode - 41);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf(separator), 1);
                }
                composingText.append(separator);
                requestSuggestions();
                return;
            }
        }

        // Reached only when '.' is not among wordSeparators, since the separator branch returns
        // first.
        if (primaryCode == 46) {

            String recentText = getCurrentInputConnection().getTextBeforeCursor(1, 1).toString();

            // For editor text "Hi " the space is removed so the period joins the word, giving
            // "Hi." rather than "Hi .".
            if (recentText.equalsIgnoreCase(" ")) {
                // This deletes the space before the cursor, so '.' attaches to the previous word.
                getCurrentInputConnection().deleteSurroundingText(1, 0); // Delete last space
                composingText.append(".");
                getCurrentInputConnection().setComposingText(composingText, 1);
                typedText = typedText + ".";
            } else {
                composingText.append(".");
                getCurrentInputConnection().setComposingText(composingText, 1);
                // A buffer holding '@', such as "name@mail", gets no space after the period, so an
                // address can go on; otherwise a space follows and the letters layout is shifted
                // for the next sentence.
                if (!composingText.toString().contains("@")) {

                    composingText.append(" ");
                    getCurrentInputConnection().setComposingText(composingText, 1);

                    if (currentKeyboard == qwertyKeyboard) {
                        // Flips shift unless caps lock is on, in which case shift stays on.
                        boolean state = keyboardView.capsLock || !keyboardView.isShifted();
                        keyboardView.setShifted(state);
                        updateAutoShiftState(getCurrentInputEditorInfo());
                    }
                }

            }

            // The word and its period are committed with the font style, as other words are.
            commitComposing(getCurrentInputConnection());
        } else if (primaryCode == 30) {
            composingText.append(",");

            typedText = typedText + ",";

            getCurrentInputConnection().setComposingText(composingText, 1);
            if (composingText.length() > 0) {
                commitComposing(getCurrentInputConnection());
            }
        } else if (primaryCode == -5) {
            try {
                handleBackspace();

            } catch (Exception ignored) {
            }
        } else if (primaryCode == -1) {

            // alwaysUpper is the constant FALSE, so only the layout decides the branch: the
            // symbols layouts swap with each other, and the letters layout handles single and
            // double taps.
            if (keyboardView != null) {
                Keyboard currentKeyboard1 = keyboardView.getKeyboard();
                if (qwertyKeyboard != currentKeyboard1 && !alwaysUpper) {
                    if (currentKeyboard1 == symbolsKeyboard) {
                        currentKeyboard1.setShiftState(true);

                        currentKeyboard = symbolsShiftKeyboard;
                        setKeyboardLayout(currentKeyboard);

                        symbolsShiftKeyboard.setShiftState(true);
                    } else if (currentKeyboard1 == symbolsShiftKeyboard) {

                        currentKeyboard1.setShiftState(false);
                        currentKeyboard = symbolsKeyboard;
                        setKeyboardLayout(currentKeyboard);
                        symbolsKeyboard.setShiftState(false);
                    }
                } else {
                    long currentTime = System.currentTimeMillis();

                    // A second tap within 600 ms toggles caps lock
                    if (lastShiftTapTime + 600 > currentTime) {
                        keyboardView.setCapsLock(!keyboardView.capsLock);
                        lastShiftTapTime = 0;
                    } else {
                        if (keyboardView.capsLock) {
                            keyboardView.setCapsLock(!keyboardView.capsLock);
                            lastShiftTapTime = 0;
                        } else {

                            lastShiftTapTime = currentTime;

                        }
                    }
                    // Update shift/caps state
                    boolean state = keyboardView.capsLock || !keyboardView.isShifted();
                    keyboardView.setShifted(state);
                }
            }

        } else if (primaryCode == 10) {
            EditorInfo editorInfo = getCurrentInputEditorInfo();
            // Masking in IME_FLAG_NO_ENTER_ACTION means an editor that sets it never equals an
            // action constant: for example IME_ACTION_SEARCH with that flag falls to the default
            // case and sends a plain Enter.
            int imeOptions = editorInfo.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);

            switch (imeOptions) {
                case EditorInfo.IME_ACTION_GO:
                    // performEditorAction returns false when the connection is no longer valid;
                    // the Enter key event is then sent instead.
                    if (!getCurrentInputConnection().performEditorAction(EditorInfo.IME_ACTION_GO)) {
                        sendKeyPress(KeyEvent.KEYCODE_ENTER);  // Fallback to default action
                    }
                    break;

                case EditorInfo.IME_ACTION_SEARCH:
                    if (!getCurrentInputConnection().performEditorAction(EditorInfo.IME_ACTION_SEARCH)) {
                        sendKeyPress(KeyEvent.KEYCODE_ENTER);  // Fallback to default action
                    }
                    break;

                case EditorInfo.IME_ACTION_SEND:
                    if (!getCurrentInputConnection().performEditorAction(EditorInfo.IME_ACTION_SEND)) {
                        sendKeyPress(KeyEvent.KEYCODE_ENTER);  // Fallback to default action
                    }
                    break;

                case EditorInfo.IME_ACTION_NEXT:
                    if (!getCurrentInputConnection().performEditorAction(EditorInfo.IME_ACTION_NEXT)) {
                        sendKeyPress(KeyEvent.KEYCODE_ENTER);  // Fallback to default action
                    }
                    break;

                default:
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);  // For newlines/custom layouts
                    break;
            }

        } else if (primaryCode == -3) {
            // The word is committed before the keyboard hides, so typed text is not lost.
            commitComposing(getCurrentInputConnection());
            requestHideSelf(0);
            keyboardView.resetKeys();

        } else if (primaryCode == -2 && keyboardView != null) {
            // Returning to letters re-applies the typeface and refreshes the keys; entering
            // symbols starts unshifted.
            Keyboard currentKeyboard1 = keyboardView.getKeyboard();
            if (currentKeyboard1 == symbolsKeyboard || currentKeyboard1 == symbolsShiftKeyboard) {

                currentKeyboard = qwertyKeyboard;
                setKeyboardLayout(currentKeyboard);

                keyboardView.applyTypeface();
                keyboardView.refreshKeys();

            } else if (currentKeyboard1 == qwertyKeyboard) {
                currentKeyboard = symbolsKeyboard;
                setKeyboardLayout(currentKeyboard);

                symbolsKeyboard.setShiftState(false);
            }
        } else if (primaryCode != -20000) {
            // The emoji listeners are installed before the panel is toggled. A visible panel has
            // its recent emoji saved and the keyboard shown; otherwise the panel is shown and the
            // keyboard hidden.
            if (primaryCode == -10000) {
                // Toggle between the emoji panel and the keyboard
                EmojiBackspaceListener listener = emojiBackspaceListener;
                EmojiInputListener inputListener = emojiInputListener;
                if (inputListener != null && listener != null) {
                    emojiListener = inputListener;
                    backspaceListener = listener;
                } else {
                    emojiListener = null;
                    backspaceListener = null;
                }

                if (emojiController.view.getVisibility() == View.VISIBLE) {
                    emojiController.saveRecents();
                    keyboard.setVisibility(View.VISIBLE);
                } else {
                    emojiController.view.setVisibility(View.VISIBLE);
                    keyboard.setVisibility(View.INVISIBLE);
                }
            } else {
                try {

                    int code = primaryCode;
                    // Uppercasing depends on the shift state and happens only while the input view
                    // is shown.
                    if (isInputViewShown() && keyboardView.isShifted()) {
                        code = Character.toUpperCase(code);
                    }
                    if (Character.isLetter(code)) {
                        composingText.append((char) code);
                        // keyStyle is the value cached by the last applyFont call. In search
                        // editors lockedState is true, so the composing preview stays plain, while
                        // commitComposing still styles the committed text.
                        if (MyKeyboardView.keyStyle > 0 && !MyKeyboardView.lockedState) {

                            getCurrentInputConnection().setComposingText(applyFont(composingText.toString()), 1);

                        } else {

                            getCurrentInputConnection().setComposingText(composingText.toString(), 1);
                        }
                        typedText += (char) code;
                        // Re-checked after each letter, so a shift set for a sentence start turns
                        // off after the first capital when the editor no longer asks for caps.
                        updateShiftState(getCurrentInputEditorInfo());
                        requestSuggestions();
                    } else {
                        // Non-letter characters that are not separators join the word unstyled,
                        // with no shift update.
                        composingText.append((char) code);
                        typedText += (char) code;
                        getCurrentInputConnection().setComposingText(composingText, 1);
                        requestSuggestions();
                    }
                } catch (final Exception ignored) {
                }
            }
        }

    }

    /**
     * Does nothing without a connection. A pending word is committed first, and the batch edit
     * makes the editor treat it and the new text as one change before the shift state is
     * re-checked.
     */
    public final void commitSequence(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;

        ic.beginBatchEdit();
        if (composingText.length() > 0) {
            commitComposing(ic);
        }
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * The suggestion plus a space replaces the buffer and, through commitComposing, the editor's
     * composing region, so the partly typed word is overwritten.
     */
    public final void pickSuggestion(String suggestion) {
        // Step 1: Reset the composingText and append the new suggestion
        composingText.setLength(0); // Clear the existing text
        composingText.append(suggestion).append(" "); // Append the suggestion along with a space

        if (typedText.length() > 0) {
            char lastChar = typedText.charAt(typedText.length() - 1);
        }

        // Step 2: Replace the last typed word with the suggestion
        typedText = typedText.trim(); // Remove trailing spaces
        // For typedText "i am goi" and pick "going", the last space is at 4, leaving "i am", so
        // typedText becomes "i am going ". With no space, "goi" becomes " going ".
        int lastSpaceIndex = typedText.lastIndexOf(' '); // Find last word start
        String precedingText = lastSpaceIndex != -1 ? typedText.substring(0, lastSpaceIndex) : "";
        typedText = precedingText + " " + suggestion + " ";

        // Step 3: Commit the selected suggestion to the current input connection
        commitComposing(getCurrentInputConnection());

        // Step 4: Clear previous suggestions and reset keyboard state
        clearSuggestions();
        afterSpace = true; // Set the afterSpace flag to true
        requestSuggestions();

    }

    /**
     * Every layout switch also clears the strip.
     */
    public final void setKeyboardLayout(ModeKeyboard layout) {
        clearSuggestions();
        keyboardView.setKeyboard(layout);
    }

    /**
     * Results are shown only for fields that allow input suggestions or show the editor's
     * completions, and when the user setting is on. Null or empty results leave an empty list.
     */
    public final void updateSuggestions(final ArrayList suggestions) {

        if (inputEnabled || showCompletions) {
            if (suggestionsEnabled) {
                // A new list is assigned each time, so the adapter never shares a list with the
                // caller.
                ArrayList list = new ArrayList();
                if (suggestions != null && suggestions.size() > 0) {
                    list.addAll(suggestions);
                    candidateAdapter.items = list;
                    candidateAdapter.notifyDataSetChanged();
                } else {
                    isExtractViewShown();
                }
                if (candidateAdapter != null) {
                    candidateAdapter.items = list;
                    candidateAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {

            // Outside fullscreen, the app's content area ends where the visible keyboard area
            // starts, candidates included, so that area does not cover the editor's content.
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("ContentValues", "onConfigurationChanged: " + windowShown);
        // After a rotation the candidates view is shown again, but only if the keyboard window is
        // up.
        if (windowShown) {
            setCandidatesViewShown(true);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DisplayMetrics displayMetrics;

        suggestionManager = new SuggestionManager(11);

        // Create a listener for suggestions
        EmojiInputListener candidateListener =
                new EmojiInputListener(this);

        // Copy the bundled dictionary databases on first run
        String dbPath = getFilesDir().getPath() + "/db/";
        File dbFolder = new File(dbPath);
        if (!dbFolder.exists()) {
            try {
                AssetManager assetManager = getAssets();
                String[] files = assetManager.list("db");
                if (dbFolder.mkdirs()) {
                    for (String file : files) {

                        InputStream inputStream = assetManager.open("db/" + file);
                        OutputStream outputStream = new FileOutputStream(dbPath + file);

                        // Each asset is copied in 1 KB chunks; a failed copy is printed and the
                        // loop goes on to the next file.
                        byte[] buffer = new byte[1024];
                        int length;

                        try {
                            while ((length = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, length);
                            }
                            outputStream.flush();
                            outputStream.close();
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Load the dictionary in the background
        DictionaryFacilitatorImpl dictionaryFacilitator = (DictionaryFacilitatorImpl) suggestionManager.dictionaryFacilitator;
        // The load runs on AppExecutors.executor, so onCreate returns without waiting; it is
        // queued only after the copy above has finished.
        AppExecutors.executor.execute(new CallbackRunnable(dictionaryFacilitator, this, suggestionManager, 8));

        // Set listener for suggestions
        suggestionManager.listener = candidateListener;
        wordSeparators = getResources().getString(R.string.word_separators);
        MyApplication myApplication = (MyApplication) getApplicationContext();
        // Registers these holders on the application object so code outside the service can reach
        // it.
        myApplication.keyboardService = applicationListener;

        myApplication.emojiInputListener = suggestionListener;

        // Stored preference values

        boolean isSoundOn = KeyboardSettings.of(getApplicationContext()).getBoolean("sound_key", false);

        boolean isVibrationOn = KeyboardSettings.of(getApplicationContext()).getBoolean("vibration_key", false);

        // Suggestion and preview settings are read once here, so changes take effect only when the
        // service is created again.
        suggestionsEnabled = KeyboardSettings.of(getApplicationContext()).getBoolean("suggstions_key", true);
        keyPreviewEnabled = KeyboardSettings.of(getApplicationContext()).getBoolean("keyboard_key_preview", true);

        float soundAmount = ((SharedPreferences) KeyboardSettings.of(getApplicationContext()).preferences)
                .getFloat("sound_amount_key", 1.0F);
        int vibrationAmount = KeyboardSettings.of(getApplicationContext()).getInt(10, "vibration_amount_key");

        int keyboardSize = KeyboardSettings.of(getApplicationContext()).getInt(1, "keyboard_size_key");

        Log.e("ContentValues", "initKeyBoards: " + keyboardSize);
        displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

        // Any orientation other than portrait, undefined included, uses the landscape fractions.
        boolean isLandscape = getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
        // Keyboard height as a fraction of the screen height
        int screenHeight = 0;

        // The stored size, default 1, picks a fraction of the screen height: size 1 on a 2000 px
        // portrait screen gives 0.23 * 2000 = 460 px, and size 4 on a 1080 px landscape screen
        // gives (int) 453.6 = 453. A size outside 1 to 5 leaves the height at 0.
        switch (keyboardSize) {
            case 1:

                float height = isLandscape ? 0.33f : 0.23f;

                int calculatedHeight = (int) (displayMetrics.heightPixels * height);

                screenHeight = calculatedHeight;
                break;
            case 2:
                float height2 = isLandscape ? 0.30f : 0.20f;
                int calculatedHeight2 = (int) (displayMetrics.heightPixels * height2);

                screenHeight = calculatedHeight2;
                break;
            case 3:

                float height3 = isLandscape ? 0.35f : 0.25f;

                int calculatedHeight3 = (int) (displayMetrics.heightPixels * height3);

                screenHeight = calculatedHeight3;
                break;
            case 4:

                float height4 = isLandscape ? 0.42f : 0.28f;
                int calculatedHeight4 = (int) (displayMetrics.heightPixels * height4);

                screenHeight = calculatedHeight4;
                break;
            case 5:

                float height5 = isLandscape ? 0.46f : 0.30f;
                int calculatedHeight5 = (int) (displayMetrics.heightPixels * height5);

                screenHeight = calculatedHeight5;
                break;
            default:

                break;
        }

        // All three layouts are rebuilt on each creation with the full screen width and the
        // computed height.
        qwertyKeyboard = new ModeKeyboard(this, R.xml.qwerty_keys_layout, displayMetrics.widthPixels, screenHeight, 1);
        symbolsKeyboard = new ModeKeyboard(this, R.xml.qwerty_symbols, displayMetrics.widthPixels, screenHeight, 2);
        symbolsShiftKeyboard = new ModeKeyboard(this, R.xml.qwerty_symbols_shift, displayMetrics.widthPixels, screenHeight, 3);

        // A layout left over from an earlier instance is mapped, through its mode index, to the
        // matching new layout, so the user returns to the same kind of layout; an unknown index or
        // no earlier layout gives letters.
        if (currentKeyboard != null) {
            switch (KeyboardModes.modeIndex(currentKeyboard.mode)) {
                case 0:
                    currentKeyboard = qwertyKeyboard;
                    break;
                case 1:
                    currentKeyboard = symbolsKeyboard;

                    break;
                case 2:
                    currentKeyboard = symbolsShiftKeyboard;

                    break;
                default:
                    currentKeyboard = qwertyKeyboard;
                    break;
            }
        }
        else {
            currentKeyboard = qwertyKeyboard;
        }
        // Guarded, since the view field is assigned only in onCreateInputView.
        if (keyboardView != null) {

            keyboardView.setKeyboard(currentKeyboard);
        }

    }

    @Override
    public final View onCreateInputView() {
        // The super call's return is ignored; its inherited fields (keyboard, buttons,
        // suggestionList, rootView) are used below, and rootView is what gets returned.
        super.onCreateInputView();
        Log.e("ContentValues", "onCreateInputView: ");

        keyboardView = keyboard;
        if (keyboardView != null) {
            keyboardView.setOnKeyboardActionListener(this);
        }

        String keyboardCountry = ((SharedPreferences) KeyboardSettings.of(getApplicationContext()).preferences)
                .getString("selected_lang", "en_US");

        // Only en_US forces the letters layout here; other languages keep currentKeyboard as
        // onCreate left it.
        if (keyboardCountry.equalsIgnoreCase("en_US")) {
            keyboardView.applyTypeface();
            setKeyboardLayout(qwertyKeyboard);
            currentKeyboard = qwertyKeyboard;
        }

        fontButton.setOnClickListener(new KeyboardButtonListener(this, 0));

        menuButton.setOnClickListener(new KeyboardButtonListener(this, 1));

        if (voiceImage != null) {

            voiceImage.setOnClickListener(new KeyboardButtonListener(this, 2));

        }

        // The adapter is kept across view rebuilds, starting from an empty list, with the pick
        // callback routing taps on suggestions.
        if (candidateAdapter == null) {
            candidateAdapter = new StyleAdapter(getApplicationContext(), new EmptyList(), suggestionPickCallback);
        }
        // Attach the adapter to the RecyclerView
        suggestionList.setAdapter(candidateAdapter);

        return rootView;
    }

    @Override
    public final void onCurrentInputMethodSubtypeChanged(InputMethodSubtype newSubtype) {

        // Check that the keyboard isn't null before applying
        if (keyboardView != null) {

            // The space key shows the new subtype. Unless the stored language is an empty string,
            // letters are restored, which also clears the strip.
            keyboardView.setSubtypeOnSpaceKey(newSubtype);
            if (!((SharedPreferences) KeyboardSettings.of(getApplicationContext()).preferences)
                    .getString("selected_lang", "en_US").isEmpty()) {
                setKeyboardLayout(currentKeyboard = qwertyKeyboard);
            }
        }

    }

    @Override
    public final void onDisplayCompletions(final CompletionInfo[] completions) {
        if (showCompletions) {
            // A null array empties the strip through updateSuggestions; null entries in the array
            // are skipped.
            if (completions == null) {
                updateSuggestions(null);
                return;
            }

            final ArrayList<String> displayCompletions = new ArrayList<>();
            final ArrayList list = new ArrayList<>();
            for (final CompletionInfo ci : completions) {
                if (ci != null) {
                    Log.e("ContentValues", "onDisplayCompletions: " + ci.getText().toString());

                    displayCompletions.add(ci.getText().toString());
                    list.add(ci.getText().toString());
                }
            }
            updateSuggestions(displayCompletions);
        }
    }

    @Override
    public final boolean onEvaluateInputViewShown() {
        return super.onEvaluateInputViewShown();
    }

    @Override
    public final void onFinishInput() {
        // The buffer is dropped without a commit, the candidates are hidden and the keys reset for
        // the next editor.
        super.onFinishInput();
        composingText.setLength(0);
        requestSuggestions();
        setCandidatesViewShown(false);

        if (keyboardView != null) {
            keyboardView.resetKeys();
        }

    }

    @Override
    public final void onInitializeInterface() {
        // Only tracks width changes once the layouts exist; the layouts are not rebuilt here when
        // the width changes.
        if (qwertyKeyboard != null) {

            int displayWidth = getMaxWidth();
            Log.e("ContentValues", "onInitializeInterface: not changed ");
            if (displayWidth == lastMaxWidth) return;
            Log.e("ContentValues", "onInitializeInterface: space changed ");
            lastMaxWidth = displayWidth;

        }
    }

    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        typedText = "";
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);

        Log.e("ContentValues", "onStartInputView: ");

        // Each new editor starts on the keyboard, not the emoji panel, with an empty strip and
        // candidates shown.
        if (emojiLayout != null) {
            emojiLayout.setVisibility(View.GONE);

        }

        if (keyboard.getVisibility() == View.INVISIBLE) {
            keyboard.setVisibility(View.VISIBLE);
        }

        clearSuggestions();
        if (!candidatesShown) {
            setCandidatesViewShown(true);
        }

        // Update the enter key icon for the editor's action
        MyKeyboardView view = keyboardView;
        // Same masking as the Enter key, so the icon matches what Enter will do. The icon is
        // reloaded only when the action differs from the one last applied.
        int imeAction = getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        if (view.imeAction != imeAction) {
            // The new icon takes the old icon's bounds so the key draws it in the same place; with
            // no earlier icon the bounds are empty.
            Rect emptyBounds = new Rect(0, 0, 0, 0);
            Drawable drawable = view.enterIcon;
            Rect bounds = drawable != null ? drawable.getBounds() : emptyBounds;
            if (imeAction == EditorInfo.IME_ACTION_SEARCH) {
                view.enterIcon = ContextCompat.getDrawable(view.getContext(), 2131231214);
                view.enterIcon.setBounds(bounds);
                // Search fields set lockedState so typing there shows plain composing text; other
                // actions clear it.
                MyKeyboardView.lockedState = true;
            } else if (imeAction == EditorInfo.IME_ACTION_GO || imeAction == EditorInfo.IME_ACTION_SEND) {
                view.enterIcon = ContextCompat.getDrawable(view.getContext(), 2131231216);
                view.enterIcon.setBounds(bounds);
                MyKeyboardView.lockedState = false;
            } else {
                view.enterIcon = ContextCompat.getDrawable(view.getContext(), 2131231172);
                view.enterIcon.setBounds(bounds);
                MyKeyboardView.lockedState = false;
            }
            view.imeAction = imeAction;
            view.enterIcon.setColorFilter(
                    ((Integer) EmojiThemeUtils.resolveThemeResource(view.getContext(), view.themeName, 13, 0, 0, -1, 0)).intValue(),
                    PorterDuff.Mode.SRC_IN);
        }

        composingText.setLength(0);
        requestSuggestions();
        // Both flags are reset and then set from the input class. For text, a password variation
        // turns suggestions off, an email or URI variation turns them on, and the auto-complete
        // flag, checked last, turns them off again and shows the editor's completions only in
        // fullscreen.
        inputEnabled = false;
        showCompletions = false;
        int inputTypeCode = editorInfo.inputType & InputType.TYPE_MASK_CLASS;
        switch (inputTypeCode) {
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = resolveLanguageKeyboard();

                inputEnabled = true; // Allow suggestions for text.
                int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    inputEnabled = false;

                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {

                    inputEnabled = true;

                }
                if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    inputEnabled = false;

                    showCompletions = isFullscreenMode(); // Pass completions to user only in fullscreen mode.
                }
                updateShiftState(editorInfo);
                break;
            // Number, phone and date fields open on the symbols layout with suggestions off and no
            // shift update.
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = symbolsKeyboard;
                break;
            default:
                currentKeyboard = resolveLanguageKeyboard();
                updateShiftState(editorInfo);
                break;
        }
        setKeyboardLayout(currentKeyboard);

        if (currentKeyboard == qwertyKeyboard) {
            keyboardView.applyTypeface();
        } else {
            keyboardView.applyTypeface();
        }

        // On letters, shift is flipped unless caps lock is on, then re-derived from the editor's
        // caps mode at the cursor.
        if (currentKeyboard == qwertyKeyboard) {
            boolean state = keyboardView.capsLock || !keyboardView.isShifted();
            keyboardView.setShifted(state);
            updateAutoShiftState(getCurrentInputEditorInfo());
        }

    }

    @Override
    public final void onUpdateSelection(
            int oldSelStart,
            int oldSelEnd,
            int newSelStart,
            int newSelEnd,
            int candidatesStart,
            int candidatesEnd) {

        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        // Check if composing text exists
        if (composingText.length() > 0) {
            // If the selection moved away from the composing region, commit the text.
            if (newSelStart != candidatesEnd || newSelEnd != candidatesEnd) {
                composingText.setLength(0);
                requestSuggestions();
                InputConnection inputConnection = getCurrentInputConnection();
                if (inputConnection != null) {
                    inputConnection.finishComposingText();
                }
            }
        }
    }

    @Override
    public final void onWindowHidden() {
        super.onWindowHidden();

        try {

            // Closing the window dismisses any preview and clears windowShown, which stops further
            // suggestion requests; any exception here is swallowed.
            if (keyboardView.popupShowing) {
                keyboardView.dismissPreview();
            }
            MyApplication myApplication = (MyApplication) this.getApplicationContext();
            myApplication.getClass();

            windowShown = false;

        } catch (final Exception ignored) { }
    }

    @Override
    public final void onWindowShown() {
        super.onWindowShown();
        // Resetting typedText means suggestions start from scratch each time the window opens.
        this.typedText = "";
        MyApplication myApplication = (MyApplication) this.getApplicationContext();
        myApplication.getClass();

        windowShown = true;
        setCandidatesViewShown(true);
    }

    /**
     * suggestionInProgress is set here and cleared in onSuggestionsReceived. A call made in
     * between, such as the next-word request after the commit in the same key handler, is still
     * sent: the answers come in order, so the strip ends with the newest.
     */
    public final void requestSuggestions() {
        try {
            // Ensure suggestions are enabled and suggestionManager is initialized
            if (!inputEnabled || suggestionManager == null || !windowShown) {
                return;
            }

            suggestionInProgress = true;

            // Extract the last four words from typedText
            String inputText = typedText;
            // For "the quick brown fox jumps" five words remain after the split, so "quick brown
            // fox jumps" is sent. With four or fewer the raw text is sent, trailing spaces
            // included, and a leading space adds an empty first element that counts toward the
            // four.
            String[] words = inputText.split("\\s+"); // Split text by spaces
            if (words.length > 4) {
                // Keep only the last four words
                StringBuilder sb = new StringBuilder();
                for (int i = words.length - 4; i < words.length; i++) {
                    sb.append(words[i]).append(" ");
                }
                inputText = sb.toString().trim();
            }

            // Request the suggestions after a short delay
            SuggestionManager manager = suggestionManager;
            if (afterSpace) {
                String phrase = inputText + " ";
                // Each call posts its own delayed task on a new main-looper Handler, and none is
                // cancelled, so rapid keys send one request each.
                new Handler(Looper.getMainLooper()).postDelayed(() -> manager.getSuggestedPhrases(phrase), 250L);
            } else {
                String phrase = inputText;
                new Handler(Looper.getMainLooper()).postDelayed(() -> manager.getSuggestedPhrases(phrase), 250L);
            }

            afterSpace = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Acts only on the letters layout and with a live connection and editor info.
     * getCursorCapsMode is nonzero when the editor wants a capital at the cursor, for example at a
     * sentence start in a field with TYPE_TEXT_FLAG_CAP_SENTENCES, and caps lock keeps shift on
     * regardless.
     */
    public final void updateShiftState(EditorInfo editorInfo) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection == null || editorInfo == null ||
                !((keyboardView != null && qwertyKeyboard == keyboardView.getKeyboard()) ||
                        (keyboardView != null && alwaysUpper))) return;

        int caps = inputConnection.getCursorCapsMode(editorInfo.inputType);

        boolean isShifted = keyboardView.capsLock || caps != 0;
        keyboardView.setShifted(isShifted);
    }

    public final void updateAutoShiftState(EditorInfo editorInfo) {
        if (editorInfo == null) return;

        try {
            boolean shift = ((keyboardView != null && qwertyKeyboard == keyboardView.getKeyboard()) ||
                    (keyboardView != null && alwaysUpper));

            if (shift) {

                int capsMode = 0;
                EditorInfo currentEditorInfo = getCurrentInputEditorInfo();
                // Editors of type TYPE_NULL are not queried, so their caps mode stays 0; a
                // RuntimeException from the query is swallowed below.
                if (currentEditorInfo != null && currentEditorInfo.inputType != InputType.TYPE_NULL) {

                    capsMode = getCurrentInputConnection().getCursorCapsMode(editorInfo.inputType);
                }

                boolean isShifted = keyboardView.capsLock || capsMode != 0;
                keyboardView.setShifted(isShifted);
                keyboardView.setShifted(true);
            }
        } catch (RuntimeException e) {

        }
    }

    @Override
    public final void setCandidatesViewShown(boolean shown) {
        super.setCandidatesViewShown(shown);
        // Records the state so onStartInputView shows the candidates only when they are hidden.
        this.candidatesShown = shown;
    }

}
