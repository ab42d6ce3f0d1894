/*
 * Helpers for the database tests. open builds the app's database through DatabaseProvider, session
 * makes a SessionEntity whose title and text come from its id, and rows turns a raw query's result
 * into strings. offMain runs a task on a new thread and waits for it to end, giving back its
 * result or what it threw.
 */
package testing;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import app.database.DatabaseProvider;
import app.installer.core.DelegatingExecutor;
import entities.SessionEntity;
import entities.SessionState;
import entities.SessionType;
import ru.solrudev.ackpine.impl.database.AckpineDatabase;
import ru.solrudev.ackpine.resources.ResolvableString;
import ru.solrudev.ackpine.session.parameters.DrawableId;
import ru.solrudev.ackpine.session.parameters.Confirmation;

/** What the database tests share: the store as an app opens it, sessions, and work off the main thread. */
public final class Sessions {
    private Sessions() {
    }

    public static AckpineDatabase open() {
        // Runnable::run runs each task at once on the calling thread, so the executor queues
        // nothing.
        return new DatabaseProvider().build(RuntimeEnvironment.getApplication(), new DelegatingExecutor(Runnable::run));
    }

    public static SessionEntity session(String id, SessionType type, SessionState state, long lastCommitTimestamp) {
        // Every field but id, type, state and timestamp is fixed, so two sessions differ only
        // there; id "a" gives title "title a" and text "text a".
        return new SessionEntity(id, type, state, Confirmation.DEFERRED, new ResolvableString("title " + id),
                new ResolvableString("text " + id), new DrawableId(17), true, 5L, lastCommitTimestamp);
    }

    /** The rows of a query, each row's columns joined by commas. */
    public static List<String> rows(AckpineDatabase database, String query) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor c = database.getOpenHelper().getReadableDatabase().query(query)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder(c.getString(0));
                // Each later column follows a comma, so a row of 1, 2 and NULL reads "1,2,null",
                // since StringBuilder writes a null String as "null".
                for (int i = 1; i < c.getColumnCount(); i++) row.append(',').append(c.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Runs work on another thread, as Room asks, and gives its result or rethrows what it threw. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        thread.start();
        // join blocks until the worker ends, and the values it set are then visible here with no
        // further locking.
        thread.join();
        Throwable thrown = failure.get();
        // An Error is rethrown unchanged, and any other failure is rethrown as the Exception that
        // work threw.
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        if (thrown != null) {
            throw (Exception) thrown;
        }
        // Reached only when nothing was thrown; the result is null if work returned null.
        return result.get();
    }
}
