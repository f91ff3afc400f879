package services;

/**
 * Holds the running keyboard service for the app screens: the service hands it to
 * MyApplication.keyboardService when it starts (kind 24).
 */
public final class ServiceHolder {

    public final Object service;
    public final int kind;

    public ServiceHolder(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
