package ru.solrudev.ackpine.session.parameters

/** When the user confirms a session; stored as IMMEDIATE and DEFERRED in this order. */
enum class Confirmation { IMMEDIATE, DEFERRED }
