// Stands in for Room's pooled query with arguments under readable names; z0.x_2 does the work.
package persistence;

public final class SqlQuery extends z0.x_2 {
    private SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindString(String value, int index) {
        f(value, index);
    }

    public void release() {
        u();
    }
}
