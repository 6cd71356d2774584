package app.device;

import com.lorveria.toolbox.SPTExtraIds;

/**
 * The device's identifiers: its SPT id and the host app's extra ids.
 */
public final class UploadListener {
    public String sptId;
    public String gaid;
    public SPTExtraIds extraIds;
}
