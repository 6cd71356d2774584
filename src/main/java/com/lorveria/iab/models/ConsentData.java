package com.lorveria.iab.models;

import java.util.ArrayList;
import java.util.Date;

/**
 * The type Consent data.
 * Values decoded from an IAB TCF consent string.
 */
public final class ConsentData {

    /**
     * The Version.
     */
    public int version;
    /**
     * The Created.
     */
    public Date created;
    /**
     * The Last updated.
     */
    public Date lastUpdated;
    /**
     * The Cmp id.
     */
    public int cmpId;
    /**
     * The Cmp version.
     */
    public int cmpVersion;
    /**
     * The Consent screen.
     */
    public int consentScreen;
    /**
     * The Consent language.
     */
    public String consentLanguage;
    /**
     * The Vendor list version.
     */
    public int vendorListVersion;
    /**
     * The Purpose consents.
     */
    public String purposeConsents;
    /**
     * The Vendor legitimate interests.
     */
    public String vendorLegitimateInterests;
    /**
     * The Max vendor consent id.
     */
    public int maxVendorConsentId;
    /**
     * The TCF policy version.
     */
    public int policyVersion;
    /**
     * The Is service specific.
     */
    public boolean isServiceSpecific;
    /**
     * The Use non standard stacks.
     */
    public boolean useNonStandardStacks;
    /**
     * The Special feature opt ins.
     */
    public String specialFeatureOptIns;
    /**
     * The Purpose legitimate interests.
     */
    public String purposeLegitimateInterests;
    /**
     * The Purpose one treatment.
     */
    public boolean purposeOneTreatment;
    /**
     * The Publisher country code.
     */
    public String publisherCountryCode;

    /**
     * The Publisher restrictions.
     */
    public ArrayList<PublisherRestriction> publisherRestrictions;
    /**
     * The Disclosed vendors.
     */
    public String disclosedVendors;
    /**
     * The Allowed vendors.
     */
    public String allowedVendors;

    /**
     * The Publisher purpose consents.
     */
    public String publisherPurposeConsents;
    /**
     * The Publisher legitimate interests.
     */
    public String publisherLegitimateInterests;
    /**
     * The Custom purpose consents.
     */
    public String customPurposeConsents;
    /**
     * The Custom purpose legitimate interests.
     */
    public String customPurposeLegitimateInterests;

    /**
     * hasPurposeConsent returns true if the purpose consents bitfield has the bit of this purpose set.  It does not take into account
     * publisher restrictions, limited vendor consents, or other similar processing.
     * @param purposeId the id of the purpose, starting from 1
     * @return boolean true if the consent is given, false if not or if no purpose consents were decoded
     */
    public final boolean hasPurposeConsent(int purposeId) {

        // purposeId is 1-based, so purpose 1 is the first character.
        return isBitSet(purposeId, purposeConsents);
    }

    /**
     * Checks the publisher restrictions for the given purpose that cover vendor id 435.
     * @param purposeId target purpose id
     * @return true if such a restriction blocks vendor id 435, false otherwise
     */
    public final boolean isPurposeAllowed(int purposeId) {
        // With no decoded restrictions, for example after a version 1 string, nothing is blocked.
        if (publisherRestrictions == null) {
            return false;
        }
        for (PublisherRestriction restriction : publisherRestrictions) {
            if (restriction.purposeId != purposeId) {
                continue;
            }
            // Only restrictions listing vendor id 435 count, and the first match for the purpose
            // decides the result.
            if (!isBitSet(435, restriction.vendorBits)) {
                continue;
            }
            // restrictionType must be non-null, since a switch on a null enum throws
            // NullPointerException.
            switch (restriction.restrictionType) {
                case Restriction_NotAllowedByPublisher:
                    //a. this means that the vendor is not allowed, period.
                    return true;
                case Restriction_RequireConsent:
                    // Blocked only when vendor id 435 has no consent bit.
                    return !isBitSet(435, vendorConsents);
                case Restriction_RequireLegitimateInterest:
                    // Blocked only when vendor id 435 has neither consent nor a legitimate
                    // interest bit.
                    return !isBitSet(435, vendorConsents) && !isBitSet(435, vendorLegitimateInterests);
                case Restriction_Undefined:
                    return false;
            }
        }
        return false;
    }

    /**
     * Reads a flag from a bitfield of '0' and '1' characters.
     * index start from 1
     *
     * @param index 1-based position of the flag
     * @param bitString the bitfield
     * @return true if the character at the position is '1', false if it is not or the bitfield is null or too short
     */
    public static boolean isBitSet(int index, String bitString) {
        if (bitString == null) {
            return false;
        }
        // index must be at least 1; an index of 0 or less throws StringIndexOutOfBoundsException.
        if (bitString.length() < index) {
            return false;
        }
        // Example: isBitSet(3, "0010") is true.
        return bitString.charAt(index - 1) == '1';
    }

    /**
     * This is the bitfield full of vendor consents.  Note that this bitfield is 1-based: the 1st character holds the consent status of vendor id "1"
     */
    public String vendorConsents;


}
