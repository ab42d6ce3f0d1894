/*
 * A Room insertion adapter that writes either a session row (variant 0) or a session plugin row
 * (any other variant). createQuery and bind must agree on column order. Both inserts use INSERT OR
 * IGNORE, so a row that conflicts with an existing one is skipped rather than replaced or
 * reported.
 */
package app.resources;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.solrudev.ackpine.resources.ResolvableString;
import ru.solrudev.ackpine.session.parameters.DrawableId;

import kotlin.jvm.internal.Intrinsics;

import util.Helpers;

public final class SessionInsertAdapter extends EntityInsertionAdapter {
  // 0 inserts session rows, any other value inserts plugin rows
  public final int variant;
  public final Object dao;

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        return "INSERT OR IGNORE INTO `sessions` (`id`,`type`,`state`,`confirmation`,`notification_title`,`notification_text`,`notification_icon`,`require_user_action`,`last_launch_timestamp`,`last_commit_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      default:
        // nullif turns an id of 0 into NULL, so a plugin entity with id 0 is inserted without an
        // explicit id value.
        return "INSERT OR IGNORE INTO `sessions_plugins` (`id`,`session_id`,`plugin_class_name`) VALUES (nullif(?, 0),?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    switch (this.variant) {
      case 0:
        entities.SessionEntity session = (entities.SessionEntity) entity;
        statement.bindString(1, session.id);
        SessionDao sessionDao = (SessionDao) this.dao;
        // Throws NullPointerException when the adapter was built without a DAO.
        sessionDao.getClass();
        entities.SessionType sessionType = session.type;
        String typeName = "UNINSTALL";
        // Session type is stored by ordinal: 0 is written as INSTALL, 1 as UNINSTALL, and any
        // other ordinal throws. A new enum constant therefore needs a case here.
        int typeOrdinal = sessionType.ordinal();
        if (typeOrdinal != 0) {
          if (typeOrdinal != 1) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(sessionType.toString()));
          }
        } else {
          typeName = "INSTALL";
        }
        statement.bindString(2, typeName);
        entities.SessionState state = session.state;
        String stateName = SessionDao.stateName(state);
        statement.bindString(3, stateName);
        ru.solrudev.ackpine.session.parameters.Confirmation confirmation = session.confirmation;
        String confirmationName = "DEFERRED";
        // Confirmation follows the same rule: ordinal 0 becomes IMMEDIATE, 1 becomes DEFERRED, and
        // any other ordinal throws.
        int confirmationOrdinal = confirmation.ordinal();
        if (confirmationOrdinal != 0) {
          if (confirmationOrdinal != 1) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(confirmation.toString()));
          }
        } else {
          confirmationName = "IMMEDIATE";
        }
        statement.bindString(4, confirmationName);
        ResolvableString resolvableString = session.notificationTitle;
        Intrinsics.checkNotNullParameter(resolvableString, "resolvableString");
        // Title, text and icon are stored as serialized blobs. A null value fails the check first
        // instead of being bound as NULL.
        byte[] titleBytes = Helpers.serialize(resolvableString);
        statement.bindBlob(5, titleBytes);
        ResolvableString resolvableString2 = session.notificationText;
        Intrinsics.checkNotNullParameter(resolvableString2, "resolvableString");
        byte[] textBytes = Helpers.serialize(resolvableString2);
        statement.bindBlob(6, textBytes);
        DrawableId drawableId = session.notificationIcon;
        Intrinsics.checkNotNullParameter(drawableId, "drawableId");
        byte[] iconBytes = Helpers.serialize(drawableId);
        statement.bindBlob(7, iconBytes);
        boolean requireUserAction = session.requireUserAction;
        // The flag is bound as 1 for true and 0 for false.
        statement.bindLong(8, requireUserAction ? 1L : 0L);
        long lastLaunchTimestamp = session.lastLaunchTimestamp;
        statement.bindLong(9, lastLaunchTimestamp);
        long lastCommitTimestamp = session.lastCommitTimestamp;
        statement.bindLong(10, lastCommitTimestamp);
        return;
      default:
        entities.PluginEntity plugin = (entities.PluginEntity) entity;
        // Bound positions follow the plugin query: id, then session id, then class name.
        statement.bindLong(1, plugin.id);
        statement.bindString(2, plugin.sessionId);
        statement.bindString(3, plugin.pluginClassName);
        return;
    }
  }

  public SessionInsertAdapter(Object dao, RoomDatabase database, int variant) {
    super(database);
    this.variant = variant;
    this.dao = dao;
    Intrinsics.checkNotNullParameter(database, "database");
  }
}
