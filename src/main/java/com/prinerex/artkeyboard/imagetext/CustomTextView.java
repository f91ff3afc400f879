/*
 * Shows text that can be dragged within its parent and switched into an editing state marked by a
 * red border, plus three icon views that are created here but must be added to a layout by the
 * code hosting this view. Every touch first goes to a ScaleGestureDetector whose listener receives
 * this view. A down event records the raw pointer position, starts dragging and turns editing on.
 * Each move then shifts the view by the pointer's travel, and an up event stops dragging and calls
 * performClick. setEditing keeps the flag, the icons' visibility and the border in step.
 */
package com.prinerex.artkeyboard.imagetext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import editor.TextScaleListener;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickHandler;

import androidx.appcompat.widget.AppCompatTextView;

public final class CustomTextView extends AppCompatTextView {

    public static final int NONE = 0;

    /**
     * Read by onDraw to decide whether the border is drawn; change it through setEditing so the
     * icons and the redraw follow.
     */
    public boolean editing;

    public final Paint borderPaint;
    public float scaleFactor;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Screen coordinates from getRawX/getRawY of the previous event. Raw values are used because
     * setX and setY move the view itself, so coordinates relative to the view would shift under
     * the pointer during a drag.
     */
    public float lastRawX;
    public float lastRawY;
    public boolean dragging;
    public final ImageView editIcon;
    public final ImageView revertIcon;
    public final ImageView zoomIcon;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


        final Paint borderPaint = new Paint();
        borderPaint.setColor(Color.RED);
        borderPaint.setStrokeWidth(5f);
        borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint = borderPaint;
        this.scaleFactor = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new TextScaleListener(this));

        this.editIcon = new ImageView(context);
        editIcon.setImageResource(android.R.drawable.ic_menu_edit);
        editIcon.setVisibility(VISIBLE);

        this.revertIcon = new ImageView(context);
        revertIcon.setImageResource(android.R.drawable.ic_menu_revert);
        revertIcon.setVisibility(GONE);

        this.zoomIcon = new ImageView(context);
        zoomIcon.setImageResource(android.R.drawable.ic_menu_zoom);
        zoomIcon.setVisibility(GONE);

        // This listener is what performClick runs when a touch ends with ACTION_UP.
        setOnClickListener(new ClickHandler(this, 15));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.editing) {
            // Drawn after super.onDraw, so the rectangle lies over the text and spans the view's
            // full bounds with a 5px stroke.
            canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.borderPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.scaleDetector.onTouchEvent(event);
        int action = event.getAction();
        // getAction() is not masked, so multi-touch pointer events match none of these.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE && this.dragging) {
                    // Example: with the last raw position at (100, 200) and this event at (110,
                    // 195), the view moves by +10, -5. The new raw position is then stored so the
                    // next move is measured from here and not from the drag's start.
                    float dx = event.getRawX() - this.lastRawX;
                    float dy = event.getRawY() - this.lastRawY;
                    float newX = getX() + dx;
                    float newY = getY() + dy;
                    setX(newX);
                    setY(newY);
                    this.lastRawX = event.getRawX();
                    this.lastRawY = event.getRawY();
                }

            } else {
                this.dragging = false;
                performClick();
            }
        } else {
            this.lastRawX = event.getRawX();
            this.lastRawY = event.getRawY();
            this.dragging = true;
            setEditing(true);

        }

        // Every event is consumed, including ACTION_DOWN; without that, the following MOVE and UP
        // events would not reach this view.
        return true;
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;

        // The edit icon is visible in both states; only the revert and zoom icons follow the flag.
        // invalidate() makes onDraw add or drop the border.
        editIcon.setVisibility(VISIBLE);
        revertIcon.setVisibility(editing ? VISIBLE : GONE);
        zoomIcon.setVisibility(editing ? VISIBLE : GONE);

        invalidate();
    }
}
