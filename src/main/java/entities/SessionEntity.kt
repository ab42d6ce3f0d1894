package entities

import ru.solrudev.ackpine.resources.ResolvableString
import ru.solrudev.ackpine.session.parameters.DrawableId
import ru.solrudev.ackpine.session.parameters.Confirmation

/** A row of the sessions table. */
data class SessionEntity(
    @JvmField val id: String,
    @JvmField val type: SessionType,
    @JvmField val state: SessionState,
    @JvmField val confirmation: Confirmation,
    @JvmField val notificationTitle: ResolvableString,
    @JvmField val notificationText: ResolvableString,
    @JvmField val notificationIcon: DrawableId,
    @JvmField val requireUserAction: Boolean,
    @JvmField val lastLaunchTimestamp: Long,
    @JvmField val lastCommitTimestamp: Long
)

/** Stored as INSTALL and UNINSTALL; the converters rely on this order. */
enum class SessionType { INSTALL, UNINSTALL }

/** Stored by name; SessionDao.stateName relies on this order. */
enum class SessionState { PENDING, ACTIVE, AWAITING, COMMITTED, CANCELLED, SUCCEEDED, FAILED }

/** A row of sessions_plugins; an id of 0 lets the table number it. */
data class PluginEntity(
    @JvmField val id: Int,
    @JvmField val sessionId: String,
    @JvmField val pluginClassName: String
)
