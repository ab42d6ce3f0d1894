package ru.solrudev.ackpine.installer

import failures.Failure

/** Why an install session failed; stored in a blob. */
data class InstallFailure(@JvmField val message: String?) : Failure
