package emojimodel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One emoji, keyed by its text. A base emoji lists its skin-tone variants; each variant points
 * back to its base.
 */
public class Emoji
{
    // The five skin-tone modifiers, light to dark (U+1F3FB..U+1F3FF).
    private static final String[] SKIN_TONES = {"\uD83C\uDFFB", "\uD83C\uDFFC", "\uD83C\uDFFD", "\uD83C\uDFFE", "\uD83C\uDFFF"};

    public final String unicode;
    public final List<Emoji> variants;
    public Emoji base;

    public Emoji(String unicode, Emoji... variants)
    {
        this.unicode = unicode;
        this.variants = Arrays.asList(variants);
        for (Emoji variant : variants) {
            variant.base = this;
        }
    }

    /**
     * The emojis of a space-separated list, then those of a second list, each of which gets the
     * five skin-tone variants (the modifier follows the base, which drops its U+FE0F).
     */
    public static Emoji[] list(String plain, String toned)
    {
        List<Emoji> emojis = new ArrayList<>();
        for (String unicode : plain.split(" ")) {
            emojis.add(new Emoji(unicode));
        }
        if (!toned.isEmpty()) {
            for (String unicode : toned.split(" ")) {
                Emoji[] variants = new Emoji[SKIN_TONES.length];
                for (int i = 0; i < SKIN_TONES.length; i++) {
                    variants[i] = new Emoji(unicode.replace("\uFE0F", "") + SKIN_TONES[i]);
                }
                emojis.add(new Emoji(unicode, variants));
            }
        }
        return emojis.toArray(new Emoji[0]);
    }

    /**
     * The emoji drawn as text, filling the bounds it is given.
     */
    public Drawable getDrawable(Context context)
    {
        return new GlyphDrawable(this.unicode);
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof Emoji && ((Emoji) o).unicode.equals(this.unicode);
    }

    @Override
    public int hashCode()
    {
        return this.unicode.hashCode();
    }

    static final class GlyphDrawable extends Drawable
    {
        final String text;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GlyphDrawable(String text)
        {
            this.text = text;
            this.paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas)
        {
            Rect bounds = getBounds();
            this.paint.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.8f);
            float baseline = bounds.exactCenterY() - (this.paint.descent() + this.paint.ascent()) / 2;
            canvas.drawText(this.text, bounds.exactCenterX(), baseline, this.paint);
        }

        @Override
        public void setAlpha(int alpha)
        {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter)
        {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity()
        {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
