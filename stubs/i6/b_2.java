package i6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stands in for the Google Mobile Ads background executors a and b.
public final class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
