/*
 * Keeps messages in memory and builds log metadata from them. log appends each message to a queue
 * guarded by its own lock. logWithLevel launches a background coroutine that reads the card id and
 * the last two queued messages containing the tag, then serializes them as LogData and writes the
 * metadata and message to the local logger.
 */
package tracking

import logging.Logger2 as Logger
import app.network.getServices
import fr.valtavik.fidelite.logs.LogSender
import fr.valtavik.fidelite.states.getRootState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LogSenderImpl : LogSender {
    private val logger = Logger("LogSenderImpl")
    private val queue = ArrayDeque<String>()

    override fun log(message: String) {
        if (message == null) return
        logger.debug("addToQueue: ${message.lineSequence().first()}")
        // The lock is needed because logWithLevel reads the queue from a Dispatchers.Default
        // thread.
        synchronized(queue) { queue.addLast(message) }
    }

    override fun logWithLevel(level: LogSender.LogLevel2, message: String, tag: String) {
        // Each call starts a new scope, and the caller returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            // Any exception becomes the placeholder text, and a null anywhere in the chain gives a
            // null fid.
            val fid = try {
                getRootState().connected?.userBusiness?.fidelityCardInfos?.get(null)?.id
            } catch (e: Exception) {
                "FID not available yet"
            }
            val traceMeta = try {
                // Copied under the lock and filtered outside it, so an empty tag matches nothing;
                // with queued x GET, y GET and z GET and tag GET, the result is y GET and z GET
                // joined by a *** line.
                synchronized(queue) { queue.toList() }.filter {
                    tag.orEmpty().isNotEmpty() && it.contains(tag.orEmpty())
                }.takeLast(2).joinToString("\n***\n")
            } catch (e: Exception) {
                ""
            }
            val meta = LogSender.LogData(
                fid = fid,
                networkLog = traceMeta

            )
            val requestString = getServices()
                .encodeToString(LogSender.LogData.serializer(), meta)
            val resultData = JSONObject(requestString)
            logger.info("sendLog[OFF]: meta=\n$meta")
            // Both levels go to logger.info, and only the prefix differs.
            when (level) {
                LogSender.LogLevel2.INFO -> logger.info("sendLog[OFF]: message=$message")
                LogSender.LogLevel2.ERROR -> logger.info("sendLogError[OFF]: message=$message")
            }
        }
    }


}
