/*
 * Receives backspace presses from the emoji panel.
 */
package app.emoji;

import android.view.View;

public interface EmojiBackspaceHandler
{
    void onBackspaceClick(View view);
}
