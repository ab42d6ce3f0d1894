/*
 * Holds either a pair of Insets, printed by toString, or a database with a statement holder that w
 * uses to store a session's name. The variant field records which constructor ran.
 */
package app.resources;

import androidx.core.graphics.Insets;
import androidx.room.RoomDatabase;

public final class Bounds {
  // 1 holds lower and upper insets, 0 holds a database
  public final int variant;
  public final Object lower;
  public final Object upper;

  @Override
  public final String toString() {
    int variant = this.variant;
    Object upperValue = this.upper;
    Object lowerValue = this.lower;
    switch (variant) {
      case 1:
        return "Bounds{lower=" + lowerValue + " upper=" + upperValue + "}";
      default:
        return super.toString();
    }
  }

  public Bounds(Insets lower, Insets upper) {
    this.variant = 1;
    this.lower = lower;
    this.upper = upper;
  }

  /**
   * Database form only: stores the session's name, replacing one stored before.
   */
  public final void w(String sessionId, String name) {
    z0.u_2 database = (z0.u_2) this.lower;
    database.b();
    h.d_2 statementHolder = (h.d_2) this.upper;
    d1.i_2 statement = statementHolder.c();
    // The statement is bound before the write starts, with the session id at index 1 and the name
    // at index 2.
    statement.f(sessionId, 1);
    statement.f(name, 2);
    try {
      database.c();
      try {
        statement.m();
        database.l();
      } finally {
        database.j();
      }
    } finally {
      // The statement goes back to its holder in the outer finally, even if the write throws.
      statementHolder.q(statement);
    }
  }

  public Bounds(RoomDatabase database) {
    this.variant = 0;
    this.lower = database;
    this.upper = new MapCollectionView(this, database, 5);
  }
}
