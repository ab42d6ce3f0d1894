// Stands in for Room's SharedSQLiteStatement under readable names; h.d_2 does the work.
package sql;

public abstract class SharedStatement extends h.d_2 {
    public SharedStatement(persistence.SqlDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    @Override
    public final String n() {
        return createQuery();
    }

    public final sqlite.SqlStatement acquire() {
        return (sqlite.SqlStatement) c();
    }

    public final void release(sqlite.SqlStatement statement) {
        q(statement);
    }
}
