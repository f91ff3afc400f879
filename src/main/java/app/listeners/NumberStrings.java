/*
 * Builds a fixed list of string literals once, through Kotlin's listOf, and publishes it in the
 * static placeholders field for other code to read.
 */
package app.listeners;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NumberStrings {
    public static final List placeholders;

    static {
        List list = CollectionsKt.listOf(new String[]{"",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "", "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""});
        // The final field is assigned only here, in the static initializer, so the list is created
        // once when the class is first initialized.
        placeholders = list;
    }
}
