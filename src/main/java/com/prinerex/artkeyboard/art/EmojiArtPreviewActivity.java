/*
 * Builds a preview screen that checks for its required child views, keeps five of them in a
 * BindingHolder and shows ArtState.currentArt in an edit field. It then attaches
 * PreviewClickListener instances with codes 0, 1 and 2 to the back button and the two action
 * images, and registers a back-press callback. The text is copied into the field once, during
 * onCreate, so a later reassignment of ArtState.currentArt does not change what is shown.
 */
package com.prinerex.artkeyboard.art;

import bindings.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import emojiart.PreviewClickListener;
import emojiart.ArtState;

public final class EmojiArtPreviewActivity extends AppCompatActivity {
    /**
     * Assigned only when every required view is found; each later read checks it for null.
     */
    public BindingHolder binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Holds the ID being looked up, so the throw at the end names the first view that could
        // not be found.
        int missingId = 2131361894;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361894);
        if (backButton != null) {
            missingId = 2131361985;
            ImageView firstAction = (ImageView) ViewBindings.findChildViewById(view, 2131361985);
            if (firstAction != null) {
                missingId = 2131362044;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362044);
                if (frameLayout != null) {
                    missingId = 2131362063;
                    EditText artText = (EditText) ViewBindings.findChildViewById(view, 2131362063);
                    if (artText != null) {
                        missingId = 2131362199;
                        // This view and the next two are only checked for presence and not kept.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362199) != null) {
                            missingId = 2131362253;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362253) != null) {
                                missingId = 2131362466;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362466) != null) {
                                    missingId = 2131362475;
                                    ImageView secondAction = (ImageView) ViewBindings.findChildViewById(view, 2131362475);
                                    if (secondAction != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // The holder is built only after all the checks pass, with
                                        // these five views in this order.
                                        binding = new BindingHolder(root, backButton, firstAction, frameLayout, artText,
                                                secondAction, 25);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        setContentView(root);

                                        // The field was assigned a few lines above, so these
                                        // repeated null checks pass on this path.
                                        BindingHolder backHolder = binding;
                                        Intrinsics.checkNotNull(backHolder);
                                        ((ImageView) backHolder.backButton).setOnClickListener(new PreviewClickListener(this, 0));

                                        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 4));

                                        BindingHolder textHolder = binding;
                                        Intrinsics.checkNotNull(textHolder);
                                        // setText turns a null currentArt into empty text, so an
                                        // unset value shows an empty field instead of throwing.
                                        String str = ArtState.currentArt;
                                        ((EditText) textHolder.contentView).setText(str);

                                        BindingHolder firstActionHolder = binding;
                                        Intrinsics.checkNotNull(firstActionHolder);
                                        ((ImageView) firstActionHolder.primaryView)
                                                .setOnClickListener(new PreviewClickListener(this, 1));

                                        BindingHolder secondActionHolder = binding;
                                        Intrinsics.checkNotNull(secondActionHolder);
                                        ((ImageView) secondActionHolder.secondaryView)
                                                .setOnClickListener(new PreviewClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId still holds that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
