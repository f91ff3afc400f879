/*
 * Holds eight views of the premium screen, each set once by the constructor and final afterwards.
 * The root layout is passed in but not kept, so the binding has no root field; a caller that needs
 * that view for setContentView must keep it itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** The views of activity_premium that PremiumActivity keeps. */
public final class ActivityPremiumBinding {
    public final MaterialButton btnAllowLoc;
    public final TextView discountTxt;
    public final ImageView idBtnBack;
    public final TextView privacy;
    public final TextView terms;
    public final TextView trialTxt;
    public final TextView tvAccurateQiblaFinder;
    public final TextView tvMonthly;

    /**
     * The five TextViews from privacy to tvMonthly sit side by side with the same type. Callers
     * must pass them in exactly this order, because the compiler cannot catch a swap among them.
     */
    public ActivityPremiumBinding(ConstraintLayout rootView, MaterialButton btnAllowLoc, TextView discountTxt, ImageView idBtnBack, TextView privacy, TextView terms, TextView trialTxt, TextView tvAccurateQiblaFinder, TextView tvMonthly) {
        this.btnAllowLoc = btnAllowLoc;
        this.discountTxt = discountTxt;
        this.idBtnBack = idBtnBack;
        this.privacy = privacy;
        this.terms = terms;
        this.trialTxt = trialTxt;
        this.tvAccurateQiblaFinder = tvAccurateQiblaFinder;
        this.tvMonthly = tvMonthly;
    }
}
