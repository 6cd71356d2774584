package app.deeplink;

import design.ColorTier;

/**
 * Forty-eight ColorTier getters: upper-case A through V (22) and lower-case A through Z (26). The
 * upper set has no W to Z, so code walking the alphabet must treat the two cases separately.
 */
public interface ColorPalette {

    ColorTier getColorUpperA();

    ColorTier getColorUpperB();

    ColorTier getColorUpperC();

    ColorTier getColorUpperD();

    ColorTier getColorUpperE();

    ColorTier getColorUpperF();

    ColorTier getColorUpperG();


    ColorTier getColorUpperH();

    ColorTier getColorUpperI();

    ColorTier getColorUpperJ();

    ColorTier getColorUpperK();

    ColorTier getColorUpperL();

    ColorTier getColorUpperM();

    ColorTier getColorUpperN();

    ColorTier getColorUpperO();

    ColorTier getColorUpperP();

    ColorTier getColorUpperQ();

    ColorTier getColorUpperR();

    ColorTier getColorUpperS();

    ColorTier getColorUpperT();

    ColorTier getColorUpperU();

    ColorTier getColorUpperV();

    /**
     * Lower-case getters begin here and, unlike the upper set, cover the whole alphabet.
     */
    ColorTier getColorLowerA();

    ColorTier getColorLowerB();

    ColorTier getColorLowerC();

    ColorTier getColorLowerD();

    ColorTier getColorLowerE();

    ColorTier getColorLowerF();

    ColorTier getColorLowerG();


    ColorTier getColorLowerH();

    ColorTier getColorLowerI();

    ColorTier getColorLowerJ();

    ColorTier getColorLowerK();

    ColorTier getColorLowerL();

    ColorTier getColorLowerM();

    ColorTier getColorLowerN();

    ColorTier getColorLowerO();

    ColorTier getColorLowerP();

    ColorTier getColorLowerQ();

    ColorTier getColorLowerR();

    ColorTier getColorLowerS();

    ColorTier getColorLowerT();

    ColorTier getColorLowerU();

    ColorTier getColorLowerV();

    ColorTier getColorLowerW();

    ColorTier getColorLowerX();

    ColorTier getColorLowerY();

    ColorTier getColorLowerZ();

}
