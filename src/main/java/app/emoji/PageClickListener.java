package app.emoji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;

import java.util.Calendar;

/**
 * Mode 0 turns a page to the given position. Any other mode moves a date picker to the given
 * value.
 */
public final class PageClickListener implements View.OnClickListener
{
    // 0: switches the pager to the page; otherwise moves a date picker to the value, kept within its bounds
    public final int mode;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view)
    {
        int value = this.position;
        Object object = this.target;
        switch (mode)
        {
            case 0:
                ((ViewPager) object).setCurrentItem(value);
                break;
            default:
                w_2 adapter = (w_2) object;
                n_2 month = n_2.b(value, adapter.i.a0.c);
                k_2 calendarView = adapter.i;
                c_2 constraints = calendarView.Z;
                n_2 bound = constraints.b;
                Calendar start = bound.b;
                Calendar selected = month.b;
                // Clamps to the allowed range. A value before the start uses the start bound. A
                // value after the end uses the end bound.
                if (selected.compareTo(start) < 0) {
                    month = bound;
                } else {
                    bound = constraints.c;
                    if (selected.compareTo(bound.b) > 0) {
                        month = bound;
                    }
                }
                calendarView.Q(month);
                calendarView.R(1);
                break;
        }
    }

    public PageClickListener(ViewPager viewPager, int position, int mode)
    {
        this.mode = mode;
        this.target = viewPager;
        this.position = position;
    }
}
