/*
 * Holds option values keyed by Option and acts as a cache Key. Equality and hash come from the
 * map. updateDiskCacheKey passes each entry's encoded key and value to that Option's own updater,
 * in map index order.
 */
package app.decode;

import collection.SimpleArrayMap;
import util.CachedHashArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashArrayMap values = new CachedHashArrayMap();

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof Options)) return false;
        return values.equals(((Options) that).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        SimpleArrayMap entries = values;
        for (int index = 0; index < entries.size; index++) {
            Option option = (Option) entries.keyAt(index);
            Object value = values.valueAt(index);
            final DiskCacheKeyUpdater updater = option.updater;
            // Encodes the key once per Option and keeps it. Two threads may both encode it, but
            // they store equal bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.updateDiskCacheKey(option.keyBytes, value, messageDigest);
        }
    }

    public Object getValue(Option option) {
        SimpleArrayMap entries = values;
        // Presence is tested with containsKey, so an option stored with a null value returns null.
        // An option not in the map falls back to its own default value.
        return entries.containsKey(option) ? entries.getOrDefault(option, (Object) null) : option.value;
    }
}
