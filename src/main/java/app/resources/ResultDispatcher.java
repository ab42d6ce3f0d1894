package app.resources;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Per-batch loader handed to the batch fetch. Variant 0 loads package names, 1 uninstaller types,
 * 2 notification ids, and any other plugins. It always returns Unit.
 */
public final class ResultDispatcher implements Function1 {
  // Selects which relation of the DAO is loaded
  public final int variant;
  public final UninstallFailureDao dao;

  @Override
  public final Object invoke(Object map) {
    Unit done = Unit.INSTANCE;
    int variant = this.variant;
    UninstallFailureDao uninstallFailureDao = this.dao;
    switch (variant) {
      case 0:
        uninstallFailureDao.loadPackageNames((ArrayMap) map);
        return done;
      case 1:
        uninstallFailureDao.loadUninstallerTypes((ArrayMap) map);
        return done;
      case 2:
        uninstallFailureDao.loadNotificationIds((ArrayMap) map);
        return done;
      default:
        uninstallFailureDao.loadPlugins((ArrayMap) map);
        return done;
    }
  }

  public ResultDispatcher(UninstallFailureDao uninstallFailureDao, int variant) {
    this.variant = variant;
    this.dao = uninstallFailureDao;
  }
}
