package com.ei.mp.sdkv2.internal

/**
 * One field of a received protocol message, as ProtocolMessageValidator reads it: absent, JSON
 * null, empty, not decodable or not within its rules, or present with its value. Each instance is
 * its own identity (no data classes), since the validator maps each field's value to its name.
 */
internal sealed class FieldValue<T>

internal class MissingValue<T> : FieldValue<T>()

internal class BlankValue<T> : FieldValue<T>()

internal class EmptyValue<T> : FieldValue<T>()

internal class InvalidValue<T> : FieldValue<T>()

internal class PresentValue<T>(val value: T) : FieldValue<T>()

internal fun <T> FieldValue<T>.valueOrNull(): T? = (this as? PresentValue<T>)?.value
