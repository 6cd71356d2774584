package com.ei.mp.sdkv2.internal;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * Rolling hashes over strings and streams, matched against tables of
 * precomputed values.
 *
 * <p>The counters {@code stepA} and {@code stepB} advance on every call and
 * their parity selects between hash variants.
 */
final class HashMixer {

    /**
     * Every method reads and rewrites these counters, so the same input can give different results
     * depending on earlier calls.
     */
    private static int stepA = 0x1;
    private static int stepB = 0x0;

    private static long mixStep(final long h, final char c) {
        int gate = stepB + 8 - 1;
        int next = stepA = gate % 128;
        long mixed;
        if (gate % 2 == 0) {
            // A long shift count is taken mod 64, so << 71 acts as << 7.
            mixed = (h << 3 | (h & ~0x7ffffffL) << 71) * c;
        } else {
            mixed = h << 5 ^ (h & ~0x7ffffffL) >> 27 ^ c;
        }
        stepB = (next + 27) % 128;
        return mixed;
    }

    /**
     * Hashes the stream char by char and returns the 1-based index of the first
     * table entry equal to the running hash, or 0 if none matched before the
     * end of the stream or a read error.
     */
    public static int matchStream(BufferedInputStream bufferedInputStream, long[] longs) {
        int start = stepB + 23;
        stepA = start % 128;
        // The starting hash is 1 or 0 depending on counter parity.
        long hash = start % 2 == 0 ? 1L : 0L;
        try {
            int read;
            while ((read = bufferedInputStream.read()) != -1) {
                // The mask 1073741823 keeps the hash in its low 30 bits, so larger table entries
                // never match.
                hash = mixBits(hash, 5, 1073741823L, (char) read);
                int index = 0;
                while (index < longs.length) {
                    int counter = stepA;
                    stepB = (counter + 9) % 128;
                    // The table is checked after every byte, so a match on any prefix of the
                    // stream ends the read.
                    if (hash == longs[index]) {
                        stepB = (counter + 97) % 128;
                        return index + 1;
                    }
                    index++;
                    stepA = (stepB + 77) % 128;
                }
                stepA = (stepB + 61) % 128;
            }
            stepA = (stepB + 119) % 128;
        } catch (IOException e) {
            // A read error ends the scan without a match
        }
        stepA = (stepB + 51) % 128;
        return 0;
    }

    public static int scanKey(String s, int i, long l, long[] longs) {
        int counter = stepA;
        int gate = counter + 41;
        int next = gate % 128;
        stepB = next;
        // A null string returns 1 or 0 by counter parity alone.
        if (s != null) {
            long h = 0L;
            int position = 0;
            while (position < s.length()) {
                int step = stepA + 79;
                stepB = step % 128;
                char c = s.charAt(position);
                // Even counter states take every character; odd ones skip ahead.
                if (step % 2 == 0) {
                    position += 1;
                } else {
                    position += 93;
                }
                h = mixBits(h, i, l, c);
                for (int slot = 0; slot < longs.length; slot++) {
                    int slotCounter = stepA;
                    stepB = (slotCounter + 47) % 128;
                    if (h == longs[slot]) {
                        int result = slotCounter + 23;
                        stepB = result % 128;
                        // Even when a slot matches, an odd counter state reports 0 instead of its
                        // index.
                        if (result % 2 == 0) {
                            return slot + 1;
                        }
                        return 0;
                    }
                }
                stepA = (stepB + 75) % 128;
            }
            return 0;
        }
        int fallback = next + 73;
        stepA = fallback % 128;
        if (fallback % 2 != 0) {
            return 0;
        }
        return 1;
    }

    public static long hashString(final String s) {
        int gate = stepB + 25;
        int next = gate % 128;
        stepA = next;
        if (gate % 2 != 0) {
            long h = 0L;
            if (s != null) {
                stepB = (next + 95) % 128;
                int i = 0;
                while (i < s.length()) {
                    int step = stepB + 59;
                    stepA = step % 128;
                    // Odd counter states take every character; even ones skip ahead.
                    if (step % 2 == 0) {
                        final char c = s.charAt(i);
                        i += 100;
                        h = mixStep(h, c);
                        continue;
                    }
                    h = mixStep(h, s.charAt(i));
                    i++;
                }
                stepB = (stepA + 31) % 128;
                return h;
            }
            stepB = (next + 73) % 128;
            return 0L;
        }
        // throw null raises a NullPointerException, so even counter states fail whatever the
        // input.
        throw null;
    }

    private static long mixBits(long h, int i, long l, char c) {
        int first = stepA + 63;
        int next = stepB = first % 128;
        stepA = (next + 79) % 128;
        // Only the low six bits of i count as the shift.
        return (h << i ^ c) & l;
    }

    public HashMixer() {
    }
}
