/*
 * Checks SessionCallback's two kinds. Kind 0 calls a session listener's callback and skips null,
 * but a k_2 gets ClassCastException. Kind 1 sets the P flag of the k_2 it is given.
 */
package app.session.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import n3.k_2;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackTest {
    @Test
    public void kindZeroDispatchesAndIgnoresNull() {
        AtomicInteger calls = new AtomicInteger();
        SessionCallback callback = new SessionCallback(0);
        callback.invoke(new SessionListenerImpl(calls::incrementAndGet));
        // A null listener is skipped, so the count stays at one.
        callback.invoke(null);
        assertEquals(1, calls.get());
        assertThrows(ClassCastException.class, () -> callback.invoke(new k_2()));
    }

    @Test
    public void otherKindMarksThePreapprovalListener() {
        k_2 listener = new k_2();
        new SessionCallback(1).invoke(listener);
        assertTrue(listener.P);
    }
}
