/*
 * The two fields of Keyframes change meaning with the constructor. They can hold parallel int and
 * float arrays, two non-null s1.e_2 objects, or a database next to a kind-2 MapCollectionView.
 * deleteSession relies on the database form.
 */
package app.resources;

import java.util.ArrayList;

public final class Keyframes {
    public final Object database;
    public final Object values;

    public Keyframes(z0.u_2 database) {
        this.database = database;
        this.values = new MapCollectionView(this, database, 2);
    }

    /**
     * Two entries get the float positions 0 and 1.
     */
    public Keyframes(int i, int i2) {
        this.database = new int[]{i, i2};
        this.values = new float[]{0.0f, 1.0f};
    }

    /**
     * Three entries get the float positions 0, 0.5 and 1.
     */
    public Keyframes(int i, int i2, int i3) {
        this.database = new int[]{i, i2, i3};
        this.values = new float[]{(float) 0, 0.5f, (float) 1};
    }

    public Keyframes(s1.e_2 start, s1.e_2 end) {
        start.getClass();
        end.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.database = start;
        this.values = end;
    }

    /**
     * Copies element by element, sized by the first list. A shorter second list throws
     * IndexOutOfBoundsException, and a null element throws while unboxing.
     */
    public Keyframes(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        this.database = new int[size];
        this.values = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.database)[i] = (Integer) arrayList.get(i);
            ((float[]) this.values)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * Binds sessionId to parameter 1 of the kind-2 statement (the preapproval update) and runs it
     * between c() and j(), with l() reached only if r() returns. The outer finally hands the
     * statement back to the holder even when execution throws.
     */
    public final void deleteSession(String sessionId) {
        ((z0.u_2) this.database).b();
        h.d_2 statementHolder = (h.d_2) this.values;
        d1.i_2 statement = statementHolder.c();
        statement.f(sessionId, 1);
        try {
            ((z0.u_2) this.database).c();
            try {
                statement.r();
                ((z0.u_2) this.database).l();
            } finally {
                ((z0.u_2) this.database).j();
            }
        } finally {
            statementHolder.q(statement);
        }
    }
}
