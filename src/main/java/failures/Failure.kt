package failures

import java.io.Serializable

/** Why a session failed: what a FailureStore stores. */
interface Failure : Serializable
