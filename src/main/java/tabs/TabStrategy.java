/*
 * Gives a TabLayoutMediator the label for each tab, picked by the kind passed at construction;
 * only kind 10 sets text, and any other kind leaves the tab blank.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import editor.EditorPagerAdapter;

/** Names the tabs over a pager; kind 10: the photo editor's style pages. */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 10:
                // The tab position indexes the titles array directly, so the array needs an entry
                // for every pager page or this throws.
                tab.setText(EditorPagerAdapter.titles[position]);
                return;
            default:
                return;
        }
    }
}
