package codes;

/**
 * Example: "01234503" has last padded character '0' and gives "012000003453"; without the eighth
 * character the result is always 11 characters.
 */
public final class CodeFormatter extends ActionType {

    public static final int[][] codeTable = {
            {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };

    /**
     * Expands a compressed code: keeps the first character, pads the six characters after it
     * with zeros according to the last of them, and appends the eighth character if present.
     */
    public static String formatCode(String input) {
        char[] buffer = new char[6];
        // Input must hold at least 7 characters, or getChars throws
        // StringIndexOutOfBoundsException; null input throws NullPointerException.
        input.getChars(1, 7, buffer, 0);

        StringBuilder result = new StringBuilder(12);
        result.append(input.charAt(0));

        // Apply padding strategy based on last character
        switch (buffer[5]) {
            case '2':
            case '1':
            case '0':
                result.append(buffer, 0, 2)
                       .append(buffer[5])
                       .append("0000")
                       .append(buffer, 2, 3);
                break;
            case '4':
                result.append(buffer, 0, 4)
                       .append("00000")
                       .append(buffer[4]);
                break;
            case '3':
                result.append(buffer, 0, 3)
                       .append("00000")
                       .append(buffer, 3, 2);
                break;
            default:
                result.append(buffer, 0, 5)
                       .append("0000")
                       .append(buffer[5]);
                break;
        }

        // Append the eighth character if present
        if (input.length() >= 8) {
            result.append(input.charAt(7));
        }

        return result.toString();
    }
}
