/*
 * Holds one publisher restriction as a purpose id, a restriction type and the restricted vendors
 * as a string; the nested enum turns integer codes into restriction types.
 */
package com.lorveria.toolbox.iab

/**
 * Publisher restriction for the LorveRia.
 */
class SPTPublisherRestriction {
    /**
     * Publisher purpose id
     */
    var purposeId: Int = 0

    /**
     * Publisher restriction type
     */
    var restrictionType = PublisherRestrictionType.RESTRICTION_UNDEFINED

    /**
     * Restricted vendors as string
     */
    var parsedVendors: String? = null

    enum class PublisherRestrictionType(val value: Int) {
        RESTRICTION_NOT_ALLOWED_BY_PUBLISHER(0),
        RESTRICTION_REQUIRE_CONSENT(1),
        RESTRICTION_REQUIRE_LEGITIMATE_INTEREST(2),
        RESTRICTION_UNDEFINED(3);

        companion object {
            /**
             * Built once from each constant's value, so lookup by code needs no scan.
             */
            private val map = values().associateBy(PublisherRestrictionType::value)
            fun valueOf(typeValue: Int): PublisherRestrictionType {
                // Unknown codes fall back instead of throwing, e.g. valueOf(5) returns
                // RESTRICTION_UNDEFINED.
                return map[typeValue] ?: RESTRICTION_UNDEFINED
            }
        }
    }
}
