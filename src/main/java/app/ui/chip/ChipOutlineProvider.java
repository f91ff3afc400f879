package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Takes the chip's outline from its background drawable, or hides it when there is none.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (this.chip.g != null) {
            this.chip.g.getOutline(outline);
        } else {
            // Zero alpha keeps the chip from casting a shadow while there is no drawable to shape
            // the outline.
            outline.setAlpha(0.0f);
        }
    }
}
