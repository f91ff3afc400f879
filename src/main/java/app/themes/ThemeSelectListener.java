package app.themes;

import com.prinerex.artkeyboard.ui.themes.ThemesFragment;

/**
 * Set as StyleAdapter's payload by the Themes tab, so a theme pick can refresh the list, the
 * running keyboard and open the test screen through the fragment.
 */
public final class ThemeSelectListener {
    public final ThemesFragment fragment;

    public ThemeSelectListener(ThemesFragment fragment) {
        this.fragment = fragment;
    }
}
