package app.session.callback

/** Something told of a session's progress. */
interface SessionListener

/** A session listener that runs its action on each dispatch. */
class SessionListenerImpl(private val action: Runnable) : SessionListener {
    fun dispatch() = action.run()
}
