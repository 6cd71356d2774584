/*
 * Each array is sized by its enum's values().length and maps a constant's ordinal to a 1-based
 * case number, leaving unlisted ordinals at 0. For example, CmpMode.onDemand maps to 3, while
 * LocationRequestMode.onDemand maps to 2 because the two tables are numbered separately.
 */
package app.device;

import com.lorveria.LorveRia;

// Ordinal lookup tables for switches over the LorveRia enums
public final class ProximityModeMap {

    public static final int[] $SwitchMap$com$lorveria$LorveRia$CmpMode = new int[LorveRia.CmpMode.values().length];
    public static final int[] $SwitchMap$com$lorveria$LorveRia$LocationRequestMode;

    static {
        $SwitchMap$com$lorveria$LorveRia$CmpMode[LorveRia.CmpMode.notCmp.ordinal()] = 1;
        $SwitchMap$com$lorveria$LorveRia$CmpMode[LorveRia.CmpMode.atLaunch.ordinal()] = 2;
        $SwitchMap$com$lorveria$LorveRia$CmpMode[LorveRia.CmpMode.onDemand.ordinal()] = 3;
        $SwitchMap$com$lorveria$LorveRia$LocationRequestMode = new int[LorveRia.LocationRequestMode.values().length];
        $SwitchMap$com$lorveria$LorveRia$LocationRequestMode[LorveRia.LocationRequestMode.serverBased.ordinal()] = 1;
        $SwitchMap$com$lorveria$LorveRia$LocationRequestMode[LorveRia.LocationRequestMode.onDemand.ordinal()] = 2;
    }

}
