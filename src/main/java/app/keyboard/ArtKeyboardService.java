package app.keyboard;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.emoji.EmojiKeyboard;
import app.emoji.theme.EmojiThemeUtils;
import app.prefs.KeyboardPrefs;
import appdata.KeyboardSettings;
import popup.EmojiBackspaceListener;

/**
 * The input method's base: it inflates the input view (the bar with the font switch, the
 * suggestion strip, the microphone and the menu key; the key view; the emoji panel over it; the
 * voice panel) and paints the bar in the chosen theme.
 */
public class ArtKeyboardService extends InputMethodService {

    public String packageName;
    public String score_text;

    public View rootView;
    public MyKeyboardView keyboard;
    public View fontButton;
    public ImageView fontToggle;
    public TextView menuButton;
    public TextView voiceImage;
    public View voicePanel;
    public TextView voiceStatus;
    public RecyclerView suggestionList;
    public RelativeLayout emojiLayout;
    public EmojiKeyboard emojiController;
    // Set by the service when the emoji panel opens; the panel's picks and backspace go to them.
    public EmojiInputListener emojiListener;
    public EmojiBackspaceListener backspaceListener;

    @Override
    public View onCreateInputView() {
        rootView = getLayoutInflater().inflate(R.layout.keyboard_input_view, null);
        keyboard = rootView.findViewById(R.id.keyboard_view);
        fontButton = rootView.findViewById(R.id.font_button);
        fontToggle = rootView.findViewById(R.id.font_toggle);
        menuButton = rootView.findViewById(R.id.menu_button);
        voiceImage = rootView.findViewById(R.id.voice_button);
        voicePanel = rootView.findViewById(R.id.voice_panel);
        voiceStatus = rootView.findViewById(R.id.voice_status);
        suggestionList = rootView.findViewById(R.id.suggestion_list);
        emojiLayout = rootView.findViewById(R.id.emoji_layout);

        // The six emoji panel colours: selected tab, tab, tab bar, divider, panel, ABC text.
        String theme = KeyboardSettings.of(this).getThemeName();
        int[] colors = new int[6];
        for (int i = 0; i < 6; i++) {
            colors[i] = (Integer) EmojiThemeUtils.resolveThemeResource(this, theme, 19, 0, 0, -1, i + 1);
        }
        emojiController = new EmojiKeyboard(emojiLayout, null, null, colors[0], colors[1], colors[2], colors[3], colors[4], colors[5]);
        emojiController.selectHandler = (imageView, emoji) -> {
            if (emojiListener != null) {
                emojiListener.onEmojiClick(imageView, emoji);
            }
        };
        emojiController.backspaceHandler = view -> {
            if (backspaceListener != null) {
                backspaceListener.onBackspaceClick(view);
            }
        };

        refreshState();
        return rootView;
    }

    /**
     * Paints the input view for the chosen theme: a "bg_theme_N" theme's background and bar, or
     * the DIY background (colour, gradient or photo); tints the bar icons and shows the font
     * switch as stored.
     */
    public void refreshState() {
        String theme = KeyboardSettings.of(this).getThemeName();
        if (theme.contains("bg_theme_")) {
            rootView.setBackground((Drawable) EmojiThemeUtils.resolveThemeResource(this, theme, 15, 0, 1, 0, 0));
            suggestionList.setBackground((Drawable) EmojiThemeUtils.resolveThemeResource(this, theme, 15, 0, 5, 0, 0));
        } else {
            KeyboardPrefs diy = new KeyboardPrefs(this);
            String type = diy.preferences.getString("backgroundType", "color");
            if (type.equals("gradient")) {
                rootView.setBackgroundResource(diy.preferences.getInt("BgGradient", 0));
            } else if (type.equals("photo")) {
                // A photo from the device (content URI) or from the DIY list (a URL): the colour
                // shows until it has loaded, and stays if it cannot be loaded.
                rootView.setBackgroundColor(diy.preferences.getInt("BgColor", Color.BLACK));
                Glide.with(getApplicationContext()).load(diy.preferences.getString("keyboardBgImage", "")).into(new CustomViewTarget<View, Drawable>(rootView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                    }
                });
            } else {
                rootView.setBackgroundColor(diy.preferences.getInt("BgColor", Color.BLACK));
            }
            suggestionList.setBackground(null);
        }
        int iconColor = (Integer) EmojiThemeUtils.resolveThemeResource(this, theme, 3, 0, 0, -1, 0);
        fontToggle.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        menuButton.setTextColor(iconColor);
        voiceImage.setTextColor(iconColor);

        boolean fontOn = KeyboardSettings.of(this).getBoolean("is_font", true);
        fontToggle.setImageResource(fontOn ? R.drawable.ic_fonton : R.drawable.ic_fontoff);
        fontToggle.setAlpha(fontOn ? 1.0f : 0.5f);
    }
}
