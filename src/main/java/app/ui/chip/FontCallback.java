/*
 * Reacts to typeface callbacks for one of two targets chosen by type: with 0 it refreshes a Chip's
 * text and layout, with any other value it marks a FontState dirty and notifies its listener.
 * applyTypeface skips the FontState path when its flag is true, while onViewDragStateChanged takes
 * that path for any argument.
 */
package app.ui.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.work.AdPrefs;

import fonts.FontListener;
import fonts.FontState;

public final class FontCallback extends AdPrefs {

    // Either a Chip (type 0) or a FontState.
    public final Object target;

    /**
     * Must match target: 0 needs a Chip and any other value a FontState, or the casts fail.
     */
    public final int type;

    public FontCallback(Object obj, int i) {
    	super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public void applyTypeface(Typeface typeface, boolean z) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipShapeDrawable drawable = chip.g;
                CharSequence charSequence = chip.getText();
                // The drawable's own text takes priority when useDrawableText is set; setText,
                // requestLayout and invalidate make the chip measure and draw again.
                if (drawable.useDrawableText) {
                    charSequence = drawable.text;
                }
                chip.setText(charSequence);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z) {
                    FontState fontState = (FontState) this.target;
                    fontState.dirty = true;
                    // The listener is held weakly and may already be gone, in which case only the
                    // dirty flag changes.
                    FontListener fontListener = (FontListener) fontState.listenerRef.get();
                    if (fontListener != null) {
                        fontListener.onFontChanged();
                    }
                }
        }
    }

    @Override
    public void onViewDragStateChanged(int i) {
        switch (this.type) {
            case 0:
                return;
            default:
                FontState fontState = (FontState) this.target;
                fontState.dirty = true;
                FontListener fontListener = (FontListener) fontState.listenerRef.get();
                if (fontListener != null) {
                    fontListener.onFontChanged();
                }
        }
    }
}
