package ru.solrudev.ackpine.resources

import java.io.Serializable

/** A notification text, stored in a blob. */
data class ResolvableString(@JvmField val value: String) : Serializable
