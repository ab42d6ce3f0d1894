// Stands in for two shrunk library classes that share this name: a statement compiled once and shared
// (Room's SharedSQLiteStatement, which it hands on to), and the index-based view that a map or set
// collection hands its key set to (d..l). A subclass is the one or the other.
package h;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class d_2 {
    private final SharedSQLiteStatement shared;

    public d_2(RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return n();
            }
        };
    }

    /** The collection-view form, with no database. */
    public d_2() {
        this.shared = null;
    }

    /** The SQL of the statement. */
    public abstract String n();

    /** Gives the shared statement when it is free, else a new one; hand it back with q. */
    public d1.i_2 c() {
        return new d1.i_2(shared.acquire());
    }

    public void q(d1.i_2 statement) {
        shared.release(statement.statement);
    }

    /** Clears the collection. */
    public void d() {
        throw notAView();
    }

    /** Entry index's key (offset 0) or value (offset 1). */
    public Object e(int index, int offset) {
        throw notAView();
    }

    public l.a_2 f() {
        throw notAView();
    }

    /** Size. */
    public int g() {
        throw notAView();
    }

    /** Index of a key, or -1. */
    public int h(Object key) {
        throw notAView();
    }

    /** Index of a value, or -1. */
    public int i(Object value) {
        throw notAView();
    }

    public void j(Object key, Object value) {
        throw notAView();
    }

    /** Removes entry index. */
    public void k(int index) {
        throw notAView();
    }

    /** Sets entry index's value, giving the old one. */
    public Object l(int index, Object value) {
        throw notAView();
    }

    private UnsupportedOperationException notAView() {
        return new UnsupportedOperationException("not a collection view");
    }
}
