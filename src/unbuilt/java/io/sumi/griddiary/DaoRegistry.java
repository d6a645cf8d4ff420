/*
 * Supplies the SQL that inserts or replaces a HiddenCalendar row by id, and binds a
 * SelectedJournal's id as its one parameter.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DaoRegistry extends FeatureUtil {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `HiddenCalendar` (`id`) VALUES (?)";
  }

  @Override
  public final void bind(final SqliteStatement statement, final Object item) {
    SelectedJournal entity = (SelectedJournal) item;
    Intrinsics.checkNotNullParameter(statement, "statement");
    Intrinsics.checkNotNullParameter(entity, "entity");
    statement.bindString(1, entity.id);
  }
}
