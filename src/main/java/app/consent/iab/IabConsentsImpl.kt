package app.consent.iab

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import com.lorveria.ProximityManager
import com.lorveria.helper.LogManager
import com.lorveria.iab.ConsentStringDecoder
import com.lorveria.iab.models.PublisherRestriction
import com.lorveria.toolbox.contracts.IabConsents
import com.lorveria.toolbox.iab.SPTDecodedConsentString
import com.lorveria.toolbox.iab.SPTPublisherRestriction
import java.util.ArrayList

@SuppressLint("VisibleForTests")
class IabConsentsImpl : IabConsents {

    /**
     * Returns null when neither the helper nor the preferences hold a non-empty consent string.
     */
    override fun getDecodedConsentString(context: Context): SPTDecodedConsentString? {
        // Fails early when the proximity manager has no IAB helper.
        ProximityManager.getInstance(context).iab.javaClass
        var tcString: String? = com.lorveria.iab.c_2.a(context)

        // An empty string from the helper counts as missing, so the default preferences are
        // consulted next.
        if (tcString == null || tcString.isEmpty()) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The "" default makes an absent preference take the same null path as an empty one.
            tcString = preferences.getString("IABConsent_ConsentString", "")
        }

        if (tcString != null && tcString.length != 0) {
            val decodedConsent = ConsentStringDecoder.f(tcString)
            val decodedConsentString = SPTDecodedConsentString()

            decodedConsentString.version = decodedConsent.a_5
            decodedConsentString.created = decodedConsent.b
            decodedConsentString.lastUpdated = decodedConsent.c
            decodedConsentString.cmpId = decodedConsent.d
            decodedConsentString.cmpVersion = decodedConsent.e
            decodedConsentString.consentScreen = decodedConsent.f
            decodedConsentString.consentCountryCode = decodedConsent.g
            decodedConsentString.vendorListVersion = decodedConsent.h
            decodedConsentString.parsedPurposesConsents = decodedConsent.i
            decodedConsentString.parsedVendorsConsents = decodedConsent.j
            decodedConsentString.parsedPurposesLegitimateInterest = decodedConsent.k
            decodedConsentString.parsedVendorsLegitimateInterest = decodedConsent.l
            decodedConsentString.policyVersion = decodedConsent.m
            decodedConsentString.serviceSpecific = decodedConsent.n
            decodedConsentString.useNonStandardStack = decodedConsent.o
            decodedConsentString.specialFeatureOptIns = decodedConsent.p
            decodedConsentString.purposeOneTreatment = decodedConsent.q
            decodedConsentString.publisherCountryCode = decodedConsent.r
            // The field s is not copied directly; it becomes publisherRestrictions below.
            decodedConsentString.parsedDisclosedVendors = decodedConsent.t
            decodedConsentString.parsedAllowedVendors = decodedConsent.u
            decodedConsentString.publisherTCParsedPurposesConsents = decodedConsent.v
            decodedConsentString.publisherTCParsedPurposesLegitimateInterest = decodedConsent.w
            decodedConsentString.publisherTCParsedCustomPurposesConsents = decodedConsent.x
            decodedConsentString.publisherTCParsedCustomPurposesLegitimateInterest = decodedConsent.y

            // The list is always set, empty when the decoded string has no restrictions.
            val sptRestrictions = ArrayList<SPTPublisherRestriction>()

            val publisherRestrictions: Iterable<PublisherRestriction>? = decodedConsent.s
            if (publisherRestrictions != null) {
                for (publisherRestriction in publisherRestrictions) {

                    val sptRestriction = SPTPublisherRestriction()
                    sptRestriction.purposeId = publisherRestriction.a

                    val type = SPTPublisherRestriction.PublisherRestrictionType.Companion
                    val restrictionType = publisherRestriction.b
                    // Types are matched by their value, not by name, so both enums must share the
                    // same values.
                    sptRestriction.restrictionType = type.valueOf(restrictionType.value)

                    sptRestriction.parsedVendors = publisherRestriction.c
                    sptRestrictions.add(sptRestriction)
                }
            }
            decodedConsentString.publisherRestrictions = sptRestrictions
            return decodedConsentString
        }
        return null
    }

    override fun getIABConsentString(context: Context): String? {
        return com.lorveria.a_2.t(context)
    }

    override fun getIABParsedPurposeConsents(context: Context): String? {
        // The application context is passed in place of the caller's context.
        val applicationContext = context.applicationContext
        LogManager.a("ProximityKit", "Calling getIABParsedPurposeConsents")
        // A new a_2 instance is created on every call.
        return com.lorveria.iab.a_2().a(applicationContext)
    }

    override fun getIABParsedVendorConsents(context: Context): String? {
        val applicationContext = context.applicationContext
        LogManager.a("ProximityKit", "Calling getIABParsedVendorConsents")
        return com.lorveria.iab.a_2().f(applicationContext)
    }

    override fun isConsentGivenForIABPurpose(context: Context,
                                             purposeId: Int): Boolean {
        // Takes the id first and the context second, unlike this method's own parameters.
        return com.lorveria.a_2.i(purposeId, context)
    }

    override fun isConsentGivenForIABStack(context: Context,
                                           stackId: Int): Boolean {
        return com.lorveria.a_2.m(stackId, context)
    }

    override fun isConsentGivenForIABVendor(context: Context,
                                            vendorId: Int): Boolean {
        return com.lorveria.a_2.n(vendorId, context)
    }

    override fun isIABSpecialFeatureOptedIn(context: Context,
                                            featureId: Int): Boolean {
        return com.lorveria.a_2.p(featureId, context)
    }

    override fun isLegitimateInterestGivenForIABPurpose(context: Context,
                                                        purposeId: Int): Boolean {
        return com.lorveria.a_2.r(purposeId, context)
    }

    override fun isLegitimateInterestGivenForIABVendor(context: Context,
                                                       vendorId: Int): Boolean {
        return com.lorveria.a_2.s(vendorId, context)
    }

    override fun isSubjectToGDPR(context: Context): Boolean {
        return com.lorveria.a_2.v(context)
    }

}
