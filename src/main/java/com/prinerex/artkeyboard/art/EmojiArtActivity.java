/*
 * Builds the emoji-art screen by inflating a layout, checking that every required child view
 * exists, and then loading a list of strings from a bundled JSON resource into a grid. The views
 * are resolved first, and the binding is assigned before setContentView runs. Listeners, the
 * back-press callback and the text watchers are attached after that, followed by the JSON read,
 * the parse and the RecyclerView setup. If any required view is missing, no binding is created and
 * onCreate ends with a NullPointerException that names the missing ID.
 */
package com.prinerex.artkeyboard.art;

import actions.InputClickListener;

import listeners.ClickHandler;

import bindings.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ItemAdapter;

import emojiart.ArtTextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class EmojiArtActivity extends AppCompatActivity {

    /**
     * Set only inside onCreate, and only after every required child view has been found, so it
     * stays null if inflation fails the checks.
     */
    public BindingHolder binding;

    /**
     * Each level of the nested checks looks up one view ID and descends only when the lookup
     * returned non-null, so the success path ends with the return near the bottom. Any null falls
     * out of the nest to the single throw at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is not yet in any
        // hierarchy until setContentView below installs it.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // missingId is overwritten just before each lookup, so when a lookup fails it still holds
        // that ID for the final message; for example, if the back button is found but the main
        // input is not, the second ID is reported.
        int missingId = 2131361894;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361894);
        if (backButton != null) {
            missingId = 2131362047;
            TextInputEditText mainInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362047);
            if (mainInput != null) {
                missingId = 2131362051;
                // Views checked here and in several later levels are not kept, but the layout must
                // still contain them or onCreate throws.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362051) != null) {
                    missingId = 2131362092;
                    if ((MaterialButton) ViewBindings.findChildViewById(view, 2131362092) != null) {
                        missingId = 2131362143;
                        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362143);
                        if (adContainer != null) {
                            missingId = 2131362161;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362161) != null) {
                                missingId = 2131362199;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362199) != null) {
                                    missingId = 2131362244;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362244) != null) {
                                        missingId = 2131362245;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362245) != null) {
                                            missingId = 2131362267;
                                            if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362267) != null) {
                                                missingId = 2131362268;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362268) != null) {
                                                    missingId = 2131362427;
                                                    RecyclerView artList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362427);
                                                    if (artList != null) {
                                                        missingId = 2131362466;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362466) != null) {
                                                            missingId = 2131362552;
                                                            TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                                    2131362552);
                                                            if (secondInput != null) {
                                                                // The cast requires the layout's root to be a
                                                                // ConstraintLayout; any other root type raises
                                                                // ClassCastException here.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // The kept views are handed over in this order, and
                                                                // later code reads them back through the holder's
                                                                // fields rather than through these locals.
                                                                binding = new BindingHolder(root, backButton, mainInput,
                                                                        adContainer, artList, secondInput, 24);
                                                                setContentView(root);
                                                                // Both helper calls run after setContentView, so the
                                                                // container they receive is already attached to the
                                                                // window.
                                                                helpers.ScreenHelper.attachContainer(this,
                                                                        (FrameLayout) binding.frameLayout);
                                                                helpers.ScreenHelper.setUp(this);

                                                                ((ImageView) binding.backButton)
                                                                        .setOnClickListener(new ClickHandler(this, 7));

                                                                // Registered with this activity as lifecycle owner,
                                                                // the callback is only active while the activity is
                                                                // started and is removed when it is destroyed.
                                                                getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 3));

                                                                // findViewById works here only because
                                                                // setContentView has already run; this ID is the
                                                                // same one checked as mainInput, so the lookup
                                                                // cannot be null.
                                                                EditText editText = (EditText) findViewById(2131362047);
                                                                // The button's ID was also checked in the nest
                                                                // above, so this cast and lookup succeed whenever
                                                                // this point is reached.
                                                                Button button = (Button) findViewById(2131362092);
                                                                ((TextInputEditText) binding.secondaryView)
                                                                        .addTextChangedListener(new ArtTextWatcher(this, 0));
                                                                ((TextInputEditText) binding.primaryView)
                                                                        .addTextChangedListener(new ArtTextWatcher(this, 1));

                                                                button.setOnClickListener(
                                                                        new InputClickListener(editText, 5, this));

                                                                // The whole raw resource is read into one string
                                                                // before parsing starts. It is decoded with the
                                                                // UTF-8 charset through an 8192-char buffer.
                                                                InputStream inputStream = getResources()
                                                                        .openRawResource(2131951618);
                                                                // Throws a NullPointerException naming
                                                                // openRawResource if the stream is null, before any
                                                                // reader is built around it.
                                                                Intrinsics.checkNotNullExpressionValue(inputStream, "openRawResource(...)");
                                                                Charset charset = Charsets.UTF_8;
                                                                InputStreamReader inputStreamReader = new InputStreamReader(
                                                                        inputStream, charset);
                                                                BufferedReader bufferedReader = new BufferedReader(
                                                                        inputStreamReader, 8192);
                                                                String json;
                                                                // On failure, the reader and the throwable go to
                                                                // closeFinally and then the original throwable is
                                                                // rethrown. On success, the same call gets null
                                                                // instead. Either way the reader is passed there
                                                                // exactly once.
                                                                try {
                                                                    json = TextStreamsKt.readText(bufferedReader);
                                                                } catch (Throwable e) {
                                                                    CloseableKt.closeFinally(bufferedReader, e);
                                                                    throw e;
                                                                }
                                                                // The success-path call with a null cause only
                                                                // closes the reader, after the text has been fully
                                                                // read.
                                                                CloseableKt.closeFinally(bufferedReader, null);

                                                                // Parse the bundled JSON array into a list of strings
                                                                Gson jsonHolder = new Gson();
                                                                // These checks follow the shape of building a
                                                                // parameterized type token: List declares exactly
                                                                // one type parameter, E, whose only bound is Object,
                                                                // and Object is assignable from String, so both
                                                                // checks pass for List<String>.
                                                                Type[] typeArguments = {String.class};
                                                                TypeVariable<Class<List>>[] typeParameters = List.class
                                                                        .getTypeParameters();
                                                                int length = typeParameters.length;
                                                                if (1 != length) {
                                                                    String message = List.class.getName() + " requires "
                                                                            + length + " type arguments, but got 1";
                                                                    throw new IllegalArgumentException(message);
                                                                }
                                                                for (int index = 0; index < length; index++) {
                                                                    Type typeArgument = typeArguments[index];
                                                                    Class rawType = $Gson$Types.getRawType(typeArgument);
                                                                    TypeVariable variable = typeParameters[index];
                                                                    Type[] bounds = variable.getBounds();
                                                                    for (Type bound : bounds) {
                                                                        if (!$Gson$Types.getRawType(bound).isAssignableFrom(rawType)) {
                                                                            String message = "Type argument " + typeArgument
                                                                                    + " does not satisfy bounds for type variable "
                                                                                    + variable + " declared by "
                                                                                    + String.valueOf(List.class);
                                                                            throw new IllegalArgumentException(message);
                                                                        }
                                                                    }
                                                                }
                                                                // The canonical List<String> type built here is what
                                                                // selects Gson's collection adapter with a String
                                                                // element adapter.
                                                                Type type = $Gson$Types.canonicalize($Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArguments));
                                                                $Gson$Types.getRawType(type);
                                                                type.hashCode();
                                                                TypeToken<?> typeToken = TypeToken.get(type);

                                                                Object result;
                                                                StringReader stringReader = new StringReader(json);
                                                                JsonReader jsonReader = new JsonReader(stringReader);
                                                                // Lenient mode lets the reader accept relaxed syntax
                                                                // such as comments, single-quoted or unquoted
                                                                // strings while the value is being read.
                                                                jsonReader.setLenient(true);
                                                                // isEmpty separates an empty document from a
                                                                // truncated one. An EOF before the first
                                                                // jsonReader.peek() returns gives a null result, while
                                                                // an EOF after it becomes a JsonSyntaxException.
                                                                boolean isEmpty = true;
                                                                try {
                                                                    jsonReader.peek();
                                                                    isEmpty = false;
                                                                    // The collection adapter reads a JSON array into a
                                                                    // list of strings; a top-level JSON null makes it
                                                                    // return null instead of a list.
                                                                    result = jsonHolder.getAdapter(typeToken).read(jsonReader);
                                                                } catch (EOFException e) {
                                                                    if (!isEmpty) {
                                                                        throw new JsonSyntaxException(e);
                                                                    }
                                                                    // An empty resource leaves result null, which skips
                                                                    // the end-of-document check and then fails the null
                                                                    // check below with a NullPointerException.
                                                                    result = null;
                                                                } catch (IllegalStateException e) {
                                                                    // A structural mismatch, such as an object where the
                                                                    // adapter expects an array, surfaces as
                                                                    // IllegalStateException and is rethrown as a syntax
                                                                    // error.
                                                                    throw new JsonSyntaxException(e);
                                                                } catch (IOException e) {
                                                                    throw new JsonSyntaxException(e);
                                                                } catch (AssertionError e) {
                                                                    // The original AssertionError is kept as the cause,
                                                                    // and its message gets a fixed prefix.
                                                                    throw new AssertionError(
                                                                            "AssertionError (GSON 2.10.1): " + e.getMessage(), e);
                                                                } finally {
                                                                    // Strictness is restored even on failure, so the
                                                                    // trailing-content check below runs in strict mode,
                                                                    // where malformed trailing text raises
                                                                    // MalformedJsonException.
                                                                    jsonReader.setLenient(false);
                                                                }
                                                                // The trailing-content check runs only when a value
                                                                // was produced; a null result goes straight to the
                                                                // null check.
                                                                if (result != null) {
                                                                    try {
                                                                        // Once a value has been read, the next peek() result
                                                                        // must be END_DOCUMENT. Any other result means content follows
                                                                        // the value, and the document is rejected.
                                                                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                                                            throw new JsonSyntaxException(
                                                                                    "JSON document was not fully consumed.");
                                                                        }
                                                                    } catch (MalformedJsonException e) {
                                                                        throw new JsonSyntaxException(e);
                                                                    } catch (IOException e) {
                                                                        // Read failures other than malformed syntax are
                                                                        // reported as JsonIOException rather than as syntax
                                                                        // errors.
                                                                        throw new JsonIOException(e);
                                                                    }
                                                                }
                                                                // Throws a NullPointerException with the message
                                                                // fromJson(...) when the resource was empty or held
                                                                // a JSON null.
                                                                Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
                                                                // This is an unchecked cast to a raw List; its
                                                                // elements are whatever the String element adapter
                                                                // produced.
                                                                List list = (List) result;

                                                                // The callback gets this activity, and the adapter
                                                                // takes it along with the list.
                                                                emojiart.ArtSelectionCallback callback = new emojiart.ArtSelectionCallback(
                                                                        this, 0);
                                                                ItemAdapter adapter = new ItemAdapter(list, 0, callback);

                                                                // widthPixels is in physical pixels, so the 160
                                                                // below is also a pixel width, not
                                                                // density-independent units.
                                                                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                                                                int columnWidth = 160;
                                                                // Integer division truncates, so a 1080-pixel screen
                                                                // gives 1080 / 160 = 6 columns and a 300-pixel
                                                                // screen gives 1.
                                                                int spanCount = screenWidth / columnWidth;
                                                                // The count is raised to at least 2, so the
                                                                // 300-pixel case becomes 2 columns, and a width
                                                                // below 160 that divides to 0 also becomes 2.
                                                                int finalSpanCount = spanCount < 2 ? 2 : spanCount;

                                                                GridLayoutManager layoutManager = new GridLayoutManager(this,
                                                                        finalSpanCount);
                                                                ((RecyclerView) binding.contentView).setLayoutManager(layoutManager);
                                                                ((RecyclerView) binding.contentView).setAdapter(adapter);
                                                                // Returning here keeps the success path from
                                                                // reaching the missing-view exception after the
                                                                // nested blocks.
                                                                return;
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
        // getResourceName returns the package-qualified type/entry name of the ID held in
        // missingId, which names the view that failed the checks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
