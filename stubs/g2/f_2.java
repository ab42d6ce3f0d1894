// Stands in for a shrunk set of helpers the DAOs share: null checks (Kotlin's), blob (de)serialization,
// and Room's query, cursor, placeholder and batch-loading utilities.
package g2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

public class f_2 {
    /** Most keys one query binds; larger maps are loaded in batches of this size. */
    private static final int MAX_BATCH = 999;

    protected f_2() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void F(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void E(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void B(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static byte[] I1(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't serialize " + value, e);
        }
        return bytes.toByteArray();
    }

    public static Object e0(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Can't deserialize a stored value", e);
        }
    }

    public static Cursor v1(z0.u_2 database, z0.x_2 query, boolean maybeCopy) {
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

    public static void C1(l.a_2 map, boolean isCollection, s2.l_2 loader) {
        inBatches(map, isCollection, loader, l.a_2::new);
    }

    /**
     * Hands the keys of map to loader in maps of at most MAX_BATCH keys. A list-valued relation
     * shares its lists, which the loader fills; a single-valued one gets its values copied back.
     */
    protected static <M extends l.a_2> void inBatches(M map, boolean isCollection, s2.l_2 loader, Supplier<M> newMap) {
        M batch = newMap.get();
        for (int index = 0; index < map.h; index++) {
            batch.put(map.g[index << 1], isCollection ? map.g[(index << 1) + 1] : null);
            if (batch.h == MAX_BATCH || index == map.h - 1) {
                loader.b(batch);
                for (int entry = 0; !isCollection && entry < batch.h; entry++) {
                    map.put(batch.g[entry << 1], batch.g[(entry << 1) + 1]);
                }
                batch = newMap.get();
            }
        }
    }
}
