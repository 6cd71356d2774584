package com.lorveria.iab;

import android.util.Base64;

import androidx.annotation.Keep;

import com.lorveria.iab.models.ConsentData;
import com.lorveria.iab.models.PublisherRestriction;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Consent string decoder.
 * Decodes IAB TCF consent strings into a {@link ConsentData}.
 */
public final class ConsentStringDecoder {

    /**
     * Selects which field applyVendorSegment fills: disclosed writes disclosedVendors, allowed
     * writes allowedVendors.
     */
    @Keep
    public enum TcfDecoderVendorStringType {
        disclosed,
        allowed
    }

    /**
     * Result of reading a vendor segment: the decoded bitfield and the number of bits consumed.
     */
    public static final class SegmentResult {
        /**
         * Characters '0' and '1', where index 0 holds vendor id 1.
         */
        public String bits;
        /**
         * Counts input bits read, not the length of bits. In range form they differ: maxVendorId
         * 300 gives 300 output chars from perhaps only 46 input bits.
         */
        public int consumedLength;
    }

    /**
     * Values match the 3-bit type that opens every dot-separated segment after the first.
     */
    @Keep
    public enum SegmentType {
        SegmentTypeDisclosedVendors(1),
        SegmentTypeAllowedVendors(2),
        SegmentTypePublisherTC(3);

        private int value;
        private static Map<Integer, SegmentType> map = new HashMap<>();

        SegmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        static {
            for (SegmentType v : SegmentType.values()) {
                map.put(v.value, v);
            }
        }

        /**
         * Returns null for any code not listed, including 0 and the -1 of a short read, so callers
         * compare rather than switch.
         */
        public static SegmentType valueOf(int value) {
            return map.get(value);
        }
    }

    /**
     * Extract an unsigned int, represented as Long in Java, out of a string of bits
     *
     * @param str    a string of char 0 and 1, for example "010010"
     * @param offset start position of bits to extract
     * @param count  length of bits to extract
     * @return return an integer extracted from the given bit string.
     * -1 if the bits were not extracted
     */
    public static long readBits(StringBuilder str, int offset, int count) {
        // Returns -1 when the bits run past the end, so callers must treat negatives as missing.
        // count must be at least 1, since parsing an empty substring throws NumberFormatException.
        // Example: "000101" read at offset 0 with count 6 gives 5.
        if (str.length() < (offset + count)) return -1;
        return Long.parseLong(str.substring(offset, offset + count), 2);
    }

    /**
     * Converts a byte array into a string of bits, for example:
     * <code> byte[] { 1, 2 } </code> is converted into "0000000100000010"
     *
     * @param bytes source byte array
     * @return StringBuilder contain bits of input byte array
     */
    public static StringBuilder bytesToBits(byte[] bytes) {
        StringBuilder bits = new StringBuilder();
        for (int byte_ = 0; byte_ < bytes.length; byte_++) {
            int b = bytes[byte_];
            for (int i = 0; i < 8; i++) {
                // b is a sign-extended int, but only bit 7 is tested after each shift, so negative
                // bytes still work: -1 gives "11111111".
                bits.append((b & 128) == 0 ? 0 : 1);  //bit b7 -> b0
                b <<= 1;    //left shift
            }
        }

        return bits;
    }

    /**
     * Converts a string of 1's and 0's into a Boolean flag. This is appropriate for simple consent bits,
     * such as subjectToGDPR or serviceSpecific, in other IAB GDPR specific.
     * @param str a string of char 0, 1, for example "100100100"
     * @param offset start position of str to read
     * @return true if the requested offset is '1', false if offset is '0'. false if offset is out of bound
     */
    public static boolean readBoolean(StringBuilder str, int offset) {
        // Reading past the end yields false instead of throwing, so truncated input decodes as
        // cleared flags.
        if (offset < 0 || str.length() <= offset) return false;
        return str.charAt(offset) != '0';
    }

    /**
     * Clamps both ends into the string and treats a negative count as 0. A short input therefore
     * gives a shorter or empty string: length 10, offset 8, count 5 gives 2 chars.
     */
    private static String readBitString(StringBuilder str, int offset, int count) {
        int start = Math.max(0, Math.min(offset, str.length()));
        int end = Math.max(start, Math.min(offset + Math.max(0, count), str.length()));
        return str.substring(start, end);
    }

