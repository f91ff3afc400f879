/*
 * Collects per-filter outcomes for one app id, keyed by integer filter id. updateFromFilter merges
 * one FilterResult at a time. Its evaluated and matched values go into the two BitSets. The newest
 * event time, in whole seconds, goes into otherFlags. Sequence times, in seconds, collect in
 * per-filter lists inside timestampLists. The first constructor starts empty, while the second
 * rebuilds state from stored BitSets and maps, turning each stored single timestamp into a
 * one-element list.
 */
package app.ads2;

import collection.BaseCompactMap;
import collection.CompactMap;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.x5_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EventFilterState {

    public final BitSet boolFlags;

    public final String appId;

    /**
     * Holds each filter id's matched flag, set from FilterResult.matched, not timestamps.
     */
    public final BitSet minTimestamps;

    public final FilterEvaluator owner;

    /**
     * Maps a filter id to the largest event timestamp seen so far, in seconds.
     */
    public final Map otherFlags;

    public final CompactMap timestampLists;

    public s3_2 config;
    /**
     * True only for a freshly built state; the restoring constructor sets it to false.
     */
    public final boolean defaulted;

    public EventFilterState(FilterEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.defaulted = true;
        this.minTimestamps = new BitSet();
        this.boolFlags = new BitSet();
        this.timestampLists = new CompactMap();
        this.otherFlags = new CompactMap();
    }

    /**
     * The filter id comes from the message. Kind 0 reads it from a u1_2 via v(), and any other
     * kind reads it from a b2_2 via r(), so the message's type must match kind or the cast fails.
     */
    public final void updateFromFilter(FilterResult filter) {
        int filterId;
        x5_2 message = filter.message;
        int kind = filter.kind;
        if (kind == 0) {
            filterId = ((u1_2) message).v();
        } else {
            filterId = ((b2_2) message).r();
        }
        Boolean evaluated = filter.evaluated;
        if (evaluated != null) {
            this.boolFlags.set(filterId, evaluated.booleanValue());
        }
        Boolean matched = filter.matched;
        if (matched != null) {
            this.minTimestamps.set(filterId, matched.booleanValue());
        }
        if (filter.timestamp != null) {
            Map flags = this.otherFlags;
            Integer key = Integer.valueOf(filterId);
            Long previous = (Long) flags.get(key);
            // Milliseconds are cut to whole seconds before comparing, so 5999 ms gives 5, which
            // does not replace a stored 5 but does replace a stored 4.
            long seconds = filter.timestamp / 1000;
            if (previous == null || seconds > previous.longValue()) {
                flags.put(key, Long.valueOf(seconds));
            }
        }
        if (filter.sequenceTimestamp != null) {
            BaseCompactMap lists = this.timestampLists;
            Integer listKey = Integer.valueOf(filterId);
            List timestamps = (List) lists.getOrDefault(listKey, null);
            if (timestamps == null) {
                timestamps = new ArrayList();
                this.timestampLists.put(listKey, timestamps);
            }
            // For a nonzero kind the list is reset on every update, so it ends up holding just the
            // latest sequence time.
            if (kind != 0) {
                timestamps.clear();
            }
            m8_2.a();
            MeasurementConfig settings = this.owner.getConfig();
            Flag dedupeFlag = MeasurementFlags.dedupeSequenceTimestamps;
            if (settings.isEnabled(this.appId, dedupeFlag)) {
                if (kind == 0) {
                    if (((u1_2) filter.message).D()) {
                        timestamps.clear();
                    }
                }
            }
            m8_2.a();
            // With the dedupe flag off, every time is appended, repeats included. With it on, a
            // second already present is skipped: a list [5] and 5500 ms adds nothing, while 6200
            // ms adds 6.
            if (!this.owner.getConfig().isEnabled(this.appId, dedupeFlag)) {
                timestamps.add(Long.valueOf(filter.sequenceTimestamp.longValue() / 1000));
            } else {
                long sequenceSeconds = filter.sequenceTimestamp.longValue() / 1000;
                if (!timestamps.contains(Long.valueOf(sequenceSeconds))) {
                    timestamps.add(Long.valueOf(sequenceSeconds));
                }
            }
        }
    }

    public EventFilterState(FilterEvaluator owner, String appId, s3_2 config, BitSet minTimestamps, BitSet boolFlags, CompactMap otherFlags, CompactMap timestamps) {
        this.owner = owner;
        this.appId = appId;
        this.minTimestamps = minTimestamps;
        this.boolFlags = boolFlags;
        this.otherFlags = otherFlags;
        this.timestampLists = new CompactMap();
        // Each stored Long becomes its own new one-element list, so the lists in timestampLists
        // are never the values of the passed map.
        for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) timestamps.getOrDefault(key, null));
            this.timestampLists.put(key, list);
        }
        this.defaulted = false;
        this.config = config;
    }
}
