/*
 * Kind 0 gives a two-parameter insert-or-replace of a session's native id; any other kind gives a
 * one-parameter delete of that session's row.
 */
package app.resources;

public final class NativeSessionIdStatement extends h.d_2 {
    public final int kind;

    public NativeSessionIdStatement(z0.u_2 database, int type) {
        super(database);
        this.kind = type;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO sessions_native_session_ids(session_id, native_session_id) VALUES (?, ?)";
            default:
                return "DELETE FROM sessions_native_session_ids WHERE session_id = ?";
        }
    }
}
