/*
 * A keyboard view that paints every key itself. onDraw walks the current keyboard's keys and picks
 * a background drawable by key code, then draws a text label or an icon for each key. initialize
 * loads theme drawables, colours, icons and size preferences into fields. setKeyboard then finds
 * the special keys by code, places the icon bounds and sizes each paint, and reload runs
 * initialize, applyTypeface and setKeyboard in that order. With customLabelMode set, the view
 * works as a strip of popup characters: touch moves pick a previewLabel, and lifting the finger
 * commits it to the input service. The static touch and popup fields are shared by all instances
 * of the class.
 */
package com.prinerex.artkeyboard.customkbview;

import app.prefs.KeyboardPrefs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;

import app.screens.ThemeAttrIds;

import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import androidx.core.content.ContextCompat;

import fonts.FontStyles;
import appdata.KeyboardSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import keyboardview.KeyboardActionListener;
import softkeyboard.KeyboardBase;
import softkeyboard.KeyboardKey;
import softkeyboard.Keyboard;
import keyboardview.ModeKeyboard;

import app.emoji.theme.EmojiThemeUtils;

public class MyKeyboardView extends KeyboardBase {

    /**
     * Shared by all instances and replaced with a new window each time any instance runs
     * initialize.
     */
    public static PopupWindow popupWindow;
    /**
     * True while a finger moves with the popup showing. Once it is cleared on lift, onDraw's
     * custom branch tests only the key span and skips the popup-width check.
     */
    public static boolean previewEnabled = true;
    /**
     * Last x of a touch in view coordinates, reset to 0 on ACTION_UP. Subtracting popupOriginX
     * turns it into an x inside the popup.
     */
    public static int touchX;
    public static int popupOriginX;
    public static int popupOriginY;
    /**
     * Index into FontStyles.strings, read from preferences. 0 means labels are not remapped and
     * applyTypeface picks the bold default typeface.
     */
    public static int keyStyle;
    public static boolean fontEnabled;
    public static boolean lockedState;

    public String themeName = null;
    public final boolean showHints = true;
    /**
     * Read from styled attribute index 1. It switches drawing, key lookup and paint sizing to the
     * popup-strip behaviour.
     */
    public boolean customLabelMode;
    public boolean capsLock;
    public KeyboardPrefs settings;

    public int unusedCountA;
    public int unusedCountB;
    /**
     * Pixels trimmed from each side of an icon by computeIconBounds. initialize sets it from 0 to
     * 4, smaller for larger size settings.
     */
    public int iconInset = 0;
    public final int[] windowLocationBuffer = new int[2];

    /**
     * Text of the popup key under the finger. The lift handler commits it and sets it back to
     * null, so the same text is never committed twice.
     */
    public String previewLabel = null;
    /**
     * Draws ordinary key labels; its size is fitted to a letter key for "A".
     */
    public final Paint labelPaint = new Paint();
    /**
     * Draws the hint character at the top right of keys that have popup characters.
     */
    public final Paint hintPaint = new Paint();
    /**
     * Draws hint characters on the period and mode keys.
     */
    public final Paint symbolPaint = new Paint();
    /**
     * Draws labels of modifier keys other than period and mode, always in upper case.
     */
    public final Paint boldPaint = new Paint();
    /**
     * Draws the period and mode key labels, placed lower than other labels.
     */
    public final Paint specialPaint = new Paint();
    /**
     * Draws every label in customLabelMode. onDraw switches its colour between highlightColor and
     * pressedColor for each key.
     */
    public final Paint highlightPaint = new Paint();
    public final Paint previewPaint = new Paint();

    public int labelColor;
    public int symbolColor;
    public int highlightColor;
    public int pressedColor;

    /**
     * Base size passed to fitTextSize. It stays at its previous value when the size preference is
     * outside 1 to 5.
     */
    public float labelTextSize = 0;

    public Drawable keyBgDefault;
    public Drawable keyBgNormal;
    public Drawable spaceBg;
    public Drawable specialKeyBg;
    public Drawable enterBg;
    public Drawable previewBg;
    /**
     * Gates the popup handling in onTouchEvent; dismissPreview clears it.
     */
    public boolean popupShowing;
    /**
     * Keyboard whose keys are scanned during a move, instead of this view's own keys.
     */
    public KeyboardBase baseView;
    public KeyboardActionListener actionListener;
    public int unusedCacheX = -1;
    /**
     * x of the stored key at the time its icon bounds were last set. drawKeyLabel recomputes the
     * bounds only when the stored key's x differs from this value.
     */
    public int cachedDeleteX = -1;
    public int cachedShiftX = -1;
    public int cachedOptionX = -1;
    public int cachedLanguageX = -1;
    public int cachedEnterX = -1;

