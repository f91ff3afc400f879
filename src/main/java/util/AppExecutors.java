package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The background thread for slow work such as loading the dictionaries.
 */
public final class AppExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
