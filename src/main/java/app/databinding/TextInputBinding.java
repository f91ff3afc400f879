/*
 * Inflates the text input layout once and keeps its back button, title, text field and list as
 * fields for the screen that uses it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

/** Views of activity_text_input: a text field over a list (number style and text decoration). */
public final class TextInputBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView title;
    public final EditText editText;
    public final RecyclerView recyclerView;

    private TextInputBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_btn);
        title = root.findViewById(R.id.title);
        editText = root.findViewById(R.id.idEditText);
        recyclerView = root.findViewById(R.id.idRecyclerView);
    }

    /**
     * Inflated without a parent, so root comes back detached and the layout params of the XML root
     * are not applied.
     */
    public static TextInputBinding inflate(LayoutInflater inflater) {
        return new TextInputBinding(inflater.inflate(R.layout.activity_text_input, null, false));
    }
}
