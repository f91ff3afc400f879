/*
 * Collects static helpers for an emoji-capable keyboard: finding a system emoji font provider for
 * EmojiCompat, reading the platform emoji consistency set by reflection, pulling emoji metadata
 * out of a memory-mapped font file, and mapping a theme key plus numeric selectors to a colour or
 * drawable. The static methods share no state with each other. The only shared state touched is
 * the KeyboardPrefs.prefs preferences, which resolveThemeResource reads after it constructs a
 * KeyboardPrefs. resolveThemeResource builds a resource name from its arguments and looks it up by
 * name in the app's own package with getIdentifier. It returns either an Integer colour or a
 * Drawable. Three abstract Continuation-taking methods leave content handling to subclasses.
 */
package app.emoji.theme;

import androidx.emoji2.text.flatbuffer.MetadataList;

import androidx.core.content.res.ResourcesCompat;

import app.prefs.KeyboardPrefs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import androidx.core.util.Preconditions;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Abstract only because of the three content-handling methods at the end; the static helpers are
 * called on the class directly and need no instance.
 */
public abstract class EmojiThemeUtils {


    /**
     * Returns an EmojiCompat config backed by a downloadable-font provider. It returns null when
     * no system provider answers the emoji font action, or when the provider's package cannot be
     * found during the signature lookup, so callers must handle null.
     */
    public static FontRequestEmojiCompatConfig createEmojiFontRequest(Context context) {
        // Picks the helper variant matching the running SDK level, the API28 one from level 28 up;
        // it is used only for the getSigningSignatures call below.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signatureResolver = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() :
                new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
        PackageManager packageManager = context.getPackageManager();
        // Fails at once when the context has no package manager, instead of failing later on the
        // query.
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent queryIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Flags 0 asks for no extra match filtering; the list holds every content provider
        // declaring the action and may be empty, in which case providerInfo stays null and the
        // method returns null.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentContentProviders(queryIntent, 0);
        ProviderInfo providerInfo = null;
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.providerInfo != null) {
                ApplicationInfo applicationInfo = resolveInfo.providerInfo.applicationInfo;
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so only providers from
                // system-installed packages are accepted; the first such match wins and later ones
                // are ignored.
                boolean isSystemApp = applicationInfo != null && (applicationInfo.flags & 1) == 1;
                if (isSystemApp) {
                    providerInfo = resolveInfo.providerInfo;
                    break;
                }
            }
        }
        // Stays null unless a system provider was found and its signatures were read without
        // error.
        FontRequest request = null;
        if (providerInfo != null) {
            try {
                String providerAuthority = providerInfo.authority;
                String providerPackage = providerInfo.packageName;
                // Throws NameNotFoundException if the package cannot be found; otherwise the bytes
                // of every signature are collected for the font request.
                Signature[] packageSigs = signatureResolver.getSigningSignatures(packageManager, providerPackage);
                List<byte[]> convertedSigs = new ArrayList<>();
                for (Signature sig : packageSigs) {
                    convertedSigs.add(sig.toByteArray());
                }
                // FontRequest takes a list of certificate sets; wrapping all the package's
                // signatures in one singleton list gives a single set made of all of them. The
                // query string names the font the provider should serve.
                request = new FontRequest(providerAuthority, providerPackage, "emojicompat-emoji-font", Collections.singletonList(convertedSigs));
            } catch (PackageManager.NameNotFoundException ex) {
                // Log.wtf records the failure without rethrowing; request stays null, so the
                // method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", ex);
            }
        }
        return request != null ? new FontRequestEmojiCompatConfig(context, request) : null;
    }

    /**
     * Returns the platform's emoji consistency set, each entry an int[] sequence. It returns an
     * empty set when the class or method is absent, when the call returns null, when any element
     * is not an int[], or when anything throws.
     */
    public static Set<int[]> loadEmojiConsistencySet(){
        try {
            // Looked up by name at runtime, so on devices lacking the class Class.forName throws
            // and the catch below returns an empty set.
            Class clazz = Class.forName("android.text.EmojiConsistency");
            // getMethod finds only public methods; a missing one throws NoSuchMethodException, and
            // an exception raised inside the call arrives as InvocationTargetException, and the
            // catch turns both into an empty set.
            Method method = clazz.getMethod("getEmojiConsistencySet");
            Object result = method.invoke(null);  // static method
            if (result == null) {
                return Collections.emptySet();
            }
            // By erasure this cast cannot fail, so the loop below is what checks element types; a
            // single non-int[] element discards the whole set rather than being filtered out.
            Set<int[]> emojis = (Set<int[]>) result;
            for (Object value : emojis) {
                if (!(value instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return emojis;
        } catch (Throwable t) {
            // Catching Throwable also absorbs errors such as linkage failures, so callers always
            // receive a non-null set.
            return Collections.emptySet();
        }
    }


    /**
     * Returns Object because the result is an Integer colour for most type codes, a Drawable for
     * type 15, or the Integer -1 for an unmatched type 15 state; callers must check the runtime
     * class. Keys containing bg_theme_ select theme-numbered resources, all other keys the fixed
     * t00 and font-colour set.
     */
    public static Object resolveThemeResource(Context context, String key, int type,
                                              int keyPosition, int state , int primaryCode, int tabPosition ) {

        // created only for its constructor's side effects; the colour is read from KeyboardPrefs.prefs
        new KeyboardPrefs(context);

        // Logs every requested key under the themedata tag at debug level.
        Log.d("themedata",key);

        // Uses contains rather than startsWith, so the text may appear anywhere in the key; d is
        // then whatever sits in the third underscore-separated segment.
        if (key.contains("bg_theme_")) {
            int resourceId;
            // For bg_theme_7_dark, d is 7 and the rest is ignored. A key of exactly bg_theme_
            // splits into two elements because split drops trailing empty strings, so index 2
            // throws ArrayIndexOutOfBoundsException.
            String d = key.split("_")[2]; // "bg_theme_{d}" -> ["bg", "theme", "{d}"]

            // a zero type, state, key position or tab is rejected with a NullPointerException
            if (type == 0) {
                throw new NullPointerException();
            }

            // Every branch returns, so no case falls through into the next. Names are built as a
            // base name plus t plus d. getIdentifier returns 0 for an unknown name, and getColor
            // or getDrawable with 0 throws Resources.NotFoundException, so each d in use needs
            // every name it can reach.
            switch (type) {

                case 1:
                    // Example: key bg_theme_3 with type 1 looks up the colour resource
                    // sugg_txt_color_t3.
                    resourceId = context.getResources().getIdentifier("sugg_txt_color_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 2: //key text
                    // primaryCode splits key text colour three ways: the first group of codes gets
                    // the function-key text colour, the second the ic_emoji colour, and any other
                    // code the normal key text colour.
                    switch (primaryCode) {
                        case -333:
                        case -5:
                        case -2:
                        case -1:
                            resourceId = context.getResources().getIdentifier("key_fun_txt_color_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                        case -101:
                        case 30:
                        case 46:
                        case 63:
                            resourceId = context.getResources().getIdentifier("ic_emoji_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                        default:
                            resourceId = context.getResources().getIdentifier("key_txt_color_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    }

                case 3:
                    resourceId = context.getResources().getIdentifier("ic_setting_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 4:
                    resourceId = context.getResources().getIdentifier("ic_theme_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 5: //shift key
                    if (keyPosition == 0) {
                        throw new NullPointerException();
                    }
                    // Positions 1 and 2 pick the first and full shift colours; any other nonzero
                    // value, negatives included, falls to the normal shift colour.
                    switch (keyPosition) {
                        case 1:
                            resourceId = context.getResources().getIdentifier("ic_shift_first_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                        case 2:
                            resourceId = context.getResources().getIdentifier("ic_shift_full_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                        default:
                            resourceId = context.getResources().getIdentifier("ic_shift_normal_t" + d, "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    }

                case 12:
                    resourceId = context.getResources().getIdentifier("ic_backspace_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 13:
                    resourceId = context.getResources().getIdentifier("ic_enter_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                // Types 14 and 20 read the same ic_emoji colour as the second primaryCode group
                // under type 2.
                case 14:
                    resourceId = context.getResources().getIdentifier("ic_emoji_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 15: //key backgrounds
                    if (state == 0) {
                        throw new NullPointerException();
                    }
                    // State 1 returns the plain theme background with no pressed variant. States
                    // 3, 4 and 6 ignore d and always use t00 resources.
                    switch (state) {

                        case 1:
                            resourceId = context.getResources().getIdentifier("bg_theme_t" + d, "drawable", context.getPackageName());
                            return context.getResources().getDrawable(resourceId, null);

                        case 2:
                            // Each key group gets a StateListDrawable pairing a normal and a
                            // pressed drawable; the special-effect code is the only one returning
                            // a single drawable with no pressed state.
                            switch (primaryCode) {
                                case -444: //special effect
                                    resourceId = context.getResources().getIdentifier("key_special_effect_t" + d, "drawable", context.getPackageName());
                                    return context.getResources().getDrawable(resourceId, null);

                                case -333:
                                case -5:
                                case -2:
                                case -1:
                                    resourceId = context.getResources().getIdentifier("key_function1_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable selector = context.getResources().getDrawable(resourceId, null);
                                    resourceId = context.getResources().getIdentifier("key_function1_pressed_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable pressed = context.getResources().getDrawable(resourceId, null);
                                    // The two specs name only state_pressed, one negated and one
                                    // plain, so exactly one entry matches any view state and the
                                    // order of the addState calls does not change the result. A
                                    // new StateListDrawable is built on each call.
                                    StateListDrawable states = new StateListDrawable();
                                    states.addState(new int[]{-android.R.attr.state_pressed}, selector);
                                    states.addState(new int[]{android.R.attr.state_pressed}, pressed);
                                    return states;

                                case 10:
                                    resourceId = context.getResources().getIdentifier("key_function3_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable selector2 = context.getResources().getDrawable(resourceId, null);
                                    resourceId = context.getResources().getIdentifier("key_function3_pressed_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable pressed2 = context.getResources().getDrawable(resourceId, null);
                                    StateListDrawable states2 = new StateListDrawable();
                                    states2.addState(new int[]{-android.R.attr.state_pressed}, selector2);
                                    states2.addState(new int[]{android.R.attr.state_pressed}, pressed2);
                                    return states2;

                                case 32: //space bar
                                    resourceId = context.getResources().getIdentifier("key_space_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable selector5 = context.getResources().getDrawable(resourceId, null);
                                    resourceId = context.getResources().getIdentifier("key_space_pressed_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable pressed5 = context.getResources().getDrawable(resourceId, null);
                                    StateListDrawable states5 = new StateListDrawable();
                                    states5.addState(new int[]{-android.R.attr.state_pressed}, selector5);
                                    states5.addState(new int[]{android.R.attr.state_pressed}, pressed5);
                                    return states5;

                                case -10000:
                                case -101:
                                case 30:
                                case 46:
                                    resourceId = context.getResources().getIdentifier("key_function5_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable selector3 = context.getResources().getDrawable(resourceId, null);
                                    resourceId = context.getResources().getIdentifier("key_function5_pressed_bg_t" + d, "drawable", context.getPackageName());
                                    Drawable pressed3 = context.getResources().getDrawable(resourceId, null);
                                    StateListDrawable states3 = new StateListDrawable();
                                    states3.addState(new int[]{-android.R.attr.state_pressed}, selector3);
                                    states3.addState(new int[]{android.R.attr.state_pressed}, pressed3);
                                    return states3;

                                default:
                                    resourceId = context.getResources().getIdentifier("key_normal_simple_t" + d, "drawable", context.getPackageName());
                                    Drawable selector6 = context.getResources().getDrawable(resourceId, null);
                                    resourceId = context.getResources().getIdentifier("key_normal_pressed_t" + d, "drawable", context.getPackageName());
                                    Drawable pressed6 = context.getResources().getDrawable(resourceId, null);
                                    StateListDrawable states6 = new StateListDrawable();
                                    states6.addState(new int[]{-android.R.attr.state_pressed}, selector6);
                                    states6.addState(new int[]{android.R.attr.state_pressed}, pressed6);
                                    return states6;
                            }

                        case 3:
                            resourceId = context.getResources().getIdentifier("key_popup_background_t00", "drawable", context.getPackageName());
                            return context.getResources().getDrawable(resourceId, null);

                        case 4:
                            resourceId = context.getResources().getIdentifier("key_selected_popup_background_t00", "drawable", context.getPackageName());
                            return context.getResources().getDrawable(resourceId, null);

                        case 5:
                            resourceId = context.getResources().getIdentifier("bg_suggestion_t" + d, "drawable", context.getPackageName());
                            return context.getResources().getDrawable(resourceId, null);

                        case 6:
                            resourceId = context.getResources().getIdentifier("key_preview_background_t00", "drawable", context.getPackageName());
                            return context.getResources().getDrawable(resourceId, null);

                        // Any other state, including negatives and values above 6, returns the
                        // Integer -1 instead of a Drawable, so a caller casting type 15 results to
                        // Drawable must first check the type.
                        default:
                            return -1;
                    }

                // Types 16 and 17 share the popup text colour.
                case 16:
                case 17:
                    resourceId = context.getResources().getIdentifier("popup_txt_color_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 18:
                    // Here resourceId holds a resolved colour value, not a resource id; white is
                    // the default when no fontColor preference is stored.
                    resourceId = context.getResources().getColor(R.color.white, null);
                    return KeyboardPrefs.prefs.getInt("fontColor", resourceId);

                case 19: //emoji tabs
                    if (tabPosition == 0) {
                        throw new NullPointerException();
                    }
                    // Tab colours use fixed t00 names regardless of d, so every theme number gets
                    // the same emoji tab colours; positions above 7 or below 0 fall to the emoji
                    // background colour.
                    switch (tabPosition) {
                        case 1:
                            resourceId = context.getResources().getIdentifier("emoji_tab_selected_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 2:
                            resourceId = context.getResources().getIdentifier("emoji_tab_normal_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 3:
                            resourceId = context.getResources().getIdentifier("emoji_tab_bg_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 4:
                            resourceId = context.getResources().getIdentifier("emoji_tab_divider_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 5:
                            resourceId = context.getResources().getIdentifier("emoji_layout_bg_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 6:
                            resourceId = context.getResources().getIdentifier("emoji_txt_keyboard_shift_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        case 7:
                            resourceId = context.getResources().getIdentifier("popup_var_bg_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                        default:
                            resourceId = context.getResources().getIdentifier("bg_emoji_t00", "color", context.getPackageName());
                            return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    }

                case 20:
                    resourceId = context.getResources().getIdentifier("ic_emoji_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);

                case 21:
                    resourceId = context.getResources().getColor(R.color.white, null);
                    return KeyboardPrefs.prefs.getInt("fontColor", resourceId);

                // Type codes without a case, such as 6 to 11 or anything above 21, fall back to
                // the themed suggestion text colour.
                default:
                    resourceId = context.getResources().getIdentifier("sugg_txt_color_t" + d, "color", context.getPackageName());
                    return ResourcesCompat.getColor(context.getResources(), resourceId, null);
            }

        }


        // Reached for every key without bg_theme_; most types here return the user's font colour,
        // and drawables come from fixed t00 names.
        int resourceId;

        if (type == 0) {
            throw new NullPointerException();
        }

        // Only types 5, 15 and 19 read an extra argument here; all the listed types return the
        // fontColor preference, defaulting to white.
        switch (type) {

            case 1:
            case 2:
            case 3:
            case 4:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                resourceId = context.getResources().getColor(R.color.white, null);
                return KeyboardPrefs.prefs.getInt("fontColor", resourceId);

            case 5: //shift key
                // The position is checked for zero and then not used: every nonzero shift position
                // gets the same font colour.
                if (keyPosition == 0) {
                    throw new NullPointerException();
                }
                resourceId = context.getResources().getColor(R.color.white, null);
                return KeyboardPrefs.prefs.getInt("fontColor", resourceId);

            case 15: //key backgrounds
                if (state == 0) {
                    throw new NullPointerException();
                }
                // Unlike the themed branch there is no case for state 1, so state 1 reaches the
                // default and yields the Integer -1.
                switch (state) {

                    case 2:
                        // Every primaryCode except the special effect gets the same key_online
                        // pair, so function, space and emoji keys share one look in this branch.
                        switch (primaryCode) {
                            case -444: //special effect
                                resourceId = context.getResources().getIdentifier("key_special_effect_t00", "drawable", context.getPackageName());
                                return context.getResources().getDrawable(resourceId, null);

                            default:
                                resourceId = context.getResources().getIdentifier("key_online_normal_t00", "drawable", context.getPackageName());
                                Drawable selector = context.getResources().getDrawable(resourceId, null);
                                resourceId = context.getResources().getIdentifier("key_online_pressed_t00", "drawable", context.getPackageName());
                                Drawable pressed = context.getResources().getDrawable(resourceId, null);
                                StateListDrawable states = new StateListDrawable();
                                states.addState(new int[]{-android.R.attr.state_pressed}, selector);
                                states.addState(new int[]{android.R.attr.state_pressed}, pressed);
                                return states;
                        }

                    case 3:
                        resourceId = context.getResources().getIdentifier("key_popup_background_t00", "drawable", context.getPackageName());
                        return context.getResources().getDrawable(resourceId, null);

                    case 4:
                        resourceId = context.getResources().getIdentifier("key_selected_popup_background_t00", "drawable", context.getPackageName());
                        return context.getResources().getDrawable(resourceId, null);

                    case 5:
                        resourceId = context.getResources().getIdentifier("bg_suggestion_t00", "drawable", context.getPackageName());
                        return context.getResources().getDrawable(resourceId, null);

                    case 6:
                        resourceId = context.getResources().getIdentifier("key_preview_background_t00", "drawable", context.getPackageName());
                        return context.getResources().getDrawable(resourceId, null);

                    default:
                        return -1;
                }

            case 19: //emoji tabs
                if (tabPosition == 0) {
                    throw new NullPointerException();
                }
                switch (tabPosition) {
                    case 1:
                        resourceId = context.getResources().getIdentifier("emoji_tab_selected_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 2:
                        resourceId = context.getResources().getIdentifier("emoji_tab_normal_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 3:
                        resourceId = context.getResources().getIdentifier("emoji_tab_bg_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 4:
                        resourceId = context.getResources().getIdentifier("emoji_tab_divider_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 5:
                        resourceId = context.getResources().getIdentifier("emoji_layout_bg_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 6:
                        resourceId = context.getResources().getIdentifier("emoji_txt_keyboard_shift_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    case 7:
                        resourceId = context.getResources().getIdentifier("popup_var_bg_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                    default:
                        resourceId = context.getResources().getIdentifier("bg_emoji_t00", "color", context.getPackageName());
                        return ResourcesCompat.getColor(context.getResources(), resourceId, null);
                }

            // As in the themed branch, unlisted types fall back to a suggestion text colour, here
            // the t00 one.
            default:
                resourceId = context.getResources().getIdentifier("sugg_txt_color_t00", "color", context.getPackageName());
                return ResourcesCompat.getColor(context.getResources(), resourceId, null);
        }
    }

    /**
     * Finds the emoji metadata flatbuffer inside an OpenType font. It walks the table directory to
     * the meta table, then walks that table's data maps to an Emji or emji entry, and returns a
     * MetadataList rooted there. Throws IOException when the table count exceeds 100, when there
     * is no meta table, or when no matching data map exists.
     */
    public static MetadataList readFontMetadata(MappedByteBuffer buffer) throws IOException {
        // duplicate gives an independent position and byte order over the same bytes, so the
        // caller's buffer keeps its own position and order; the returned MetadataList reads from
        // this duplicate.
        ByteBuffer readOnly = buffer.duplicate();
        // OpenType headers are big-endian. Next the 4-byte sfnt version is skipped so the
        // following read is the table count.
        readOnly.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) readOnly).position(readOnly.position() + 4);
        // The mask reads the 16-bit count as unsigned, 0 to 65535; bytes 0x00 0x12 give 18. Then
        // the 6 bytes of searchRange, entrySelector and rangeShift are skipped, leaving the
        // position at 12, the first table record.
        int numTables = readOnly.getShort() & 65535;
        // Limits how many 16-byte table records are scanned; any larger count is reported as
        // unreadable.
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) readOnly).position(readOnly.position() + 6);
        long metaTableOffset = -1;
        // Each record is 16 bytes: tag, a skipped checksum, offset, and a skipped length. The loop
        // stops at the first meta tag; if none matches, metaTableOffset keeps its -1 sentinel.
        for (int i = 0; i < numTables; i++) {
            int tag = readOnly.getInt();
            ((Buffer) readOnly).position(readOnly.position() + 4);
            // The mask reads the 32-bit offset as unsigned into a long, so offsets at or above
            // 2^31 stay positive.
            long tableOffset = readOnly.getInt() & 4294967295L;
            ((Buffer) readOnly).position(readOnly.position() + 4);
            if (1835365473 == tag) { // 'meta'
                metaTableOffset = tableOffset;
                break;
            }
        }
        // The position expression reduces to metaTableOffset. The next step skips the meta table's
        // version, flags and reserved fields, 12 bytes, to reach the data map count.
        if (metaTableOffset != -1) {
            ((Buffer) readOnly).position(readOnly.position() + (int) (metaTableOffset - readOnly.position()));
            ((Buffer) readOnly).position(readOnly.position() + 12);
            long dataMapCount = readOnly.getInt() & 4294967295L;
            // Each data map record is 12 bytes: tag, offset from the meta table's start, and
            // length. With zero maps or no match the loop ends and the IOException below is
            // thrown.
            for (int i = 0; i < dataMapCount; i++) {
                int tag = readOnly.getInt();
                long dataOffset = readOnly.getInt() & 4294967295L;
                readOnly.getInt(); // data length, not needed
                // Only the first Emji or emji map is used. Example: a meta table at 0x2000 with
                // data offset 0x40 puts the emoji data at 0x2040.
                if (1164798569 == tag || 1701669481 == tag) { // 'Emji' or 'emji'
                    ((Buffer) readOnly).position((int) (metaTableOffset + dataOffset));
                    MetadataList metadata = new MetadataList();
                    // Flatbuffers are little-endian, unlike the font tables, so the order must
                    // switch before the root offset is read.
                    readOnly.order(ByteOrder.LITTLE_ENDIAN);
                    // A flatbuffer begins with the offset of its root table; a value of 12 read at
                    // 0x2040 roots the list at 0x204C. The absolute getInt leaves the position
                    // unchanged.
                    metadata.__init(readOnly.position() + readOnly.getInt(readOnly.position()), readOnly);
                    return metadata;
                }
            }
            // Reached when the meta table has no emoji data map.
            throw new IOException("Cannot read metadata.");
        } else {
            // Reached when the table directory has no meta table.
            throw new IOException("Cannot read metadata.");
        }
    }

    /**
     * These abstract members each take a kotlin Continuation last and return Object, the shape
     * Kotlin suspend functions have when seen from Java; subclasses supply them, and none of the
     * static helpers calls them.
     */
    public abstract Object createCallback(kotlin.coroutines.Continuation continuation);

    public abstract Object handleContentCommit(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation continuation);

    public abstract Object handleContentRequest(Uri uri, kotlin.coroutines.Continuation continuation);
}
