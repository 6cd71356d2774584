package com.lorveria.iab.models;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * vendorBits is 1-based like the vendor consents, and it ends at the highest restricted vendor id.
 */
public final class PublisherRestriction {
    /**
     * The Purpose id.
     */
    public int purposeId;
    /**
     * The Restriction type.
     */
    public PublisherRestrictionType restrictionType;
    /**
     * The Vendor bits.
     */
    public String vendorBits;

    /**
     * The enum Publisher restriction type.
     */
    @Keep
    public enum PublisherRestrictionType {
        /**
         * Restriction not allowed by publisher publisher restriction type.
         */
        Restriction_NotAllowedByPublisher(0),
        /**
         * Restriction require consent publisher restriction type.
         */
        Restriction_RequireConsent(1),
        /**
         * Restriction require legitimate interest publisher restriction type.
         */
        Restriction_RequireLegitimateInterest(2),
        /**
         * Restriction undefined publisher restriction type.
         */
        Restriction_Undefined(3);
        /**
         * Values match the 2-bit restriction code. Every 2-bit code has an entry.
         */
        private int value;
        private static Map<Integer, PublisherRestrictionType> map = new HashMap<>();

        private PublisherRestrictionType(int value) {
            this.value = value;
        }

        static {
            for (PublisherRestrictionType v : PublisherRestrictionType.values()) {
                map.put(v.value, v);
            }
        }

        /**
         * Value of publisher restriction type.
         *
         * @param value the value
         * @return the publisher restriction type
         */
        public static PublisherRestrictionType valueOf(int value) {
            // Returns null for codes outside 0 to 3, such as the -1 of a short read.
            return map.get(value);
        }

        /**
         * Get value int.
         *
         * @return the int
         */
        public int getValue() {
            return value;
        }
    }
}
