/*
 * Stores and reads uninstall failures, and batch-loads per-session relations from the same
 * database. Saving marks the session FAILED and inserts the serialized failure inside one
 * transaction; loading reads the failure blob back by session id. The four load methods take an
 * ArrayMap keyed by session id, query its keys through an IN list and fill in the values. Maps of
 * more than 999 keys go to Room's recursive fetch, which calls back through ResultDispatcher into
 * the same method with smaller maps.
 */
package app.resources;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Set;

import ru.solrudev.ackpine.impl.database.AckpineDatabase;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import util.Helpers;

public final class UninstallFailureDao implements FailureStore {
  /**
   * Holds the variant 1 statement, which inserts into sessions_uninstall_failures; recordFailure
   * binds the session id and the failure blob to it.
   */
  public final UninstallerInsertStatement uninstallerTypeInsert;
  public final AckpineDatabase database;
  /**
   * Set to the same instance as database. All reads and inserts here go through this field.
   */
  public final AckpineDatabase writableDatabase;

  @Override
  public final void saveFailure(String sessionId, failures.Failure failure) {
    // Only the uninstall failure type is accepted; any other Failure throws ClassCastException
    // here.
    ru.solrudev.ackpine.uninstaller.f_2 uninstallFailure = (ru.solrudev.ackpine.uninstaller.f_2) failure;
    RoomDatabase db = writableDatabase;
    // The outer transaction makes the state update and the failure insert in recordFailure commit
    // or roll back together.
    db.beginTransaction();
    try {
      recordFailure(this, sessionId, uninstallFailure);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public final failures.Failure loadFailure(String sessionId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT failure FROM sessions_uninstall_failures WHERE session_id = ?", 1);
    query.bindString(1, sessionId);
    RoomDatabase db = writableDatabase;
    // Throws if called on the main thread, unless main-thread queries are allowed, before the
    // query runs.
    db.assertNotMainThread();
    Cursor cursor = DBUtil.query(db, query, false);
    try {
      if (cursor.moveToFirst()) {
        // Returns null both when no row exists for the session and when its failure column is
        // NULL.
        byte[] value = cursor.isNull(0) ? null : cursor.getBlob(0);
        if (value != null) {
          return (ru.solrudev.ackpine.uninstaller.f_2) Helpers.deserialize(value);
        }
      }
      return null;
    } finally {
      cursor.close();
      // The query goes back to Room's pool after the cursor closes, on every path, including the
      // early return.
      query.release();
    }
  }

  public final void loadNotificationIds(ArrayMap map) {
    ResultDispatcher resultDispatcher;
    Set set = map.keySet();
    // An empty map is left as it is, without touching the database.
    if (set.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches
    if (map.size() > 999) {
      resultDispatcher = new ResultDispatcher(this, 2);
      RelationUtil.recursiveFetchArrayMap(map, false, resultDispatcher);
      return;
    }
    StringBuilder builder = new StringBuilder("SELECT `notification_id`,`session_id` FROM `sessions_notification_ids` WHERE `session_id` IN (");
    int size = set.size();
    StringUtil.appendPlaceholders(builder, size);
    builder.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
    int index = 1;
    // Keys are bound in key-set iteration order; placeholders are positional, so only their count
    // has to match.
    for (String str : (Iterable<String>) set) {
      query.bindString(index, str);
      index++;
    }
    Cursor cursor = DBUtil.query(this.writableDatabase, query, false);
    try {
      int columnIndex = CursorUtil.getColumnIndex(cursor, "session_id");
      // If the result has no session_id column, the map is left unfilled.
      if (columnIndex == -1) {
        return;
      }
      while (cursor.moveToNext()) {
        String string = cursor.getString(columnIndex);
        // Rows for sessions outside the map are skipped. If a session has several rows, the last
        // one read wins, and a NULL id is stored as null.
        if (map.containsKey(string)) {
          map.put(string, cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
        }
      }
    } finally {
      cursor.close();
    }
  }

  public final void loadPackageNames(ArrayMap map) {
    ResultDispatcher resultDispatcher;
    Set set = map.keySet();
    if (set.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      resultDispatcher = new ResultDispatcher(this, 0);
      RelationUtil.recursiveFetchArrayMap(map, false, resultDispatcher);
      return;
    }
    StringBuilder builder = new StringBuilder("SELECT `package_name`,`session_id` FROM `sessions_package_names` WHERE `session_id` IN (");
    int size = set.size();
    StringUtil.appendPlaceholders(builder, size);
    builder.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
    int index = 1;
    for (String str : (Iterable<String>) set) {
      query.bindString(index, str);
      index++;
    }
    Cursor cursor = DBUtil.query(this.writableDatabase, query, false);
    try {
      int columnIndex = CursorUtil.getColumnIndex(cursor, "session_id");
      if (columnIndex == -1) {
        return;
      }
      while (cursor.moveToNext()) {
        String string = cursor.getString(columnIndex);
        if (map.containsKey(string)) {
          map.put(string, cursor.getString(0));
        }
      }
    } finally {
      cursor.close();
    }
  }

  public final void loadPlugins(ArrayMap map) {
    ArrayList arrayList;
    ResultDispatcher resultDispatcher;
    Set set = map.keySet();
    if (set.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      resultDispatcher = new ResultDispatcher(this, 3);
      // true marks the values as collections, so Room's batching keeps lists rather than single
      // values.
      RelationUtil.recursiveFetchArrayMap(map, true, resultDispatcher);
      return;
    }
    StringBuilder builder = new StringBuilder("SELECT `id`,`session_id`,`plugin_class_name` FROM `sessions_plugins` WHERE `session_id` IN (");
    int size = set.size();
    StringUtil.appendPlaceholders(builder, size);
    builder.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
    int index = 1;
    for (String str : (Iterable<String>) set) {
      query.bindString(index, str);
      index++;
    }
    Cursor cursor = DBUtil.query(this.writableDatabase, query, false);
    try {
      int columnIndex = CursorUtil.getColumnIndex(cursor, "session_id");
      if (columnIndex == -1) {
        return;
      }
      while (cursor.moveToNext()) {
        String string = cursor.getString(columnIndex);
        if (map.containsKey(string)) {
          // Only keys whose value is already a list collect rows. A key mapped to null gets
          // nothing, so each key must be seeded with an empty list beforehand.
          arrayList = (ArrayList) map.getOrDefault(string, null);
        } else {
          arrayList = null;
        }
        if (arrayList != null) {
          int pluginId = cursor.getInt(0);
          String sessionId = cursor.getString(1);
          String pluginClassName = cursor.getString(2);
          arrayList.add(new entities.PluginEntity(pluginId, sessionId, pluginClassName));
        }
      }
    } finally {
      cursor.close();
    }
  }

  public final void loadUninstallerTypes(ArrayMap map) {
    ResultDispatcher resultDispatcher;
    Set set = map.keySet();
    if (set.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      resultDispatcher = new ResultDispatcher(this, 1);
      RelationUtil.recursiveFetchArrayMap(map, false, resultDispatcher);
      return;
    }
    StringBuilder builder = new StringBuilder("SELECT `uninstaller_type`,`session_id` FROM `sessions_uninstaller_types` WHERE `session_id` IN (");
    int size = set.size();
    StringUtil.appendPlaceholders(builder, size);
    builder.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
    int index = 1;
    for (String str : (Iterable<String>) set) {
      query.bindString(index, str);
      index++;
    }
    Cursor cursor = DBUtil.query(this.writableDatabase, query, false);
    try {
      int columnIndex = CursorUtil.getColumnIndex(cursor, "session_id");
      if (columnIndex == -1) {
        return;
      }
      while (cursor.moveToNext()) {
        String string = cursor.getString(columnIndex);
        if (!map.containsKey(string)) {
          continue;
        } else {
          String typeName = cursor.getString(0);
          // A NULL type column throws NullPointerException here.
          typeName.getClass();
          uninstall.UninstallerType uninstallerType;
          // Stored names map to enum constants and any other string throws, so stored data and the
          // enum must stay in step.
          if (typeName.equals("PACKAGE_INSTALLER_BASED")) {
            uninstallerType = uninstall.UninstallerType.PACKAGE_INSTALLER_BASED;
          } else {
            if (!typeName.equals("INTENT_BASED")) {
              throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(typeName));
            }
            uninstallerType = uninstall.UninstallerType.INTENT_BASED;
          }
          map.put(string, uninstallerType);
        }
      }
    } finally {
      cursor.close();
    }
  }

  public UninstallFailureDao(AckpineDatabase ackpineDatabase) {
    Intrinsics.checkNotNullParameter(ackpineDatabase, "database");
    this.database = ackpineDatabase;
    this.writableDatabase = ackpineDatabase;
    new SessionInsertAdapter(this, ackpineDatabase, 1);
    new UninstallerInsertStatement(ackpineDatabase, 0);
    this.uninstallerTypeInsert = new UninstallerInsertStatement(ackpineDatabase, 1);
    new UninstallerInsertStatement(ackpineDatabase, 2);
  }

  // Marks the session as failed and stores its serialized failure.
  public static void recordFailure(UninstallFailureDao dao, String sessionId, ru.solrudev.ackpine.uninstaller.f_2 failure) {
    dao.getClass();
    Intrinsics.checkNotNullParameter(failure, "failure");
    // The state update runs before the insert and outside this method's own transaction. Without
    // saveFailure's outer transaction, a failed insert would leave the session FAILED with no
    // stored failure.
    dao.database.u().updateState(sessionId, entities.SessionState.FAILED);
    RoomDatabase db = dao.writableDatabase;
    db.assertNotMainThread();
    SharedSQLiteStatement statement = dao.uninstallerTypeInsert;
    // The statement is acquired and bound before the transaction opens, and released in the outer
    // finally on every path.
    SupportSQLiteStatement boundStatement = statement.acquire();
    boundStatement.bindString(1, sessionId);
    byte[] failureBytes = Helpers.serialize(failure);
    boundStatement.bindBlob(2, failureBytes);
    try {
      db.beginTransaction();
      try {
        // If the insert conflicts with an existing row, the OR IGNORE clause skips it without
        // error.
        boundStatement.executeInsert();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      statement.release(boundStatement);
    }
  }
}
