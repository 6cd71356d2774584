package pelberia

/** The scan page's view holder's parts, as the scan page's listeners extend them. */
class ScanAddViewHolder {
    /** Hears that a transition of the scan page's views completed at a state; hears nothing unless a subclass does. */
    abstract class NoOpTransitionListener {
        open fun onTransitionCompleted(buttonId: Int) {}
    }
}
