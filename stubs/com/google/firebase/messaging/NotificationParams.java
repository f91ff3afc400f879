package com.google.firebase.messaging;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

// Stands in for Firebase Cloud Messaging's NotificationParams, which reads the "gcm.n.*" keys of a
// message: K(data) is it a notification message ("gcm.n.e" = "1"), I string, E localization key,
// D localization arguments, A integer, z boolean; F, C, J (event time, light settings, vibrate
// timings) are not kept by the app.
public final class NotificationParams {
    public final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    public static boolean K(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"));
    }

    public String I(String key) {
        return data.getString(key);
    }

    public String E(String key) {
        return I(key + "_loc_key");
    }

    public Object[] D(String key) {
        String json = I(key + "_loc_args");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] args = new Object[array.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.opt(i);
            }
            return args;
        } catch (JSONException e) {
            return null;
        }
    }

    public Integer A(String key) {
        String value = I(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean z(String key) {
        String value = I(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Long F() {
        return null;
    }

    public int[] C() {
        return null;
    }

    public long[] J() {
        return null;
    }
}
