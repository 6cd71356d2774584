package app.core

import app.session.EntryKeyComparator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import consumer.Environment2
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The wallet SDK's storage keys (each consumer's record, salt and key-pair alias, per environment)
 * and the hashing and JSON canonical form that its signatures use.
 */
object ConsumerKeys {
    @JvmStatic
    fun consumerKey(consumerId: String, environment: Environment2) = "BlueConsumer_${environment.name}_$consumerId"

    @JvmStatic
    fun saltKey(consumerId: String, environment: Environment2) = "BlueConsumerSaltKey_${environment.name}_$consumerId"

    @JvmStatic
    fun keyAlias(consumerId: String, environment: Environment2) = "BlueConsumerKeyPair_${environment.name}_$consumerId"

    @JvmStatic
    fun serverTimeKey(environment: Environment2) = "BlueConsumerServerTime_${environment.name}"

    @JvmStatic
    fun buildIdKey(environment: Environment2) = "BlueConsumerBuildId_${environment.name}"

    /** The [algorithm] digest of [data] followed by [salt], when there is one. */
    @JvmStatic
    fun hash(algorithm: String, data: ByteArray, salt: ByteArray?): ByteArray =
        MessageDigest.getInstance(algorithm).run {
            update(data)
            salt?.let { update(it) }
            digest()
        }

    @JvmStatic
    fun parseJson(reader: JsonReader): JsonElement = JsonParser.parseReader(reader)

    /** [element] with every object's members in key order, so that equal JSON gives equal text. */
    @JvmStatic
    fun canonicalize(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { sorted ->
            @Suppress("UNCHECKED_CAST")
            element.asJsonObject.entrySet().sortedWith(EntryKeyComparator() as Comparator<Map.Entry<String, JsonElement>>)
                .forEach { (key, value) -> sorted.add(key, canonicalize(value)) }
        }
        element.isJsonArray -> JsonArray().also { array -> element.asJsonArray.forEach { array.add(canonicalize(it)) } }
        else -> element
    }

    /** Runs [block] in a scope of its own, which ends when all its work has (as the offers' clips call it). */
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
