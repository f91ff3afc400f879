package app.work;

/**
 * The {@code InputMerger} log tag.
 */
public abstract class InputMergerLog {
  public static final String tag;
  static {
    // Computed once, when the class loads: WorkManager's "WM-" prefix before the name.
    String tagWithPrefix = "WM-" + "InputMerger";
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix,
        "tagWithPrefix(\"InputMerger\")");
    tag = tagWithPrefix;
  }
}
