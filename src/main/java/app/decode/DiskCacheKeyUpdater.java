package app.decode;

import java.security.MessageDigest;

/**
 * Updates the cache key for a custom option value.
 */
public interface DiskCacheKeyUpdater {
    /**
     * keyBytes are the option key encoded with Key.CHARSET, passed with the value.
     */
    void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
