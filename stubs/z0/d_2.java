// Stands in for the shrunk name of Room's EntityInsertionAdapter: binds an entity into the shared insert.
package z0;

import java.util.List;

public abstract class d_2 extends h.d_2 {
    public d_2(u_2 database) {
        super(database);
    }

    /** Binds one entity's values into the statement. */
    public abstract void t(d1.i_2 statement, Object entity);

    public final void u(Object entity) {
        d1.i_2 statement = c();
        try {
            t(statement, entity);
            statement.m();
        } finally {
            q(statement);
        }
    }

    public final void v(List<?> entities) {
        d1.i_2 statement = c();
        try {
            for (Object entity : entities) {
                t(statement, entity);
                statement.m();
            }
        } finally {
            q(statement);
        }
    }
}
