package app.dashboard;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKList;
import tech.skot.core.components.SKLoader;
import tech.skot.core.components.SKScreen;

public abstract class TabGroup extends SKScreen {
    public final int variant;

    /**
     * variant is fixed at construction and picks which abstract getters release() calls. Getters
     * outside that variant's branch are never touched during release.
     */
    public TabGroup(int variant) {
        super();
        this.variant = variant;
    }

    public abstract SKComponent getTabA();

    public abstract SKComponent getTabB();

    public abstract SKList getTabBDetail();

    public abstract SKComponent getTabBRest();

    public abstract SKComponent getTabC();

    public abstract SKList getTabD();

    public abstract SKList getTabE();

    public abstract SKLoader getTabF();

    public abstract SKComponent getTabG();

    public abstract SKComponent getTabH();

    // Releases only the children used by the given variant
    @Override
    public final void release() {
        // Children are released before super.release(), so the base goes last. Values outside 0–4,
        // negatives included, take the default branch and release only getTabG.
        switch (variant) {
            case 0:
                getTabA().release();
                getTabH().release();
                super.release();
                return;
            case 1:
                getTabB().release();
                getTabBDetail().release();
                super.release();
                return;
            case 2:
                super.release();
                return;
            case 3:
                getTabBRest().release();
                getTabC().release();
                getTabE().release();
                getTabF().release();
                super.release();
                return;
            case 4:
                getTabA().release();
                getTabD().release();
                super.release();
                return;
            default:
                getTabG().release();
                super.release();
                return;
        }
    }
}
