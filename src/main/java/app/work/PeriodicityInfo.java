/*
 * Holds a repeat interval and a flex interval in milliseconds with value semantics. Two instances
 * are equal only when their classes match exactly and both longs match, and toString prints both
 * fields.
 */
package app.work;

public final class PeriodicityInfo {
  public final long repeatIntervalMillis;
  public final long flexIntervalMillis;

  public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
    this.repeatIntervalMillis = repeatIntervalMillis;
    this.flexIntervalMillis = flexIntervalMillis;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || !kotlin.jvm.internal.Intrinsics.areEqual(PeriodicityInfo.class, other.getClass())) {
      return false;
    }
    PeriodicityInfo p = (PeriodicityInfo) other;
    return p.repeatIntervalMillis == this.repeatIntervalMillis
        && p.flexIntervalMillis == this.flexIntervalMillis;
  }

  @Override public final int hashCode() {
    // The hash is hash(flex) plus 31 times hash(repeat). For example, repeat 2 and flex 1 give 1 +
    // 62 = 63, because Long.hashCode of a small positive long is the value itself.
    return Long.hashCode(this.flexIntervalMillis)
        + (Long.hashCode(this.repeatIntervalMillis) * 31);
  }

  @Override public final String toString() {
    StringBuilder sb =
        new StringBuilder("PeriodicityInfo{repeatIntervalMillis=");
    sb.append(this.repeatIntervalMillis);
    sb.append(", flexIntervalMillis=");
    sb.append(this.flexIntervalMillis);
    sb.append("}");
    return sb.toString();
  }
}