    public Drawable deleteIcon;
    public Drawable shiftLockIcon;
    public Drawable shiftOnIcon;
    public Drawable shiftOffIcon;
    public Drawable optionIcon;
    public Drawable languageIcon;
    public Drawable enterIcon;
    // The editor action whose icon enterIcon shows, set by the service.
    public int imeAction;

    /**
     * Emptied on every setKeyboard call.
     */
    public HashMap drawableCache;

    public KeyboardKey shiftKey;
    public KeyboardKey deleteKey;
    public KeyboardKey symbolSwitchKey;
    public KeyboardKey optionKey;
    public KeyboardKey languageKey;
    public KeyboardKey enterKey;
    public KeyboardKey periodKey;
    public KeyboardKey modeKey;
    public KeyboardKey letterKey;
    /**
     * In customLabelMode, the last key of the layout; its size is used to fit highlightPaint.
     */
    public KeyboardKey lastKey;

    /**
     * Attributes are read before initialize, so customLabelMode is known by the time the first
     * keyboard is set.
     */
    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        customLabelMode = false;
        iconInset = 0;

        if (attrs != null) {
            // Index 1 becomes customLabelMode; index 0 is read and its value discarded. recycle
            // runs in finally, so the array is released even if a read throws.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ThemeAttrIds.attrIdsPair, 0, 0);
            try {
                customLabelMode = ta.getBoolean(1, false);
                ta.getBoolean(0, false);
            } finally {
                ta.recycle();
            }
        }
        initialize();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // An OutOfMemoryError is printed and drawing stops. Any other exception, including one
        // from a null keyboard or an empty code array, ends the loop silently and leaves the
        // remaining keys unpainted.
        try {
        super.onDraw(canvas);

        try {List<KeyboardKey> keys = getKeyboard().keys;

        for (int i = 0; i < keys.size(); i++) {
            KeyboardKey key = keys.get(i);

            if (customLabelMode) {
                Paint paint = this.highlightPaint;
                // The highlight colour is resolved from the theme again for each key. This is
                // needed because an earlier key may have left the paint set to pressedColor.
                paint.setColor(this.highlightColor = (Integer) EmojiThemeUtils.resolveThemeResource(this.getContext(), this.themeName, 16, 0, 0, -1, 0));
                this.drawKeyLabel(canvas, key);
                if (previewEnabled) {
                    // Popup-local x is touchX minus popupOriginX, and the key span test is strict
                    // on both ends. Example: origin 100, touchX 250, popup width 300 passes the
                    // range check 100..400 and gives local x 150, so a key at x 120 with width 60
                    // matches.
                    if (touchX >= popupOriginX && touchX <= popupOriginX + popupWindow.getWidth() && key.x < touchX - popupOriginX && key.x + key.width > touchX - popupOriginX) {
                        previewLabel = key.text.toString();
                        // The preview background is drawn over the label already painted, so the
                        // label is drawn a second time in pressedColor on top of it.
                        this.previewBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                        this.previewBg.draw(canvas);
                        paint.setColor(this.pressedColor);
                        this.drawKeyLabel(canvas, key);
                    }
                } else {
                    if (key.x < touchX - popupOriginX && key.x + key.width > touchX - popupOriginX) {
                        previewLabel = key.text.toString();
                        this.previewBg.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                        this.previewBg.draw(canvas);
                        paint.setColor(this.pressedColor);
                        this.drawKeyLabel(canvas, key);
                    }

                }
            } else {
                // Only modifier keys get per-code backgrounds: 32 uses the space drawable, 10 the
                // enter drawable, the listed codes the special drawable, and any other code the
                // normal one. Every non-modifier key uses keyBgDefault.
                if (key.modifier) {
                    int i2 = key.codes[0];
                    if (i2 == 32) {
                        this.drawKeyBackground(this.spaceBg, canvas, key);
                    } else if (i2 == -10000 || i2 == -101 || i2 == 30 || i2 == 46 || i2 == 63) {
                        this.drawKeyBackground(this.specialKeyBg, canvas, key);
                    } else if (i2 != 10) {
                        this.drawKeyBackground(this.keyBgNormal, canvas, key);
                    } else {
                        this.drawKeyBackground(this.enterBg, canvas, key);
                    }
                } else {
                    Drawable drawable = this.keyBgDefault;
                    this.drawKeyBackground(drawable, canvas, key);
                }
                // Label or icon is drawn after the background so it sits on top.
                this.drawKeyLabel(canvas, key);
            }
        }}
        catch (Exception e){
            return;
        }
    } catch (OutOfMemoryError e) {
        e.printStackTrace();
    }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // The raw action is compared to 1 (ACTION_UP) and 2 (ACTION_MOVE). Any other action goes
        // straight to the superclass.
        touchX = (int) event.getX();
        event.getY();

