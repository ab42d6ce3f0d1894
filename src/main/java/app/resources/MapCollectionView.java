/*
 * The collection methods index the flat array g. In a map, entry i keeps its key at 2i and its
 * value at 2i+1, while a set keeps element i at i. DAO classes build this view with themselves as
 * the source and a database. The two-argument constructor takes no database and relies on the
 * superclass's no-argument constructor.
 */
package app.resources;

import androidx.room.RoomDatabase;

// kind selects the backing collection (0: map, otherwise: set) and the SQL returned by n().
public final class MapCollectionView extends h.d_2 {
    public final int kind;
    public final Object source;

    public MapCollectionView(Object collection, RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
        this.source = collection;
    }

    @Override
    public String n() {
        switch (this.kind) {
            case 0:
                // Kind 0 takes a single session-id parameter, and an existing row is left as is.
                return "INSERT OR IGNORE INTO sessions_confirmation_launches(session_id, was_confirmation_launched) VALUES (?, 1)";
            case 1:
                // Parameter order is the count first and the session id second, which matches the
                // binds in SessionDao.insertSessionRecord.
                return "UPDATE OR IGNORE sessions_install_constraints SET commit_attempts_count = ? WHERE session_id = ?";
            case 2:
                // Keyframes.deleteSession binds its single parameter to this statement.
                return "UPDATE OR IGNORE sessions_install_preapproval SET is_preapproved = 1 WHERE session_id = ?";
            case 3:
                // LayoutConstraintHelper.insertTimestamp binds the session id to parameter 1 and
                // the timestamp to parameter 2 here.
                return "INSERT OR REPLACE INTO sessions_last_install_timestamps(session_id, last_update_timestamp) VALUES (?, ?)";
            case 4:
                // Unlike the other kinds, this has no OR clause, so a constraint conflict makes
                // the statement fail instead of being ignored or replaced.
                return "INSERT INTO sessions_notification_ids(session_id, notification_id) VALUES (?, ?)";
            default:
                return "INSERT OR REPLACE INTO sessions_names(session_id, name) VALUES (?, ?)";
        }
    }

    @Override
    public void d() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((l.a_2) obj).clear();
                return;
            default:
                ((l.b_2) obj).clear();
                return;
        }
    }

    @Override
    public Object e(int index, int offset) {
        switch (this.kind) {
            case 0:
                // For index 2 and offset 1, this reads g[5], the value slot of the third entry;
                // offset 0 would read its key at g[4].
                return ((l.a_2) this.source).g[(index << 1) + offset];
            default:
                return ((l.b_2) this.source).g[index];
        }
    }

    @Override
    public l.a_2 f() {
        switch (this.kind) {
            case 0:
                return (l.a_2) this.source;
            default:
                // A set has no map form, so any kind other than 0 throws here.
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public int g() {
        switch (this.kind) {
            case 0:
                return ((l.a_2) this.source).h;
            default:
                return ((l.b_2) this.source).h;
        }
    }

    @Override
    public int h(Object obj) {
        switch (this.kind) {
            case 0:
                return ((l.a_2) this.source).e(obj);
            default:
                // For a set, h and i both resolve to indexOf, while the map uses e and g
                // respectively.
                return ((l.b_2) this.source).indexOf(obj);
        }
    }

    @Override
    public int i(Object obj) {
        switch (this.kind) {
            case 0:
                return ((l.a_2) this.source).g(obj);
            default:
                return ((l.b_2) this.source).indexOf(obj);
        }
    }

    @Override
    public void j(Object key, Object value) {
        switch (this.kind) {
            case 0:
                ((l.a_2) this.source).put(key, value);
                return;
            default:
                ((l.b_2) this.source).add(key);
                return;
        }
    }

    @Override
    public void k(int i) {
        switch (this.kind) {
            case 0:
                ((l.a_2) this.source).i(i);
                return;
            default:
                ((l.b_2) this.source).e(i);
                return;
        }
    }

    @Override
    public Object l(int i, Object obj) {
        switch (this.kind) {
            case 0:
                {
                    l.j_2 map = (l.a_2) this.source;
                    // Overwrites only the value slot. For example, index 3 writes g[7] and returns
                    // the old value, leaving the key at g[6] untouched.
                    int valueIndex = (i << 1) + 1;
                    Object[] entries = map.g;
                    Object previous = entries[valueIndex];
                    entries[valueIndex] = obj;
                    return previous;
                }
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    public MapCollectionView(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
