package com.lorveria.toolbox.iab

import java.util.Date

/**
 * A decoded IAB TCF consent string as the SDK hands it to the host app.
 */
class SPTDecodedConsentString {
    var version: Int = 0
    var created: Date? = null
    var lastUpdated: Date? = null
    var cmpId: Int = 0
    var cmpVersion: Int = 0
    var consentScreen: Int = 0
    var consentCountryCode: String? = null
    var vendorListVersion: Int = 0
    var parsedPurposesConsents: String? = null
    var parsedVendorsConsents: String? = null
    var parsedPurposesLegitimateInterest: String? = null
    var parsedVendorsLegitimateInterest: String? = null
    var policyVersion: Int = 0
    var serviceSpecific: Boolean = false
    var useNonStandardStack: Boolean = false
    var specialFeatureOptIns: String? = null
    var purposeOneTreatment: Boolean = false
    var publisherCountryCode: String? = null
    var parsedDisclosedVendors: String? = null
    var parsedAllowedVendors: String? = null
    var publisherTCParsedPurposesConsents: String? = null
    var publisherTCParsedPurposesLegitimateInterest: String? = null
    var publisherTCParsedCustomPurposesConsents: String? = null
    var publisherTCParsedCustomPurposesLegitimateInterest: String? = null
    var publisherRestrictions: ArrayList<SPTPublisherRestriction>? = null
}
