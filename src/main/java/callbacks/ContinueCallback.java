package callbacks;

/**
 * Called once the ad step before a screen change is over (the ad closed, failed or was never
 * there), so the caller goes on to its next screen.
 */
public interface ContinueCallback {
    void onContinue();
}
