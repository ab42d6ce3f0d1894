// Stands in for a compiled SQLite statement (short names); hands on to androidx.sqlite's SupportSQLiteStatement.
package d1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void f(String value, int index) {
        statement.bindString(index, value);
    }

    public final void n(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void e(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public final long m() {
        return statement.executeInsert();
    }

    public final int r() {
        return statement.executeUpdateDelete();
    }
}
