/*
 * Long-press handler that opens a popup listing the root emoji and all its variants above the
 * pressed cell. It reaches the popup holder through the view's long-click handler and dismisses
 * any popup still open. It then builds one cell per variant at the pressed cell's width, measures
 * the content, and shows the popup centred above the anchor. Each variant cell's click goes to an
 * IndexedClickListener that holds the shared popup holder and that variant.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import com.prinerex.artkeyboard.emojies.EmojiImageView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import java.util.ArrayList;

import appdata.KeyboardSettings;
import app.emoji.theme.EmojiThemeUtils;
import emojimodel.Emoji;

public final class EmojiLongClickListener implements View.OnLongClickListener
{
    public final EmojiImageView emojiView;

    public EmojiLongClickListener(EmojiImageView emojiImageView)
    {
        this.emojiView = emojiImageView;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        EmojiImageView emojiImageView = this.emojiView;
        EmojiLongClickHandler emojiLongClickHandler = emojiImageView.longClickListener;
        Emoji emoji = emojiImageView.currentEmoji;
        // The view's long-click handler must be an EmojiSelectionListener; any other type throws
        // ClassCastException, and null fails on the next line.
        EmojiSelectionListener emojiSelectionListener = (EmojiSelectionListener) emojiLongClickHandler;

        VariantPopup popupHolder = emojiSelectionListener.owner.popupHolder;
        // Closes a popup left open from an earlier long press before the holder is reused.
        popupHolder.dismiss();
        popupHolder.anchorView = emojiImageView;
        Context context = emojiImageView.getContext();
        // Each variant cell takes this width, so popup cells match the size of the grid cell.
        int width = emojiImageView.getWidth();
        int backgroundColor = (Integer) EmojiThemeUtils.resolveThemeResource(context, KeyboardSettings.of(context).getThemeName(), 19, 0, 0, -1, 7);

        View view = View.inflate(context, R.layout.emoji_skin_popup, null);
        ((CardView) view.findViewById(R.id.layout_variant)).setCardBackgroundColor(backgroundColor);
        LinearLayout linearLayout = view.findViewById(R.id.container);

        // The popup shows the base emoji first, followed by its variants
        Emoji root = emoji;
        while (true) {
            Emoji parent = root.base;
            if (parent != null) {
                root = parent;
            } else {
                // Copies root.variants so inserting the root below leaves the emoji's own list
                // unchanged.
                ArrayList arrayList = new ArrayList<>(root.variants);
                // Walks the base chain a second time from the pressed emoji; it ends at the same
                // root found above.
                Emoji baseEmoji = emoji;
                while (true) {
                    Emoji next = baseEmoji.base;
                    if (next != null) {
                        baseEmoji = next;
                    } else {
                        arrayList.add(0, baseEmoji);
                        LayoutInflater from = LayoutInflater.from(context);
                        for (Emoji variant : (ArrayList<Emoji>) arrayList) {
                            ImageView imageView = (ImageView) from.inflate(R.layout.emoji_item, linearLayout, false);
                            ViewGroup.MarginLayoutParams marginLayoutParams =
                                    (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                            // Two density-independent pixels; at density 3.0 this gives a 6 px
                            // margin on each side.
                            int marginPx = (int) (context.getResources().getDisplayMetrics().density * 2.0f);
                            marginLayoutParams.width = width;
                            marginLayoutParams.setMargins(marginPx, marginPx, marginPx, marginPx);
                            imageView.setImageDrawable(variant.getDrawable(context));
                            imageView.setOnClickListener(new IndexedClickListener(popupHolder, 2, variant));
                            linearLayout.addView(imageView);
                        }
                        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupHolder.popupWindow = popupWindow;
                        // Focusable and outside-touchable together let a touch outside the popup
                        // dismiss it.
                        popupWindow.setFocusable(true);
                        popupHolder.popupWindow.setOutsideTouchable(true);
                        // Marks the popup as not interacting with the input method window.
                        popupHolder.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                        Resources resources = emojiImageView.getContext().getResources();
                        popupHolder.popupWindow.setBackgroundDrawable(new BitmapDrawable(resources, (Bitmap) null));
                        // Measures with unspecified specs to learn the content's natural size
                        // before the popup is shown, since the position below depends on it.
                        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int[] location = new int[2];
                        emojiImageView.getLocationInWindow(location);
                        Point point = new Point(location[0], location[1]);
                        // For example, anchor x 100, anchor width 40 and popup width 200 give 100
                        // - 100 + 20 = 20. Anchor y 500 with popup height 60 gives 440, so the
                        // popup's bottom meets the anchor's top.
                        int popupX = point.x - (view.getMeasuredWidth() / 2);
                        int anchorWidth = emojiImageView.getWidth();
                        // Center the popup above the pressed emoji
                        Point popupPosition = new Point(popupX + (anchorWidth / 2), point.y - view.getMeasuredHeight());
                        // The coordinates come from getLocationInWindow and are applied against
                        // the holder's root view with no gravity.
                        popupHolder.popupWindow.showAtLocation(popupHolder.rootView, Gravity.NO_GRAVITY, popupPosition.x, popupPosition.y);
                        // Stops the grid from taking over the touch stream, for example to scroll,
                        // while the popup is up.
                        popupHolder.anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                }
            }
        }
    }
}
