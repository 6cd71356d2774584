/*
 * Reads the name and callback from the configuration and rejects a null or empty name. It then
 * passes the stored context, that name, the callback and two true flags to l2.d_2.
 */
package work.db

import android.content.Context

internal class NoBackupOpenHelperFactory(context: Context) : k2.c_2.c_3 {
    private val context: Context = context

    override fun d(configuration: k2.c_2.b_2): k2.c_2 {
        val name = configuration.b
        val callback = configuration.c
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        return l2.d_2(this.context, name, callback, true, true)
    }
}
