package configfetch;

// Stands in for Firebase remote config's ConfigFetchHandler: DURATIONS the back-off times in
// minutes after failed fetches.
public final class FetchHandler {
    public static final int[] DURATIONS = {2, 4, 8, 16, 32, 64, 128, 256};
}
