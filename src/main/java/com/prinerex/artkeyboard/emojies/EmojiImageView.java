/*
 * A square image cell for one emoji. Its click listener is set once, in the constructor. The
 * long-click listener is set or cleared in setEmoji, depending on the emoji's root. The
 * EmojiClickListener and EmojiLongClickListener wrappers receive this view, through which they can
 * reach the handler fields.
 */
package com.prinerex.artkeyboard.emojies;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.emoji.EmojiClickHandler;
import app.emoji.EmojiLongClickHandler;
import app.emoji.EmojiClickListener;
import app.emoji.EmojiLongClickListener;
import emojimodel.Emoji;

/**
 * A square cell showing one emoji. A click goes to clickListener; a long click opens the variant
 * popup, only for an emoji whose base has variants.
 */
public final class EmojiImageView extends ImageView
{
    public EmojiClickHandler clickListener;
    public EmojiLongClickHandler longClickListener;
    public Emoji currentEmoji;

    public EmojiImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(new EmojiClickListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is forced to the measured width, keeping the cell square whatever height the
        // parent offers.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public void setOnEmojiClickListener(EmojiClickHandler listener)
    {
        this.clickListener = listener;
    }

    public void setOnEmojiLongClickListener(EmojiLongClickHandler listener)
    {
        this.longClickListener = listener;
    }

    public void setEmoji(Emoji emoji)
    {
        // Setting the same emoji again does nothing, so the drawable is not loaded a second time.
        // The first call always goes through, because currentEmoji starts null.
        if (!emoji.equals(this.currentEmoji)) {
            this.currentEmoji = emoji;
            setImageDrawable(emoji.getDrawable(getContext()));
            Emoji root = emoji;
            // Follows the base links up to the root emoji, so a variant gets the popup exactly
            // when its root has variants.
            while (root.base != null) {
                root = root.base;
            }
            if (root.variants.isEmpty()) {
                // Clearing matters: otherwise a cell given a new emoji would keep the long-click
                // listener from the one before.
                setOnLongClickListener(null);
            } else {
                setOnLongClickListener(new EmojiLongClickListener(this));
            }
        }
    }
}
