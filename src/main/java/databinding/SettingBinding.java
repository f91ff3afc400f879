package databinding;

import android.view.View;

/**
 * The rows of custom_fragment_setting that SettingFragment wires; SettingFragment fills the fields
 * right after construction.
 */
public final class SettingBinding {
    public View connectionCode;
    public View keyboardToggle;
    public View info;
    public View icon;
    public View key6;
    public View key9;
    public View keyActive;

    public SettingBinding(int kind) {
    }
}
