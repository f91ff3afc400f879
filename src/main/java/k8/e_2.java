package k8;

/**
 * The app open ad's show-complete listener. The app does nothing when the ad is done, so it has
 * no members; AppOpenShowCallback only holds it.
 */
public final class e_2 {
}
