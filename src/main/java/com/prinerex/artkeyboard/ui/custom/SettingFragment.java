/*
 * Builds a settings screen whose views come from a layout checked view by view. onCreateView
 * inflates it, looks up each required child by ID, and throws a NullPointerException naming the
 * first missing one; otherwise it stores the views in a SettingBinding. onViewCreated gives each
 * stored view a SettingClickListener. It then labels the toggle by whether the system's default
 * input method comes from this app's package. onDestroyView clears the binding, so the methods
 * must run in that lifecycle order.
 */
package com.prinerex.artkeyboard.ui.custom;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.prinerex.artkeyboard.R;

import databinding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingClickListener;

public final class SettingFragment extends Fragment {

    public Thread thread;
    public boolean running;

    /**
     * Set only when every lookup in onCreateView succeeds, and reset to null in onDestroyView.
     */
    public SettingBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.custom_fragment_setting, container, false);
        // viewId is updated to each ID before its lookup, so the exception at the end names the
        // first view that was not found.
        int viewId = R.id.custom_setting_connection_code;
        TextView connectionCode = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_connection_code);
        if (connectionCode != null) {
            viewId = R.id.custom_setting_factory_reset;
            TextView keyboardToggle = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_factory_reset);
            if (keyboardToggle != null) {
                viewId = R.id.custom_setting_info;
                TextView info = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_info);
                if (info != null) {
                    viewId = R.id.custom_setting_key3;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.custom_setting_key3);
                    if (icon != null) {
                        viewId = R.id.custom_setting_key6;
                        TextView key6 = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_key6);
                        if (key6 != null) {
                            viewId = R.id.custom_setting_key9;
                            TextView key9 = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_key9);
                            if (key9 != null) {
                                viewId = R.id.custom_setting_key_active;
                                TextView keyActive = (TextView) ViewBindings.findChildViewById(view, R.id.custom_setting_key_active);
                                if (keyActive != null) {
                                    viewId = R.id.custom_setting_key_battery;
                                    // This view's presence is required, but it is not stored in
                                    // the binding.
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.custom_setting_key_battery) != null) {
                                        // The root must be a LinearLayout; any other type fails
                                        // this cast with a ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        // The binding's fields are filled one by one after
                                        // construction, using the views just found.
                                        SettingBinding settingBinding = new SettingBinding(0);
                                        settingBinding.connectionCode = connectionCode;
                                        settingBinding.keyboardToggle = keyboardToggle;
                                        settingBinding.info = info;
                                        settingBinding.icon = icon;
                                        settingBinding.key6 = key6;
                                        settingBinding.key9 = key9;
                                        settingBinding.keyActive = keyActive;
                                        this.binding = settingBinding;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; viewId holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        SettingBinding binding = this.binding;
        // binding exists only between onCreateView() and onDestroyView(), so these checks throw if
        // onViewCreated() runs outside that window.
        Intrinsics.checkNotNull(binding);
        // Each view gets a SettingClickListener built with this fragment and a different int, so
        // one listener class handles every control.
        binding.icon.setOnClickListener(new SettingClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.keyboardToggle.setOnClickListener(new SettingClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.connectionCode.setOnClickListener(new SettingClickListener(this, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.key6.setOnClickListener(new SettingClickListener(this, 3));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.key9.setOnClickListener(new SettingClickListener(this, 4));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.keyActive.setOnClickListener(new SettingClickListener(this, 5));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.info.setOnClickListener(new SettingClickListener(this, 6));

        // requireContext() throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = requireContext();
        boolean keyboardActive = false;
        try {
            // This secure setting holds the current input method as a flattened ComponentName,
            // "package/class".
            String inputMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
            // A null or empty value skips parsing and leaves keyboardActive false.
            if (!TextUtils.isEmpty(inputMethod)) {
                // unflattenFromString returns null for a value without a '/', so the null check
                // throws, the catch swallows it, and the keyboard counts as inactive.
                ComponentName component = ComponentName.unflattenFromString(inputMethod);
                Intrinsics.checkNotNull(component);
                // Only the package is compared, so any input method component from this app
                // counts. Example: "a.b/.Ime" yields package "a.b", which matches only when the
                // app's own package is "a.b".
                keyboardActive = Intrinsics.areEqual(component.getPackageName(), context.getPackageName());
            }
        } catch (Exception e) {
            // an unreadable default input method counts as not active
        }

        // The label offers the opposite of the current state: Deactivate when this app's keyboard
        // is the default, Activate otherwise.
        if (keyboardActive) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.keyboardToggle.setText("Deactivate Keyboard");
        } else {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.keyboardToggle.setText("Activate Keyboard");
        }
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the view references, and any later onViewCreated() call
        // would fail its null checks.
        super.onDestroyView();
        this.binding = null;
    }
}
