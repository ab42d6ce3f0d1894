// Stands in for Room's database base class under a readable name; RoomDatabase holds the readable members.
package persistence;

public abstract class SqlDatabase extends z0.u_2 {
}
