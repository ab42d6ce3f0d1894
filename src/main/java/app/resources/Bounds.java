package app.resources;

/**
 * Holds either two insets or a database. Only the insets form has a custom toString; the database
 * form falls back to Object.toString.
 */
public final class Bounds {
  // 1 holds lower and upper insets, 0 holds a database
  public final int variant;
  public final Object lower;
  public final Object upper;

  @Override
  public final String toString() {
    int variant = this.variant;
    Object upperValue = this.upper;
    Object lowerValue = this.lower;
    switch (variant) {
      case 1:
        return "Bounds{lower=" + ((geometry.EdgeInsets) lowerValue) + " upper=" + ((geometry.EdgeInsets) upperValue) + "}";
      default:
        return super.toString();
    }
  }

  public Bounds(geometry.EdgeInsets lower, geometry.EdgeInsets upper) {
    this.variant = 1;
    this.lower = lower;
    this.upper = upper;
  }

  public Bounds(persistence.SqlDatabase database) {
    this.variant = 0;
    this.lower = database;
    this.upper = new MapCollectionView(this, database, 5);
  }
}
