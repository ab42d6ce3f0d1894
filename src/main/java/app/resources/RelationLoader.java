package app.resources;

/**
 * index picks which fetch runs. Values 0 to 12 map one to one, and any other value, negatives
 * included, runs the fourteenth.
 */
public final class RelationLoader implements s2.l_2 {
    public final int index;
    public final SessionDao2 handler;

    public RelationLoader(SessionDao2 handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object b(Object obj) {
        // l2.h_2.a is returned whatever case ran.
        l2.h_2 unit = l2.h_2.a;
        int i = this.index;
        SessionDao2 dao = this.handler;
        switch (i) {
            case 0:
                // Every case requires obj to be an l.a_2, or the cast throws.
                dao.loadNotificationIds((l.a_2) obj);
                break;
            case 1:
                dao.loadPreapprovals((l.a_2) obj);
                break;
            case 2:
                dao.loadInstallerTypes((l.a_2) obj);
                break;
            case 3:
                dao.loadInstallModes((l.a_2) obj);
                break;
            case 4:
                dao.loadPackageNames((l.a_2) obj);
                break;
            case 5:
                dao.loadUpdateOwnership((l.a_2) obj);
                break;
            case 6:
                dao.loadLastInstallTimestamps((l.a_2) obj);
                break;
            case 7:
                dao.loadPlugins((l.a_2) obj);
                break;
            case 8:
                dao.loadConfirmationLaunches((l.a_2) obj);
                break;
            case 9:
                dao.loadPackageSources((l.a_2) obj);
                break;
            case 10:
                dao.loadUris((l.a_2) obj);
                break;
            case 11:
                dao.loadNames((l.a_2) obj);
                break;
            case 12:
                dao.loadInstallConstraints((l.a_2) obj);
                break;
            default:
                dao.loadNativeSessionIds((l.a_2) obj);
                break;
        }
        return unit;
    }
}
