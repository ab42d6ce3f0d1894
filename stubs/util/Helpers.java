// Stands in for the DAOs' shared helpers under readable names; g2.f_2 does the work.
package util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class Helpers extends g2.f_2 {
    private Helpers() {
    }

    public static void checkNotNull(Object value, String parameterName) {
        F(value, parameterName);
    }

    public static byte[] serialize(Object value) {
        return I1(value);
    }

    public static Object deserialize(byte[] bytes) {
        return e0(bytes);
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static int columnIndexOf(Cursor cursor, String column) {
        return n0(cursor, column);
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        l(builder, count);
    }

    public static void fetchInBatches(collections.IndexedMap map, boolean isCollection, functions.Transform loader) {
        inBatches(map, isCollection, loader, collections.IndexedMap::new);
    }
}
