package ru.solrudev.ackpine.installer.parameters

import java.io.Serializable

/** The installer kind; stored as INTENT_BASED and SESSION_BASED in this order. */
enum class InstallerType { INTENT_BASED, SESSION_BASED }

/** A package source, stored by its index in PackageSources.all. */
class PackageSource(@JvmField val index: Int)

/** Every package source, by index: unspecified, other, store, local file, downloaded file. */
object PackageSources {
    @JvmField
    val all: List<PackageSource> = List(5) { PackageSource(it) }

    /** The source taken when none is known. */
    @JvmField
    val unspecified: PackageSource = all[0]
}

class InstallConstraints {
    /** What a session does when its constraints are not met in time; stored in a blob. */
    enum class TimeoutStrategy : Serializable { FAIL, COMMIT_EAGERLY, RETRY }
}
