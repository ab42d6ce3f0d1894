// Stands in for Room's EntityInsertionAdapter under readable names; z0.d_2 does the work.
package persistence;

public abstract class InsertionAdapter extends z0.d_2 {
    public InsertionAdapter(SqlDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(sqlite.SqlStatement statement, Object entity);

    @Override
    public final String n() {
        return createQuery();
    }

    @Override
    public final void t(d1.i_2 statement, Object entity) {
        bind((sqlite.SqlStatement) statement, entity);
    }
}
