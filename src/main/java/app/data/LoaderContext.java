/*
 * Holds a list, a source object, a fetcher object and a ContentResolver in final fields so they
 * travel together; the constructor only stores its four arguments.
 */
package app.data;

import android.content.ContentResolver;

import java.util.List;

public final class LoaderContext {
    public final ContentResolver resolver;
    public final Object fetcher;
    public final List items;
    public final Object source;

    public LoaderContext(List imageUris, Object type, Object imageFetcher, ContentResolver contentResolver) {
        this.source = type;
        this.fetcher = imageFetcher;
        this.resolver = contentResolver;
        this.items = imageUris;
    }
}
