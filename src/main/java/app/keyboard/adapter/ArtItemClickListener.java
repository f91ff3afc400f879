/*
 * One click handler shared by several adapters. The type field decides which adapter class owner
 * is cast to and what a click at the stored position does. Type 0 starts an art activity chosen by
 * the grid item's title. Types 1, 3 and 4 apply a ColorAdapter color to the DIY keyboard's text,
 * keys or background. Type 2 sets a gradient background resource, and any other type sends a
 * StyleAdapter string to the input method service. A type paired with the wrong adapter fails its
 * cast.
 */
package app.keyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DiyKeyboardBinding;
import databinding.KeyboardLayoutBinding;

import suggestion.SuggestionPickCallback;

import com.prinerex.artkeyboard.art.NickNameActivity;
import com.prinerex.artkeyboard.art.NumberArtActivity;
import com.prinerex.artkeyboard.art.RepeatArtActivity;
import com.prinerex.artkeyboard.art.EmojiArtActivity;
import com.prinerex.artkeyboard.art.TextDecorationActivity;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;
import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment;

import app.diy.DiyFragmentHolder;

import java.util.List;

import models.CategoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class ArtItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;

    /**
     * The parameter order is owner, position, type.
     */
    public ArtItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        final RecyclerView.Adapter adapter = owner;
        final int index = position;
        switch (type) {
            case 0: {
                final ArtGridAdapter artGridAdapter = (ArtGridAdapter) adapter;
                Intrinsics.checkNotNullParameter(artGridAdapter, "this$0");
                Context context = artGridAdapter.context;
                // Titles must match exactly; any other title does nothing.
                switch (((CategoryItem) artGridAdapter.items.get(index)).title) {
                    case "NickName Generator":
                        context.startActivity(new Intent(context, NickNameActivity.class));
                        break;
                    case "Number Style":
                        context.startActivity(new Intent(context, NumberArtActivity.class));
                        break;
                    case "Text Art":
                        context.startActivity(new Intent(context, EmojiArtActivity.class));
                        break;
                    case "Text Decoration":
                        context.startActivity(new Intent(context, TextDecorationActivity.class));
                        break;
                    case "Text Repeater":
                        context.startActivity(new Intent(context, RepeatArtActivity.class));
                        break;
                }
                break;
            }

            case 1: {
                final ColorAdapter colorAdapter = (ColorAdapter) adapter;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                DiyKeyboardFragment fragment = colorAdapter.backgroundListener.fragment;
                // Keeps the fragment's current font index, so only the text color changes.
                fragment.applyTextStyle(colorAdapter.colors[index], fragment.fontIndex);
                break;
            }

            case 2: {
                final ArtStyleAdapter artStyleAdapter = (ArtStyleAdapter) adapter;
                Intrinsics.checkNotNullParameter(artStyleAdapter, "this$0");
                // source must be a TypedArray. A missing entry yields resource id 0, which is
                // still stored and set as the image.
                int resourceId_1 = ((TypedArray) artStyleAdapter.source).getResourceId(index, 0);
                DiyKeyboardFragment fragment_1 = ((DiyFragmentHolder) artStyleAdapter.items).fragment;
                fragment_1.getClass();
                // The tag records the kind of background chosen last: "gradient" here, "color" in
                // type 4.
                fragment_1.defaultColorTag = "gradient";
                fragment_1.defaultBackgroundRes = resourceId_1;
                DiyKeyboardBinding binding_1 = fragment_1.binding;
                // Throws if the fragment's binding is null, for example when its view is not
                // created.
                Intrinsics.checkNotNull(binding_1);
                ((KeyboardLayoutBinding) binding_1.idkeyboard).idKeyboardBG.setImageResource(resourceId_1);
                break;
            }

            case 3: {
                final ColorAdapter colorAdapter_2 = (ColorAdapter) adapter;
                Intrinsics.checkNotNullParameter(colorAdapter_2, "this$0");
                DiyKeyboardFragment fragment_2 = colorAdapter_2.backgroundListener.fragment;
                // Reuses the fragment's current corner radius and opacity, so only the key color
                // changes.
                fragment_2.applyKeyStyle(fragment_2.cornerRadius, fragment_2.opacity, colorAdapter_2.colors[index]);
                break;
            }

            case 4: {
                final ColorAdapter colorAdapter_3 = (ColorAdapter) adapter;
                Intrinsics.checkNotNullParameter(colorAdapter_3, "this$0");
                int color = colorAdapter_3.colors[index];
                DiyKeyboardFragment fragment_3 = colorAdapter_3.backgroundListener.fragment;
                fragment_3.getClass();
                fragment_3.defaultColorTag = "color";
                fragment_3.bgColor = color;
                DiyKeyboardBinding binding_2 = fragment_3.binding;
                Intrinsics.checkNotNull(binding_2);
                ((KeyboardLayoutBinding) binding_2.idkeyboard).idKeyboardBG.setBackgroundColor(color);
                DiyKeyboardBinding binding_3 = fragment_3.binding;
                Intrinsics.checkNotNull(binding_3);
                ((KeyboardLayoutBinding) binding_3.idkeyboard).idKeyboardBG.setImageDrawable(null);
                break;
            }

            default: {
                final StyleAdapter styleAdapter = (StyleAdapter) adapter;
                Intrinsics.checkNotNullParameter(styleAdapter, "this$0");
                // Any exception from the casts, the list lookup or pickSuggestion is swallowed, so
                // a bad payload or index just ignores the click.
                try {
                    SuggestionPickCallback suggestionPickCallback = (SuggestionPickCallback) styleAdapter.payload;
                    String suggestion = ((String) ((List) styleAdapter.items).get(index)).toString();
                    ((KbInputMethodService) suggestionPickCallback.service).pickSuggestion(suggestion);
                    break;
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }
}
