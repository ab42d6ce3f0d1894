package ru.solrudev.ackpine.session.parameters

import java.io.Serializable

/** A drawable resource, stored in a blob by its id. */
data class DrawableId(@JvmField val drawableResId: Int) : Serializable
