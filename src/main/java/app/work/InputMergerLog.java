package app.work;

/**
 * The {@code InputMerger} log tag.
 */
public abstract class InputMergerLog {
  public static final String tag;
  static {
    // Computed once, when the class loads, through WorkTags.tagWithPrefix.
    String tagWithPrefix = WorkTags.tagWithPrefix("InputMerger");
    u8.c_2.g(tagWithPrefix,
        "tagWithPrefix(\"InputMerger\")");
    tag = tagWithPrefix;
  }
}
