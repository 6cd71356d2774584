package com.ei.mp.sdkv2.internal;

/**
 * Bit-driven char array reorder.
 *
 * <p>Chars whose bit in {@code mask} equals {@code test} fill the first four
 * slots; the rest fill the slots from index 4 on. Once the back slots run out,
 * the remaining chars go to the front.
 */
public final class CharPermuter {

    public static final Object lock = new Object();
    public static int offset;
    public static int width;

    public static char[] permuteChars(long mask, char[] input, int test) {
        int length = input.length;
        char[] output = new char[length];
        int front = 0;
        int back = 4;

        for (int index = 0; index < input.length; index++) {
            // && binds before ||, so once the back slots are full every char goes to the front.
            // Length 6 with mask 0b11 and test 1 gives c0 c1 c4 c5 c2 c3.
            if ((mask >>> index & 1L) == test && front < 4 || back >= length) {
                output[front] = input[index];
                front++;
            } else {
                output[back] = input[index];
                back++;
            }
        }
        return output;
    }
}
