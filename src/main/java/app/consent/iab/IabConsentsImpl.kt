/*
 * Answers the IabConsents queries about IAB consent data. getDecodedConsentString does its own
 * work. It reads the stored TC string, first from TcStringPrefs and then from a fallback key in
 * the default SharedPreferences. It decodes the string with ConsentStringDecoder and copies the
 * result field by field into an SPTDecodedConsentString. Each of the other methods passes its call
 * to ProximityKitSetup or a fresh ConsentStore. The class keeps no state, so every call reads
 * storage again.
 */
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
     * Returns null only when both sources give a null or empty string. Any exception from decoding
     * passes to the caller rather than becoming null.
     */
    override fun getDecodedConsentString(context: Context): SPTDecodedConsentString? {
        // Fails early when the proximity manager has no IAB helper.
        ProximityManager.getInstance(context).iab.javaClass
        var tcString: String? = com.lorveria.iab.TcStringPrefs.getTcString(context)

        // The fallback key is read only when the primary value is null or empty. Its default of ""
        // makes a missing key lead to the null result below.
        if (tcString == null || tcString.isEmpty()) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            tcString = preferences.getString("IABConsent_ConsentString", "")
        }

        // The null check is still needed because getString is declared to return a nullable
        // String.
        if (tcString != null && tcString.length != 0) {
            val decodedConsent = ConsentStringDecoder.decodeConsentString(tcString)
            val decodedConsentString = SPTDecodedConsentString()

            // Fields are copied one to one, but some target names differ from the source names.
            // For example, consentLanguage fills consentCountryCode and isServiceSpecific fills
            // serviceSpecific.
            decodedConsentString.version = decodedConsent.version
            decodedConsentString.created = decodedConsent.created
            decodedConsentString.lastUpdated = decodedConsent.lastUpdated
            decodedConsentString.cmpId = decodedConsent.cmpId
            decodedConsentString.cmpVersion = decodedConsent.cmpVersion
            decodedConsentString.consentScreen = decodedConsent.consentScreen
            decodedConsentString.consentCountryCode = decodedConsent.consentLanguage
            decodedConsentString.vendorListVersion = decodedConsent.vendorListVersion
            decodedConsentString.parsedPurposesConsents = decodedConsent.purposeConsents
            decodedConsentString.parsedVendorsConsents = decodedConsent.vendorConsents
            decodedConsentString.parsedPurposesLegitimateInterest = decodedConsent.purposeLegitimateInterests
            decodedConsentString.parsedVendorsLegitimateInterest = decodedConsent.vendorLegitimateInterests
            decodedConsentString.policyVersion = decodedConsent.policyVersion
            decodedConsentString.serviceSpecific = decodedConsent.isServiceSpecific
            decodedConsentString.useNonStandardStack = decodedConsent.useNonStandardStacks
            decodedConsentString.specialFeatureOptIns = decodedConsent.specialFeatureOptIns
            decodedConsentString.purposeOneTreatment = decodedConsent.purposeOneTreatment
            decodedConsentString.publisherCountryCode = decodedConsent.publisherCountryCode
            decodedConsentString.parsedDisclosedVendors = decodedConsent.disclosedVendors
            decodedConsentString.parsedAllowedVendors = decodedConsent.allowedVendors
            decodedConsentString.publisherTCParsedPurposesConsents = decodedConsent.publisherPurposeConsents
            decodedConsentString.publisherTCParsedPurposesLegitimateInterest = decodedConsent.publisherLegitimateInterests
            decodedConsentString.publisherTCParsedCustomPurposesConsents = decodedConsent.customPurposeConsents
            decodedConsentString.publisherTCParsedCustomPurposesLegitimateInterest = decodedConsent.customPurposeLegitimateInterests

            // The restriction list is always created, so callers get an empty list rather than
            // null when the decoder reports no restrictions.
            val sptRestrictions = ArrayList<SPTPublisherRestriction>()

            val publisherRestrictions: Iterable<PublisherRestriction>? = decodedConsent.publisherRestrictions
            if (publisherRestrictions != null) {
                for (publisherRestriction in publisherRestrictions) {

                    val sptRestriction = SPTPublisherRestriction()
                    sptRestriction.purposeId = publisherRestriction.purposeId

                    // The restriction type is converted through its value with the companion's
                    // valueOf, so the two enum types are matched by value, not by name or ordinal.
                    val type = SPTPublisherRestriction.PublisherRestrictionType.Companion
                    val restrictionType = publisherRestriction.restrictionType
                    sptRestriction.restrictionType = type.valueOf(restrictionType.value)

                    sptRestriction.parsedVendors = publisherRestriction.vendorBits
                    sptRestrictions.add(sptRestriction)
                }
            }
            // Assigned even when empty, replacing whatever default the new object held.
            decodedConsentString.publisherRestrictions = sptRestrictions
            return decodedConsentString
        }
        return null
    }

    /**
     * This does not use the TcStringPrefs lookup or the preference fallback from
     * getDecodedConsentString; the string comes solely from ProximityKitSetup.
     */
    override fun getIABConsentString(context: Context): String? {
        return com.lorveria.ProximityKitSetup.getIabConsentString(context)
    }

    override fun getIABParsedPurposeConsents(context: Context): String? {
        // Only the application context is passed on, so no Activity reference reaches the store.
        val applicationContext = context.applicationContext
        LogManager.debug("ProximityKit", "Calling getIABParsedPurposeConsents")
        // A new ConsentStore instance is created on every call.
        return com.lorveria.iab.ConsentStore().getPurposeConsents(applicationContext)
    }

    override fun getIABParsedVendorConsents(context: Context): String? {
        val applicationContext = context.applicationContext
        LogManager.debug("ProximityKit", "Calling getIABParsedVendorConsents")
        return com.lorveria.iab.ConsentStore().getVendorConsents(applicationContext)
    }

    /**
     * The ProximityKitSetup checks take the id first and the context second, the reverse of this
     * interface's order.
     */
    override fun isConsentGivenForIABPurpose(context: Context,
                                             purposeId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isPurposeConsentGiven(purposeId, context)
    }

    override fun isConsentGivenForIABStack(context: Context,
                                           stackId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isStackPurposeConsentGiven(stackId, context)
    }

    override fun isConsentGivenForIABVendor(context: Context,
                                            vendorId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isVendorConsentGiven(vendorId, context)
    }

    /**
     * Special-feature opt-in is answered by isModelPurposeConsentGiven with the feature id.
     */
    override fun isIABSpecialFeatureOptedIn(context: Context,
                                            featureId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isModelPurposeConsentGiven(featureId, context)
    }

    /**
     * Legitimate interest for a purpose is answered by isFlexiblePurposeConsentGiven.
     */
    override fun isLegitimateInterestGivenForIABPurpose(context: Context,
                                                        purposeId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isFlexiblePurposeConsentGiven(purposeId, context)
    }

    /**
     * Legitimate interest for a vendor is answered by isModelVendorConsentGiven.
     */
    override fun isLegitimateInterestGivenForIABVendor(context: Context,
                                                       vendorId: Int): Boolean {
        return com.lorveria.ProximityKitSetup.isModelVendorConsentGiven(vendorId, context)
    }

    override fun isSubjectToGDPR(context: Context): Boolean {
        return com.lorveria.ProximityKitSetup.isSubjectToGdpr(context)
    }

}
