/*
 * An immutable triple whose equality and hash compare all three strings.
 */
package com.ei.mp.sdkv2.internal

data class NetworkCallTrackingId(val tpe: String, val reference: String, val date: String)
