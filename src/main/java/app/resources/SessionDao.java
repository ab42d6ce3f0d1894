/*
 * The (z0.u_2, mode) constructor prepares statements for insertSessionRecord, and the View
 * constructor fills the fields onCancel reads. The RoomDatabase constructor builds the adapter and
 * update statements read by updateLaunchTimestamp and updateState. The update methods all follow
 * one sequence: assert off the main thread, acquire a pooled statement, bind, execute inside a
 * transaction marked successful only after execution, and release the statement in an outer
 * finally.
 */
package app.resources;

import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.b1_2;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Serves both as the sessions DAO and as a cancel listener for a fragment animation.
public final class SessionDao implements CancellationSignal.OnCancelListener {
    public Object database;
    public Object statements;
    public Object launchTimestampUpdate;
    public Object launchUpdate;
    public Object pluginsInsert;
    public Object stateUpdate;

    public SessionDao() {
    }

    /**
     * Mode 1 and the default both build a kind-1 MapCollectionView, which is the
     * commit_attempts_count update. Mode 2 instead holds an identity-based set, so two objects
     * equal by equals() still count as separate members.
     */
    public SessionDao(z0.u_2 database, int mode) {
        this.database = database;
        switch (mode) {
            case 1:
                this.statements = new MapCollectionView(this, database, 1);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(database, "database");
                this.database = database;
                Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
                Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
                this.statements = newSetFromMap;
                return;
            default:
                this.database = database;
                this.statements = new MapCollectionView(this, database, 1);
                return;
        }
    }

    /**
     * Binds count to parameter 1 and sessionId to parameter 2 of the kind-1 update, so the count
     * goes into commit_attempts_count for that session. It only works after mode 1 or the default
     * mode.
     */
    public final void insertSessionRecord(String sessionId, int count) {
        ((z0.u_2) this.database).b();
        d1.i_2 statement = ((h.d_2) this.statements).c();
        statement.n(1, (long) count);
        statement.f(sessionId, 2);
        try {
            ((z0.u_2) this.database).c();
            try {
                statement.r();
                ((z0.u_2) this.database).l();
            } finally {
                ((z0.u_2) this.database).j();
            }
        } finally {
            ((h.d_2) this.statements).q(statement);
        }
    }

  @Override
  public final void onCancel() {
    // Removes the view's animation and ends its transition in the container before calling b() on
    // the animation info; the log message follows last.
    Object view = this.database;
    ((View) view).clearAnimation();
    ((ViewGroup) this.pluginsInsert).endViewTransition((View) view);
    ((androidx.fragment.app.g_2) this.stateUpdate).b();
    // The message is built only when verbose logging is on for this tag.
    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
      StringBuilder message = new StringBuilder("Animation from operation ");
      message.append((b1_2) this.launchUpdate);
      message.append(" has been cancelled.");
      Log.v("FragmentManager", message.toString());
    }
  }

  /**
   * Maps view to database, container to pluginsInsert, animation info to stateUpdate and operation
   * to launchUpdate, which are the fields onCancel reads.
   */
  public SessionDao(View view, ViewGroup viewGroup, androidx.fragment.app.g_2 animationInfo, androidx.fragment.app.i_2 controller, b1_2 operation) {
    this.launchTimestampUpdate = controller;
    this.database = view;
    this.pluginsInsert = viewGroup;
    this.stateUpdate = animationInfo;
    this.launchUpdate = operation;
  }

  /**
   * Maps by ordinal, so the stored string follows the declaration order of SessionState; for
   * example, ordinal 3 gives COMMITTED, and any ordinal above 6 throws.
   */
  public static String stateName(entities.SessionState state) {
    switch (state.ordinal()) {
      case 0:
        return "PENDING";
      case 1:
        return "ACTIVE";
      case 2:
        return "AWAITING";
      case 3:
        return "COMMITTED";
      case 4:
        return "CANCELLED";
      case 5:
        return "SUCCEEDED";
      case 6:
        return "FAILED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(state.toString()));
    }
  }

  /**
   * Binds timestamp to parameter 1 and sessionId to parameter 2 of the statement in launchUpdate.
   * It only works after the RoomDatabase constructor.
   */
  public final void updateLaunchTimestamp(String sessionId, long timestamp) {
    Object db = this.database;
    ((RoomDatabase) db).assertNotMainThread();
    SharedSQLiteStatement sessionUpdateStatement = (SharedSQLiteStatement) this.launchUpdate;
    SupportSQLiteStatement statement = sessionUpdateStatement.acquire();
    statement.bindLong(1, timestamp);
    statement.bindString(2, sessionId);
    // The outer finally releases the statement back to its SharedSQLiteStatement even if
    // beginTransaction or execution throws.
    try {
      ((RoomDatabase) db).beginTransaction();
      try {
        // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
        // partial update remains.
        statement.executeUpdateDelete();
        ((RoomDatabase) db).setTransactionSuccessful();
      } finally {
        ((RoomDatabase) db).endTransaction();
      }
    } finally {
      sessionUpdateStatement.release(statement);
    }
  }

  /**
   * Stores the stateName string at parameter 1 and the session id at parameter 2, using the
   * statement held in stateUpdate.
   */
  public final void updateState(String sessionId, entities.SessionState state) {
    Object db = this.database;
    ((RoomDatabase) db).assertNotMainThread();
    SharedSQLiteStatement sessionUpdateStatement = (SharedSQLiteStatement) this.stateUpdate;
    SupportSQLiteStatement statement = sessionUpdateStatement.acquire();
    // stateName runs before the transaction opens, so an unknown ordinal throws before any write.
    String strStateName = stateName(state);
    statement.bindString(1, strStateName);
    statement.bindString(2, sessionId);
    try {
      ((RoomDatabase) db).beginTransaction();
      try {
        statement.executeUpdateDelete();
        ((RoomDatabase) db).setTransactionSuccessful();
      } finally {
        ((RoomDatabase) db).endTransaction();
      }
    } finally {
      sessionUpdateStatement.release(statement);
    }
  }

  /**
   * Builds the insert adapter with this object as its owner and three update statements of kinds
   * 0, 1 and 2.
   */
  public SessionDao(RoomDatabase database) {
    this.database = database;
    this.pluginsInsert = new SessionInsertAdapter(this, database, 0);
    this.stateUpdate = new SessionUpdateStatement(database, 0);
    this.launchUpdate = new SessionUpdateStatement(database, 1);
    this.launchTimestampUpdate = new SessionUpdateStatement(database, 2);
  }
}
