/*
 * Selects one of five INSERT OR IGNORE statements by kind, each writing a session id and one value
 * into a per-session table; any kind outside 0 to 3 maps to the update-ownership table. Where the
 * session id is unique in a table, a second insert for the same session keeps the first value.
 */
package app.resources;

public final class SessionInsertStatement extends h.d_2 {
    public final int kind;

    public SessionInsertStatement(z0.u_2 database, int type) {
        super(database);
        this.kind = type;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO sessions_package_sources(session_id, package_source) VALUES (?, ?)";
            case 1:
                return "INSERT OR IGNORE INTO sessions_install_failures(session_id, failure) VALUES (?, ?)";
            case 2:
                return "INSERT OR IGNORE INTO sessions_installer_types(session_id, installer_type) VALUES (?, ?)";
            case 3:
                return "INSERT OR IGNORE INTO sessions_package_names(session_id, package_name) VALUES (?, ?)";
            default:
                return "INSERT OR IGNORE INTO sessions_update_ownership(session_id, request_update_ownership) VALUES (?, ?)";
        }
    }
}
