package app.deeplink;

import design.FontRef;

/**
 * Getters for six fonts; getQuicksand and getQuicksandRegular are separate entries.
 */
public interface FontSet {

    FontRef getArvoBold();

    FontRef getQuicksand();

    FontRef getHelveticaBold();

    FontRef getQuicksandRegular();

    FontRef getQuicksandBold();

    FontRef getArvoRegular();
}
