package workers;

/**
 * A thread picked by kind. kind 0: runs the given runnable (the push image download).
 */
public final class ImageLoaderThread extends Thread {
    public final Runnable runnable;
    public final int kind;

    public ImageLoaderThread(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                runnable.run();
                break;
        }
    }
}
