package app.resources;

/**
 * Per-batch loader handed to the batch fetch. Variant 0 loads package names, 1 uninstaller types,
 * 2 notification ids, and any other plugins. It always returns Done.
 */
public final class ResultDispatcher implements functions.Transform {
  // Selects which relation of the DAO is loaded
  public final int variant;
  public final UninstallFailureDao dao;

  @Override
  public final Object invoke(Object map) {
    results.Done done = results.Done.INSTANCE;
    int variant = this.variant;
    UninstallFailureDao uninstallFailureDao = this.dao;
    switch (variant) {
      case 0:
        uninstallFailureDao.loadPackageNames((collections.IndexedMap) map);
        return done;
      case 1:
        uninstallFailureDao.loadUninstallerTypes((collections.IndexedMap) map);
        return done;
      case 2:
        uninstallFailureDao.loadNotificationIds((collections.IndexedMap) map);
        return done;
      default:
        uninstallFailureDao.loadPlugins((collections.IndexedMap) map);
        return done;
    }
  }

  public ResultDispatcher(UninstallFailureDao uninstallFailureDao, int variant) {
    this.variant = variant;
    this.dao = uninstallFailureDao;
  }
}
