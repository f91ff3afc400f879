/*
 * Inflates the text repeater layout and looks up its text input, count, new-line option, output
 * and action buttons once. The screen then reads them as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

/** Views of activity_repeat_art (the text repeater screen). */
public final class RepeatBinding {
    public final View root;
    public final ImageView backButton;
    public final EditText inputText;
    public final EditText countInput;
    public final CheckBox checkBox;
    public final Button generateButton;
    public final EditText outputText;
    public final Button clearButton;
    public final Button copyButton;
    public final Button shareButton;

    /**
     * Private, so inflate is the only way in. Each lookup returns null if the layout has no view
     * with that id.
     */
    private RepeatBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.back_btn);
        inputText = root.findViewById(R.id.idRepeatInput);
        countInput = root.findViewById(R.id.idRepeatCount);
        checkBox = root.findViewById(R.id.idRepeatNewLine);
        generateButton = root.findViewById(R.id.idRepeatGenerate);
        outputText = root.findViewById(R.id.idRepeatOutput);
        clearButton = root.findViewById(R.id.idRepeatClear);
        copyButton = root.findViewById(R.id.idRepeatCopy);
        shareButton = root.findViewById(R.id.idRepeatShare);
    }

    public static RepeatBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // detached, for the caller to place.
        return new RepeatBinding(inflater.inflate(R.layout.activity_repeat_art, null, false));
    }
}
