/*
 * The insert SQL and the parameter binding for five session tables are chosen by kind: 0 install
 * modes, 1 preapproval, 2 install constraints, 3 URIs, and any other kind plugins. n() and t()
 * must agree for the same kind, because t() binds positions in the column order that n() lists.
 * Every statement is INSERT OR IGNORE, so a conflicting row is skipped without an error.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

import ru.solrudev.ackpine.installer.parameters.InstallConstraints;

import util.Helpers;

public final class SessionEntityInsertAdapter extends z0.d_2 {
    public final int kind;
    public final SessionDao2 dao;

    public SessionEntityInsertAdapter(SessionDao2 session, z0.u_2 database, int type) {
        super(database);
        this.kind = type;
        this.dao = session;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `sessions_install_modes` (`session_id`,`install_mode`,`dont_kill_app`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `sessions_install_preapproval` (`session_id`,`package_name`,`label`,`locale`,`icon`,`fallback_to_on_demand_approval`,`is_preapproved`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `sessions_install_constraints` (`session_id`,`is_app_not_foreground_required`,`is_app_not_interacting_required`,`is_app_not_top_visible_required`,`is_device_idle_required`,`is_not_in_call_required`,`timeout_millis`,`timeout_strategy`,`commit_attempts_count`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                // nullif(?, 0) turns a bound id of 0 into NULL; where id is an integer primary
                // key, SQLite then assigns a new one.
                return "INSERT OR IGNORE INTO `sessions_install_uris` (`id`,`session_id`,`uri`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR IGNORE INTO `sessions_plugins` (`id`,`session_id`,`plugin_class_name`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void t(d1.i_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                entity.InstallModeEntity modeEntity = (entity.InstallModeEntity) entity;
                statement.f(modeEntity.sessionId, 1);
                this.dao.getClass();
                entity.InstallMode mode = modeEntity.installMode;
                int ordinal = mode.ordinal();
                String modeName;
                // Ordinal 0 stores FULL and ordinal 1 stores INHERIT_EXISTING; any other ordinal
                // throws before the remaining columns are bound.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + mode);
                    }
                    modeName = "INHERIT_EXISTING";
                } else {
                    modeName = "FULL";
                }
                statement.f(modeName, 2);
                // true binds 1 and false binds 0, the same as every boolean column below.
                statement.n(3, modeEntity.dontKillApp ? 1L : 0L);
                return;
            case 1:
                entity.PreapprovalEntity preapprovalEntity = (entity.PreapprovalEntity) entity;
                statement.f(preapprovalEntity.sessionId, 1);
                statement.f(preapprovalEntity.packageName, 2);
                statement.f(preapprovalEntity.label, 3);
                statement.f(preapprovalEntity.locale, 4);
                statement.f(preapprovalEntity.icon, 5);
                statement.n(6, preapprovalEntity.fallbackToOnDemandApproval ? 1L : 0L);
                statement.n(7, preapprovalEntity.isPreapproved ? 1L : 0L);
                return;
            case 2:
                entity.InstallConstraintsEntity constraintsEntity = (entity.InstallConstraintsEntity) entity;
                statement.f(constraintsEntity.sessionId, 1);
                statement.n(2, constraintsEntity.isAppNotForegroundRequired ? 1L : 0L);
                statement.n(3, constraintsEntity.isAppNotInteractingRequired ? 1L : 0L);
                statement.n(4, constraintsEntity.isAppNotTopVisibleRequired ? 1L : 0L);
                statement.n(5, constraintsEntity.isDeviceIdleRequired ? 1L : 0L);
                statement.n(6, constraintsEntity.isNotInCallRequired ? 1L : 0L);
                // timeoutMillis is bound as a long without any conversion.
                statement.n(7, constraintsEntity.timeoutMillis);
                InstallConstraints.TimeoutStrategy timeoutStrategy = constraintsEntity.timeoutStrategy;
                // The strategy goes through Helpers.serialize and e(), unlike the other columns.
                statement.e(8, Helpers.serialize(timeoutStrategy));
                statement.n(9, (long) constraintsEntity.commitAttemptsCount);
                return;
            case 3:
                entity.UriEntity uriEntity = (entity.UriEntity) entity;
                // An id of 0 becomes NULL through the nullif in the SQL above.
                statement.n(1, (long) uriEntity.id);
                statement.f(uriEntity.sessionId, 2);
                statement.f(uriEntity.uri, 3);
                return;
            default:
                entities.PluginEntity pluginEntity = (entities.PluginEntity) entity;
                statement.n(1, (long) pluginEntity.id);
                statement.f(pluginEntity.sessionId, 2);
                statement.f(pluginEntity.pluginClassName, 3);
                return;
        }
    }
}
