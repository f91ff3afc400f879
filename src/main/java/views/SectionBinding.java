package views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of DiyKeyboardActivity's background panel (kind 27), five views in layout order:
 * the panel, the gallery image, the colour list, the gradient list and the photo list.
 */
public final class SectionBinding {
    public final LinearLayout panel;
    public final ImageView galleryButton;
    public final RecyclerView colorList;
    public final RecyclerView gradientList;
    public final RecyclerView photoList;

    public SectionBinding(LinearLayout panel, ImageView galleryButton, RecyclerView colorList, RecyclerView gradientList, RecyclerView photoList, int kind) {
        this.panel = panel;
        this.galleryButton = galleryButton;
        this.colorList = colorList;
        this.gradientList = gradientList;
        this.photoList = photoList;
    }
}
