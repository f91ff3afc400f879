package app.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 11 (the only kind used): the skin-tone variant last chosen for each base emoji, at most
 * one a base. EmojiAdapter loads it from "variant-emojis", EmojiKeyboard.saveRecents writes it.
 */
public final class VariantStore
{
    public final int kind;
    public final Context context;
    public List variants = new ArrayList();

    public VariantStore(Context context, int kind)
    {
        this.context = context;
        this.kind = kind;
    }
}
