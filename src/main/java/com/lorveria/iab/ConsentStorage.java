package com.lorveria.iab;

/**
 * Base of the consent key storage: the GDPR applicability values that the CMP stores as strings.
 */
public class ConsentStorage {

    public enum SubjectToGdpr {
        CMPGDPRUnknown("-1"),
        CMPGDPREnabled("1");

        public final String value;

        SubjectToGdpr(String value) {
            this.value = value;
        }

        /**
         * Any value not listed, null included, reads as unknown.
         */
        public static SubjectToGdpr getValueForString(String value) {
            for (SubjectToGdpr subjectToGdpr : values()) {
                if (subjectToGdpr.value.equals(value)) {
                    return subjectToGdpr;
                }
            }
            return CMPGDPRUnknown;
        }
    }
}
