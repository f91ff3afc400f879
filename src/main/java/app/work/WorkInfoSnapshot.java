/*
 * A final BaseWorkInfo that passes its id, spec and tags straight through.
 */
package app.work;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkInfoSnapshot extends BaseWorkInfo {
  public WorkInfoSnapshot(UUID id, Object work, LinkedHashSet tags) {
    super(id, work, tags);
  }
}
