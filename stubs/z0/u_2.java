// Stands in for the shrunk name of Room's database base class: short names for the calls the DAOs make.
package z0;

import androidx.room.RoomDatabase;

public abstract class u_2 extends RoomDatabase {
    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void l() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }
}
