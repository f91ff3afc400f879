package app.screens;

/**
 * The app open ad's show-complete listener. The app does nothing when the ad is done, so it has
 * no members; AppOpenShowCallback only holds it.
 */
public final class OnShowAdCompleteListener {
}
