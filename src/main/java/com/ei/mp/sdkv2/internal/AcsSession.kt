/*
 * Builds an AcsMessageCodec from the error message during construction.
 */
package com.ei.mp.sdkv2.internal

class AcsSession private constructor(
    codec: AcsMessageCodec
) {

    constructor(errorIndication: AcsErrorMessage) : this(AcsMessageCodec(errorIndication))
}
