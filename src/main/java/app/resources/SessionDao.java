package app.resources;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class SessionDao {
    public Object database;
    public Object statements;

    public SessionDao() {
    }

    /**
     * Mode 2 keeps a set of statements. Mode 1 and every other mode build the kind-1
     * commit-attempts update.
     */
    public SessionDao(z0.u_2 database, int mode) {
        this.database = database;
        switch (mode) {
            case 1:
                this.statements = new MapCollectionView(this, database, 1);
                return;
            case 2:
                g2.f_2.F(database, "database");
                this.database = database;
                // Identity-based, so two equal statements still count as separate members.
                Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
                g2.f_2.E(newSetFromMap, "newSetFromMap(IdentityHashMap())");
                this.statements = newSetFromMap;
                return;
            default:
                this.database = database;
                this.statements = new MapCollectionView(this, database, 1);
                return;
        }
    }

    /**
     * Valid only for modes other than 2. The statement is released in the outer finally even if
     * the transaction fails.
     */
    public final void insertSessionRecord(String sessionId, int count) {
        ((z0.u_2) this.database).b();
        d1.i_2 statement = ((h.d_2) this.statements).c();
        statement.n(1, (long) count);
        statement.f(sessionId, 2);
        try {
            ((z0.u_2) this.database).c();
            try {
                statement.r();
                ((z0.u_2) this.database).l();
            } finally {
                ((z0.u_2) this.database).j();
            }
        } finally {
            ((h.d_2) this.statements).q(statement);
        }
    }
}
