package editor;

import android.view.ScaleGestureDetector;

import com.prinerex.artkeyboard.imagetext.CustomTextView;

/** Pinch on the styled text: scales the view by the gesture's factor. */
public final class TextScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CustomTextView view;

    public TextScaleListener(CustomTextView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        view.scaleFactor *= detector.getScaleFactor();
        view.setScaleX(view.scaleFactor);
        view.setScaleY(view.scaleFactor);
        return true;
    }
}
