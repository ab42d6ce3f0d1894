/*
 * Three untyped fields are reused by unrelated roles: a measure step over constraint widgets, a
 * cancel listener for an animator, and a writer of session names and timestamps. The no-argument
 * constructor leaves every field null, so a caller must set whichever fields its role reads before
 * calling. The database constructor stores the database in both fragment and owner and puts a
 * kind-3 MapCollectionView in database.
 */
package app.resources;

import android.animation.Animator;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.fragment.app.b1_2;

import java.util.ArrayList;

import ru.solrudev.ackpine.impl.database.AckpineDatabase;

public final class LayoutConstraintHelper implements CancellationSignal.OnCancelListener {
    public Object database;
    public Object fragment;
    public Object owner;

    /** For the roles that don't touch the database. */
    public LayoutConstraintHelper() {
    }

    /** The database role: insertTimestamp and recordSessionName. */
    public LayoutConstraintHelper(AckpineDatabase database) {
        this.fragment = database;
        this.owner = database;
        this.database = new MapCollectionView(this, database, 3);
    }

    /**
     * Loads p0[0], p0[1], r() and l() of the widget into a to d of the shared object in fragment,
     * hands it to the measurer, and writes e, f, h and g back to the widget. The return value is
     * whatever i the measurer left.
     */
    public final boolean updateLayoutParams(int strategy, p.d_2 widget, q.n_2 measurer) {
        q.b_2 measure = (q.b_2) this.fragment;
        measure.a = widget.p0[0];
        measure.b = widget.p0[1];
        measure.c = widget.r();
        measure.d = widget.l();
        measure.i = false;
        measure.j = strategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        // A dimension matched by ratio is measured as fixed when its default is 4.
        boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalRatio = verticalMatch && widget.W > 0.0f;
        // For example, with a = 3, W = 1.5 and t[0] = 4, a becomes 1 before measuring; with W = 0,
        // a stays 3.
        if (horizontalRatio && widget.t[0] == 4) {
            measure.a = 1;
        }
        if (verticalRatio && widget.t[1] == 4) {
            measure.b = 1;
        }
        measurer.b(widget, measure);
        widget.P(measure.e);
        widget.M(measure.f);
        widget.E = measure.h;
        widget.J(measure.g);
        // Resets j so that the shared object does not keep this call's strategy after it returns.
        measure.j = 0;
        return measure.i;
    }

    /**
     * Ends the animator held in owner and, only with verbose logging on, logs the operation held
     * in fragment.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.owner).end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + ((b1_2) this.fragment) + " has been canceled.");
        }
    }

    /**
     * Binds sessionId to parameter 1 and timestamp to parameter 2 of the kind-3 INSERT OR REPLACE
     * statement, so a conflicting row for the same key is replaced rather than kept.
     */
    public final void insertTimestamp(String sessionId, long timestamp) {
        Object db = this.fragment;
        ((z0.u_2) db).b();
        h.d_2 statementHolder = (h.d_2) this.database;
        d1.i_2 statement = statementHolder.c();
        statement.f(sessionId, 1);
        statement.n(2, timestamp);
        try {
            ((z0.u_2) db).c();
            try {
                statement.m();
                ((z0.u_2) db).l();
            } finally {
                ((z0.u_2) db).j();
            }
        } finally {
            statementHolder.q(statement);
        }
    }

    /**
     * Wraps the name write and insertTimestamp in one c()…j() pair and reaches l() only if both
     * return without throwing.
     */
    public final void recordSessionName(String sessionId, String name, long timestamp) {
        Object db = this.fragment;
        z0.u_2 roomDb = (z0.u_2) db;
        roomDb.c();
        try {
            ((AckpineDatabase) this.owner).q().w(sessionId, name);
            insertTimestamp(sessionId, timestamp);
            ((z0.u_2) db).l();
        } finally {
            roomDb.j();
        }
    }

    /**
     * Zeros b0 and c0 around the P and M calls, then restores the saved values with negatives
     * clamped to 0; for example, a saved -5 comes back as 0, and 12 stays 12. Afterwards it sets
     * t0 to pass on the container held in database and calls S().
     */
    public final void setDimensions(p.e_2 container, int pass, int width, int height) {
        int minWidth = container.b0;
        int minHeight = container.c0;
        container.b0 = 0;
        container.c0 = 0;
        container.P(width);
        container.M(height);
        if (minWidth < 0) {
            container.b0 = 0;
        } else {
            container.b0 = minWidth;
        }
        if (minHeight < 0) {
            container.c0 = 0;
        } else {
            container.c0 = minHeight;
        }
        p.e_2 root = (p.e_2) this.database;
        root.t0 = pass;
        root.S();
    }

    /**
     * Rebuilds the owner list from the children that have behaviour 3 on either axis. For example,
     * p0 {1,3} is added and p0 {1,1} is not. It then sets s0.b.
     */
    public final void resetChildMeasures(p.e_2 container) {
        ((ArrayList) this.owner).clear();
        int size = container.q0.size();
        for (int i = 0; i < size; i++) {
            p.d_2 child = (p.d_2) container.q0.get(i);
            int[] behaviors = child.p0;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList) this.owner).add(child);
            }
        }
        container.s0.b = true;
    }
}
