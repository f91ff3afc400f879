package app.data;

import android.content.ContentResolver;

import java.util.List;

import app.loader.ResourceLoader;

public final class LoaderContext {
    public final ContentResolver resolver;
    public final ResourceLoader fetcher;
    public final List items;
    public final ItemSource source;

    public LoaderContext(List imageUris, ItemSource type, ResourceLoader imageFetcher, ContentResolver contentResolver) {
        this.source = type;
        this.fetcher = imageFetcher;
        this.resolver = contentResolver;
        this.items = imageUris;
    }
}
