/*
 * Wraps one of fourteen SessionDao2 load calls as a Kotlin one-argument function, so a fixed fetch
 * can be passed where a Function1 is expected. invoke casts its argument to l.a_2, hands it to the
 * call chosen by index, and returns Unit. Nothing the chosen call gives back is passed on.
 */
package app.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * index picks which fetch runs. Values 0 to 12 map one to one, and any other value, negatives
 * included, runs the fourteenth.
 */
public final class RelationLoader implements Function1 {
    /**
     * Set once in the constructor; public and final, so callers can read the choice but not change
     * it.
     */
    public final int index;
    public final SessionDao2 handler;

    public RelationLoader(SessionDao2 handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * Function1 is used raw, so the argument arrives as Object and is cast only inside the chosen
     * case.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unit is returned whatever case ran.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SessionDao2 dao = this.handler;
        // Example: index 5 loads update ownership, while 13 and -1 both reach the default and load
        // native session ids.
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
