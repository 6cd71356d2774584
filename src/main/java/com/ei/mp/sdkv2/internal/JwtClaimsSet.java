/*
 * An immutable set of JWT claims. A Builder collects claims in insertion order and build copies
 * them into a new set, while parse reads a JSON string, turns the numeric time claims into Dates
 * and the audience into a list before building. Output goes through one path: getClaims and
 * toString both call toPayloadMap, which turns Dates back into whole seconds, writes the audience
 * in its compact form and drops null values.
 */
package com.ei.mp.sdkv2.internal;

import java.util.Objects;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.jcip.annotations.Immutable;

@Immutable
public final class JwtClaimsSet implements Serializable {

    public static final class Builder {

        /**
         * Insertion order is kept; setting the same name twice keeps the first position but the
         * last value.
         */
        private final Map<String,Object> claims = new LinkedHashMap<>();

        public final Builder setSubject(String sub) {
            claims.put("sub", sub);
            return this;
        }

        public final Builder setIssuer(String iss) {
            claims.put("iss", iss);
            return this;
        }

        public final Builder setNotBefore(Date nbf) {
            claims.put("nbf", nbf);
            return this;
        }

        /**
         * A single audience is stored as a one-element list, so getAudiences and toPayloadMap see
         * a list either way.
         */
        public final Builder setAudience(String aud) {
            if (aud == null) {
                claims.put("aud", null);
            } else {
                claims.put("aud", Collections.singletonList(aud));
            }
            return this;
        }

        /**
         * The list is stored as given, without a copy, and a null list stores null under "aud".
         */
        public final Builder setAudience(List<String> audList) {
            claims.put("aud", audList);
            return this;
        }

        public final Builder setIssuedAt(Date iat) {
            claims.put("iat", iat);
            return this;
        }

        public final Builder setExpiration(Date exp) {
            claims.put("exp", exp);
            return this;
        }

        public final Builder setClaim(String name, Object value) {
            claims.put(name, value);
            return this;
        }

        /**
         * The constructor copies the map, so builder calls made after build do not change sets
         * built earlier.
         */
        public final JwtClaimsSet build() {
            return new JwtClaimsSet(claims);
        }

        public final Builder setJwtId(String jtiValue) {
            claims.put("jti", jtiValue);
            return this;
        }
    }

    // Registered claim names; the resulting set is not kept
    static {
        HashSet<String> claimNames = new HashSet<>();
        claimNames.add("iss");
        claimNames.add("sub");
        claimNames.add("aud");
        claimNames.add("exp");
        claimNames.add("nbf");
        claimNames.add("iat");
        claimNames.add("jti");
        Collections.unmodifiableSet(claimNames);
    }

    /**
     * Values may be Dates, lists or any other object, and may be null; the payload form is worked
     * out only when toPayloadMap runs.
     */
    private final Map<String, Object> claims = new LinkedHashMap<>();

    private JwtClaimsSet(final Map<String, Object> claimsMap) {
        claims.putAll(claimsMap);
    }

    /**
     * Claims whose names match no case are copied as they are, so unknown custom claims survive
     * the round trip.
     */
    public static JwtClaimsSet parse(final String s)
           {

        final Map<String, Object> claims = JsonUtils.parse(s);
        final Builder builder = new Builder();

        for (final String claimName: claims.keySet()) {

            switch (claimName) {

                case "iss":
                    builder.setIssuer(JsonUtils.getString(claims, claimName));
                    break;

                case "sub":
                    builder.setSubject(JsonUtils.getString(claims, claimName));
                    break;

                case "aud":
                    // Scenarios
                    // - String             -> includes singleton string
                    // - List<String>       -> includes empty list
                    // - null
                    // - something else, ignored
                    Object audObj = claims.get(claimName);
                    // A string audience becomes a one-element list, so {"aud":"x"} and
                    // {"aud":["x"]} build equal sets.
                    if (audObj instanceof String) {
                        List<String> audList = new ArrayList<>();
                        audList.add(JsonUtils.getString(claims, claimName));
                        builder.setAudience(audList);
                    } else if (audObj instanceof List) {
                        String[] audArray = JsonUtils.getStringArray(claims, claimName);
                        // A null array from getStringArray stores null, which toPayloadMap later
                        // drops.
                        builder.setAudience(audArray != null ? Arrays.asList(audArray) : null);
                    } else if (audObj == null) {
                        builder.setAudience((String) null);
                    }
                    break;

                // JSON times are seconds and Date takes milliseconds, so a value of 1500 becomes
                // new Date(1500000).
                case "exp":
                    builder.setExpiration(new Date(JsonUtils.getLong(claims, claimName) * 1000L));
                    break;

                case "nbf":
                    builder.setNotBefore(new Date(JsonUtils.getLong(claims, claimName) * 1000L));
                    break;

                case "iat":
                    builder.setIssuedAt(new Date(JsonUtils.getLong(claims, claimName) * 1000L));
                    break;

                case "jti":
                    builder.setJwtId(JsonUtils.getString(claims, claimName));
                    break;

                default:
                    builder.setClaim(claimName, claims.get(claimName));
                    break;
            }
        }

        return builder.build();
    }

