/*
 * getClient returns a single ClientConnection for the whole process, so the context passed on
 * later calls is ignored.
 */
package app.context.holder;

import android.content.Context;

import connection.ClientConnection;

/**
 * Lazily creates one shared client bound to the application context.
 */
public final class SharedClientHolder {

    public static final SharedClientHolder instance = new SharedClientHolder();

    public ClientConnection client = null;

    public static ClientConnection getClient(Context context) {
        SharedClientHolder holder = instance;
        ClientConnection result;
        // Locking the singleton means concurrent first calls build only one client.
        synchronized (holder) {
            if (holder.client == null) {
                // Falls back to the given context when it has no application context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.client = new ClientConnection(context, 5);
            }
            result = holder.client;
        }
        return result;
    }
}
