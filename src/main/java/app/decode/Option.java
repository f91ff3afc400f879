/*
 * A named option with a default value and a cache-key updater. Equality, hashing and printing go
 * by key alone, so two Options with the same key but different defaults are equal. keyBytes is
 * filled lazily by Options.updateDiskCacheKey.
 */
package app.decode;

import android.text.TextUtils;

import keys.DefaultKeyUpdater;
import strings.StringBuilders;

public final class Option {
    public static final DefaultKeyUpdater DEFAULT_UPDATER = new DefaultKeyUpdater();

    public final String key;
    public final Object value;
    public final DiskCacheKeyUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object value, DiskCacheKeyUpdater updater) {
        // Rejects null and empty keys, because equals, hashCode and key encoding all dereference
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The argument order is value first, then key, and the default updater is attached.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof Option)) return false;
        Option option = (Option) that;
        return key.equals(option.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
    }
}
