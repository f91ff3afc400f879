package a5;

import android.view.View;

public interface EmojiBackspaceHandler
{
    void onBackspaceClick(View view);
}
