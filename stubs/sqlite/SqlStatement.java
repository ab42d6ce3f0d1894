// Stands in for a compiled SQLite statement under readable names; d1.i_2 does the work.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlStatement extends d1.i_2 {
    public SqlStatement(SupportSQLiteStatement statement) {
        super(statement);
    }

    public void bindString(String value, int index) {
        f(value, index);
    }

    public void bindLong(int index, long value) {
        n(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        e(index, value);
    }

    public long executeInsert() {
        return m();
    }

    public int executeUpdateDelete() {
        return r();
    }
}
