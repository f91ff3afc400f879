package listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.prinerex.artkeyboard.EditorActivity;
import com.prinerex.artkeyboard.imagetext.CustomTextView;

import com.prinerex.artkeyboard.art.EmojiArtActivity;
import com.prinerex.artkeyboard.art.SavedNamesActivity;

/**
 * Click listener shared by several screens; kind picks the action: 7 and 10 are the back buttons
 * of the emoji art and saved names screens (both go through the back dispatcher).
 * 15 selects the photo editor's text; 17 (photo editor) and 4 (EditorActivity) open the image picker.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
                ((EmojiArtActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                ((SavedNamesActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 15:
                ((CustomTextView) target).setEditing(true);
                return;
            case 17:
                ((ActivityResultLauncher<String>) target).launch("image/*");
                return;
            case 4:
                ((EditorActivity) target).imagePicker.launch("image/*");
                return;
            default:
                return;
        }
    }
}
