package app.deeplink;

import design.DrawableRef;

/**
 * Drawable lookup with a keyed get plus one fixed getter per token. Upper-case tokens A to Z each
 * have a base, a VariantZero and a VariantOne getter, 78 in all. Lower-case a to k each add a
 * VariantTwo, four getters each (44). Lower-case l to z have three each (45). With get, an
 * implementation must supply 168 methods.
 */
public interface TokenSet {
    /**
     * Keyed access alongside the fixed getters. The interface does not say what an unknown or null
     * key returns, so callers cannot rely on either.
     */
    DrawableRef get(String key);

    /**
     * Upper-case block: every letter has exactly a base, a VariantZero and a VariantOne getter, in
     * that order.
     */
    DrawableRef getTokenUpperA();

    /**
     * The variants are separate from the base getter, so an implementation may return a different
     * drawable for each.
     */
    DrawableRef getTokenUpperAVariantZero();

    DrawableRef getTokenUpperAVariantOne();

    DrawableRef getTokenUpperB();

    DrawableRef getTokenUpperBVariantZero();

    DrawableRef getTokenUpperBVariantOne();

    DrawableRef getTokenUpperC();

    DrawableRef getTokenUpperCVariantZero();

    DrawableRef getTokenUpperCVariantOne();

    DrawableRef getTokenUpperD();

    DrawableRef getTokenUpperDVariantZero();

    DrawableRef getTokenUpperDVariantOne();

    DrawableRef getTokenUpperE();

    DrawableRef getTokenUpperEVariantZero();

    DrawableRef getTokenUpperEVariantOne();

    DrawableRef getTokenUpperF();

    DrawableRef getTokenUpperFVariantZero();

    DrawableRef getTokenUpperFVariantOne();

    DrawableRef getTokenUpperG();

    DrawableRef getTokenUpperGVariantZero();

    DrawableRef getTokenUpperGVariantOne();

    DrawableRef getTokenUpperH();

    DrawableRef getTokenUpperHVariantZero();

    DrawableRef getTokenUpperHVariantOne();

    DrawableRef getTokenUpperI();

    DrawableRef getTokenUpperIVariantZero();

    DrawableRef getTokenUpperIVariantOne();

    DrawableRef getTokenUpperJ();

    DrawableRef getTokenUpperJVariantZero();

    DrawableRef getTokenUpperJVariantOne();

    DrawableRef getTokenUpperK();

    DrawableRef getTokenUpperKVariantZero();

    DrawableRef getTokenUpperKVariantOne();

    DrawableRef getTokenUpperL();

    DrawableRef getTokenUpperLVariantZero();

    DrawableRef getTokenUpperLVariantOne();

    DrawableRef getTokenUpperM();

    DrawableRef getTokenUpperMVariantZero();

    DrawableRef getTokenUpperMVariantOne();

    DrawableRef getTokenUpperN();

    DrawableRef getTokenUpperNVariantZero();

    DrawableRef getTokenUpperNVariantOne();

    DrawableRef getTokenUpperO();

    DrawableRef getTokenUpperOVariantZero();

    DrawableRef getTokenUpperOVariantOne();

    DrawableRef getTokenUpperP();

    DrawableRef getTokenUpperPVariantZero();

    DrawableRef getTokenUpperPVariantOne();

    DrawableRef getTokenUpperQ();

    DrawableRef getTokenUpperQVariantZero();

    DrawableRef getTokenUpperQVariantOne();

    DrawableRef getTokenUpperR();

    DrawableRef getTokenUpperRVariantZero();

    DrawableRef getTokenUpperRVariantOne();

    DrawableRef getTokenUpperS();

    DrawableRef getTokenUpperSVariantZero();

    DrawableRef getTokenUpperSVariantOne();

    DrawableRef getTokenUpperT();

    DrawableRef getTokenUpperTVariantZero();

    DrawableRef getTokenUpperTVariantOne();

    DrawableRef getTokenUpperU();

    DrawableRef getTokenUpperUVariantZero();

    DrawableRef getTokenUpperUVariantOne();

    DrawableRef getTokenUpperV();

    DrawableRef getTokenUpperVVariantZero();

    DrawableRef getTokenUpperVVariantOne();

    DrawableRef getTokenUpperW();

    DrawableRef getTokenUpperWVariantZero();

    DrawableRef getTokenUpperWVariantOne();

    DrawableRef getTokenUpperX();

    DrawableRef getTokenUpperXVariantZero();

    DrawableRef getTokenUpperXVariantOne();

    DrawableRef getTokenUpperY();

    DrawableRef getTokenUpperYVariantZero();

    DrawableRef getTokenUpperYVariantOne();

    DrawableRef getTokenUpperZ();

    DrawableRef getTokenUpperZVariantZero();

    DrawableRef getTokenUpperZVariantOne();

    /**
     * Lower-case block starts here. Letters a through k carry a third variant, VariantTwo, that no
     * upper-case letter has.
     */
    DrawableRef getTokenLowerA();

