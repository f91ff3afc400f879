/*
 * A plain holder for the views of the DIY keyboard screen. It is filled once through the
 * constructor and never changes afterwards, since every field is final. The constructor takes
 * seventeen arguments but keeps sixteen: keyboardContainer is accepted and not stored. The order
 * of arguments matters, because neighbouring parameters often share a type (TextView, ImageView,
 * LinearLayout), and a swap would compile but bind the wrong view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fonts.KeyboardSectionBinding;
import layout.BgLayoutBinding;

import views.SectionBinding;

/**
 * View binding of activity_diy_keyboard (DiyKeyboardActivity): the apply button, the three tabs
 * (row, icon and label each), their three option panels and the preview keyboard. main is the root
 * once more, as a binding holds it for a root with an id.
 */
public final class ActivityDiyKeyboardBinding {
    public final ConstraintLayout root;
    public final TextView applyButton;
    public final TextView bgTabText;
    public final ImageView bgTabIcon;
    public final LinearLayout bgTab;
    public final LinearLayout textTab;
    public final TextView textTabText;
    public final ImageView keysTabIcon;
    public final LinearLayout keysTab;
    public final TextView keysTabText;
    /**
     * The three panels have three different binding types: bgPanel is a SectionBinding, textPanel
     * a KeyboardSectionBinding and keysPanel a BgLayoutBinding.
     */
    public final SectionBinding bgPanel;
    public final KeyboardSectionBinding textPanel;
    public final BgLayoutBinding keysPanel;
    public final ImageView textTabIcon;
    /**
     * This is the same KeyboardLayoutBinding type that DiyKeyboardBinding uses for its idkeyboard
     * preview.
     */
    public final KeyboardLayoutBinding keyboardPreview;
    public final ConstraintLayout main;

    /**
     * The parameters mostly follow the field order. The exception is keyboardContainer, in second
     * place, which has no field.
     */
    public ActivityDiyKeyboardBinding(ConstraintLayout root, FrameLayout keyboardContainer, TextView applyButton, TextView bgTabText, ImageView bgTabIcon, LinearLayout bgTab, LinearLayout textTab, TextView textTabText, ImageView keysTabIcon, LinearLayout keysTab, TextView keysTabText, SectionBinding bgPanel, KeyboardSectionBinding textPanel, BgLayoutBinding keysPanel, ImageView textTabIcon, KeyboardLayoutBinding keyboardPreview, ConstraintLayout main) {
        this.root = root;
        this.applyButton = applyButton;
        this.bgTabText = bgTabText;
        this.bgTabIcon = bgTabIcon;
        this.bgTab = bgTab;
        this.textTab = textTab;
        this.textTabText = textTabText;
        this.keysTabIcon = keysTabIcon;
        this.keysTab = keysTab;
        this.keysTabText = keysTabText;
        this.bgPanel = bgPanel;
        this.textPanel = textPanel;
        this.keysPanel = keysPanel;
        this.textTabIcon = textTabIcon;
        this.keyboardPreview = keyboardPreview;
        this.main = main;
    }
}
