package app.emoji;

import android.view.View;
import android.widget.PopupWindow;

import com.prinerex.artkeyboard.emojies.EmojiImageView;

/**
 * The emoji variant popup: shown over rootView above the long-pressed anchorView by
 * EmojiLongClickListener; a picked variant goes to listener.
 */
public final class VariantPopup
{
    public final View rootView;
    public final EmojiSelectionListener listener;
    public EmojiImageView anchorView;
    public PopupWindow popupWindow;

    public VariantPopup(View rootView, EmojiSelectionListener listener)
    {
        this.rootView = rootView;
        this.listener = listener;
    }

    public final void dismiss()
    {
        this.anchorView = null;
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
    }
}
