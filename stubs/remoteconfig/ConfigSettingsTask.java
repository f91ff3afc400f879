package remoteconfig;

import java.util.concurrent.Callable;

import settings.FetchSettings;

// Stands in for Firebase remote config's setConfigSettingsAsync task (kind 0): stores the fetch
// settings on the config.
public final class ConfigSettingsTask implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final FetchSettings settings;

    public ConfigSettingsTask(FirebaseRemoteConfig config, int kind, FetchSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
