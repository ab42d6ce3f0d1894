package app.session.callback

import ru.solrudev.ackpine.impl.installer.session.PreapprovalListener
import app.session.callback.SessionListener
import app.session.callback.SessionListenerImpl

// kind 0 dispatches to the listener when one is given; any other kind sets the flag on the preapproval listener.
class SessionCallback(private val kind: Int) : (@ParameterName(name = "__p1") Any?) -> Unit {
    override fun invoke(__p1: Any?) {
        when (kind) {
            // A null argument is ignored; a non-null one must be a SessionListenerImpl or the cast
            // throws.
            0 -> (__p1 as SessionListener?)?.let { (it as SessionListenerImpl).dispatch() }
            else -> ((__p1 as SessionListener?) as PreapprovalListener as n3.k_2).P = true
        }
    }
}
