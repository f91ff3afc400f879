/*
 * Callback interface for a Throwable, with one shared default handler.
 */
package app.executor;

import w1.IndexedHandler;

public interface ExceptionHandler
{

    public static final IndexedHandler DEFAULT = new IndexedHandler(21);

    public void handle(Throwable e);
}
