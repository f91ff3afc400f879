/*
 * Builds each style page's views in code and wires them straight to the CustomTextView in the host
 * activity's binding. Every choice restyles that view at once, and the fragment keeps no style
 * state of its own. EditorPagerAdapter creates the pages through newInstance with its position.
 * The size page returns a bare SeekBar; the other pages return a scrolling row of buttons.
 */
package editor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.prinerex.artkeyboard.imagetext.CustomTextView;
import com.prinerex.artkeyboard.imagetext.PhotoEditorActivity;

/**
 * One style page of the photo editor, built in code: page 0 font buttons, 1 colour swatches,
 * 2 a size bar (10..50 sp, the range adjustTextSize keeps to).
 */
public final class StylePageFragment extends Fragment {
    /**
     * Parallel to fonts: index i labels fonts[i], so both arrays must keep the same length and
     * order.
     */
    public static final String[] fontNames = {"Normal", "Bold", "Serif", "Mono", "Italic"};
    public static final Typeface[] fonts = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE, Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)};
    public static final int[] colors = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};

    /**
     * The page goes into the arguments, which the framework restores when it recreates the
     * fragment.
     */
    public static StylePageFragment newInstance(int page) {
        StylePageFragment fragment = new StylePageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast ties the page to a PhotoEditorActivity host; any other host throws
        // ClassCastException.
        CustomTextView text = (CustomTextView) ((PhotoEditorActivity) requireActivity()).binding.text;
        int page = requireArguments().getInt("page");
        float density = getResources().getDisplayMetrics().density;
        if (page == 2) {
            SeekBar sizeBar = new SeekBar(requireContext());
            sizeBar.setMax(40);
            // Converts the current size from pixels to sp and shifts it into the bar's 0..40
            // range. For example, 48 px at scaledDensity 2 is 24 sp, which gives progress 14.
            sizeBar.setProgress(Math.round(text.getTextSize() / getResources().getDisplayMetrics().scaledDensity) - 10);
            sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags resize the text; programmatic progress changes are ignored.
                    if (fromUser) {
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 + progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            return sizeBar;
        }
        LinearLayout row = new LinearLayout(requireContext());
        // Page 0 gets one button per font; any other page reaching here is treated as the colour
        // page and gets one per swatch.
        int count = page == 0 ? fonts.length : colors.length;
        for (int i = 0; i < count; i++) {
            Button choice = new Button(requireContext());
            if (page == 0) {
                Typeface font = fonts[i];
                choice.setText(fontNames[i]);
                choice.setTypeface(font);
                choice.setOnClickListener(v -> text.setTypeface(font));
            } else {
                int color = colors[i];
                choice.setBackgroundColor(color);
                // Gives the swatch a spoken label; for example, Color.RED reads as #ffff0000.
                choice.setContentDescription("#" + Integer.toHexString(color));
                choice.setOnClickListener(v -> text.setTextColor(color));
            }
            // Sizes are in dp scaled by density. At density 2 a swatch is 144 by 96 px, while font
            // buttons keep their text width.
            row.addView(choice, new LinearLayout.LayoutParams(page == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (72 * density), (int) (48 * density)));
        }
        HorizontalScrollView scroller = new HorizontalScrollView(requireContext());
        scroller.addView(row);
        return scroller;
    }
}
