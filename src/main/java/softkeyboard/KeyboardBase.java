/*
 * Turns touches on the key view into key codes. Each touch is hit-tested against a snapshot array
 * of the keyboard's keys, and the held key is tracked by its index. Its code goes to the listener
 * on release, or at once on press for a repeatable key. Timed steps travel as delayed handler
 * messages, so closeKeyboard, resetKeys and setKeyboard all remove messages 1 to 4 first.
 * currentKeyIndex, repeated and abortKey carry one gesture's state across its down, move, up and
 * cancel events.
 */
package softkeyboard;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.components.DispatchingHandler;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import keyboardview.KeyboardActionListener;

/**
 * The key view: it holds a Keyboard, finds the key under a touch and sends its code to the
 * listener on release. A held repeatable key repeats (handler message 3), a long press asks for
 * the key's popup (message 4, obj the touch event), and the pressed key's label shows in a
 * preview above it (messages 1 and 2). Subclasses draw the keys.
 */
public class KeyboardBase extends View {

    /**
     * Milliseconds from pressing a repeatable key to the first repeat message; the key has already
     * sent once on the press.
     */
    public static final int REPEAT_START_DELAY = 400;

    public Keyboard keyboard;
    /**
     * Snapshot of keyboard.keys taken by setKeyboard. The stored indexes and message 1 point into
     * this array, so keys added to the keyboard later are not hit until setKeyboard runs again.
     */
    public KeyboardKey[] keys = new KeyboardKey[0];
    public KeyboardActionListener listener;
    public final DispatchingHandler handler;

    /**
     * -1 means no key is held; otherwise it is the index the current gesture is on.
     */
    public int currentKeyIndex = -1;
    public int repeatKeyIndex = -1;
    public long lastTapTime;
    /**
     * True once a repeatable key has sent on press, so release sends nothing more and moves do not
     * switch keys.
     */
    public boolean repeated;
    /**
     * Set by ACTION_CANCEL; cleared on the next down or up.
     */
    public boolean abortKey;

    public final TextView previewText;
    public final PopupWindow previewPopup;
    public final PopupWindow popupKeyboardWindow;
    public int popupX;
    public int popupY;
    public View popupParent;

    public KeyboardBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new DispatchingHandler(this);
        previewText = new TextView(context);
        previewText.setGravity(Gravity.CENTER);
        previewText.setTextColor(0xFF212121);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        previewPopup = new PopupWindow(context);
        previewPopup.setContentView(previewText);
        previewPopup.setBackgroundDrawable(null);
        previewPopup.setTouchable(false);
        popupKeyboardWindow = new PopupWindow(context);
        popupKeyboardWindow.setBackgroundDrawable(null);
        popupParent = this;
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(Keyboard keyboard) {
        // Pending messages hold indexes into the old key array, so they are dropped before the
        // array is replaced.
        closeKeyboard();
        this.keyboard = keyboard;
        keys = keyboard.keys.toArray(new KeyboardKey[0]);
        requestLayout();
        invalidateAllKeys();
    }

    public void setOnKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    public void setPopupParent(View view) {
        popupParent = view;
    }

    public boolean isShifted() {
        return keyboard != null && keyboard.isShifted();
    }

    public boolean setShifted(boolean shifted) {
        if (keyboard == null) {
            return false;
        }
        boolean changed = keyboard.setShifted(shifted);
        invalidateAllKeys();
        return changed;
    }

    public void invalidateAllKeys() {
        invalidate();
    }

    public void refreshKeys() {
        requestLayout();
        invalidateAllKeys();
    }

    /** Drops a held key and its pending repeat, long press and preview, and the popups. */
    public void resetKeys() {
        // closeKeyboard cancels the timers and popups; the pressed flags are cleared here so no
        // key draws as held.
        closeKeyboard();
        for (KeyboardKey key : keys) {
            key.pressed = false;
        }
        currentKeyIndex = -1;
        invalidateAllKeys();
    }

