/*
 * One process-wide WeakHashMap; an entry disappears once its key is no longer strongly reachable.
 */
package app.ads.views;

import java.util.WeakHashMap;

public abstract class WeakCache {

    public static final WeakHashMap cache = new WeakHashMap();
}
