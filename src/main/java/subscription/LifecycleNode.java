package subscription;

import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKButton;
import app.ui2.ItemSpec;

/** One base for several components: each subclass maps the children its kind releases onto its own (R5: none by default). */
public abstract class LifecycleNode extends SKComponent<SKComponentVC> {
    public final int kind;

    @Override // app.base.BaseItem
    public final void onDestroy() {
        // kind, fixed at construction, selects which children are destroyed before the base class.
        // Unknown kinds run only the base teardown.
        switch (kind) {
            case 0:
                getChildA().onDestroy();
                getChildC().onDestroy();
                super.onDestroy();
                return;
            case 1:
                super.onDestroy();
                return;
            case 2:
                getChildB().onDestroy();
                // The linked item may be absent and null is skipped. The getChild results are
                // called without a null check.
                SKComponent<SKComponentVC> child = getLinkedItem();
                if (child != null) {
                    child.onDestroy();
                }
                super.onDestroy();
                return;
            case 3:
                super.onDestroy();
                return;
            case 4:
                // Kind 4 tears down in the order E, linked item, G, D, and then the base.
                getChildE().onDestroy();
                SKComponent<SKComponentVC> linkedChild = getLinkedItem();
                if (linkedChild != null) {
                    linkedChild.onDestroy();
                }
                getChildG().onDestroy();
                getChildD().onDestroy();
                super.onDestroy();
                return;
            case 5:
                super.onDestroy();
                return;
            case 6:
                getChildF().onDestroy();
                super.onDestroy();
                return;
            case 7:
                super.onDestroy();
                return;
            case 8:
                super.onDestroy();
                return;
            default:
                super.onDestroy();
                return;
        }
    }

    public SKComponent<SKComponentVC> getChildA() { return null; }

    public SKComponent<SKComponentVC> getChildB() { return null; }

    public SKComponent<SKComponentVC> getChildC() { return null; }

    public SKComponent<SKComponentVC> getChildD() { return null; }

    public SKButton getChildE() { return null; }

    public ItemSpec getChildF() { return null; }

    public SKButton getChildG() { return null; }

    /** The item that kinds 2 and 4 release when they have one: the node's loader, where it gives one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SKComponent<SKComponentVC> getLinkedItem() { return (SKComponent) getNavigationState(); }

    public tech.skot.core.components.SKLoader getNavigationState() { return null; }

    /** What tells the node apart in a list, under the name that its sections give it. */
    @Override
    public Object getItemId() { return getTag(); }

    public Object getTag() { return null; }

    /** The node's view, under the name that some kinds give it; the view chain asks it through g(). */
    public SKComponentVC getDelegate() { return null; }

    @Override
    public SKComponentVC g() { return getDelegate(); }

    /** A node of no listed kind: its destroy runs only the base teardown. */
    public LifecycleNode() {
        this(-1);
    }

    public LifecycleNode(int i) {
        super();
        this.kind = i;
    }
}
