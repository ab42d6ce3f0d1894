// Stands in for a shrunk set of Room's query helpers that SessionDao2 calls: the query, cursor and
// placeholder utilities (handed on to Room's own), and the batch loading of a relation map.
package g2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    public static Cursor v1(z0.u_2 database, RoomSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static int o0(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static int n0(Cursor cursor, String column) {
        return CursorUtil.getColumnIndex(cursor, column);
    }

    public static void l(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /**
     * Hands the keys of map to loader in maps of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys. A
     * list-valued relation shares its lists, which the loader fills; a single-valued one gets its
     * values copied back.
     */
    public static void C1(l.a_2 map, boolean isCollection, Function1 loader) {
        l.a_2 batch = new l.a_2();
        for (int index = 0; index < map.h; index++) {
            batch.put(map.g[index << 1], isCollection ? map.g[(index << 1) + 1] : null);
            if (batch.h == RoomDatabase.MAX_BIND_PARAMETER_CNT || index == map.h - 1) {
                loader.invoke(batch);
                for (int entry = 0; !isCollection && entry < batch.h; entry++) {
                    map.put(batch.g[entry << 1], batch.g[(entry << 1) + 1]);
                }
                batch = new l.a_2();
            }
        }
    }
}