    /**
     * Returns the audience as a list that is never null: a stored string gives a one-element list,
     * a list of strings gives an unmodifiable view, and null or a value that is not a list of
     * strings gives an empty list.
     */
    private List<String> getAudiences() {
        Object audObj = claims.get("aud");
        if (audObj instanceof String) {
            return Collections.singletonList((String)audObj);
        } else {
            try {
                // Throws ParseException when the value is not a list or holds something other than
                // a String, which the catch below turns into an empty list.
                String[] audArray = getStringArrayClaim("aud");
                List<String> result = audArray == null ? null : Collections.unmodifiableList(Arrays.asList(audArray));

                if (result != null) {
                    return result;
                } else {
                    // Scenario: parsed 'aud' claim is null
                    // Normalise to empty list
                    return Collections.emptyList();
                }
            } catch (ParseException e) {
                // Scenario: 'aud' claim parsed but could not be converted to array of strings
                return Collections.emptyList(); // normalise to empty list
            }
        }
    }

    /**
     * Returns null when the claim is missing or null, and otherwise copies the list into a new
     * String array.
     */
    private String[] getStringArrayClaim(final String name)
            throws ParseException {

        if (claims.get(name) == null) {
            return null;
        }

        List<Object> jsonArray;

        try {
            // The cast to List is checked at runtime, so a String or Integer value throws
            // ClassCastException here; the element type is not checked until each element is read.
            jsonArray = (List<Object>)claims.get(name);
        } catch (ClassCastException e) {
            throw new ParseException("The \"" + name + "\" claim is not a list / JSON array", 0);
        }

        // An empty list gives an empty array, which getAudiences returns as an empty list.
        String[] stringArray = new String[jsonArray.size()];

        for (int i = 0; i < stringArray.length; i++) {

            try {
                stringArray[i] = (String)jsonArray.get(i);
            } catch (ClassCastException e) {
                throw new ParseException("The \"" + name + "\" claim is not a list / JSON array of strings", 0);
            }
        }

        return stringArray;
    }

    /**
     * Compares the stored maps, so a claim set to null differs from one never set, and two Dates a
     * few milliseconds apart differ, even where both serialise to the same output.
     */
    @Override
    public final boolean equals(final Object o) {

        if (this == o) return true;
        if (!(o instanceof JwtClaimsSet)) return false;

        JwtClaimsSet other = (JwtClaimsSet) o;
        return Objects.equals(claims, other.claims);

    }

    @Override
    public final int hashCode() {

        return Objects.hash(claims);
    }

    @Override
    public final String toString() {
        // Serialises the same map getClaims returns, so the text and the map always agree.
        return JsonSerializer.toJsonString(toPayloadMap());
    }

    /**
     * Builds a new map on each call, so editing the returned map leaves this set unchanged.
     */
    public final Map<String, Object> getClaims() {
        return toPayloadMap();
    }


    private Map<String, Object> toPayloadMap() {

        // A HashMap, so the output order does not follow the insertion order kept in claims.
        final Map<String, Object> payload = new HashMap<>();

        for (Map.Entry<String,Object> en: claims.entrySet()) {
            // The Date check runs before the name check, so any Date value, whatever its name, is
            // written as seconds; integer division drops the rest, so 1500999 ms becomes 1500.
            if (en.getValue() instanceof Date) {
                Date dateValue = (Date)en.getValue();
                payload.put(en.getKey(), dateValue.getTime() / 1000L);
            } else if ("aud".equals(en.getKey())) {
                List<String> audList = getAudiences();
                if (audList != null && !audList.isEmpty()) {
                    if  (audList.size() == 1) {
                        // Output compact form
                        payload.put("aud", audList.get(0));
                    } else {
                        List<String> audListValue = new ArrayList<>();
                        audListValue.addAll(audList);
                        payload.put("aud", audListValue);
                    }
                }
            } else {
                // Null values are dropped, so a claim set to null does not appear in the output.
                if (en.getValue() != null) {
                    payload.put(en.getKey(), en.getValue());
                }
            }
        }

        return payload;
    }
}