    /**
     * reverses the Base64 encoding of a String
     *
     * @param base64String base 64 to decode. can contain "-" and "_" in place of "+" and "/".
     * @return the decoded str in bytes
     */
    public static byte[] decodeBase64Url(String base64String) {
        // Maps the URL-safe alphabet back to standard Base64 before the platform decoder runs.
        base64String = base64String.replaceAll("_", "/");
        base64String = base64String.replaceAll("-", "+");
        return Base64.decode(base64String, Base64.DEFAULT);
    }

    /**
     * Converts a language code of two 6-bit letters into a string, for example the bits
     * representing 'ED' are converted into the string "ED"
     *
     * @param str    input string
     * @param offset start index of the language code
     * @return language code
     */
    public static String readLanguageCode(StringBuilder str, int offset) {
        StringBuilder languageCode = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            // 0 maps to 'A', so 000100 gives 'E'. A short read returns -1, which gives '@'.
            long letterCode = readBits(str, (offset + (i * 6)), 6) + 'A'; //letters are counted from 'A' (ASCII 65)
            languageCode.append(((char) letterCode));
        }
        return languageCode.toString();
    }

    /**
     * reads a vendor segment, either as a bitfield or as a list of single ids and ranges
     * @param str input string
     * @param offset start offset of vendor string
     * @param defaultConsent whether an acceptOnNoMatch bit precedes the entries
     * @return {@link SegmentResult}
     */
    public static SegmentResult readVendorSegment(StringBuilder str, int offset, boolean defaultConsent) {
        //max vendor ID
        int offsetStart = offset;
        // 16 bits; -1 when the input is too short, which makes the bitfield branch read nothing.
        long maxVendorId = readBits(str, offset, 16); //max vendor id
        offset += 16;
        //encoding type
        boolean encodingTypeFlag = readBoolean(str, offset);
        offset += 1;

        //determine allow/deny list
        StringBuilder bitfield = new StringBuilder();
        // Bitfield form: the next maxVendorId bits are the vendor flags themselves.
        if (!encodingTypeFlag) {
            String vendorBits = readBitString(str, offset, (int) maxVendorId);
            bitfield = new StringBuilder(vendorBits);
            // Advances by what was actually read, so a truncated bitfield cannot push offset past
            // the end.
            offset += vendorBits.length();
        } else {
            //read the acceptOnNoMatch flag, present only when defaultConsent is set
            boolean acceptOnNoMatch = false;
            // Only the version 1 vendor section carries this bit. Every other caller passes false.
            if (defaultConsent) {
                acceptOnNoMatch = readBoolean(str, offset);
                offset += 1;
            }

            //fetch the number of entries that were serialized next
            long numEntries = readBits(str, offset, 12);
            offset += 12;

            //convert each entry into a series of on/off bits
            BitSet consentList = new BitSet();
            // Also stops at the end of input, so a large or truncated count cannot run on. A count
            // of -1 skips the loop.
            for (int i = 0; i < (int) numEntries && offset < str.length(); i++) {
                //fetch the flag indicating whether it's a single entry or range entry
                boolean isRange = readBoolean(str, offset);
                offset += 1;

                //single entry: add the vendor id to the list and continue
                if (!isRange) {
                    long vendorId = readBits(str, offset, 16);
                    offset += 16;
                    // Skips the -1 of a short read.
                    if (vendorId >= 0) consentList.set((int) vendorId);
                    continue;
                }
                //range entry, read the start and end vendors and enumerate them all
                long startVendor = readBits(str, offset, 16);
                offset += 16;
                long endVendor = readBits(str, offset, 16);
                offset += 16;

                // Ranges are inclusive: 3..5 sets 3, 4 and 5. Reversed or truncated ranges are
                // dropped.
                if (startVendor >= 0 && startVendor <= endVendor) {
                    consentList.set((int) startVendor, (int) endVendor + 1);
                }
            }

            //use the enumerate list of vendor ids to de-serialize the string of on/off bits
            for (int i = 1; i <= maxVendorId; i++) {
                //is this vendor id present in our list?
                if (consentList.get(i)) {
                    // acceptOnNoMatch inverts the list. With maxVendorId 4 and entry {2}, the
                    // result is "0100" without the flag and "1011" with it.
                    bitfield.append(acceptOnNoMatch ? "0" : "1");
                    continue;
                }
                bitfield.append(acceptOnNoMatch ? "1" : "0");
            }
        }
        // The caller adds this to its offset to reach the next section.
        int readLength = (offset - offsetStart);
        SegmentResult segment = new SegmentResult();
        segment.bits = bitfield.toString();
        segment.consumedLength = readLength;
        return segment;
    }

    /**
     * decodes one dot-separated segment of the consent string and stores the disclosed or allowed vendors
     * onto the consent object when the segment type matches
     * @param consentData  a {@link ConsentData} instance to hold parsed result
     * @param vendorStringType indicates which vendor segment to look for
     * @param dotSeparatedString base64 encoded segment
     */
    public static void applyVendorSegment(ConsentData consentData, TcfDecoderVendorStringType vendorStringType, String dotSeparatedString) {
        // Each call decodes the segment again from scratch.
        byte[] bytes = decodeBase64Url(dotSeparatedString);
        StringBuilder str = bytesToBits(bytes);
        long offset = 0;

        //get the Segment Type
        SegmentType segmentType = SegmentType.valueOf((int) readBits(str, (int) offset, 3));
        offset += 3;
        if (vendorStringType == TcfDecoderVendorStringType.disclosed) {
            //this is not a disclosed segment.  terminate here
            if (segmentType != SegmentType.SegmentTypeDisclosedVendors) return;
            // Segments after the first never carry an acceptOnNoMatch bit.
            SegmentResult parsedDisclosed = readVendorSegment(str, (int) offset, false);

            consentData.disclosedVendors = parsedDisclosed.bits;
        }

        if (vendorStringType == TcfDecoderVendorStringType.allowed) {
            //this is not an allowed vendor segment type, terminate here
            if (segmentType != SegmentType.SegmentTypeAllowedVendors) return;
            SegmentResult parsedAllowed = readVendorSegment(str, (int) offset, false);
            consentData.allowedVendors = parsedAllowed.bits;
        }
    }

    /**
     * decodes the IAB TCF Consent string into a consent object
     *
     * @param consentString base64 encoded, dot-separated consent string to decode
     * @return a {@link ConsentData} that keep data decoded from input string
     */
    public static ConsentData decodeConsentString(String consentString) {
        ConsentData consentData = new ConsentData();

        // split drops trailing empty strings, so the length is 0 only for input made of dots
        // alone, such as "..".
        String[] array = consentString.split("\\.");
        if (array.length == 0) return consentData;
        String base64String = array[0];

        //top-level values type
        byte[] bytes = decodeBase64Url(base64String);
        StringBuilder str = bytesToBits(bytes);
        long offset = 0;
        // The header fields must be read in this order, each offset step equal to its width, 132
        // bits in all. Input too short for these 6 bits leaves version at -1.
        consentData.version = (int) readBits(str, (int) offset, 6);
        offset += 6;
        // Stored in units of 100 ms: 15000000000 becomes 1.5e12 ms since the epoch. A short read
        // gives -100 ms.
        consentData.created = new Date(100 * readBits(str, (int) offset, 36));
        offset += 36;
        consentData.lastUpdated = new Date(100 * readBits(str, (int) offset, 36));
        offset += 36;
        consentData.cmpId = (int) readBits(str, (int)offset, 12);
        offset += 12;
        consentData.cmpVersion = (int) readBits(str, (int) offset, 12);
        offset += 12;
        consentData.consentScreen = (int) readBits(str, (int) offset, 6);
        offset += 6;
        consentData.consentLanguage = readLanguageCode(str, (int) offset);
        offset += (2 * 6);
        consentData.vendorListVersion = (int) readBits(str, (int) offset, 12);
        offset += 12;

        // Version 1 has 24 purpose bits, then one vendor section that carries acceptOnNoMatch.
        if (consentData.version == 1) {
            consentData.purposeConsents = readBitString(str, (int) offset, 24);
            offset += 24;
            SegmentResult parsedConsents = readVendorSegment(str, (int) offset, true);
            consentData.vendorConsents = parsedConsents.bits;
        } else if (consentData.version == 2) {
            consentData.policyVersion = (int) readBits(str, (int) offset, 6);
            offset += 6;
            consentData.isServiceSpecific = readBoolean(str, (int) offset);
            offset += 1;
            consentData.useNonStandardStacks = readBoolean(str, (int) offset);
            offset += 1;
            consentData.specialFeatureOptIns = readBitString(str, (int) offset, 12);
            offset += 12;
            consentData.purposeConsents = readBitString(str, (int) offset, 24);
            offset += 24;
            consentData.purposeLegitimateInterests = readBitString(str, (int) offset, 24);
            offset += 24;
            consentData.purposeOneTreatment = readBoolean(str, (int) offset);
            offset += 1;
            consentData.publisherCountryCode = readLanguageCode(str, (int) offset);
            offset += (2 * 6);

            // Consents come before legitimate interests. Each offset depends on the previous
            // section's consumedLength.
            consentData.maxVendorConsentId = (int) readBits(str, (int) offset, 16);
            SegmentResult parsedConsents = readVendorSegment(str, (int) offset, false);
            consentData.vendorConsents = parsedConsents.bits;
            offset += parsedConsents.consumedLength;

            SegmentResult parsedInterests = readVendorSegment(str, (int) offset, false);
            consentData.vendorLegitimateInterests = parsedInterests.bits;
            offset += parsedInterests.consumedLength;

            //read publisher restrictions
            long numPubRestrictions = readBits(str, (int) offset, 12);
            offset += 12;
            // Math.max keeps a -1 count from a short read from becoming a negative capacity, which
            // would throw.
            ArrayList<PublisherRestriction> publisherRestrictions = new ArrayList<>(Math.max(0, (int) numPubRestrictions));
            for (int i = 0; i < (int) numPubRestrictions; i++) {
                PublisherRestriction pubRestriction = new PublisherRestriction();
                pubRestriction.purposeId = (int) readBits(str, (int) offset, 6);
                offset += 6;
                // All four 2-bit codes are mapped, so this is null only when the bits are missing.
                pubRestriction.restrictionType = PublisherRestriction.PublisherRestrictionType.valueOf((int) readBits(str, (int) offset, 2));
                offset += 2;
                StringBuilder bits = new StringBuilder();
                long numVendors = readBits(str, (int) offset, 12);
                offset += 12;
                BitSet restrictedVendors = new BitSet();
                // Same single-id and range entry encoding as readVendorSegment.
                for (int j = 0; j < (int) numVendors && offset < str.length(); j++) {
                    boolean isRange = readBoolean(str, (int) offset);
                    offset += 1;
                    if (!isRange) {
                        long bitMap = readBits(str, (int) offset, 16);
                        offset += 16;
                        if (bitMap >= 0) restrictedVendors.set((int) bitMap);
                    }
                    else {
                        long startVendor = readBits(str, (int) offset, 16);
                        offset += 16;
                        long endVendor = readBits(str, (int) offset, 16);
                        offset += 16;
                        if (startVendor >= 0 && startVendor <= endVendor) {
                            restrictedVendors.set((int) startVendor, (int) endVendor + 1);
                        }
                    }
                }
                // The output ends at the highest restricted id: {2,5} gives "01001". An empty set
                // gives length 0 and an empty string.
                int maxValue = restrictedVendors.length() - 1;
                for (int k = 1; k <= maxValue; k++) {
                    if (restrictedVendors.get(k)) bits.append("1");
                    else bits.append("0");
                }
                pubRestriction.vendorBits = bits.toString();
                publisherRestrictions.add(pubRestriction);
            }
            consentData.publisherRestrictions = publisherRestrictions;
        }

        //processed top-level, return if no disclosed vendors/publisher consents/ etc
        if (consentData.version == 0) return consentData;

        //no vendor segment to read, return
        if (array.length <= 1) {
            return consentData;
        }

        //loop through the segments, looking for disclosed vendors
        for (int i = 1; i < array.length; i++) {
            String currentSegment = array[i];
            applyVendorSegment(consentData, TcfDecoderVendorStringType.disclosed, currentSegment);  //populate disclosed vendors
            applyVendorSegment(consentData, TcfDecoderVendorStringType.allowed, currentSegment);    //populate allowed vendors
            //PublisherTC
            {
                // Reuses str because the top-level bits are no longer needed.
                str = bytesToBits(decodeBase64Url(currentSegment));
                SegmentType segmentType = SegmentType.valueOf((int) readBits(str, 0, 3));
                if (segmentType == SegmentType.SegmentTypePublisherTC) {

                    // Layout: 3-bit type, 24 purpose consents, 24 legitimate interests, 6-bit
                    // count n, then n custom consent bits and n custom legitimate interest bits.
                    consentData.publisherPurposeConsents = readBitString(str, 3, 24);

                    consentData.publisherLegitimateInterests = readBitString(str, 3 + 24, 24);

                    long numCustomPurposes = readBits(str, 3 + 24 + 24, 6);
                    // Start of the custom legitimate interests: 57 + n, so n = 3 gives bits 60 to
                    // 62.
                    int index = (int) (3 + 24 + 24 + 6) + (int) numCustomPurposes;
                    consentData.customPurposeConsents = readBitString(str, 3 + 24 + 24 + 6, (int) numCustomPurposes);
                    consentData.customPurposeLegitimateInterests = readBitString(str, index, (int) numCustomPurposes);
                }
            }
        }
        return consentData;
    }

}
