/*
 * Drives a keyboard-customization screen: it builds a four-row preview keyboard and restyles it
 * live as the user picks a background, a key color, opacity and corner radius, or a text color and
 * font style. onCreateView inflates the layout and hand-builds the binding; onViewCreated fills
 * the letter lists, attaches adapters, seek-bar and click listeners that all report back through
 * this fragment, paints the first style and opens the "bg" panel. The chosen style lives in
 * instance fields, so applyKeyStyle and applyTextStyle can rebuild every key from them at any
 * time. Every method that touches views needs the binding, so they may only run between
 * onCreateView and onDestroyView.
 */
package com.prinerex.artkeyboard.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import app.diy.DiyFragmentHolder;
import app.diy.DiyOptionClickListener;
import app.diy.DiySeekBarListener;

import fonts.FontStyles;
import fonts.KeyboardSectionBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import layout.BgLayoutBinding;

import app.keyboard.adapter.ArtStyleAdapter;
import app.keyboard.adapter.ColorAdapter;
import app.keyboard.adapter.CustomFontAdapter;

import callbacks.ResultCallback;

import databinding.DiyKeyboardBinding;
import databinding.KeyboardLayoutBinding;

/**
 * Only the binding is cleared when the view is torn down, so the style fields below survive a view
 * re-creation on the same instance and onViewCreated repaints the new views from them.
 */
