/*
 * Grid page of emojis whose column width and spacing come from dimension resources. Padding on
 * every side equals the spacing, so edge cells get the same gap as inner ones.
 */
package app.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.widget.GridView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

public class EmojiGridView extends GridView
{
    /**
     * Set by EmojiPagerAdapter when it builds the page, alongside setAdapter.
     */
    public EmojiAdapter adapter;

    public EmojiGridView(Context context)
    {
        super(context);
        Resources resources = getResources();
        int columnWidth = resources.getDimensionPixelSize(R.dimen.emoji_grid_view_column_width);
        int spacing = resources.getDimensionPixelSize(R.dimen.emoji_grid_view_spacing);
        setColumnWidth(columnWidth);
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        setPadding(spacing, spacing, spacing, spacing);
        // As many columns of the given width as fit.
        setNumColumns(GridView.AUTO_FIT);
        // Lets cells scroll into the padded band instead of being clipped at its edge.
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
    }
}
