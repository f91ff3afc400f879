/*
 * Stores a work item's UUID, spec object and tag set as final fields, and the constructor rejects
 * null for any of the three through Kotlin's parameter checks.
 */
package app.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a work item's id, spec and tags.
 */
public abstract class BaseWorkInfo {
  public final UUID id;
  public final Object workSpec;
  public final Set tags;

  public BaseWorkInfo(UUID id, Object workSpec, LinkedHashSet tags) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(workSpec, "workSpec");
    Intrinsics.checkNotNullParameter(tags, "tags");
    this.id = id;
    this.workSpec = workSpec;
    this.tags = tags;
  }
}
