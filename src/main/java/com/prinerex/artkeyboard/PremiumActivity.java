/*
 * Shows store prices for purchasable products and then sends the user onward. onCreate inflates
 * the layout, confirms that every expected view exists, builds the binding and wires four click
 * handlers. It then points the static BillingManager fields at this activity and passes the
 * manager's subscription list, then its in-app list, through setDataSubscription. That method
 * fills the price, trial and discount views from the pricing phases of the seven_day entry.
 * openNextScreen picks the main or onboarding screen and closes this one, and onDestroy clears the
 * stored isOutside flag.
 */
package com.prinerex.artkeyboard;

import app.prefs.KeyboardPrefs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import billing.AppPrefs;
import app.billing.BillingHost;
import app.billing.BillingManager;

import com.airbnb.lottie.LottieAnimationView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.material.button.MaterialButton;

import databinding.ActivityPremiumBinding;

import fonts.FontStyles;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import listeners.BackPressedCallback;

import n3.i_2;
import n3.j_2;
import n3.l_2;
import n3.m_2;

import kotlin.text.StringsKt;

import app.screens.PremiumClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements BillingHost so that onCreate can store this activity in BillingManager.host.
 */
public final class PremiumActivity extends AppCompatActivity implements BillingHost {
    public static int defaultZero;
    /**
     * Set in onCreate only after every required view is found. Each later read is guarded, so any
     * method that touches it before then ends in UninitializedPropertyAccessException.
     */
    public ActivityPremiumBinding binding;
    /**
     * Copy of the shared BillingManager.instance, taken in onCreate. It stays null when no
     * instance existed and MyApplication.appContext was null, and in that case no prices are
     * filled in.
     */
    public BillingManager billingManager;
    /**
     * Holds the seven_day entry once setDataSubscription meets it in a product list, and is null
     * until then.
     */
    public l_2 selectedProduct;
    /**
     * Built in the constructor with this activity and registered with the back dispatcher in
     * onStart.
     */
    public final BackPressedCallback backPressedCallback;

