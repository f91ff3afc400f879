package remoteconfig;

// Stands in for Firebase's RemoteConfigComponent: getDefault() the default remote config.
public final class RemoteConfigRegistry {
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