    public void closeKeyboard() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        if (previewPopup.isShowing()) {
            previewPopup.dismiss();
        }
        if (popupKeyboardWindow.isShowing()) {
            popupKeyboardWindow.dismiss();
        }
    }

    public void redraw() {
        invalidateAllKeys();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            return;
        }
        int width = keyboard.getMinWidth() + getPaddingLeft() + getPaddingRight();
        // The keyboard's own width wins unless the space offered is less than 10 pixels wider.
        // With minWidth 1080 and no padding, a 1200 spec keeps 1080, but a 1085 spec gives 1085,
        // since 1085 < 1090. Height is never clamped.
        if (MeasureSpec.getSize(widthMeasureSpec) < width + 10) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(width, keyboard.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    public int getKeyIndex(int x, int y) {
        for (int i = 0; i < keys.length; i++) {
            // The first key, in list order, whose area contains the point wins.
            if (keys[i].isInside(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int keyIndex = getKeyIndex(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                abortKey = false;
                repeated = false;
                currentKeyIndex = keyIndex;
                lastTapTime = event.getEventTime();
                if (keyIndex != -1) {
                    keys[keyIndex].onPressed();
                    // A repeatable key sends its code at once and schedules the repeat; the
                    // long-press message is still scheduled for it too.
                    if (keys[keyIndex].repeatable) {
                        repeatKeyIndex = keyIndex;
                        detectAndSendKey(keyIndex, x, y, lastTapTime);
                        repeated = true;
                        handler.sendMessageDelayed(Message.obtain(handler, 3), REPEAT_START_DELAY);
                    }
                    // The message carries a copy of the event because the framework recycles the
                    // original after dispatch.
                    handler.sendMessageDelayed(Message.obtain(handler, 4, MotionEvent.obtain(event)), ViewConfiguration.getLongPressTimeout());
                }
                showPreview(keyIndex);
                invalidateAllKeys();
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding onto another key, or off all keys, releases the old key without sending
                // it and restarts the long-press timer.
                if (keyIndex != currentKeyIndex && !repeated) {
                    handler.removeMessages(4);
                    if (currentKeyIndex != -1) {
                        keys[currentKeyIndex].onReleased(false);
                    }
                    currentKeyIndex = keyIndex;
                    if (keyIndex != -1) {
                        keys[keyIndex].onPressed();
                        handler.sendMessageDelayed(Message.obtain(handler, 4, MotionEvent.obtain(event)), ViewConfiguration.getLongPressTimeout());
                    }
                    showPreview(keyIndex);
                    invalidateAllKeys();
                }
                break;
            case MotionEvent.ACTION_UP:
                handler.removeMessages(3);
                handler.removeMessages(4);
                if (currentKeyIndex != -1) {
                    keys[currentKeyIndex].onReleased(true);
                }
                showPreview(-1);
                // Only the key the finger is on at release sends, and only if the gesture was
                // neither cancelled nor already sent by a repeat; the release point is passed as
                // its coordinates.
                if (!abortKey && !repeated && currentKeyIndex != -1) {
                    detectAndSendKey(currentKeyIndex, x, y, event.getEventTime());
                }
                abortKey = false;
                repeated = false;
                repeatKeyIndex = -1;
                invalidateAllKeys();
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(3);
                handler.removeMessages(4);
                if (currentKeyIndex != -1) {
                    keys[currentKeyIndex].onReleased(false);
                }
                showPreview(-1);
                abortKey = true;
                invalidateAllKeys();
                break;
        }
        return true;
    }

    /** Sends the code of the key at index to the listener. */
    public void detectAndSendKey(int index, int x, int y, long eventTime) {
        if (index < 0 || index >= keys.length || listener == null) {
            return;
        }
        lastTapTime = eventTime;
        // Only the key's first code is sent.
        listener.onKeyPressed(keys[index].codes[0]);
    }

    /** Shows the key's preview, or hides the preview for -1. */
    public void showPreview(int keyIndex) {
        handler.removeMessages(1);
        if (keyIndex < 0 || keyIndex >= keys.length) {
            // Hiding waits 70 ms, and showing a key cancels the pending hide. Sliding off one key
            // and onto another within that time therefore keeps the preview up without hiding it
            // in between.
            handler.sendMessageDelayed(Message.obtain(handler, 2), 70);
        } else {
            handler.removeMessages(2);
            handler.sendMessage(Message.obtain(handler, 1, keyIndex, 0));
        }
    }

    /** Shows the preview above the key; keys without a label, and modifiers, get none. */
    public void showKey(int keyIndex) {
        KeyboardKey key = keys[keyIndex];
        if (key.label == null || key.modifier) {
            previewText.setVisibility(INVISIBLE);
            return;
        }
        String label = key.label.toString();
        // On a shifted keyboard the preview shows the label in upper case, whatever case the key's
        // own label has.
        previewText.setText(isShifted() ? label.toUpperCase() : label);
        previewText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.key_preview_background_t00));
        previewText.setVisibility(VISIBLE);
        // The preview is as wide as the key, or wider to fit the text view's horizontal padding.
        // It sits one key height above the key, in window coordinates: a 100-pixel-tall key at y
        // 200, in a view at window y 1500, previews at y 1600.
        int width = Math.max(key.width, previewText.getPaddingLeft() + previewText.getPaddingRight());
        int height = key.height;
        int[] location = new int[2];
        getLocationInWindow(location);
        int px = location[0] + key.x;
        int py = location[1] + key.y - height;
        // A preview that is already showing is moved and resized in place rather than shown again.
        if (previewPopup.isShowing()) {
            previewPopup.update(px, py, width, height);
        } else {
            previewPopup.setWidth(width);
            previewPopup.setHeight(height);
            previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, px, py);
        }
    }
}
