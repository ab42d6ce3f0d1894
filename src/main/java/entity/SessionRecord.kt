/*
 * Holds an install session as read back from its sessions row together with the per-session side
 * tables, one field per table. Tables with one row per session map to nullable fields. The two
 * numbered tables, uris and plugins, map to lists. A session that never wrote to a table, or
 * predates it, reads as null or an empty list. The entity classes mirror those tables' columns,
 * each keyed by sessionId, and as data classes records compare by value, which the tests'
 * assertEquals checks rely on.
 */
package entity

import entities.PluginEntity
import entities.SessionEntity
import ru.solrudev.ackpine.installer.parameters.InstallConstraints
import ru.solrudev.ackpine.installer.parameters.InstallerType
import ru.solrudev.ackpine.installer.parameters.PackageSource

/** An install session with every related row; a null field has no row. */
data class SessionRecord(
    @JvmField val session: SessionEntity,
    @JvmField val installerType: InstallerType?,
    @JvmField val uris: List<String>,
    @JvmField val plugins: List<PluginEntity>,
    @JvmField val name: String?,
    @JvmField val notificationId: Int?,
    @JvmField val installMode: InstallModeEntity?,
    @JvmField val packageName: String?,
    @JvmField val lastInstallTimestamp: Long?,
    @JvmField val preapproval: PreapprovalEntity?,
    @JvmField val installConstraints: InstallConstraintsEntity?,
    @JvmField val requestUpdateOwnership: Boolean?,
    @JvmField val packageSource: PackageSource?,
    @JvmField val nativeSessionId: Int?,
    @JvmField val wasConfirmationLaunched: Boolean?
)

/** Stored as FULL and INHERIT_EXISTING; the converters rely on this order. */
enum class InstallMode { FULL, INHERIT_EXISTING }

/**
 * Row of sessions_install_modes; dontKillApp is the column version 4 adds with default 0, so older
 * sessions read it as false.
 */
data class InstallModeEntity(
    @JvmField val sessionId: String,
    @JvmField val installMode: InstallMode,
    @JvmField val dontKillApp: Boolean
)

/**
 * Row of sessions_install_preapproval, whose is_preapproved column defaults to 0.
 */
data class PreapprovalEntity(
    @JvmField val sessionId: String,
    @JvmField val packageName: String,
    @JvmField val label: String,
    @JvmField val locale: String,
    @JvmField val icon: String,
    @JvmField val fallbackToOnDemandApproval: Boolean,
    @JvmField val isPreapproved: Boolean
)

/**
 * Row of sessions_install_constraints; timeoutStrategy lives in a blob column, and
 * commitAttemptsCount is 0 for sessions stored before version 4.
 */
data class InstallConstraintsEntity(
    @JvmField val sessionId: String,
    @JvmField val isAppNotForegroundRequired: Boolean,
    @JvmField val isAppNotInteractingRequired: Boolean,
    @JvmField val isAppNotTopVisibleRequired: Boolean,
    @JvmField val isDeviceIdleRequired: Boolean,
    @JvmField val isNotInCallRequired: Boolean,
    @JvmField val timeoutMillis: Long,
    @JvmField val timeoutStrategy: InstallConstraints.TimeoutStrategy,
    @JvmField val commitAttemptsCount: Int
)

/** A row of sessions_install_uris; an id of 0 lets the table number it. */
data class UriEntity(
    @JvmField val id: Int,
    @JvmField val sessionId: String,
    @JvmField val uri: String
) {
    /**
     * Two values built this way for the same session and uri are equal, since both carry id 0,
     * even though inserting both stores two numbered rows.
     */
    constructor(sessionId: String, uri: String) : this(0, sessionId, uri)
}
