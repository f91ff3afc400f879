package editor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The photo editor's style pages: font, colour and size of the styled text. */
public final class EditorPagerAdapter extends FragmentStateAdapter {
    public static final String[] titles = {"Font", "Color", "Size"};

    public EditorPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return StylePageFragment.newInstance(position);
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }
}
