/*
 * Routes Handler messages to one of three targets, chosen by the constructor: a dialog held
 * weakly, a keyboard view, or a qn1 codec wrapper whose messages run on a supplied Looper.
 * handleMessage switches first on kind and then on msg.what. Keyboard messages show a key preview,
 * hide the preview text, repeat a held key every 50 ms, or build, place and show a long-press
 * popup keyboard. Codec messages queue normal or secure input buffers or apply a parameter Bundle.
 * Buffer request objects then go back to a shared static pool.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.prinerex.artkeyboard.customkbview.MyKeyboardView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.pn1;
import com.google.android.gms.internal.ads.qn1;

import app.emoji.theme.EmojiThemeUtils;
import appdata.KeyboardSettings;
import softkeyboard.Keyboard;
import softkeyboard.KeyboardBase;
import softkeyboard.KeyboardKey;
import softkeyboard.KeyboardRow;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class DispatchingHandler extends Handler {

    /**
     * Selects the handleMessage branch: 0 for the dialog, 1 for the keyboard, and any other value
     * for the codec. Only the constructors set it.
     */
    public final int kind;
    /**
     * Holds a WeakReference for kind 0 and the object itself for the other kinds, so each branch
     * must cast it to match its kind.
     */
    public final Object target;

    public DispatchingHandler(DialogInterface dialogInterface) {
        kind = 0;
        // With a weak reference, queued messages do not keep the dialog reachable. After
        // collection, get() returns null and that null is passed to the click listener.
        this.target = new WeakReference<>(dialogInterface);
    }

    public DispatchingHandler(KeyboardBase keyboard) {
        kind = 1;
        this.target = keyboard;
    }
    public DispatchingHandler(qn1 codec, Looper looper) {
        // Messages for this kind are handled on the given Looper's thread, not on the thread that
        // built the handler.
        super(looper);
        kind = 2;
        this.target = codec;
    }
    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                int what = msg.what;
                // The BUTTON_* constants are -3, -2 and -1. Those what values call the
                // OnClickListener in msg.obj with the button id, what 1 dismisses the
                // DialogInterface in msg.obj, and any other value does nothing.
                if (what != DialogInterface.BUTTON_NEUTRAL && what != DialogInterface.BUTTON_NEGATIVE && what != DialogInterface.BUTTON_POSITIVE) {
                    if (what == 1) {
                        DialogInterface dialogInterface = (DialogInterface) msg.obj;
                        dialogInterface.dismiss();
                        break;
                    }
                } else {
                    DialogInterface dialogInterface2 = (DialogInterface) ((WeakReference) this.target).get();
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogInterface2, msg.what);
                    break;
                }
                break;
            }
            case 1: {
                switch (msg.what) {
                    case 1:
                        // Exceptions from showKey, for example from a bad key index in arg1, are
                        // swallowed so they cannot escape the message loop.
                        try {
                            ((KeyboardBase) this.target).showKey(msg.arg1);
                        } catch (Exception unused) {
                            // ignore
                        }
                        break;
                    case 2:
                        KeyboardBase keyboardBase = (KeyboardBase) this.target;

                        // The preview is hidden but keeps its layout space.
                        keyboardBase.previewText.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        final KeyboardBase keyboardBase1 = (KeyboardBase) this.target;
                        // Coordinates come from the key at repeatKeyIndex, while currentKeyIndex
                        // and lastTapTime are what is sent.
                        KeyboardKey key = keyboardBase1.keys[keyboardBase1.repeatKeyIndex];
                        keyboardBase1.detectAndSendKey(keyboardBase1.currentKeyIndex, key.x, key.y, keyboardBase1.lastTapTime);

                        // Each run posts the next one, so the key keeps firing every 50 ms until
                        // what-3 messages are removed from this handler.
                        sendMessageDelayed(Message.obtain(this, 3), 50);
                        break;
                    case 4:
                        final KeyboardBase keyboardBase2 = (KeyboardBase) this.target;
                        final MotionEvent me = (MotionEvent) msg.obj;
                        // A negative or out-of-range index means no key is under the finger, so
                        // there is nothing to pop up.
                        if (keyboardBase2.currentKeyIndex < 0 || keyboardBase2.currentKeyIndex >= keyboardBase2.keys.length) {
                            break;
                        }

                        KeyboardKey oldKey = keyboardBase2.keys[keyboardBase2.currentKeyIndex];
                        MyKeyboardView view = (MyKeyboardView) keyboardBase2;

                        KeyboardKey key1 = oldKey;

                        final int popupResId = key1.popupResId;
                        CharSequence popupKey = key1.popupCharacters;
                        // A popup needs both popup characters and a popup layout resource. Keys
                        // missing either are skipped.
                        if (!(popupKey != null && popupResId != 0)) {
                            break;
                        }

                        // Popup views are cached per key in drawableCache. The keyboard is built
                        // and measured only on a key's first long press, and later presses reuse
                        // the view but re-read baseView from it.
                        View view1 = (View) view.drawableCache.get(key1);

                        if (view1 == null) {
                            LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            view1 = layoutInflater.inflate(R.layout.popup_keyboard, null);
                            // The theme name is reread on each build, so a newly built popup uses
                            // the current theme setting.
                            view.themeName = KeyboardSettings.of(view.getContext()).getThemeName();
                            view1.setBackground((Drawable) EmojiThemeUtils.resolveThemeResource(view.getContext(), view.themeName, 15, 0, 3, 0, 0));
                            view.baseView = (KeyboardBase) view1.findViewById(R.id.popup_keyboard);
                            // The popup draws labels only, highlighting the one under the finger.
                            ((MyKeyboardView) view.baseView).customLabelMode = true;

                            // Build a single-row popup keyboard with one key per whitespace-separated character
                            Context context = view.getContext();
                            String characters = popupKey.toString();
                            int paddingLeft = view.getPaddingLeft();
                            // Left and right padding are added together and used in the wrap test
                            // below.
                            int horizontalPadding = view.getPaddingRight() + paddingLeft;
                            Keyboard keyboard = new Keyboard(context, popupResId);
                            keyboard.totalWidth = 0;
                            KeyboardRow row = new KeyboardRow();
                            row.keys = new ArrayList<>();
                            row.parent = keyboard;
                            row.defaultHeight = keyboard.defaultHeight;
                            row.defaultWidth = keyboard.defaultWidth;
                            row.defaultHorizontalGap = keyboard.defaultHorizontalGap;
                            row.verticalGap = keyboard.verticalGap;
                            row.rowEdgeFlags = 12;
                            // Splitting on whitespace turns "a b c" into three labels. A leading
                            // space yields an empty first label, because split keeps a leading
                            // empty string.
                            String[] labels = characters.split("\\s+");
                            int y = 0;
                            int column = 0;
                            int x = 0;
                            for (int index = 0; index < labels.length; index++) {
                                String label = labels[index];
                                // Starts a new line when the next key would overflow the display:
                                // y grows by verticalGap plus defaultHeight and x returns to 0.
                                // For example, with displayWidth 1000, defaultWidth 100, padding
                                // 20 and keys 100 wide with no gap, keys fit at x 0 to 800, and at
                                // x 900 the key wraps because 900+100+20 > 1000.
                                if (column >= Integer.MAX_VALUE || x + keyboard.defaultWidth + horizontalPadding > keyboard.displayWidth) {
                                    y += keyboard.verticalGap + keyboard.defaultHeight;
                                    x = 0;
                                    column = 0;
                                }
                                KeyboardKey popupItem = new KeyboardKey(row);
                                popupItem.x = x;
                                popupItem.y = y;
                                popupItem.label = label;
                                popupItem.codes = new int[]{-1};
                                popupItem.text = label;
                                column++;
                                x = popupItem.width + popupItem.gap + x;
                                keyboard.keys.add(popupItem);
                                row.keys.add(popupItem);
                                // totalWidth tracks the widest line, so the popup keyboard is
                                // sized to its longest line.
                                if (x > keyboard.totalWidth) {
                                    keyboard.totalWidth = x;
                                }
                            }
                            // The height covers every wrapped line plus the last line's own
                            // height.
                            keyboard.totalHeight = y + keyboard.defaultHeight;
                            keyboard.rows.add(row);
                            view.baseView.setKeyboard(keyboard);
                            view.baseView.setPopupParent(view);

                            // Measuring with AT_MOST this view's size fills in getMeasuredWidth
                            // and getMeasuredHeight, which set the window size and the upward
                            // offset below.
                            view1.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.AT_MOST));

                            view.drawableCache.put(key1, view1);
                        } else {
                            view.baseView = (KeyboardBase) view1.findViewById(R.id.popup_keyboard);
                        }
                        int numberOfPopUpKeys = view.baseView.getKeyboard().keys.size();

                        int[] popupViewCoordinate = view.windowLocationBuffer;
                        view.getLocationInWindow(popupViewCoordinate);
                        view.unusedCountA = key1.x;
                        view.unusedCountB = key1.y;
                        // Subtracting the popup's measured height puts its top edge above the key.
                        // The window location is added next to turn view coordinates into window
                        // coordinates.
                        view.unusedCountB -= view1.getMeasuredHeight();
                        MyKeyboardView.popupOriginX = view.unusedCountA + view1.getPaddingRight() + popupViewCoordinate[0];
                        MyKeyboardView.popupOriginY = view.unusedCountB + view1.getPaddingBottom() + popupViewCoordinate[1];

                        int halfViewWidth = view.getWidth() / 2;
                        // A single-key popup stays at the key's x. Otherwise it shifts by dpToPx
                        // of 5 dp per key: leftward for keys in the right half, rightward
                        // otherwise. For example, four keys on the right half move it dpToPx(20)
                        // to the left.
                        if (numberOfPopUpKeys == 1) {
                            MyKeyboardView.popupOriginX = view.unusedCountA + view1.getPaddingRight() + popupViewCoordinate[0];
                        } else if (key1.x > halfViewWidth) {
                            MyKeyboardView.popupOriginX = view.unusedCountA + view1.getPaddingRight() + popupViewCoordinate[0] - view.dpToPx(5 * numberOfPopUpKeys);
                        } else if (key1.x < halfViewWidth) {
                            MyKeyboardView.popupOriginX = view.unusedCountA + view1.getPaddingRight() + popupViewCoordinate[0] + view.dpToPx(5 * numberOfPopUpKeys);
                        } else {
                            MyKeyboardView.popupOriginX = view.unusedCountA + view1.getPaddingRight() + popupViewCoordinate[0] + view.dpToPx(5 * numberOfPopUpKeys);
                        }

                        KeyboardBase popupKeyboard = view.baseView;
                        // Only popupX is clamped at 0. showAtLocation and the touch test below use
                        // popupOriginX unchanged.
                        popupKeyboard.popupX = MyKeyboardView.popupOriginX < 0 ? 0 : MyKeyboardView.popupOriginX;
                        popupKeyboard.popupY = MyKeyboardView.popupOriginY;
                        PopupWindow popup = popupKeyboard.popupKeyboardWindow;
                        // Any popup window already showing is dismissed first, and exceptions from
                        // that dismiss are ignored.
                        try {
                            if (popup.isShowing()) {
                                popup.dismiss();
                            }
                        } catch (Exception ignored) {
                        }

                        KeyboardBase keyboardBase3 = view.baseView;
                        // Copying the shift state makes the popup labels match the main keyboard's
                        // case.
                        keyboardBase3.setShifted(view.isShifted());


                        // The shared static popupWindow gets the cached view and its measured size
                        // before it is shown at the computed origin.
                        MyKeyboardView.popupWindow.setContentView(view1);
                        MyKeyboardView.popupWindow.setWidth(view1.getMeasuredWidth());
                        MyKeyboardView.popupWindow.setHeight(view1.getMeasuredHeight());
                        MyKeyboardView.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, MyKeyboardView.popupOriginX, MyKeyboardView.popupOriginY);

                        // popupShowing is set and every key is redrawn to reflect the open popup.
                        view.popupShowing = true;
                        view.invalidateAllKeys();

                        KeyboardBase popKeyboard = view.baseView;

                        // Preselect the popup key under the current touch position
                        ArrayList<KeyboardKey> listArray = popKeyboard.getKeyboard().keys;
                        for (KeyboardKey k : listArray) {
                            // touchX is converted to an offset inside the popup, and a key whose
                            // span strictly contains that offset becomes previewLabel. For
                            // example, with popupOriginX 300 and touchX 350 the offset is 50,
                            // which matches a key at x 0 with width 100.
                            if (MyKeyboardView.touchX >= MyKeyboardView.popupOriginX && MyKeyboardView.touchX <= MyKeyboardView.popupOriginX + MyKeyboardView.popupWindow.getWidth()) {
                                int originX = (MyKeyboardView.touchX - MyKeyboardView.popupOriginX);
                                if (k.x < originX && (k.x + k.width) > originX) {
                                    view.previewLabel = k.text.toString();
                                    popKeyboard.invalidate();
                                }
                            }
                        }
                        // The original key is marked aborted and showPreview(-1) clears its
                        // preview once the popup is up.
                        keyboardBase2.abortKey = true;
                        keyboardBase2.showPreview(-1);

                        break;
                }
                break;
            }
            default: {
                qn1 codec = (qn1) this.target;
                int what = msg.what;
                // Stays null for what 2 and 3, so only buffer requests are returned to the pool.
                pn1 inputRequest = null;
                if (what == 0) {
                    inputRequest = (pn1) msg.obj;
                    int index = inputRequest.a;
                    int size = inputRequest.b;
                    long presentationTimeUs = inputRequest.d;
                    int flags = inputRequest.e;
                    try {
                        // RuntimeExceptions from queueing are passed to os0.N along with codec.f
                        // instead of being thrown, and the request is still returned to the pool.
                        codec.b.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        os0.N(codec.f, e);
                    }
                } else if (what == 1) {
                    inputRequest = (pn1) msg.obj;
                    int index = inputRequest.a;
                    MediaCodec.CryptoInfo cryptoInfo = inputRequest.c;
                    long presentationTimeUs = inputRequest.d;
                    int flags = inputRequest.e;
                    try {
                        // Secure queueing is serialized on the static lock qn1.j, which is shared
                        // by every qn1 instance.
                        synchronized (qn1.j) {
                            codec.b.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (RuntimeException e) {
                        os0.N(codec.f, e);
                    }
                } else if (what == 2) {
                    codec.g.d();
                } else if (what != 3) {
                    os0.N(codec.f, new IllegalStateException(String.valueOf(msg.what)));
                } else {
                    Bundle parameters = (Bundle) msg.obj;
                    try {
                        codec.b.setParameters(parameters);
                    } catch (RuntimeException e) {
                        os0.N(codec.f, e);
                    }
                }
                // Return the request object to the shared pool
                if (inputRequest != null) {
                    // The static ArrayDeque qn1.i is not thread-safe by itself, so returns are
                    // made while holding its own monitor.
                    ArrayDeque<pn1> pool = qn1.i;
                    synchronized (pool) {
                        pool.add(inputRequest);
                    }
                    break;
                }
                break;
            }
        }
    }
}