    public PremiumActivity() {
        this.backPressedCallback = new BackPressedCallback(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent so each child can be checked before setContentView attaches the
        // tree.
        View rootView = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Before each lookup, missingId is set to the ID about to be checked. If any lookup
        // returns null, the nesting falls through to the final throw, and the exception names
        // exactly that view.
        int missingId = R.id.btnAllowLoc;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAllowLoc);
        if (materialButton != null) {
            missingId = R.id.constraintLayout;
            // Views like this one, the guidelines and most of the text views are only checked for
            // presence and then dropped. Only the button, discount, back, privacy, terms, trial,
            // title and monthly views are passed on to the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout)) != null) {
                missingId = R.id.constraintLayout1;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout1)) != null) {
                    missingId = R.id.details_label;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.details_label)) != null) {
                        missingId = R.id.discountTxt;
                        // Kept because setDataSubscription later writes the discount label and its
                        // background into this view through the binding.
                        TextView discountTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountTxt);
                        if (discountTxt != null) {
                            missingId = R.id.gl05;
                            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl05)) != null) {
                                missingId = R.id.gl60;
                                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl60)) != null) {
                                    missingId = R.id.gl70;
                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl70)) != null) {
                                        missingId = R.id.gl95;
                                        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl95)) != null) {
                                            missingId = R.id.idBottom;
                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.idBottom)) != null) {
                                                missingId = R.id.id_btn_back;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_btn_back);
                                                if (imageView != null) {
                                                    missingId = R.id.imageView4;
                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4)) != null) {
                                                        missingId = R.id.imageView7;
                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView7)) != null) {
                                                            missingId = R.id.privacy;
                                                            TextView privacyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacy);
                                                            if (privacyTxt != null) {
                                                                missingId = R.id.terms;
                                                                TextView termsTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.terms);
                                                                if (termsTxt != null) {
                                                                    missingId = R.id.textView4;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView4)) != null) {
                                                                        missingId = R.id.textView5;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView5)) != null) {
                                                                            missingId = R.id.textView6;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView6)) != null) {
                                                                                missingId = R.id.trialTxt;
                                                                                TextView trialTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.trialTxt);
                                                                                if (trialTxt != null) {
                                                                                    missingId = R.id.tv_Accurate_Prayer_Times;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Accurate_Prayer_Times)) != null) {
                                                                                        missingId = R.id.tv_Accurate_Qibla_Finder;
                                                                                        TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Accurate_Qibla_Finder);
                                                                                        if (titleTxt != null) {
                                                                                            missingId = R.id.tv_Ads_free_experience;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Ads_free_experience)) != null) {
                                                                                                missingId = R.id.tv_basic;
                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_basic)) != null) {
                                                                                                    missingId = R.id.tv_Calender;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Calender)) != null) {
                                                                                                        missingId = R.id.tv_Dua;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Dua)) != null) {
                                                                                                            missingId = R.id.tv_Features;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Features)) != null) {
                                                                                                                missingId = R.id.tvMonthly;
                                                                                                                TextView monthlyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthly);
                                                                                                                if (monthlyTxt != null) {
                                                                                                                    missingId = R.id.tv_Names;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Names)) != null) {
                                                                                                                        missingId = R.id.tv_premium;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_premium)) != null) {
                                                                                                                            missingId = R.id.tv_QuranPak;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_QuranPak)) != null) {
                                                                                                                                missingId = R.id.tv_Remove_Ads;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Remove_Ads)) != null) {
                                                                                                                                    missingId = R.id.tv_Tasbeeh_Counter;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Tasbeeh_Counter)) != null) {
                                                                                                                                        missingId = R.id.tv_Zakat;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Zakat)) != null) {
                                                                                                                                            missingId = R.id.viewPager;
                                                                                                                                            if (((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.viewPager)) != null) {
                                                                                                                                                // The cast requires the layout's root view to be a
                                                                                                                                                // ConstraintLayout, or it throws ClassCastException.
                                                                                                                                                // The eight found views are handed over so later
                                                                                                                                                // code reaches them through the binding instead of
                                                                                                                                                // further lookups.
                                                                                                                                                this.binding = new ActivityPremiumBinding((ConstraintLayout) rootView, materialButton, discountTxt, imageView, privacyTxt, termsTxt, trialTxt, titleTxt, monthlyTxt);
                                                                                                                                                // setContentView runs only once every lookup has
                                                                                                                                                // passed, so a broken layout throws before anything
                                                                                                                                                // is shown.
                                                                                                                                                setContentView(rootView);
                                                                                                                                                Lifecycle lifecycle = getLifecycle();
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                                                                                                                                                // BillingManager keeps its lifecycle and host in
                                                                                                                                                // static fields. These assignments point any
                                                                                                                                                // existing or newly built instance at this activity,
                                                                                                                                                // and the fields keep pointing here until they are
                                                                                                                                                // reassigned.
                                                                                                                                                BillingManager.lifecycle = lifecycle;
                                                                                                                                                BillingManager.host = this;
                                                                                                                                                // The manager is built lazily with the application
                                                                                                                                                // context, and only when none exists yet. A null
                                                                                                                                                // MyApplication.appContext leaves instance null, and
                                                                                                                                                // both price updates below are skipped.
                                                                                                                                                if (BillingManager.instance == null && MyApplication.appContext != null) {
                                                                                                                                                    Context context = MyApplication.appContext;
                                                                                                                                                    Intrinsics.checkNotNull(context);
                                                                                                                                                    BillingManager.instance = new BillingManager(context);
                                                                                                                                                }
                                                                                                                                                BillingManager billingManager = BillingManager.instance;
                                                                                                                                                this.billingManager = billingManager;
                                                                                                                                                m_2 products;
                                                                                                                                                // Subscription products are applied first and in-app
                                                                                                                                                // products second, through the same method. Each
                                                                                                                                                // call starts trialDays at zero, and the second call
                                                                                                                                                // can overwrite view text set by the first if its
                                                                                                                                                // list holds a matching ID.
                                                                                                                                                if (!(billingManager == null || (products = billingManager.subsProducts) == null)) {
                                                                                                                                                    setDataSubscription(products);
                                                                                                                                                }
                                                                                                                                                BillingManager currentManager = this.billingManager;
                                                                                                                                                if (!(currentManager == null || (products = currentManager.inAppProducts) == null)) {
                                                                                                                                                    setDataSubscription(products);
                                                                                                                                                }
                                                                                                                                                ActivityPremiumBinding activityPremiumBinding = this.binding;
                                                                                                                                                if (activityPremiumBinding != null) {
                                                                                                                                                    // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing
                                                                                                                                                    // it into the current flags underlines the privacy
                                                                                                                                                    // link without clearing the flags already set.
                                                                                                                                                    activityPremiumBinding.privacy.setPaintFlags(8 | activityPremiumBinding.privacy.getPaintFlags());
                                                                                                                                                    ActivityPremiumBinding privacyBinding = this.binding;
                                                                                                                                                    if (privacyBinding != null) {
                                                                                                                                                        // One listener class handles all four clicks, told
                                                                                                                                                        // apart by the integer: 0 is privacy, 1 is terms, 2
                                                                                                                                                        // is the back button and 3 is btnAllowLoc.
                                                                                                                                                        privacyBinding.privacy.setOnClickListener(new PremiumClickListener(this, 0));
                                                                                                                                                        ActivityPremiumBinding termsBinding = this.binding;
                                                                                                                                                        if (termsBinding != null) {
                                                                                                                                                            termsBinding.terms.setOnClickListener(new PremiumClickListener(this, 1));
                                                                                                                                                            ActivityPremiumBinding backBinding = this.binding;
                                                                                                                                                            if (backBinding != null) {
                                                                                                                                                                backBinding.idBtnBack.setOnClickListener(new PremiumClickListener(this, 2));
                                                                                                                                                                ActivityPremiumBinding buttonBinding = this.binding;
                                                                                                                                                                if (buttonBinding != null) {
                                                                                                                                                                    buttonBinding.btnAllowLoc.setOnClickListener(new PremiumClickListener(this, 3));
                                                                                                                                                                    ActivityPremiumBinding titleBinding = this.binding;
                                                                                                                                                                    if (titleBinding != null) {
                                                                                                                                                                        // The title is lower-cased with the default locale
                                                                                                                                                                        // because the glyph lookup below maps only the
                                                                                                                                                                        // letters a to z. Any character outside that range,
                                                                                                                                                                        // such as a space, is copied unchanged.
                                                                                                                                                                        String lowerCase = "Multiple Cool Fonts".toLowerCase(Locale.getDefault());
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                                                                                                                                        char[] charArray = lowerCase.toCharArray();
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                                                                                                                                                                        // Row 59 of FontStyles.strings supplies the glyphs.
                                                                                                                                                                        // It needs at least 26 entries, since letter indexes
                                                                                                                                                                        // run from 0 to 25.
                                                                                                                                                                        String[] fontChars = FontStyles.strings[59];
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(fontChars, "FontStyles.strings[fontIndex]");
                                                                                                                                                                        StringBuffer stringBuffer = new StringBuffer();
                                                                                                                                                                        // map each a-z letter to its styled glyph, keep other characters
                                                                                                                                                                        for (char c : charArray) {
                                                                                                                                                                            // Subtracting 97, the code of 'a', gives the
                                                                                                                                                                            // alphabet position. For example, 'm' (109) gives 12
                                                                                                                                                                            // and picks fontChars[12], while ' ' (32) gives -65
                                                                                                                                                                            // and is appended as is.
                                                                                                                                                                            int letterIndex = c - 97;
                                                                                                                                                                            if (letterIndex >= 0 && letterIndex <= 25) {
                                                                                                                                                                                stringBuffer.append(fontChars[letterIndex]);
                                                                                                                                                                            } else {
                                                                                                                                                                                stringBuffer.append(c);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        String styledTitle = stringBuffer.toString();
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(styledTitle, "stringBuffer.toString()");
                                                                                                                                                                        // The styled string becomes the text of
                                                                                                                                                                        // tvAccurateQiblaFinder, the view found as titleTxt.
                                                                                                                                                                        // Returning here is the only way out of onCreate
                                                                                                                                                                        // that skips the missing-view throw.
                                                                                                                                                                        titleBinding.tvAccurateQiblaFinder.setText(styledTitle);
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored missingId
        // into a name of the form package:id/entry, so the message ends in id/gl60 when that
        // guideline is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Scans list b of the result and acts on the string in field c of each entry. The seven_day
     * entry drives the price, discount and trial views, the two other known IDs are read without
     * touching the views, and any other ID is skipped. A null list does nothing. Pricing always
     * comes from the phases of the first offer in field h.
     */
    public final void setDataSubscription(m_2 productsResult) {
        List<l_2> productList = productsResult.b;
        if (productList != null) {
            // Shared by all entries and phases within one call. A Free phase sets it, and a later
            // weekly phase, in the same entry or a later one, writes its price into tvMonthly only
            // when it is non-zero.
            int trialDays = 0;
            for (l_2 product : productList) {
                String productId = product.c;
                List<n3.k_2> offerDetails = product.h;
                // Java matches strings by switching on hashCode and then calling equals. The
                // equals check keeps out a different ID that happens to share the hash.
                switch (productId.hashCode()) {
                    case -1421335446: {
                        if (productId.equals("seven_day")) {
                            String regularPrice;
                            n3.k_2 firstOffer;
                            f3.c_2 firstPhases;
                            List<j_2> firstPhaseList;
                            j_2 secondPhase;
                            // regularPrice is the formatted price of the second phase of the first
                            // offer. The lookups expect a non-empty offer list and at least two
                            // phases, because get(0) and get(1) throw IndexOutOfBoundsException on
                            // shorter lists. A null anywhere along the chain yields null.
                            if (offerDetails != null && (firstOffer = offerDetails.get(0)) != null && (firstPhases = firstOffer.b) != null && (firstPhaseList = firstPhases.b) != null && (secondPhase = firstPhaseList.get(1)) != null) {
                                regularPrice = secondPhase.a;
                            } else {
                                regularPrice = null;
                            }
                            // Stored before the phases are read, so it is set even when no phase
                            // matches.
                            this.selectedProduct = product;
                            n3.k_2 offer;
                            f3.c_2 pricingPhases;
                            List<j_2> phaseList;
                            // Walks every phase of the first offer in list order. A Free phase
                            // earlier in the list decides how a later weekly phase is shown.
                            if (!(offerDetails == null || (offer = offerDetails.get(0)) == null || (pricingPhases = offer.b) == null || (phaseList = pricingPhases.b) == null)) {
                                for (j_2 pricingPhase : phaseList) {
                                    // Billing periods are ISO 8601 durations, so P1W means one
                                    // week. Only phases billed weekly reach the price display.
                                    boolean isWeekly = Intrinsics.areEqual(pricingPhase.b, "P1W");
                                    String formattedPrice = pricingPhase.a;
                                    if (isWeekly) {
                                        Intrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhase.formattedPrice");
                                        // Drops a trailing .00. For example, "$2.00" becomes "$2",
                                        // while "$2.99" stays unchanged.
                                        String weekPrice = StringsKt.removeSuffix(formattedPrice, ".00");
                                        // When trialDays is still zero this write is skipped.
                                        // tvMonthly then gets its text only from the branch used
                                        // when regularPrice is null.
                                        if (trialDays != 0) {
                                            ActivityPremiumBinding monthlyBinding = this.binding;
                                            if (monthlyBinding != null) {
                                                monthlyBinding.tvMonthly.setText(weekPrice);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // Runs when a second-phase price exists. The discount
                                        // label gets a green background, and tvMonthly is greyed
                                        // and struck through.
                                        if (regularPrice != null) {
                                            ActivityPremiumBinding discountBinding = this.binding;
                                            if (discountBinding != null) {
                                                discountBinding.discountTxt.setBackgroundResource(R.drawable.bg_green_round);
                                                ActivityPremiumBinding colorBinding = this.binding;
                                                if (colorBinding != null) {
                                                    // ContextCompat.getColor resolves the grey color
                                                    // resource for this context on every API level.
                                                    colorBinding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.grey));
                                                    ActivityPremiumBinding strikeBinding = this.binding;
                                                    if (strikeBinding != null) {
                                                        // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. It
                                                        // is OR-ed in so the flags already set stay.
                                                        strikeBinding.tvMonthly.setPaintFlags(16 | strikeBinding.tvMonthly.getPaintFlags());
                                                        ActivityPremiumBinding trialBinding = this.binding;
                                                        if (trialBinding != null) {
                                                            // The trial line uses regularPrice with .00 removed
                                                            // and the fixed words FREE 3-day trial. The value of
                                                            // trialDays does not feed into this text.
                                                            trialBinding.trialTxt.setText(" " + StringsKt.removeSuffix(regularPrice, ".00") + "/Week after FREE 3-day trial");
                                                            // Both prices are cut down to their digits alone,
                                                            // which drops currency signs and the decimal point.
                                                            // For example, "$1.99" becomes "199" and "$4.99"
                                                            // becomes "499".
                                                            Pattern weekPattern = Pattern.compile("[^0-9]");
                                                            Intrinsics.checkNotNullExpressionValue(weekPattern, "compile(pattern)");
                                                            String weekDigits = weekPattern.matcher(weekPrice).replaceAll("");
                                                            Intrinsics.checkNotNullExpressionValue(weekDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                                                            Pattern regularPattern = Pattern.compile("[^0-9]");
                                                            Intrinsics.checkNotNullExpressionValue(regularPattern, "compile(pattern)");
                                                            String regularDigits = regularPattern.matcher(regularPrice).replaceAll("");
                                                            Intrinsics.checkNotNullExpressionValue(regularDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                                                            // If either price has no digits, parseDouble is
                                                            // never called and discountTxt keeps its layout
                                                            // text.
                                                            if (regularDigits.length() > 0 && weekDigits.length() > 0) {
                                                                // With the digits above, 499 / 199 is about 2.51, so
                                                                // discount comes to about 97.49.
                                                                double discount = 100 - (Double.parseDouble(regularDigits) / Double.parseDouble(weekDigits));
                                                                Log.d("TAG", "setDataSubscription: " + discount);
                                                                ActivityPremiumBinding percentBinding = this.binding;
                                                                if (percentBinding != null) {
                                                                    // The int cast truncates toward zero, so 97.49 is
                                                                    // shown as " 97% off".
                                                                    percentBinding.discountTxt.setText(" " + ((int) discount) + "% off");
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            // With no second-phase price, tvMonthly shows the
                                            // weekly price with a leading space and no styling.
                                            ActivityPremiumBinding priceBinding = this.binding;
                                            if (priceBinding != null) {
                                                priceBinding.tvMonthly.setText(" ".concat(weekPrice));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                    // A phase whose formatted price is exactly "Free" is treated
                                    // as the trial phase, and its billing period is turned into a
                                    // day count.
                                    if (Intrinsics.areEqual(formattedPrice, "Free")) {
                                        String trialPeriod = pricingPhase.b;
                                        Intrinsics.checkNotNullExpressionValue(trialPeriod, "it");
                                        // An empty period becomes null, so the parse is skipped
                                        // and trialDays keeps its earlier value.
                                        if (trialPeriod.length() == 0) {
                                            trialPeriod = null;
                                        }
                                        if (trialPeriod != null) {
                                            // trial period looks like "P3D" or "P1W"
                                            int days;
                                            try {
                                                // Only the single character after P is read as the
                                                // count, so P14D reads count 1 and unit 4. A period
                                                // shorter than three characters throws
                                                // StringIndexOutOfBoundsException, and a non-digit
                                                // count throws NumberFormatException. Both are
                                                // caught below, logged, and give 0.
                                                String count = trialPeriod.substring(1, 2);
                                                Intrinsics.checkNotNullExpressionValue(count, "this as java.lang.String…ing(startIndex, endIndex)");
                                                int parsedCount = Integer.parseInt(count);
                                                String unit = trialPeriod.substring(2, 3);
                                                Intrinsics.checkNotNullExpressionValue(unit, "this as java.lang.String…ing(startIndex, endIndex)");
                                                // Unit W multiplies the count by 7, so P1W gives 7.
                                                // Unit D keeps the count, so P3D gives 3. Any other
                                                // unit, such as M or Y, gives 0.
                                                days = Intrinsics.areEqual(unit, "W") ? parsedCount * 7 : Intrinsics.areEqual(unit, "D") ? parsedCount : 0;
                                            } catch (Exception e) {
                                                Log.e("InappUtil", "getDaysFromTrialPeriod: " + e);
                                                days = 0;
                                            }
                                            // Overwrites any earlier value, so the last Free phase
                                            // seen wins. A result of 0 makes later weekly phases
                                            // skip the tvMonthly write.
                                            trialDays = days;
                                        }
                                    }
                                }
                            }
                        }
                        continue;
                    }
                    case -539329914: {
                        if (productId.equals("android.test.purchased")) {
                            i_2 oneTimeOffer = product.a();
                            if (oneTimeOffer != null) {
                                String oneTimePrice = oneTimeOffer.a;
                                Intrinsics.checkNotNullExpressionValue(oneTimePrice, "it.formattedPrice");
                                StringsKt.removeSuffix(oneTimePrice, ".00");
                            }
                        }
                        continue;
                    }
                    case 1424241445: {
                        if (productId.equals("monthly_subs")) {
                            List<j_2> monthlyPhases = null;
                            if (offerDetails != null) {
                                n3.k_2 monthlyOffer = offerDetails.get(0);
                                if (monthlyOffer != null) {
                                    f3.c_2 monthlyPricing = monthlyOffer.b;
                                    if (monthlyPricing != null) {
                                        monthlyPhases = monthlyPricing.b;
                                    }
                                }
                            }
                            if (monthlyPhases != null) {
                                for (j_2 monthlyPhase : monthlyPhases) {
                                    boolean isYearly = Intrinsics.areEqual(monthlyPhase.b, "P1Y");
                                    String monthlyPrice = monthlyPhase.a;
                                    if (isYearly) {
                                        Intrinsics.checkNotNullExpressionValue(monthlyPrice, "pricingPhase.formattedPrice");
                                        StringsKt.removeSuffix(monthlyPrice, ".00");
                                    }
                                    if (Intrinsics.areEqual(monthlyPrice, "Free")) {
                                        Intrinsics.checkNotNullExpressionValue(monthlyPhase.b, "it");
                                    }
                                }
                            }
                        }
                        continue;
                    }
                    // Entries with any other ID are ignored.
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens ActivityMain when KeyboardPrefs reports that onboarding is done, and otherwise opens
     * BoardingScreen.
     */
    public final void openNextScreen() {
        if (KeyboardPrefs.isOnboardingDone(this)) {
            startActivity(new Intent(this, ActivityMain.class));
        } else {
            startActivity(new Intent(this, BoardingScreen.class));
        }
        // Finishing takes this screen off the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public final void onDestroy() {
        // Gets the shared AppPrefs, creating it with this activity as context and storing it if
        // none exists yet.
        AppPrefs appPrefs = AppPrefs.instance;
        if (appPrefs == null) {
            appPrefs = new AppPrefs(this);
            AppPrefs.instance = appPrefs;
        }
        // apply writes isOutside as false in the background, so onDestroy does not wait on disk.
        // The write happens before super.onDestroy runs.
        appPrefs.prefs.edit().putBoolean("isOutside", false).apply();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With this activity as LifecycleOwner, the dispatcher keeps the callback active only
        // while the activity is started and drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }
}
