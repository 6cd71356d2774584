/*
 * Creates threads that all get the same fixed name and the configured daemon flag.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(val name: String, val daemon: Boolean): ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { isDaemon = daemon }
}
