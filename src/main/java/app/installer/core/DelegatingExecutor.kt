package app.installer.core

import java.util.concurrent.Executor

/** Hands each task to the executor it wraps. */
class DelegatingExecutor(private val delegate: Executor) : Executor {
    override fun execute(command: Runnable) = delegate.execute(command)
}
