package app.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Holds a work item's id, spec and tags.
 */
public abstract class BaseWorkInfo {
  public final UUID id;
  public final u2.q_2 workSpec;
  public final Set tags;

  public BaseWorkInfo(UUID id, u2.q_2 workSpec, LinkedHashSet tags) {
    u8.c_2.h(id, "id");
    u8.c_2.h(workSpec, "workSpec");
    u8.c_2.h(tags, "tags");
    this.id = id;
    this.workSpec = workSpec;
    // The set is stored as given, not copied, so later changes by the caller show through.
    this.tags = tags;
  }
}
