// Stands in for the shrunk name of Room's pooled query with arguments; hands on to RoomSQLiteQuery.
package z0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class x_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private x_2(String sql, int argCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public static x_2 t(String sql, int argCount) {
        return new x_2(sql, argCount);
    }

    public final void f(String value, int index) {
        query.bindString(index, value);
    }

    /** Hands the query back to Room's pool. */
    public final void u() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
