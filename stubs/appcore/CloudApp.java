package appcore;

import remoteconfig.RemoteConfigRegistry;

// Stands in for FirebaseApp (Firebase is not part of the build): getInstance() the default app,
// checkNotDeleted() its guard, components.get(type) its registered components (only remote config
// here).
public final class CloudApp {
    private static CloudApp instance;

    public final Components components = new Components();

    public static synchronized CloudApp getInstance() {
        if (instance == null) {
            instance = new CloudApp();
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    public static final class Components {
        private final RemoteConfigRegistry remoteConfigRegistry = new RemoteConfigRegistry();

        public Object get(Class<?> type) {
            return type == RemoteConfigRegistry.class ? remoteConfigRegistry : null;
        }
    }
}
