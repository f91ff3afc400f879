/*
 * Describes one cache key in a DiskLruCache. For each of the cache's valueCount values it keeps a
 * length and a pair of file paths: a clean file and a ".tmp" dirty file in the cache directory.
 * The constructor builds all of these once. dirty, currentEditor and sequenceNumber are left
 * public and mutable for callers to update.
 */
package app.cache;

import com.bumptech.glide.k_2;

import java.io.File;

public final class CacheEntry {

    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public boolean dirty;
    public k_2 currentEditor;
    public long sequenceNumber;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;

        this.lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // Clean files are named "key.index", dirty files "key.index.tmp".
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo marks the end of "key.", so each pass can reset the builder there. For
        // example, key "a" with i = 1 yields "a.1" and "a.1.tmp", then the builder goes back to
        // "a.".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each preceded by a space. */
    public String joinLengths() {
        // With lengths {3, 10} the result is " 3 10". An empty array gives an empty string.
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