        switch (event.getAction()) {
            // On lift with the popup showing, the selected text is committed through the listener,
            // which must be a KbInputMethodService for the cast to hold. The popup is then
            // dismissed and previewEnabled is cleared.
            case 1:
                if (popupShowing) {
                    if (previewLabel != null) {
                        // The popup shows its letters in the keyboard's case, and types them so.
                        ((KbInputMethodService) actionListener).commitSequence(isShifted() ? previewLabel.toUpperCase() : previewLabel);
                        previewLabel = null;
                    }
                    dismissPreview();
                    previewEnabled = false;
                }
                // touchX is reset on every lift, popup or not, and the superclass still receives
                // the event.
                touchX = 0;
                break;
            case 2:
                // While the popup shows, each move re-scans baseView's keys; when several keys
                // match, the last one wins. Returning true keeps these moves from reaching the
                // superclass.
                if (popupShowing) {
                    previewEnabled = true;
                    for (KeyboardKey key : (ArrayList<KeyboardKey>) baseView.getKeyboard().keys) {
                        if (touchX >= popupOriginX && touchX <= popupOriginX + popupWindow.getWidth()) {
                            if (key.x < touchX - popupOriginX && key.x + key.width > touchX - popupOriginX) {
                                previewLabel = key.text.toString();
                            }
                            // baseView is invalidated once per key while the touch lies within the
                            // popup's width, so its onDraw repaints the highlight.
                            baseView.invalidate();
                        }
                    }
                    return true;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public final void dismissPreview() {
        // When the window is not showing, popupShowing is left unchanged and nothing is repainted.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupShowing = false;
            invalidateAllKeys();
        }
    }

    /**
     * Converts density independent pixels to device pixels.
     */
    public final int dpToPx(int dp) {
        // Scales by the horizontal dpi over 160 rather than the density bucket. Example: xdpi 320
        // and dp 10 give 20 pixels.
        return Math.round(getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }

    /**
     * Makes labelPaint and boldPaint bold, then the cast routes the call to the Keyboard overload,
     * which finds the keys and sizes the paints.
     */
    public void setKeyboard(ModeKeyboard keyboard) {
        labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        boldPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        setKeyboard((Keyboard) keyboard);
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        super.setOnKeyboardActionListener(listener);
        // The listener is kept so onTouchEvent can commit popup text through it.
        this.actionListener = listener;
    }

    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        ModeKeyboard keyboard = (ModeKeyboard) getKeyboard();
        invalidateAllKeys();
    }


    public final void drawKeyBackground(Drawable drawable, Canvas canvas, KeyboardKey key) {

        // Needs themeName, which initialize sets. Themes whose name contains "bg_theme_" draw the
        // given drawable in the key's state; any other theme ignores the argument and builds a
        // fresh shape for every key on every draw.
        if (themeName.contains("bg_theme_")) {
            drawable.setState(key.currentDrawableState());
            drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            drawable.draw(canvas);
        } else {
            // ColorStateList takes the first state set that matches, and an empty set matches any
            // state, so the pressed entry must come first.
            int[][] states = {
                    new int[]{android.R.attr.state_pressed},
                    new int[]{}
            };
            int[] colors = {
                    getResources().getColor(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.color.white),
                    settings.preferences.getInt("keyBgColor", 16)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colorStateList);
            gradientDrawable.setCornerRadius(settings.preferences.getInt("keyRadius", 16));
            // setAlpha takes 0 to 255, so the default of 100 gives roughly 39 percent opacity.
            gradientDrawable.setAlpha(settings.preferences.getInt("keyOpacity", 100));

            gradientDrawable.setState(key.currentDrawableState());
            gradientDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            gradientDrawable.draw(canvas);
        }
    }


    public final void drawKeyLabel(Canvas canvas, KeyboardKey key) {
        Rect bounds = new Rect();
        CharSequence label = key.label;

        if (label != null) {
            String split = label.toString();

            // Styled mapping runs only when keyStyle is above 0 and the is_font preference is
            // true. The text is lower-cased first, so shift has no effect on styled labels.
            // Example: "Ab1" becomes uni[0] + uni[1] + "1".
            if (keyStyle > 0 && KeyboardSettings.of(getContext()).getBoolean("is_font", true)) {
                // Map each latin letter to the selected font style's alphabet, unless the font
                // switch is off
                char ch[] = split.toLowerCase().toCharArray();
                String uni[] = FontStyles.strings[keyStyle];
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < ch.length; i++) {
                    char c = ch[i];
                    if ((c - 'a' >= 0) && (c - 'a' <= 25)) {
                        sb.append(uni[c - 'a']);
                    } else
                        sb.append(c);
                }
                split = sb.toString();
            } else if (!isShifted() && !capsLock || key.modifier) {

                split = split.toLowerCase();
            } else {
                split = split.toUpperCase();
            }

            if (customLabelMode) {
                {
                    Paint paint = this.highlightPaint;

                    paint.getTextBounds(split, 0, split.length(), bounds);
                    // The baseline is the key's vertical centre plus half the text height, which
                    // centres the glyphs. Example: y 0, height 100 and text height 40 give
                    // baseline 70.
                    canvas.drawText(split, key.x + key.width / 2 - bounds.width() / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
                }
            } else if (key.modifier) {
                if (key == periodKey || key == modeKey) {
                    Paint paint = this.specialPaint;
                    paint.getTextBounds(split, 0, split.length(), bounds);
                    // Period and mode labels sit low in the key. Example: height 100 and text
                    // height 20 give baseline 50 + 25 + 5 = 80, using integer division.
                    canvas.drawText(split, key.x + key.width / 2, key.y + key.height / 2 + key.height / 4 + bounds.height() / 4, paint);
                } else {
                    String upper = split.toUpperCase();
                    Paint paint = this.boldPaint;
                    paint.getTextBounds(split, 0, split.length(), bounds);
                    canvas.drawText(upper, key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
                }
            } else {
                Paint paint = this.labelPaint;
                paint.getTextBounds(split, 0, split.length(), bounds);
                canvas.drawText(split, key.x + key.width / 2, key.y + key.height / 2 + bounds.height() / 2, paint);
            }

            // The hint is the first popup character, so an empty popup string throws here and
            // onDraw's catch ends the pass. It is placed at 70 percent of the width and 30 percent
            // of the height. Example: a 100 by 100 key at the origin gives (70, 30), and hintPaint
            // draws it at x 66.
            if (showHints && key.popupCharacters != null) {
                bounds = new Rect();
                split = "" + key.popupCharacters.charAt(0);
                if (key == periodKey || key == modeKey) {
                    Paint paint = this.symbolPaint;
                    paint.getTextBounds(split, 0, 1, bounds);
                    int x = (int) (key.x + (key.width * 0.7));
                    int y = (int) (key.y + (key.height * 0.3));
                    paint.getTextBounds(split, 0, split.length(), bounds);
                    canvas.drawText(split, x - 2, y + 2, paint);
                } else {
                    Paint paint = this.hintPaint;
                    paint.getTextBounds(split, 0, 1, bounds);
                    int x = (int) (key.x + (key.width * 0.7));
                    int y = (int) (key.y + (key.height * 0.3));

                    paint.getTextBounds(split, 0, split.length(), bounds);
                    canvas.drawText(split, x - 4, y, paint);
                }
            }
        } else {
            // Keys without a label are drawn as icons chosen by code; codes not listed here draw
            // nothing. Each branch reads the stored key field for its code, which setKeyboard
            // fills outside customLabelMode.
            int n = key.codes[0];

            // Icon bounds are only recomputed when the stored key has moved
            if (n == -101) {
                if (languageKey.x != cachedLanguageX) {
                    cachedLanguageX = languageKey.x;
                    languageIcon.setBounds(computeIconBounds(key, languageIcon));
                }
                languageIcon.draw(canvas);
            } else if (n == -1) {
                // Caps lock shows shiftOnIcon, shift alone shows shiftLockIcon, otherwise
                // shiftOffIcon. All three share cachedShiftX, so only one of them is recomputed
                // after a move; setKeyboard sets all three.
                if (capsLock) {
                    if (shiftKey.x != cachedShiftX) {
                        cachedShiftX = shiftKey.x;
                        shiftOnIcon.setBounds(computeIconBounds(key, shiftOnIcon));
                    }
                    shiftOnIcon.draw(canvas);
                } else if (isShifted()) {
                    if (shiftKey.x != cachedShiftX) {
                        cachedShiftX = shiftKey.x;
                        shiftLockIcon.setBounds(computeIconBounds(key, shiftLockIcon));
                    }
                    shiftLockIcon.draw(canvas);
                } else {
                    if (shiftKey.x != cachedShiftX) {
                        cachedShiftX = shiftKey.x;
                        shiftOffIcon.setBounds(computeIconBounds(key, shiftOffIcon));
                    }
                    shiftOffIcon.draw(canvas);
                }
            } else if (n == -10000) {
                if (optionKey.x != cachedOptionX) {
                    cachedOptionX = optionKey.x;
                    optionIcon.setBounds(computeIconBounds(key, optionIcon));
                }
                optionIcon.draw(canvas);
            } else if (n == -5) {
                if (deleteKey.x != cachedDeleteX) {
                    cachedDeleteX = deleteKey.x;
                    deleteIcon.setBounds(computeIconBounds(key, deleteIcon));
                }
                deleteIcon.draw(canvas);
            } else if (n == 10) {
                if (enterKey.x != cachedEnterX) {
                    cachedEnterX = enterKey.x;
                    enterIcon.setBounds(computeIconBounds(key, enterIcon));
                }
                enterIcon.draw(canvas);
            }
        }
    }

    /**
     * Centres the icon's intrinsic size in the key, then shrinks each side by iconInset. Example:
     * key x 0, width 100, icon 48 and inset 2 give left 28 and right 72, so the drawn width is 44.
     */
    public final Rect computeIconBounds(KeyboardKey key, Drawable drawable) {
        int left = key.x + (key.width - drawable.getIntrinsicWidth()) / 2 + iconInset;
        int right = left + drawable.getIntrinsicWidth() - iconInset * 2;
        int top = key.y + (key.height - drawable.getIntrinsicHeight()) / 2 + iconInset;
        int bottom = top + drawable.getIntrinsicHeight() - iconInset * 2;
        return new Rect(left, top, right, bottom);
    }

    public final void initialize() {
        // Settings are created first because the background tinting and drawKeyBackground read
        // them.
        settings = new KeyboardPrefs(getContext());
        new Canvas();
        themeName = KeyboardSettings.of(getContext()).getThemeName();
        keyBgDefault = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 2, -222, 0);
        spaceBg = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 2, 32, 0);
        keyBgNormal = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 2, -333, 0);
        specialKeyBg = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 2, -10000, 0);
        enterBg = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 2, 10, 0);
        previewBg = (Drawable) EmojiThemeUtils.resolveThemeResource(getContext(), themeName, 15, 0, 4, 0, 0);

        // Only themes without "bg_theme_" in the name tint these three backgrounds: their alpha
        // and an SRC_IN colour come from preferences. specialKeyBg and enterBg stay as the theme
        // gives them.
        if (!themeName.contains("bg_theme_")) {
            keyBgDefault.setAlpha(settings.preferences.getInt("keyOpacity", 100));
            spaceBg.setAlpha(settings.preferences.getInt("keyOpacity", 100));
            keyBgNormal.setAlpha(settings.preferences.getInt("keyOpacity", 100));
            keyBgDefault.setColorFilter(settings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
            spaceBg.setColorFilter(settings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
            keyBgNormal.setColorFilter(settings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
        }

        this.highlightColor = (Integer) EmojiThemeUtils.resolveThemeResource(this.getContext(), this.themeName, 16, 0, 0, -1, 0);
        this.pressedColor = (Integer) EmojiThemeUtils.resolveThemeResource(this.getContext(), this.themeName, 17, 0, 0, -1, 0);

        // The label colour goes to the label, preview and hint paints; the symbol colour goes to
        // the symbol, bold and special paints.
        this.labelColor = (Integer) EmojiThemeUtils.resolveThemeResource(this.getContext(), this.themeName, 2, 0, 0, -222, 0);
        this.symbolColor = (Integer) EmojiThemeUtils.resolveThemeResource(this.getContext(), this.themeName, 2, 0, 0, -101, 0);
        this.highlightPaint.setColor(this.highlightColor);
        this.labelPaint.setColor(this.labelColor);
        this.previewPaint.setColor(this.labelColor);
        this.hintPaint.setColor(this.labelColor);
        this.symbolPaint.setColor(this.symbolColor);
        this.boldPaint.setColor(this.symbolColor);
        this.boldPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.specialPaint.setColor(this.symbolColor);
        drawableCache = new HashMap();

        // Built on the application context and stored in the static field, so every instance now
        // refers to this new window.
        popupWindow = new PopupWindow(getContext().getApplicationContext());
        popupWindow.setBackgroundDrawable(null);

        // Each icon's earlier bounds are copied onto its new drawable so icons stay placed until
        // setKeyboard recomputes them. When an icon was still null, the value left in bounds
        // carries over, which on the first call is the empty rect.
        Rect bounds = new Rect(0, 0, 0, 0);

        if (optionIcon != null) {
            bounds = optionIcon.getBounds();
        }

        optionIcon = (ContextCompat.getDrawable(getContext(), 2131231171));
        // Every icon gets an SRC_IN tint resolved from the current theme.
        optionIcon.setColorFilter(
                (Integer) EmojiThemeUtils
                        .resolveThemeResource(getContext(),
                                themeName, 14, 0, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        optionIcon.setBounds(bounds);

        if (enterIcon != null) {
            bounds = enterIcon.getBounds();
        }

        enterIcon = (ContextCompat.getDrawable(getContext(), 2131231172));
        enterIcon.setColorFilter(
                (Integer) EmojiThemeUtils
                        .resolveThemeResource(getContext(), themeName,
                                13, 0, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        enterIcon.setBounds(bounds);


        if (deleteIcon != null) {
            bounds = deleteIcon.getBounds();
        }

        deleteIcon = ContextCompat.getDrawable(getContext(), 2131231230);
        deleteIcon.setColorFilter(
                (Integer) EmojiThemeUtils.resolveThemeResource(getContext(), themeName,
                        12, 0, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);

        deleteIcon.setBounds(bounds);

        if (shiftOnIcon != null) {
            bounds = shiftOnIcon.getBounds();
        }

        shiftOnIcon = ContextCompat.getDrawable(getContext(), 2131231218);
        shiftOnIcon.setColorFilter(
                (Integer) EmojiThemeUtils.resolveThemeResource(getContext(), themeName,
                        5, 2, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        shiftOnIcon.setBounds(bounds);

        if (shiftLockIcon != null) {
            bounds = shiftLockIcon.getBounds();
        }

        shiftLockIcon = ContextCompat.getDrawable(getContext(), 2131231220);
        shiftLockIcon.setColorFilter(
                (Integer) EmojiThemeUtils.resolveThemeResource(getContext(), themeName,
                        5, 3, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        shiftLockIcon.setBounds(bounds);

        if (shiftOffIcon != null) {
            bounds = shiftOffIcon.getBounds();
        }

        shiftOffIcon = (ContextCompat.getDrawable(getContext(), 2131231219));
        shiftOffIcon.setColorFilter(
                (Integer) EmojiThemeUtils.resolveThemeResource(getContext(), themeName,
                        5, 1, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        shiftOffIcon.setBounds(bounds);

        if (languageIcon != null) {
            bounds = languageIcon.getBounds();
        }

        languageIcon = (ContextCompat.getDrawable(getContext(), com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.drawable.ic_language_icon));
        languageIcon.setColorFilter(
                (Integer) EmojiThemeUtils.resolveThemeResource(getContext(), themeName,
                        20, 0, 0, -1, 0),
                PorterDuff.Mode.SRC_IN);
        languageIcon.setBounds(bounds);

        // Both values are read from preferences with getInt. Size settings 1 to 5 choose the text
        // dimension and icon inset; any other value leaves labelTextSize and iconInset as they
        // were.
        keyStyle = KeyboardSettings.of(getContext()).getInt(0, "defaul_style");
        switch (KeyboardSettings.of(getContext()).getInt(1, "keyboard_size_key")) {
            case 1:
                labelTextSize = getResources().getDimension(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.dimen.key_textsize_small);
                iconInset = 4;
                break;

            case 2:
                labelTextSize = getResources().getDimension(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.dimen.key_textsize_small);
                iconInset = 3;

                break;
            case 3:
                labelTextSize = getResources().getDimension(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.dimen.key_textsize_medium);
                iconInset = 2;

                break;
            case 4:
                labelTextSize = getResources().getDimension(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.dimen.key_textsize_large);
                iconInset = 1;
                break;
            case 5:
                labelTextSize = getResources().getDimension(com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R.dimen.key_textsize_largest);
                iconInset = 0;
                break;
        }
    }


    /**
     * Measures str at base size f, then scales so the text spans a set fraction of the key
     * dimension f3. Because the measured size grows with f, the result depends mostly on f3. The z
     * flag selects measured height instead of width, except in case 1, which always uses width.
     */
    public final void fitTextSize(int i, float f, Paint paint, float f3, String str, boolean z) {
        paint.setTextSize(f);

        float f2;
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        switch (i) {
            case 0:
                // Example: fraction 0.44, width 100, f 40 and a measured width of 28 give 44 * 40
                // / 28, about 62.9, before the size-setting offset.
                f2 = f3 * 0.44f * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
            case 1:
                f2 = (f3 * 0.6f) * f;
                f3 = (float) rect.width();
                break;
            case 2:
                f2 = (z ? f3 * 0.19f : f3 * 0.2f) * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
            case 3:
                f2 = f3 * 0.7f * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
            case 4:
                f2 = f3 * 0.08f * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
            case 5:
                f2 = f3 * 0.19f * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
            default:
                f2 = f3 * 0.7f * f;
                f3 = (float) (z ? rect.height() : rect.width());
                break;
        }
        f2 /= f3;
        // A fixed offset is added for the size preference: 1 subtracts 6, 2 subtracts 5, 3
        // subtracts 1, 4 adds 5, 5 adds 8, and any other value adds nothing. In the example above,
        // size 3 gives about 61.9.
        int w = KeyboardSettings.of(getContext()).getInt(1, "keyboard_size_key");
        if (w != 1) {
            if (w != 2) {
                if (w == 3) {
                    f2 -= 1.0f;
                } else if (w == 4) {
                    f2 += 5.0f;
                } else if (w == 5) {
                    f2 = f2 + 8.0f;
                }
            } else {
                f2 -= 5.0f;
            }
        } else {
            f2 -= 6.0f;
        }
        paint.setTextSize(f2);
    }

    public final void applyTypeface() {
        // Only style 0 gets the bold default typeface; styled alphabets use the plain default.
        Typeface TYPEFACEMain = Typeface.DEFAULT;

        if (keyStyle == 0) {
            TYPEFACEMain = Typeface.DEFAULT_BOLD;
        }

        this.labelPaint.setTypeface(TYPEFACEMain);
        // drawKeyLabel passes the key's horizontal centre as x, which only centres text once the
        // paint aligns to CENTER. hintPaint, symbolPaint and previewPaint are not changed here.
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setAntiAlias(true);

        this.boldPaint.setTypeface(TYPEFACEMain);
        this.boldPaint.setTextAlign(Paint.Align.CENTER);
        this.boldPaint.setAntiAlias(true);

        this.specialPaint.setTypeface(TYPEFACEMain);
        this.specialPaint.setTextAlign(Paint.Align.CENTER);
        this.specialPaint.setAntiAlias(true);

        this.highlightPaint.setTypeface(TYPEFACEMain);
        this.highlightPaint.setTextAlign(Paint.Align.CENTER);
        this.highlightPaint.setAntiAlias(true);

    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        // The superclass stores the new layout first, so getKeyboard below returns it.
        super.setKeyboard(keyboard);


        // Every key reference is reset so none survives from the previous layout. A key type
        // missing from the new layout stays null and its icon branch is skipped.
        drawableCache.clear();
        this.shiftKey = null;
        this.deleteKey = null;
        this.symbolSwitchKey = null;
        this.optionKey = null;
        this.languageKey = null;
        this.enterKey = null;
        this.periodKey = null;
        this.modeKey = null;
        this.letterKey = null;
        this.lastKey = null;

        // When several keys share a code, the last one wins. letterKey ends up as the last key
        // whose code matches none of the listed codes.
        for (KeyboardKey key : (ArrayList<KeyboardKey>) getKeyboard().keys) {
            if (customLabelMode) {
                this.lastKey = key;

            } else {
                int n = key.codes[0];

                if (n == -1) {
                    this.shiftKey = key;
                    // Seeding the cached x values with key.x stops drawKeyLabel from recomputing
                    // bounds that are set just after the loop.
                    this.cachedShiftX = key.x;
                } else if (n == -5) {
                    this.deleteKey = key;
                    this.cachedDeleteX = key.x;
                } else if (n == -2) {
                    this.symbolSwitchKey = key;
                } else if (n == -10000) {
                    this.optionKey = key;
                    this.cachedOptionX = key.x;
                } else if (n == -101) {
                    this.languageKey = key;
                    this.cachedLanguageX = key.x;
                } else if (n == 30) {
                    this.modeKey = key;
                } else if (n == 32 || n == 63) {
                    // Space and question mark keys need no reference
                } else if (n == 46) {
                    this.periodKey = key;
                } else if (n == 10) {
                    this.enterKey = key;
                    this.cachedEnterX = key.x;
                } else {
                    this.letterKey = key;
                }
            }
        }

        if (this.optionKey != null) {
            this.optionIcon.setBounds(this.computeIconBounds(this.optionKey, this.optionIcon));
        }

        if (this.enterKey != null) {
            this.enterIcon.setBounds(this.computeIconBounds(this.enterKey, this.enterIcon));
        }

        if (this.deleteKey != null) {
            this.deleteIcon.setBounds(this.computeIconBounds(this.deleteKey, this.deleteIcon));
        }

        if (this.languageKey != null) {
            this.languageIcon.setBounds(this.computeIconBounds(this.languageKey, this.languageIcon));
        }

        if (this.shiftKey != null) {
            this.shiftOnIcon.setBounds(this.computeIconBounds(this.shiftKey, this.shiftOnIcon));
            this.shiftLockIcon.setBounds(this.computeIconBounds(this.shiftKey, this.shiftLockIcon));
            this.shiftOffIcon.setBounds(this.computeIconBounds(this.shiftKey, this.shiftOffIcon));
        }

        int orientation = getResources().getConfiguration().orientation;
        // Any orientation other than portrait counts as landscape. Landscape fits text to key
        // heights, portrait to key widths.
        boolean isLandscape = (orientation != Configuration.ORIENTATION_PORTRAIT);

        if (this.letterKey != null) {
            int height = isLandscape ? this.letterKey.height : this.letterKey.width;
            // When a letter key exists, the layout must also have a key with code -2, since its
            // size is read here without a null check.
            int height2 = isLandscape ? this.symbolSwitchKey.height : this.symbolSwitchKey.width;

            // Each paint is fitted with its own fraction: letters use "A", the bold paint "123",
            // the period key ".", and the symbol paint "?".
            this.fitTextSize(0, this.labelTextSize, this.labelPaint, (float) height, "A", isLandscape);
            this.fitTextSize(1, this.labelTextSize, this.boldPaint, (float) height2, "123", isLandscape);

            if (this.periodKey != null) {
                this.fitTextSize(4, this.labelTextSize, this.specialPaint, (float) (isLandscape ? this.periodKey.height : this.periodKey.width), ".", isLandscape);
            }

            this.fitTextSize(3, this.labelTextSize, this.highlightPaint, (float) height, "A", isLandscape);
            this.fitTextSize(2, this.labelTextSize, this.hintPaint, (float) height, "A", isLandscape);
            this.fitTextSize(5, this.labelTextSize, this.symbolPaint, (float) height, "?", isLandscape);
        } else if (this.lastKey != null) {
            this.fitTextSize(
                    3,
                    this.labelTextSize,
                    this.highlightPaint,
                    (float) (isLandscape ? this.lastKey.height : this.lastKey.width),
                    "A",
                    isLandscape
            );
        }

        this.specialPaint.getTextSize();
    }

    /**
     * Only stores the flag; the shift icon and letter case change on the next draw.
     */
    public void setCapsLock(boolean capsLock) {
        this.capsLock = capsLock;
    }

    // Reads the theme, colours, icons and sizes again after a theme is applied in the app.
    public void reload() {
        // initialize comes first because it replaces the icons and labelTextSize. setKeyboard must
        // run last so the new icons get bounds and the paints are sized from the new text size.
        initialize();
        applyTypeface();
        setKeyboard(getKeyboard());
    }
}