public final class DiyKeyboardFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Non-null only from the end of onCreateView until onDestroyView; each use goes through
     * Intrinsics.checkNotNull, which throws a NullPointerException if a style method runs outside
     * that window.
     */
    public DiyKeyboardBinding binding;
    /**
     * Row index into FontStyles.strings that applyTextStyle passes to convertToFont; the default 0
     * selects the first style, and any value outside that array makes the lookup throw.
     */
    public int fontIndex;
    public String fontName;
    public final ActivityResultLauncher<PickVisualMediaRequest> imageLauncher;
    public final DiyFragmentHolder tabListener;
    /**
     * Radius in pixels handed to GradientDrawable.setCornerRadius for every key; a value of 0
     * gives square corners.
     */
    public float cornerRadius = 20.0f;
    /**
     * A six-digit "#RRGGBB" string parses to a color with full alpha, so key transparency comes
     * only from opacity, which is applied to the drawable separately.
     */
    public int keyColor = Color.parseColor("#373C40");
    public int fontColor = Color.parseColor("#FFFFFF");
    public String defaultColorTag = "color";
    /**
     * Painted onto the preview's background view in onViewCreated; it is not read again elsewhere
     * in this class.
     */
    public int bgColor = Color.parseColor("#000000");
    /**
     * Drawable alpha on the 0 to 255 scale, so the default 50 makes keys about 20% opaque (50 /
     * 255 ≈ 0.196).
     */
    public int opacity = 50;
    /**
     * Plain letters for the first three rows, in on-screen order; they stay empty until
     * onViewCreated fills them, and applyTextStyle reads them by position.
     */
    public final ArrayList row1Keys = new ArrayList();
    public final ArrayList row2Keys = new ArrayList();
    public final ArrayList row3Keys = new ArrayList();
    public int defaultBackgroundRes = R.drawable.gradient_bg_01;

    public DiyKeyboardFragment() {
        new ArrayList();
        // Registering for an activity result is allowed only before the fragment is created, so
        // this has to stay in the constructor. Created here so the launcher exists before any view
        // or click listener can use it.
        this.imageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ResultCallback(this, 12));
        // One shared instance is handed to every adapter in onViewCreated, so each picker reports
        // its choices to this same fragment.
        this.tabListener = new DiyFragmentHolder(this);
    }

    /**
     * Stores the three key-style values first and then repaints every ImageView and TextView in
     * all four rows; because applyTextStyle repaints backgrounds from these same fields, storing
     * them before painting keeps a later text change from resetting the key look.
     */
    public final void applyKeyStyle(float cornerRadius, int opacity, int keyColor) {
        this.opacity = opacity;
        this.keyColor = keyColor;
        this.cornerRadius = cornerRadius;
        // Loop counter for the fourth row; it starts at 0 and is advanced at the end of that while
        // loop.
        int i3 = 0;
        DiyKeyboardBinding diyKeyboardBinding = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        int childCount = ((KeyboardLayoutBinding) diyKeyboardBinding.idkeyboard).linFirstRowKeyboard.getChildCount();
        // Children are re-read through the binding on every pass, so the row must not gain or lose
        // children during the loop or getChildAt can return null past the saved count.
        for (int i4 = 0; i4 < childCount; i4++) {
            DiyKeyboardBinding diyKeyboardBinding2 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding2);
            View childAt = ((KeyboardLayoutBinding) diyKeyboardBinding2.idkeyboard).linFirstRowKeyboard.getChildAt(i4);
            Intrinsics.checkNotNullExpressionValue(childAt, "binding.idkeyboard.linFi…RowKeyboard.getChildAt(i)");
            // Only ImageView and TextView children get a key background; any other child, such as
            // a plain spacer View, keeps whatever background the layout gave it.
            if (childAt instanceof ImageView) {
                // Both gradient stops are the same color, so the drawable is effectively a solid
                // fill with rounded corners.
                int[] iArr = {keyColor, keyColor};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr);
                // Insets the bounds 5 pixels on each side of the child's position in its parent;
                // for a child at left 0, top 0, right 100, bottom 120 that gives 5, 5, 95, 115.
                // Before layout has run those positions are all zero.
                gradientDrawable.setBounds(childAt.getLeft() + 5, childAt.getTop() + 5, childAt.getRight() - 5, childAt.getBottom() - 5);
                // Alpha is applied to the drawable, not the view, so the key's icon or label stays
                // fully opaque while only its background fades.
                gradientDrawable.setAlpha(this.opacity);
                gradientDrawable.setCornerRadius(this.cornerRadius);
                // Each key receives its own new drawable, so the bounds and alpha set above apply
                // to that key alone.
                childAt.setBackground(gradientDrawable);
            } else if (childAt instanceof TextView) {
                int[] iArr2 = {keyColor, keyColor};
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr2);
                gradientDrawable2.setBounds(childAt.getLeft() + 5, childAt.getTop() + 5, childAt.getRight() - 5, childAt.getBottom() - 5);
                gradientDrawable2.setAlpha(this.opacity);
                gradientDrawable2.setCornerRadius(this.cornerRadius);
                childAt.setBackground(gradientDrawable2);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding3 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding3);
        // Same painting as the first row, applied to the second; the extra null check makes a
        // missing row container fail here with a NullPointerException.
        ViewGroup secondRow = ((KeyboardLayoutBinding) diyKeyboardBinding3.idkeyboard).linTwoRowKeyboard;
        Intrinsics.checkNotNull(secondRow);
        int childCount2 = secondRow.getChildCount();
        for (int i5 = 0; i5 < childCount2; i5++) {
            DiyKeyboardBinding diyKeyboardBinding4 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding4);
            ViewGroup viewGroup = ((KeyboardLayoutBinding) diyKeyboardBinding4.idkeyboard).linTwoRowKeyboard;
            Intrinsics.checkNotNull(viewGroup);
            View childAt2 = viewGroup.getChildAt(i5);
            Intrinsics.checkNotNullExpressionValue(childAt2, "binding.idkeyboard.linTw…wKeyboard!!.getChildAt(i)");
            if (childAt2 instanceof ImageView) {
                int[] iArr3 = {keyColor, keyColor};
                GradientDrawable gradientDrawable3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr3);
                gradientDrawable3.setBounds(childAt2.getLeft() + 5, childAt2.getTop() + 5, childAt2.getRight() - 5, childAt2.getBottom() - 5);
                gradientDrawable3.setAlpha(this.opacity);
                gradientDrawable3.setCornerRadius(this.cornerRadius);
                childAt2.setBackground(gradientDrawable3);
            } else if (childAt2 instanceof TextView) {
                int[] iArr4 = {keyColor, keyColor};
                GradientDrawable gradientDrawable4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr4);
                gradientDrawable4.setBounds(childAt2.getLeft() + 5, childAt2.getTop() + 5, childAt2.getRight() - 5, childAt2.getBottom() - 5);
                gradientDrawable4.setAlpha(this.opacity);
                gradientDrawable4.setCornerRadius(this.cornerRadius);
                childAt2.setBackground(gradientDrawable4);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding5 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        // Third row, painted exactly like the first two.
        ViewGroup thirdRow = ((KeyboardLayoutBinding) diyKeyboardBinding5.idkeyboard).linThreeRowKeyboard;
        Intrinsics.checkNotNull(thirdRow);
        int childCount3 = thirdRow.getChildCount();
        for (int i6 = 0; i6 < childCount3; i6++) {
            DiyKeyboardBinding diyKeyboardBinding6 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding6);
            ViewGroup viewGroup2 = ((KeyboardLayoutBinding) diyKeyboardBinding6.idkeyboard).linThreeRowKeyboard;
            Intrinsics.checkNotNull(viewGroup2);
            View childAt3 = viewGroup2.getChildAt(i6);
            Intrinsics.checkNotNullExpressionValue(childAt3, "binding.idkeyboard.linTh…wKeyboard!!.getChildAt(i)");
            if (childAt3 instanceof ImageView) {
                int[] iArr5 = {keyColor, keyColor};
                GradientDrawable gradientDrawable5 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr5);
                gradientDrawable5.setBounds(childAt3.getLeft() + 5, childAt3.getTop() + 5, childAt3.getRight() - 5, childAt3.getBottom() - 5);
                gradientDrawable5.setAlpha(this.opacity);
                gradientDrawable5.setCornerRadius(this.cornerRadius);
                childAt3.setBackground(gradientDrawable5);
            } else if (childAt3 instanceof TextView) {
                int[] iArr6 = {keyColor, keyColor};
                GradientDrawable gradientDrawable6 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr6);
                gradientDrawable6.setBounds(childAt3.getLeft() + 5, childAt3.getTop() + 5, childAt3.getRight() - 5, childAt3.getBottom() - 5);
                gradientDrawable6.setAlpha(this.opacity);
                gradientDrawable6.setCornerRadius(this.cornerRadius);
                childAt3.setBackground(gradientDrawable6);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding7 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        // Fourth row, painted the same way; unlike in applyTextStyle, its keys are treated no
        // differently from the others here.
        ViewGroup fourthRow = ((KeyboardLayoutBinding) diyKeyboardBinding7.idkeyboard).linFourRowKeyboard;
        Intrinsics.checkNotNull(fourthRow);
        int childCount4 = fourthRow.getChildCount();
        while (i3 < childCount4) {
            DiyKeyboardBinding diyKeyboardBinding8 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding8);
            ViewGroup viewGroup3 = ((KeyboardLayoutBinding) diyKeyboardBinding8.idkeyboard).linFourRowKeyboard;
            Intrinsics.checkNotNull(viewGroup3);
            View childAt4 = viewGroup3.getChildAt(i3);
            Intrinsics.checkNotNullExpressionValue(childAt4, "binding.idkeyboard.linFo…wKeyboard!!.getChildAt(i)");
            if (childAt4 instanceof ImageView) {
                int[] iArr7 = {keyColor, keyColor};
                GradientDrawable gradientDrawable7 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr7);
                gradientDrawable7.setBounds(childAt4.getLeft() + 5, childAt4.getTop() + 5, childAt4.getRight() - 5, childAt4.getBottom() - 5);
                gradientDrawable7.setAlpha(this.opacity);
                gradientDrawable7.setCornerRadius(this.cornerRadius);
                childAt4.setBackground(gradientDrawable7);
            } else if (childAt4 instanceof TextView) {
                int[] iArr8 = {keyColor, keyColor};
                GradientDrawable gradientDrawable8 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr8);
                gradientDrawable8.setBounds(childAt4.getLeft() + 5, childAt4.getTop() + 5, childAt4.getRight() - 5, childAt4.getBottom() - 5);
                gradientDrawable8.setAlpha(this.opacity);
                gradientDrawable8.setCornerRadius(this.cornerRadius);
                childAt4.setBackground(gradientDrawable8);
            }
            i3++;
        }
    }

    /**
     * Sets the label color and font style, repaints each key background from the stored key-style
     * fields, and relabels the first three rows from the letter lists; the fourth row only gets
     * the new text color. The letter lists must already be filled, so this may only run after
     * onViewCreated has added them.
     */
    public final void applyTextStyle(int fontColor, int fontIndex) {
        this.fontColor = fontColor;
        this.fontIndex = fontIndex;
        DiyKeyboardBinding diyKeyboardBinding = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        int childCount = ((KeyboardLayoutBinding) diyKeyboardBinding.idkeyboard).linFirstRowKeyboard.getChildCount();
        // Counts TextViews only, so an ImageView key in the row does not use up a letter; the n-th
        // TextView in a row always gets the n-th letter of that row's list.
        int i = 0;
        for (int i2 = 0; i2 < childCount; i2++) {
            DiyKeyboardBinding diyKeyboardBinding2 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding2);
            View childAt = ((KeyboardLayoutBinding) diyKeyboardBinding2.idkeyboard).linFirstRowKeyboard.getChildAt(i2);
            // Backgrounds are rebuilt from the fields here, so calling this alone keeps the
            // current key color, opacity and radius unchanged.
            if ((childAt instanceof ImageView) || (childAt instanceof TextView)) {
                int[] iArr = {this.keyColor, this.keyColor};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr);
                gradientDrawable.setBounds(childAt.getLeft() + 5, childAt.getTop() + 5, childAt.getRight() - 5, childAt.getBottom() - 5);
                gradientDrawable.setAlpha(this.opacity);
                gradientDrawable.setCornerRadius(this.cornerRadius);
                childAt.setBackground(gradientDrawable);
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextColor(this.fontColor);
                    // A row holding more TextViews than its list has letters (10 for the first
                    // row) makes this get throw an IndexOutOfBoundsException.
                    Object obj = this.row1Keys.get(i);
                    // The label is always converted from the plain letter, never from the text
                    // already shown, so switching fonts twice gives the second style rather than a
                    // conversion of already-converted text.
                    Intrinsics.checkNotNullExpressionValue(obj, "arr[index0 - 1]");
                    ((TextView) childAt).setText(convertToFont(fontIndex, (String) obj));
                    i++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding3 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding3);
        int childCount2 = ((KeyboardLayoutBinding) diyKeyboardBinding3.idkeyboard).linTwoRowKeyboard.getChildCount();
        int i3 = 0;
        for (int i4 = 0; i4 < childCount2; i4++) {
            DiyKeyboardBinding diyKeyboardBinding4 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding4);
            View childAt2 = ((KeyboardLayoutBinding) diyKeyboardBinding4.idkeyboard).linTwoRowKeyboard.getChildAt(i4);
            if ((childAt2 instanceof ImageView) || (childAt2 instanceof TextView)) {
                int[] iArr2 = {this.keyColor, this.keyColor};
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr2);
                gradientDrawable2.setBounds(childAt2.getLeft() + 5, childAt2.getTop() + 5, childAt2.getRight() - 5, childAt2.getBottom() - 5);
                gradientDrawable2.setCornerRadius(this.cornerRadius);
                gradientDrawable2.setAlpha(this.opacity);
                childAt2.setBackground(gradientDrawable2);
                if (childAt2 instanceof TextView) {
                    ((TextView) childAt2).setTextColor(this.fontColor);
                    // Second-row letters, nine of them; the same counting rule and size limit
                    // apply as for the first row.
                    Object obj2 = this.row2Keys.get(i3);
                    Intrinsics.checkNotNullExpressionValue(obj2, "arr2[index - 1]");
                    ((TextView) childAt2).setText(convertToFont(fontIndex, (String) obj2));
                    i3++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding5 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        int childCount3 = ((KeyboardLayoutBinding) diyKeyboardBinding5.idkeyboard).linThreeRowKeyboard.getChildCount();
        int i5 = 0;
        for (int i6 = 0; i6 < childCount3; i6++) {
            DiyKeyboardBinding diyKeyboardBinding6 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding6);
            View childAt3 = ((KeyboardLayoutBinding) diyKeyboardBinding6.idkeyboard).linThreeRowKeyboard.getChildAt(i6);
            if ((childAt3 instanceof ImageView) || (childAt3 instanceof TextView)) {
                int[] iArr3 = {this.keyColor, this.keyColor};
                GradientDrawable gradientDrawable3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr3);
                gradientDrawable3.setBounds(childAt3.getLeft() + 5, childAt3.getTop() + 5, childAt3.getRight() - 5, childAt3.getBottom() - 5);
                gradientDrawable3.setCornerRadius(this.cornerRadius);
                gradientDrawable3.setAlpha(this.opacity);
                childAt3.setBackground(gradientDrawable3);
                if (childAt3 instanceof TextView) {
                    ((TextView) childAt3).setTextColor(this.fontColor);
                    // Third-row letters, seven of them, matched to the TextViews in the same way.
                    Object obj3 = this.row3Keys.get(i5);
                    Intrinsics.checkNotNullExpressionValue(obj3, "arr3[index3 - 1]");
                    ((TextView) childAt3).setText(convertToFont(fontIndex, (String) obj3));
                    i5++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding7 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        // The fourth row has no letter list, so its keys keep their layout text and only their
        // color and background change.
        int childCount4 = ((KeyboardLayoutBinding) diyKeyboardBinding7.idkeyboard).linFourRowKeyboard.getChildCount();
        int i7 = 0;
        while (i7 < childCount4) {
            DiyKeyboardBinding diyKeyboardBinding8 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding8);
            View childAt4 = ((KeyboardLayoutBinding) diyKeyboardBinding8.idkeyboard).linFourRowKeyboard.getChildAt(i7);
            if ((childAt4 instanceof ImageView) || (childAt4 instanceof TextView)) {
                int[] iArr4 = {this.keyColor, this.keyColor};
                GradientDrawable gradientDrawable4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, iArr4);
                gradientDrawable4.setBounds(childAt4.getLeft() + 5, childAt4.getTop() + 5, childAt4.getRight() - 5, childAt4.getBottom() - 5);
                gradientDrawable4.setCornerRadius(this.cornerRadius);
                gradientDrawable4.setAlpha(this.opacity);
                childAt4.setBackground(gradientDrawable4);
                if (childAt4 instanceof TextView) {
                    ((TextView) childAt4).setTextColor(this.fontColor);
                }
            }
            i7++;
        }
    }

    // Replaces each letter a-z by its form in the chosen font style; other characters stay as they are
    public static String convertToFont(int fontIndex, String str) {
        // Lowercasing uses the device's default locale; any character that ends up outside 'a' to
        // 'z' after this, such as a letter with a diacritic, is copied through unchanged.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Uppercase input maps to the same glyphs as lowercase, so "Q" and "q" give the same
        // result.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        char[] charArray = lowerCase.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        // fontIndex must be a valid row of FontStyles.strings, and that row needs at least 26
        // entries, one for each letter, or the lookup below throws.
        String[] strArr = FontStyles.strings[fontIndex];
        Intrinsics.checkNotNullExpressionValue(strArr, "FontStyles.strings[fontIndex]");
        // Each letter may become a string of any length, so the output can be longer than the
        // input.
        StringBuffer stringBuffer = new StringBuffer();
        int length = charArray.length;
        int i2 = 0;
        while (i2 < length) {
            char c = charArray[i2];
            i2++;
            // Offset from 'a'; for "q1", 'q' gives 16 and is replaced by entry 16 of the style,
            // while '1' gives a negative offset and is appended as is.
            int iCharAt = c - 'a';
            // The range 0 to 25 covers exactly 'a' to 'z'; digits, spaces and punctuation fall
            // outside it, so they pass through. An empty input returns an empty string.
            if (iCharAt < 0 || iCharAt > 25) {
                stringBuffer.append(c);
            } else {
                stringBuffer.append(strArr[iCharAt]);
            }
        }
        String string = stringBuffer.toString();
        return string;
    }

    /**
     * Shows exactly one of the three option panels and marks only its toolbar icon as selected.
     * Only "bg", "keys" and "text" change anything.
     */
    public final void selectTab(String str) {
        // One local per binding read; they are shared across the three branches and none of them
        // carries state from one call to the next.
        DiyKeyboardBinding diyKeyboardBinding;
        DiyKeyboardBinding diyKeyboardBinding2;
        DiyKeyboardBinding diyKeyboardBinding3;
        DiyKeyboardBinding diyKeyboardBinding4;
        DiyKeyboardBinding diyKeyboardBinding5;
        DiyKeyboardBinding diyKeyboardBinding6;
        DiyKeyboardBinding diyKeyboardBinding7;
        DiyKeyboardBinding diyKeyboardBinding8;
        DiyKeyboardBinding diyKeyboardBinding9;
        DiyKeyboardBinding diyKeyboardBinding10;
        DiyKeyboardBinding diyKeyboardBinding11;
        DiyKeyboardBinding diyKeyboardBinding12;
        DiyKeyboardBinding diyKeyboardBinding13;
        DiyKeyboardBinding diyKeyboardBinding14;
        DiyKeyboardBinding diyKeyboardBinding15;
        // A null tag throws a NullPointerException here. The three constants are String.hashCode
        // values of the known tags; for "bg", 98 × 31 + 103 = 3141.
        int iHashCode = str.hashCode();
        // 3288564 is the hash of "keys" and 3556653 that of "text"; each branch still calls
        // equals, so an unrelated string with the same hash changes nothing.
        if (iHashCode != 3141) {
            if (iHashCode != 3288564) {
                if (iHashCode == 3556653 && str.equals("text")) {
                    // "text" tab: both BgLayoutBinding panels are hidden with GONE, so they take
                    // no space, and the font panel is shown.
                    diyKeyboardBinding10 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding10);
                    ((BgLayoutBinding) diyKeyboardBinding10.idLayoutBgKeyboard).getRoot().setVisibility(View.GONE);
                    diyKeyboardBinding11 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding11);
                    ((BgLayoutBinding) diyKeyboardBinding11.idLayoutKeysKeyboard).getRoot().setVisibility(View.GONE);
                    diyKeyboardBinding12 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding12);
                    ((LinearLayout) ((KeyboardSectionBinding) diyKeyboardBinding12.idLayoutFontKeyboard).root).setVisibility(View.VISIBLE);
                    // All three toolbar icons are reset on every switch, so the previously
                    // selected icon returns to its plain image.
                    diyKeyboardBinding13 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding13);
                    ((ImageView) diyKeyboardBinding13.idBgBtn).setImageResource(R.drawable.ic_image);
                    diyKeyboardBinding14 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding14);
                    ((ImageView) diyKeyboardBinding14.idKeyBtn).setImageResource(R.drawable.ic_key);
                    diyKeyboardBinding15 = this.binding;
                    Intrinsics.checkNotNull(diyKeyboardBinding15);
                    ((ImageView) diyKeyboardBinding15.idTextBtn).setImageResource(R.drawable.ic_text_selected);
                    return;
                }
                // A tag other than "text" whose hash is neither of the other two leaves every
                // panel and icon as it was.
                return;
            }
            if (str.equals("keys")) {
                // "keys" tab: only the key-style panel with the color list and the two seek bars
                // stays visible.
                diyKeyboardBinding = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding);
                ((BgLayoutBinding) diyKeyboardBinding.idLayoutBgKeyboard).getRoot().setVisibility(View.GONE);
                diyKeyboardBinding2 = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding2);
                ((BgLayoutBinding) diyKeyboardBinding2.idLayoutKeysKeyboard).getRoot().setVisibility(View.VISIBLE);
                diyKeyboardBinding3 = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding3);
                ((LinearLayout) ((KeyboardSectionBinding) diyKeyboardBinding3.idLayoutFontKeyboard).root).setVisibility(View.GONE);
                diyKeyboardBinding4 = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding4);
                ((ImageView) diyKeyboardBinding4.idBgBtn).setImageResource(R.drawable.ic_image);
                diyKeyboardBinding5 = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding5);
                ((ImageView) diyKeyboardBinding5.idKeyBtn).setImageResource(R.drawable.ic_key_selected);
                diyKeyboardBinding6 = this.binding;
                Intrinsics.checkNotNull(diyKeyboardBinding6);
                ((ImageView) diyKeyboardBinding6.idTextBtn).setImageResource(R.drawable.ic_text);
                return;
            }
            return;
        }
        // "bg" tab, also the panel opened by onViewCreated; the three panels are exclusive because
        // each branch sets all three visibilities.
        if (str.equals("bg")) {
            diyKeyboardBinding7 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding7);
            ((BgLayoutBinding) diyKeyboardBinding7.idLayoutBgKeyboard).getRoot().setVisibility(View.VISIBLE);
            diyKeyboardBinding8 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding8);
            ((BgLayoutBinding) diyKeyboardBinding8.idLayoutKeysKeyboard).getRoot().setVisibility(View.GONE);
            diyKeyboardBinding9 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding9);
            ((LinearLayout) ((KeyboardSectionBinding) diyKeyboardBinding9.idLayoutFontKeyboard).root).setVisibility(View.GONE);
            diyKeyboardBinding10 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding10);
            ((ImageView) diyKeyboardBinding10.idBgBtn).setImageResource(R.drawable.ic_image_selected);
            diyKeyboardBinding11 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding11);
            ((ImageView) diyKeyboardBinding11.idKeyBtn).setImageResource(R.drawable.ic_key);
            diyKeyboardBinding12 = this.binding;
            Intrinsics.checkNotNull(diyKeyboardBinding12);
            ((ImageView) diyKeyboardBinding12.idTextBtn).setImageResource(R.drawable.ic_text);
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy can be released; after this, any style
     * method or selectTab call throws until a new view is created.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Inflates the layout and builds the binding by looking up each required view; the first view
     * that is missing aborts creation with a NullPointerException naming its resource id.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_diykeyboard, viewGroup, false);
        // i always holds the id being looked up at this level, so whichever throw is reached
        // reports the lookup that just failed.
        int i = R.id.chip_group;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.chip_group);
        if (linearLayout != null) {
            i = R.id.content_keyboard;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.content_keyboard);
            if (frameLayout != null) {
                i = R.id.idApplyKeyboard;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.idApplyKeyboard);
                if (textView != null) {
                    i = R.id.idBgBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.idBgBtn);
                    if (imageView != null) {
                        i = R.id.idKeyBtn;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.idKeyBtn);
                        if (imageView2 != null) {
                            i = R.id.id_layout_bg_keyboard;
                            View viewF = ViewBindings.findChildViewById(viewInflate, R.id.id_layout_bg_keyboard);
                            if (viewF != null) {
                                // Views inside a sub-panel are searched from that panel's root and
                                // tracked in their own variable (i2 here, i3, i4 and i5 later), so
                                // a failure inside a panel names the inner id, not the panel.
                                int i2 = R.id.idAddPhoto;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewF, R.id.idAddPhoto);
                                if (imageView3 != null) {
                                    i2 = R.id.idBgColorReycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewF, R.id.idBgColorReycler);
                                    if (recyclerView != null) {
                                        i2 = R.id.idBgGradientReycler;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewF, R.id.idBgGradientReycler);
                                        if (recyclerView2 != null) {
                                            // The panel root is cast to LinearLayout, so the
                                            // layout must declare it as one or this line throws a
                                            // ClassCastException.
                                            LinearLayout linearLayout2 = (LinearLayout) viewF;
                                            // Passed in the order add-photo button, color list,
                                            // gradient list; onViewCreated later reads these as
                                            // first, second and third child with casts that match
                                            // this order.
                                            BgLayoutBinding bgLayoutBinding = new BgLayoutBinding(linearLayout2, imageView3, recyclerView, recyclerView2, 7);
                                            i = R.id.id_layout_font_keyboard;
                                            View viewF2 = ViewBindings.findChildViewById(viewInflate, R.id.id_layout_font_keyboard);
                                            if (viewF2 != null) {
                                                int i3 = R.id.idFontColorReycler;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(viewF2, R.id.idFontColorReycler);
                                                if (recyclerView3 != null) {
                                                    i3 = R.id.idKeyFontReycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(viewF2, R.id.idKeyFontReycler);
                                                    if (recyclerView4 != null) {
                                                        LinearLayout linearLayout3 = (LinearLayout) viewF2;
                                                        // Font panel binding built from the font-color list
                                                        // followed by the font-style list; onViewCreated
                                                        // gives the color adapter to the first and the font
                                                        // adapter to the second.
                                                        KeyboardSectionBinding keyboardSectionBinding = new KeyboardSectionBinding(linearLayout3, recyclerView3, recyclerView4, 19, 0);
                                                        i = R.id.id_layout_keys_keyboard;
                                                        View viewF3 = ViewBindings.findChildViewById(viewInflate, R.id.id_layout_keys_keyboard);
                                                        if (viewF3 != null) {
                                                            int i4 = R.id.idKeyColorReycler;
                                                            RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(viewF3, R.id.idKeyColorReycler);
                                                            if (recyclerView5 != null) {
                                                                i4 = R.id.idOpacityBar;
                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(viewF3, R.id.idOpacityBar);
                                                                if (seekBar != null) {
                                                                    i4 = R.id.idRadiusBar;
                                                                    SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(viewF3, R.id.idRadiusBar);
                                                                    if (seekBar2 != null) {
                                                                        LinearLayout linearLayout4 = (LinearLayout) viewF3;
                                                                        // Key panel binding built from the key-color list,
                                                                        // the opacity bar and the radius bar, in that order,
                                                                        // which is the order of the casts in onViewCreated.
                                                                        BgLayoutBinding bgLayoutBinding2 = new BgLayoutBinding(linearLayout4, recyclerView5, seekBar, seekBar2, 8);
                                                                        i = R.id.idSoundBtn;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.idSoundBtn);
                                                                        if (imageView4 != null) {
                                                                            i = R.id.idTextBtn;
                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.idTextBtn);
                                                                            if (imageView5 != null) {
                                                                                i = R.id.idToolbar;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.idToolbar);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.idkeyboard;
                                                                                    // The preview keyboard: its background image and its
                                                                                    // four row containers are kept in the binding, while
                                                                                    // the cancel, done, shift, space and single-letter
                                                                                    // views found below must simply exist for creation
                                                                                    // to succeed.
                                                                                    View viewF4 = ViewBindings.findChildViewById(viewInflate, R.id.idkeyboard);
                                                                                    if (viewF4 != null) {
                                                                                        int i5 = R.id.idKeyboardBG;
                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewF4, R.id.idKeyboardBG);
                                                                                        if (imageView6 != null) {
                                                                                            i5 = R.id.ivCancel;
                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewF4, R.id.ivCancel);
                                                                                            if (imageView7 != null) {
                                                                                                i5 = R.id.ivDone;
                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(viewF4, R.id.ivDone);
                                                                                                if (imageView8 != null) {
                                                                                                    i5 = R.id.ivShift;
                                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(viewF4, R.id.ivShift);
                                                                                                    if (imageView9 != null) {
                                                                                                        i5 = R.id.ivSpace;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.ivSpace);
                                                                                                        if (textView2 != null) {
                                                                                                            i5 = R.id.keyboardLayout;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(viewF4, R.id.keyboardLayout);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                i5 = R.id.linFirstRowKeyboard;
                                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(viewF4, R.id.linFirstRowKeyboard);
                                                                                                                if (linearLayout7 != null) {
                                                                                                                    i5 = R.id.linFourRowKeyboard;
                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(viewF4, R.id.linFourRowKeyboard);
                                                                                                                    if (linearLayout8 != null) {
                                                                                                                        i5 = R.id.linThreeRowKeyboard;
                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(viewF4, R.id.linThreeRowKeyboard);
                                                                                                                        if (linearLayout9 != null) {
                                                                                                                            i5 = R.id.linTwoRowKeyboard;
                                                                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(viewF4, R.id.linTwoRowKeyboard);
                                                                                                                            if (linearLayout10 != null) {
                                                                                                                                i5 = R.id.txtE;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtE);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    i5 = R.id.txtI;
                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtI);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i5 = R.id.txtO;
                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtO);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i5 = R.id.txtP;
                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtP);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i5 = R.id.txtQ;
                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtQ);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i5 = R.id.txtR;
                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtR);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i5 = R.id.txtT;
                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtT);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i5 = R.id.txtU;
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtU);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i5 = R.id.txtW;
                                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtW);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i5 = R.id.txtY;
                                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(viewF4, R.id.txtY);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        // Reached only when every lookup above succeeded;
                                                                                                                                                                        // the binding holds the root, the toolbar buttons,
                                                                                                                                                                        // the three option panels and the preview keyboard.
                                                                                                                                                                        this.binding = new DiyKeyboardBinding((ConstraintLayout) viewInflate, linearLayout, frameLayout, textView, imageView, imageView2, bgLayoutBinding, keyboardSectionBinding, bgLayoutBinding2, imageView4, imageView5, linearLayout5, new KeyboardLayoutBinding(imageView6, linearLayout7, linearLayout8, linearLayout9, linearLayout10));
                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                                                                                                                        return constraintLayout;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Resource name of the keyboard-level lookup that
                                                                                        // failed, read through the keyboard view's
                                                                                        // resources.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewF4.getResources().getResourceName(i5)));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when one of the toolbar views is missing
                                                                        // (sound button, text button or toolbar), or when
                                                                        // the keyboard view itself is.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                                                                    }
                                                                }
                                                            }
                                                            // A key-panel child is missing; i4 names which of
                                                            // the three.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(viewF3.getResources().getResourceName(i4)));
                                                        }
                                                        // The key panel itself is missing from the screen
                                                        // layout.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                                                    }
                                                }
                                                // A font-panel child is missing; i3 names the color
                                                // list or the font list.
                                                throw new NullPointerException("Missing required view with ID: ".concat(viewF2.getResources().getResourceName(i3)));
                                            }
                                            // The font panel itself is missing from the screen
                                            // layout.
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                                        }
                                    }
                                }
                                // A background-panel child is missing; i2 names which one.
                                throw new NullPointerException("Missing required view with ID: ".concat(viewF.getResources().getResourceName(i2)));
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the first top-level lookups fails, from the chip group through the
        // background panel.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView, so the binding is set; the letter lists must be filled before
     * applyTextStyle at the end reads them.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // QWERTY order, matching the preview rows from left to right: 10 letters for the first
        // row, 9 for the second and 7 for the third.
        ArrayList arrayList = this.row1Keys;
        Collections.addAll(arrayList, "q", "w", "e", "r");
        Collections.addAll(arrayList, "t", "y", "u", "i");
        arrayList.add("o");
        arrayList.add("p");
        ArrayList arrayList2 = this.row2Keys;
        Collections.addAll(arrayList2, "a", "s", "d", "f");
        Collections.addAll(arrayList2, "g", "h", "j", "k");
        arrayList2.add("l");
        ArrayList arrayList3 = this.row3Keys;
        Collections.addAll(arrayList3, "z", "x", "c", "v");
        arrayList3.add("b");
        arrayList3.add("n");
        arrayList3.add("m");
        // The same color resource is read three times, so each of the three color adapters gets
        // its own array.
        int[] intArray = getResources().getIntArray(R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(intArray, "resources.getIntArray(R.array.rainbow)");
        // Every adapter gets the same listener, so picks from the background, key and font panels
        // all report to this fragment; the trailing number given to each ColorAdapter is the only
        // difference between the three color lists.
        DiyFragmentHolder diyFragmentHolder = this.tabListener;
        ColorAdapter colorAdapter = new ColorAdapter(intArray, diyFragmentHolder, 2);
        // The color list is the background panel's second child, matching the binding order set in
        // onCreateView.
        DiyKeyboardBinding diyKeyboardBinding = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        ((RecyclerView) ((BgLayoutBinding) diyKeyboardBinding.idLayoutBgKeyboard).secondChild).setAdapter(colorAdapter);
        TypedArray typedArrayObtainTypedArray = getResources().obtainTypedArray(R.array.gradients);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainTypedArray, "resources.obtainTypedArray(R.array.gradients)");
        ArtStyleAdapter artStyleAdapter = new ArtStyleAdapter(typedArrayObtainTypedArray, diyFragmentHolder);
        // The gradient list is the background panel's third child and is filled from the gradients
        // array resource.
        DiyKeyboardBinding diyKeyboardBinding2 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding2);
        ((RecyclerView) ((BgLayoutBinding) diyKeyboardBinding2.idLayoutBgKeyboard).thirdChild).setAdapter(artStyleAdapter);
        int[] intArray2 = getResources().getIntArray(R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(intArray2, "resources.getIntArray(R.array.rainbow)");
        ColorAdapter colorAdapter2 = new ColorAdapter(intArray2, diyFragmentHolder, 1);
        // Key colors go into the key panel's first child, its color list.
        DiyKeyboardBinding diyKeyboardBinding3 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding3);
        ((RecyclerView) ((BgLayoutBinding) diyKeyboardBinding3.idLayoutKeysKeyboard).firstChild).setAdapter(colorAdapter2);
        // The opacity bar is the key panel's second child; its listener is created with tag 0.
        DiyKeyboardBinding diyKeyboardBinding4 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding4);
        ((SeekBar) ((BgLayoutBinding) diyKeyboardBinding4.idLayoutKeysKeyboard).secondChild).setOnSeekBarChangeListener(new DiySeekBarListener(this, 0));
        // The radius bar is the third child, with a listener created with tag 1.
        DiyKeyboardBinding diyKeyboardBinding5 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        ((SeekBar) ((BgLayoutBinding) diyKeyboardBinding5.idLayoutKeysKeyboard).thirdChild).setOnSeekBarChangeListener(new DiySeekBarListener(this, 1));
        // requireContext throws IllegalStateException if the fragment is not attached, which
        // cannot happen this deep into view creation.
        Context contextL = requireContext();
        CustomFontAdapter customFontAdapter = new CustomFontAdapter(contextL, diyFragmentHolder);
        // The font-style list is the font panel's second child.
        DiyKeyboardBinding diyKeyboardBinding6 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding6);
        ((RecyclerView) ((KeyboardSectionBinding) diyKeyboardBinding6.idLayoutFontKeyboard).secondChild).setAdapter(customFontAdapter);
        int[] intArray3 = getResources().getIntArray(R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(intArray3, "resources.getIntArray(R.array.rainbow)");
        ColorAdapter colorAdapter3 = new ColorAdapter(intArray3, diyFragmentHolder, 0);
        // The font-color list is the font panel's first child.
        DiyKeyboardBinding diyKeyboardBinding7 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        ((RecyclerView) ((KeyboardSectionBinding) diyKeyboardBinding7.idLayoutFontKeyboard).firstChild).setAdapter(colorAdapter3);
        // Paints the preview background with the stored color, which is black unless the field was
        // changed earlier.
        DiyKeyboardBinding diyKeyboardBinding8 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding8);
        ((KeyboardLayoutBinding) diyKeyboardBinding8.idkeyboard).idKeyboardBG.setBackgroundColor(bgColor);
        int i = this.opacity;
        int i2 = this.keyColor;
        // First paint from the stored fields, so a recreated view shows the style chosen before;
        // applyTextStyle then adds the labels and text color.
        applyKeyStyle(this.cornerRadius, i, i2);
        applyTextStyle(this.fontColor, this.fontIndex);
        // Toolbar buttons get listeners created with tags 0, 1 and 2, one per option panel.
        DiyKeyboardBinding diyKeyboardBinding9 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding9);
        ((ImageView) diyKeyboardBinding9.idBgBtn).setOnClickListener(new DiyOptionClickListener(this, 0));
        DiyKeyboardBinding diyKeyboardBinding10 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding10);
        ((ImageView) diyKeyboardBinding10.idKeyBtn).setOnClickListener(new DiyOptionClickListener(this, 1));
        DiyKeyboardBinding diyKeyboardBinding11 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding11);
        ((ImageView) diyKeyboardBinding11.idTextBtn).setOnClickListener(new DiyOptionClickListener(this, 2));
        // Called only after all listeners are set up, so the screen always opens on the background
        // panel with its icon marked.
        selectTab("bg");
        // The add-photo button is the background panel's first child; its listener uses tag 3.
        DiyKeyboardBinding diyKeyboardBinding12 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding12);
        ((ImageView) ((BgLayoutBinding) diyKeyboardBinding12.idLayoutBgKeyboard).firstChild).setOnClickListener(new DiyOptionClickListener(this, 3));
        // The apply button gets the last listener, tag 4; it is attached after the preview has
        // been fully painted.
        DiyKeyboardBinding diyKeyboardBinding13 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding13);
        ((TextView) diyKeyboardBinding13.idApplyKeyboard).setOnClickListener(new DiyOptionClickListener(this, 4));
    }
}
