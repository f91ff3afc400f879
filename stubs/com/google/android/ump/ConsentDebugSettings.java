package com.google.android.ump;

import android.content.Context;

// Stands in for the User Messaging Platform (UMP) ConsentDebugSettings (the consent service is not
// part of the build).
public final class ConsentDebugSettings {

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
