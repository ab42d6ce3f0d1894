package ru.solrudev.ackpine.impl.database;

import app.resources.BottomSheetInsetsListener;
import app.resources.Bounds;
import app.resources.LastLocationProvider;
import app.resources.SessionDao;

/**
 * The session store. Room builds AckpineDatabase_Impl, which holds the schema. Each getter makes its
 * DAO once.
 */
public abstract class AckpineDatabase extends z0.u_2 {
    private SessionDao sessionDao;
    private Bounds nameDao;
    private LastLocationProvider progressDao;
    private BottomSheetInsetsListener notificationIdDao;

    /** The sessions table. */
    public synchronized SessionDao u() {
        if (sessionDao == null) {
            sessionDao = new SessionDao(this);
        }
        return sessionDao;
    }

    /** Session names. */
    public synchronized Bounds v() {
        if (nameDao == null) {
            nameDao = new Bounds(this);
        }
        return nameDao;
    }

    /** Session progress. */
    public synchronized LastLocationProvider w() {
        if (progressDao == null) {
            progressDao = new LastLocationProvider(this);
        }
        return progressDao;
    }

    /** Notification ids. */
    public synchronized BottomSheetInsetsListener t() {
        if (notificationIdDao == null) {
            notificationIdDao = new BottomSheetInsetsListener(this);
        }
        return notificationIdDao;
    }

    /** Session names, written through w(sessionId, name). */
    public Bounds q() {
        return v();
    }
}
