package app.dashboard;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKList;
import tech.skot.core.components.SKLoader;
import tech.skot.core.components.SKScreen;

public abstract class TabGroup extends SKScreen {
    public final int variant;

    /**
     * variant is fixed at construction and picks which getters release() calls. Getters outside
     * that variant's branch are never touched during release, and a subclass overrides only its own.
     */
    public TabGroup(int variant) {
        super();
        this.variant = variant;
    }

    /** The screen's view, for the kinds that give it under this name. */
    public Object getState() {
        return null;
    }

    public SKComponent getTabA() {
        throw new UnsupportedOperationException();
    }

    public SKComponent getTabB() {
        throw new UnsupportedOperationException();
    }

    public SKList getTabBDetail() {
        throw new UnsupportedOperationException();
    }

    public SKComponent getTabBRest() {
        throw new UnsupportedOperationException();
    }

    public SKComponent getTabC() {
        throw new UnsupportedOperationException();
    }

    public SKList getTabD() {
        throw new UnsupportedOperationException();
    }

    public SKList getTabE() {
        throw new UnsupportedOperationException();
    }

    public SKLoader getTabF() {
        throw new UnsupportedOperationException();
    }

    public SKComponent getTabG() {
        throw new UnsupportedOperationException();
    }

    public SKComponent getTabH() {
        throw new UnsupportedOperationException();
    }

    /** Variant 5's content (a popin's block) and the screen's view, where a subclass gives them. */
    public components.BaseItem contentViewModel() {
        return null;
    }

    public tech.skot.core.components.SKComponentVC proxy() {
        return null;
    }

    @Override
    public tech.skot.core.components.SKComponentVC getViewProxy() {
        return proxy();
    }

    // Releases only the children used by the given variant
    @Override
    public final void release() {
        // Children are released before super.release(), so the base goes last. Values outside 0–5,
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
            case 5:
                contentViewModel().release();
                super.release();
                return;
            default:
                getTabG().release();
                super.release();
                return;
        }
    }
}