    DrawableRef getTokenLowerAVariantZero();

    DrawableRef getTokenLowerAVariantOne();

    DrawableRef getTokenLowerAVariantTwo();

    DrawableRef getTokenLowerB();

    DrawableRef getTokenLowerBVariantZero();

    DrawableRef getTokenLowerBVariantOne();

    DrawableRef getTokenLowerBVariantTwo();

    DrawableRef getTokenLowerC();

    DrawableRef getTokenLowerCVariantZero();

    DrawableRef getTokenLowerCVariantOne();

    DrawableRef getTokenLowerCVariantTwo();

    DrawableRef getTokenLowerD();

    DrawableRef getTokenLowerDVariantZero();

    DrawableRef getTokenLowerDVariantOne();

    DrawableRef getTokenLowerDVariantTwo();

    DrawableRef getTokenLowerE();

    DrawableRef getTokenLowerEVariantZero();

    DrawableRef getTokenLowerEVariantOne();

    DrawableRef getTokenLowerEVariantTwo();

    DrawableRef getTokenLowerF();

    DrawableRef getTokenLowerFVariantZero();

    DrawableRef getTokenLowerFVariantOne();

    DrawableRef getTokenLowerFVariantTwo();

    DrawableRef getTokenLowerG();

    DrawableRef getTokenLowerGVariantZero();

    DrawableRef getTokenLowerGVariantOne();

    DrawableRef getTokenLowerGVariantTwo();

    DrawableRef getTokenLowerH();

    DrawableRef getTokenLowerHVariantZero();

    DrawableRef getTokenLowerHVariantOne();

    DrawableRef getTokenLowerHVariantTwo();

    DrawableRef getTokenLowerI();

    DrawableRef getTokenLowerIVariantZero();

    DrawableRef getTokenLowerIVariantOne();

    DrawableRef getTokenLowerIVariantTwo();

    DrawableRef getTokenLowerJ();

    DrawableRef getTokenLowerJVariantZero();

    DrawableRef getTokenLowerJVariantOne();

    DrawableRef getTokenLowerJVariantTwo();

    DrawableRef getTokenLowerK();

    DrawableRef getTokenLowerKVariantZero();

    DrawableRef getTokenLowerKVariantOne();

    DrawableRef getTokenLowerKVariantTwo();

    /**
     * From l onward lower-case tokens stop at VariantOne. No VariantTwo getter exists for l
     * through z, so code looping over variants 0 to 2 must stop at k.
     */
    DrawableRef getTokenLowerL();

    DrawableRef getTokenLowerLVariantZero();

    DrawableRef getTokenLowerLVariantOne();

    DrawableRef getTokenLowerM();

    DrawableRef getTokenLowerMVariantZero();

    DrawableRef getTokenLowerMVariantOne();

    DrawableRef getTokenLowerN();

    DrawableRef getTokenLowerNVariantZero();

    DrawableRef getTokenLowerNVariantOne();

    DrawableRef getTokenLowerO();

    DrawableRef getTokenLowerOVariantZero();

    DrawableRef getTokenLowerOVariantOne();

    DrawableRef getTokenLowerP();

    DrawableRef getTokenLowerPVariantZero();

    DrawableRef getTokenLowerPVariantOne();

    DrawableRef getTokenLowerQ();

    DrawableRef getTokenLowerQVariantZero();

    DrawableRef getTokenLowerQVariantOne();

    DrawableRef getTokenLowerR();

    DrawableRef getTokenLowerRVariantZero();

    DrawableRef getTokenLowerRVariantOne();

    DrawableRef getTokenLowerS();

    DrawableRef getTokenLowerSVariantZero();

    DrawableRef getTokenLowerSVariantOne();

    DrawableRef getTokenLowerT();

    DrawableRef getTokenLowerTVariantZero();

    DrawableRef getTokenLowerTVariantOne();

    DrawableRef getTokenLowerU();

    DrawableRef getTokenLowerUVariantZero();

    DrawableRef getTokenLowerUVariantOne();

    DrawableRef getTokenLowerV();

    DrawableRef getTokenLowerVVariantZero();

    DrawableRef getTokenLowerVVariantOne();

    DrawableRef getTokenLowerW();

    DrawableRef getTokenLowerWVariantZero();

    DrawableRef getTokenLowerWVariantOne();

    DrawableRef getTokenLowerX();

    DrawableRef getTokenLowerXVariantZero();

    DrawableRef getTokenLowerXVariantOne();

    DrawableRef getTokenLowerY();

    DrawableRef getTokenLowerYVariantZero();

    DrawableRef getTokenLowerYVariantOne();

    DrawableRef getTokenLowerZ();

    DrawableRef getTokenLowerZVariantZero();

    /**
     * Last getter; lower-case runs the full alphabet, matching the upper-case range.
     */
    DrawableRef getTokenLowerZVariantOne();
}
