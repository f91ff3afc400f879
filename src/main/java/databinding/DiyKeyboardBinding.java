/*
 * Holds the eight views of the DIY tab that its code uses. The constructor takes thirteen
 * arguments and keeps eight; rootView, chipGroup, contentKeyboard, idSoundBtn and idToolbar are
 * accepted but not stored.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.KeyboardSectionBinding;
import layout.BgLayoutBinding;

/**
 * View binding of fragment_diykeyboard: the toolbar, the three option panels and the preview
 * keyboard (idkeyboard).
 */
public final class DiyKeyboardBinding {
    public final TextView idApplyKeyboard;
    public final ImageView idBgBtn;
    public final ImageView idKeyBtn;
    /**
     * idLayoutBgKeyboard and idLayoutKeysKeyboard share the BgLayoutBinding type, so swapping them
     * in the constructor call would compile without warning.
     */
    public final BgLayoutBinding idLayoutBgKeyboard;
    public final KeyboardSectionBinding idLayoutFontKeyboard;
    public final BgLayoutBinding idLayoutKeysKeyboard;
    public final ImageView idTextBtn;
    /**
     * A nested binding: the preview's background image and its four key rows are reached through
     * this field.
     */
    public final KeyboardLayoutBinding idkeyboard;

    public DiyKeyboardBinding(ConstraintLayout rootView, LinearLayout chipGroup, FrameLayout contentKeyboard, TextView idApplyKeyboard, ImageView idBgBtn, ImageView idKeyBtn, BgLayoutBinding idLayoutBgKeyboard, KeyboardSectionBinding idLayoutFontKeyboard, BgLayoutBinding idLayoutKeysKeyboard, ImageView idSoundBtn, ImageView idTextBtn, LinearLayout idToolbar, KeyboardLayoutBinding idkeyboard) {
        this.idApplyKeyboard = idApplyKeyboard;
        this.idBgBtn = idBgBtn;
        this.idKeyBtn = idKeyBtn;
        this.idLayoutBgKeyboard = idLayoutBgKeyboard;
        this.idLayoutFontKeyboard = idLayoutFontKeyboard;
        this.idLayoutKeysKeyboard = idLayoutKeysKeyboard;
        this.idTextBtn = idTextBtn;
        this.idkeyboard = idkeyboard;
    }
}
