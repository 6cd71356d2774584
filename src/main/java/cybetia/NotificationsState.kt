package cybetia

import app.cache.CacheDefaults
import app.cache.CacheNamespace
import kotlinx.serialization.builtins.serializer

/** The device's push registration, kept across sessions and sent with each log-in. */
class NotificationsState : CacheNamespace(null) {
    val pushToken = PrefixedSimpleCache("PUSH_TOKEN", String.serializer(), CacheDefaults.persistent())
}
