package settings;

// Stands in for FirebaseRemoteConfigSettings.Builder: fetch timeout and minimum fetch interval, in
// seconds.
public final class FetchSettings {
    public long fetchTimeout = 60;
    public long fetchInterval = 43200;
}
