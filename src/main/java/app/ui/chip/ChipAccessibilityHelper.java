/*
 * Describes a chip to accessibility services as up to two virtual views: the chip body, always
 * listed, and the close icon, listed only when its conditions hold. getVisibleVirtualViews decides
 * which ids exist, and onPopulateNodeForVirtualView fills the node for each id. Only id 1 gets a
 * real description, its own bounds, an action and an enabled state.
 */
package app.ui.chip;

import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;
import explore.ExploreHelper;

/**
 * Exposes the chip (virtual view 0) and its close icon (virtual view 1) to accessibility.
 */
public final class ChipAccessibilityHelper extends ExploreHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        list.add(Integer.valueOf(0));
        if (this.chip.c() && this.chip.g != null && this.chip.g.closeIconVisible && this.chip.j != null) {
            list.add(Integer.valueOf(1));
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo;
        // Every id other than 1, including 0, gets an empty description and the bounds Chip.y.
        if (i != 1) {
            nodeInfo.info.setContentDescription("");
            nodeInfo.info.setBoundsInParent(Chip.y);
        } else {
            // A close-icon description that is set wins; otherwise one is built from the chip
            // text.
            CharSequence closeIconContentDescription = this.chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.info.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = this.chip.getText();
                accessibilityNodeInfo = nodeInfo.info;
                Context context = this.chip.getContext();
                int i2 = R.string.mtrl_chip_close_icon_content_description;
                Object[] objArr = new Object[1];
                // Null or empty chip text becomes an empty string, so the format never shows null,
                // and trim strips the spacing left around it.
                objArr[0] = TextUtils.isEmpty(text) ? "" : text;
                accessibilityNodeInfo.setContentDescription(context.getString(i2, objArr).trim());
            }
            nodeInfo.info.setBoundsInParent(Chip.a(this.chip));
            nodeInfo.addAction(NodeAction.PRIMARY);
            // Enabled state mirrors the chip, so a disabled chip reports a disabled close icon.
            nodeInfo.info.setEnabled(this.chip.isEnabled());
        }
    }
}
