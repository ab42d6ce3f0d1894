package ru.solrudev.ackpine.impl.installer.session

import app.session.callback.SessionListener

/** A session listener that also follows the session's preapproval. */
interface PreapprovalListener : SessionListener
