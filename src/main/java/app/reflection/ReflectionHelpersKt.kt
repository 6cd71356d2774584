/*
 * Extensions fetching a property's Java Field or a function's Method through a1_2.
 */
package app.reflection

import java.lang.reflect.Field
import java.lang.reflect.Method
import un.g_2
import un.k_2
import reflect.a1_2

/**
 * Unlike getJavaMethod's safe cast, a non-Field result throws here.
 */
internal fun k_2<*>.getJavaField(): Field? = a1_2.c(this)?.i?.invoke() as Field?

internal fun g_2<*>.getJavaMethod(): Method? = a1_2.a(this)?.n()?.b() as? Method
