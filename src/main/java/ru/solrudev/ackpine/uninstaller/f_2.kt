package ru.solrudev.ackpine.uninstaller

import failures.Failure

/** Why an uninstall session failed; stored in a blob. */
data class f_2(@JvmField val message: String?) : Failure
