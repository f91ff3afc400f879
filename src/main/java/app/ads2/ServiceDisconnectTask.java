/*
 * Runs one of two reactions on a ServiceConnectionHandler's client, chosen by kind. Kind 0 drops
 * the held service and calls onConnectionReset without any thread check. Every other kind first
 * checks that it is on the worker thread. Then, only if a service was still held, it clears it,
 * logs an error naming the measurement service component, and calls onConnectionLost.
 */
package app.ads2;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int kind;
    public final ServiceConnectionHandler owner;

    public ServiceDisconnectTask(ServiceConnectionHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceConnectionHandler handler = this.owner;
                ServiceClient client = handler.client;
                client.service = null;
                client.onConnectionReset();
                break;
            default:
                ServiceConnectionHandler disconnectedHandler = this.owner;
                ServiceClient disconnectedClient = disconnectedHandler.client;
                ComponentName componentName = new ComponentName(disconnectedHandler.client.getContext(),
                        "com.google.android.gms.measurement.AppMeasurementService");
                // If service is already null nothing more happens, so a repeated disconnect is
                // logged and handled only once.
                disconnectedClient.checkOnWorkerThread();
                if (disconnectedClient.service != null) {
                    disconnectedClient.service = null;
                    disconnectedClient.getLogger().error.logWith(componentName, "Disconnected from device MeasurementService");
                    disconnectedClient.checkOnWorkerThread();
                    disconnectedClient.onConnectionLost();
                }
        }
    }
}
