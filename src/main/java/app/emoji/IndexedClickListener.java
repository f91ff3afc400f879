/*
 * Click listener that acts on target and value according to kind; every kind takes the variant
 * popup path below.
 */
package app.emoji;

import android.view.View;

import emojimodel.Emoji;

public final class IndexedClickListener implements View.OnClickListener
{
    public final Object target;
    public final int kind;
    public final Object value;

    public IndexedClickListener(Object target, int kind, Object value)
    {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind) {
            default:
                // 2: a variant picked in the popup is typed like a click on the anchor cell.
                VariantPopup popupHolder = (VariantPopup) this.target;
                // The variant is reported before dismiss, because dismiss sets anchorView to null.
                popupHolder.listener.onEmojiClick(popupHolder.anchorView, (Emoji) this.value);
                popupHolder.dismiss();
                break;
        }
    }
}
