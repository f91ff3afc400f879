/*
 * Holds one final DiyKeyboardFragment reference, fixed at construction, and nothing else.
 */
package app.diy;

import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment;

public final class DiyFragmentHolder {
    public final DiyKeyboardFragment fragment;

    public DiyFragmentHolder(DiyKeyboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
