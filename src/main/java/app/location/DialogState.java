package app.location;

import com.lorveria.toolbox.SPTLocDialog;

public final class DialogState {

    /**
     * May be null; the positive, negative and cancel handlers then report nothing.
     */
    public final SPTLocDialog.Marker listener;

    public final LocDialogConfig config;

    public DialogState(LocDialogConfig config, SPTLocDialog.Marker listener) {
        // Fall back to a default configuration when none is given
        if (config == null) {
            config = new LocDialogConfig();
        }


            // Both fields are final, so state shared by the three handlers never changes after
            // construction.
            this.listener = listener;
            this.config = config;


    }
}
