package com.google.android.gms.ads;

// Stands in for the Google Mobile Ads AdError: its code and message.
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
