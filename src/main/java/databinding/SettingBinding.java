package databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rows of custom_fragment_setting that SettingFragment wires; SettingFragment fills the fields
 * right after construction.
 */
public final class SettingBinding {
    public TextView connectionCode;
    public TextView keyboardToggle;
    public TextView info;
    public ImageView icon;
    public TextView key6;
    public TextView key9;
    public TextView keyActive;

    public SettingBinding(int kind) {
    }
}
