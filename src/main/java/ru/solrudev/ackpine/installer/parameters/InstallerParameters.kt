package ru.solrudev.ackpine.installer.parameters

import java.io.Serializable

/** The installer kind; stored as INTENT_BASED and SESSION_BASED in this order. */
enum class k_2 { INTENT_BASED, SESSION_BASED }

/** A package source, stored by its index a in r_2.a. */
class q_2(@JvmField val a: Int)

/** Every package source, by index: unspecified, other, store, local file, downloaded file. */
object r_2 {
    @JvmField
    val a: List<q_2> = List(5) { q_2(it) }
}

/** The source taken when none is known. */
object p_2 {
    @JvmField
    val b: q_2 = r_2.a[0]
}

class InstallConstraints {
    /** What a session does when its constraints are not met in time; stored in a blob. */
    enum class TimeoutStrategy : Serializable { FAIL, COMMIT_EAGERLY, RETRY }
}
