/*
 * Holds a tag built through x2.g_2.f and three SQLite side-file suffixes.
 */
package work.db

internal object WorkDatabasePathHelper {

    val TAG: String = x2.g_2.f("WrkDbPathHelper")

    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
