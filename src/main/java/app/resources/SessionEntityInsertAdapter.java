package app.resources;

import ru.solrudev.ackpine.installer.parameters.InstallConstraints$TimeoutStrategy;

public final class SessionEntityInsertAdapter extends z0.d_2 {
    public final int kind;
    public final SessionDao2 dao;

    public SessionEntityInsertAdapter(SessionDao2 session, z0.u_2 database, int type) {
        super(database);
        this.kind = type;
        this.dao = session;
        g2.f_2.F(database, "database");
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
                // An id of 0 is bound as NULL rather than 0 through nullif.
                return "INSERT OR IGNORE INTO `sessions_install_uris` (`id`,`session_id`,`uri`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR IGNORE INTO `sessions_plugins` (`id`,`session_id`,`plugin_class_name`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void t(d1.i_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                j3.e_2 modeEntity = (j3.e_2) entity;
                statement.f(modeEntity.a, 1);
                // Throws NullPointerException at once if dao is null.
                this.dao.getClass();
                j3.d_2 mode = modeEntity.b;
                // Only ordinals 0 and 1 have stored names, and any other constant throws. These
                // strings are what gets stored, so changing them changes existing data.
                int ordinal = mode.ordinal();
                String modeName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + mode);
                    }
                    modeName = "INHERIT_EXISTING";
                } else {
                    modeName = "FULL";
                }
                statement.f(modeName, 2);
                // Booleans are stored as 1 or 0.
                statement.n(3, modeEntity.c ? 1L : 0L);
                return;
            case 1:
                j3.f_2 preapprovalEntity = (j3.f_2) entity;
                statement.f(preapprovalEntity.a, 1);
                statement.f(preapprovalEntity.b, 2);
                statement.f(preapprovalEntity.c, 3);
                statement.f(preapprovalEntity.d, 4);
                statement.f(preapprovalEntity.e, 5);
                // Index 6 is fallback_to_on_demand_approval and index 7 is is_preapproved.
                statement.n(6, preapprovalEntity.f ? 1L : 0L);
                statement.n(7, preapprovalEntity.g ? 1L : 0L);
                return;
            case 2:
                j3.c_2 constraintsEntity = (j3.c_2) entity;
                statement.f(constraintsEntity.a, 1);
                statement.n(2, constraintsEntity.b ? 1L : 0L);
                statement.n(3, constraintsEntity.c ? 1L : 0L);
                statement.n(4, constraintsEntity.d ? 1L : 0L);
                statement.n(5, constraintsEntity.e ? 1L : 0L);
                statement.n(6, constraintsEntity.f ? 1L : 0L);
                // timeout_millis is bound as a long, unconverted.
                statement.n(7, constraintsEntity.g);
                InstallConstraints$TimeoutStrategy timeoutStrategy = constraintsEntity.h;
                // The strategy goes through g2.f_2.I1 and e(), unlike the other columns.
                statement.e(8, g2.f_2.I1(timeoutStrategy));
                statement.n(9, (long) constraintsEntity.i);
                return;
            case 3:
                j3.g_2 uriEntity = (j3.g_2) entity;
                // A uri id of 0 becomes NULL through the nullif in n().
                statement.n(1, (long) uriEntity.a);
                statement.f(uriEntity.b, 2);
                statement.f(uriEntity.c, 3);
                return;
            default:
                j3.h_2 pluginEntity = (j3.h_2) entity;
                statement.n(1, (long) pluginEntity.a);
                statement.f(pluginEntity.b, 2);
                statement.f(pluginEntity.c, 3);
                return;
        }
    }
}
