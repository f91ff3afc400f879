package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.FetchSettings;

// Stands in for FirebaseRemoteConfig. There is no config server: fetchAndActivate succeeds with
// the values in serverValues (empty unless a test puts some there), and getString/getBoolean
// answer "" and false for a key with no value, as Firebase does without in-app defaults.
public final class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();
    public FetchSettings settings;

    public Task<Boolean> fetchAndActivate() {
        synchronized (activeValues) {
            boolean changed = !activeValues.equals(serverValues);
            activeValues.clear();
            activeValues.putAll(serverValues);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value != null ? value : "";
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return value.equals("true") || value.equals("1");
    }
}
