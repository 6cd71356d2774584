/*
 * Records a request body's full type on the request, built from its Java type, Kotlin class and
 * KType, so serialization can pick the matching serializer.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KType

object BodyTypeHelper {

    fun setBodyTypeInfo(
        javaClass: Class<*>,
        tInfo: Type,
        kType: KType,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.bodyType = typeInfoImpl(tInfo, javaClass.kotlin, kType)
    }
}
