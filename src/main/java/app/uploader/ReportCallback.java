package app.uploader;

/**
 * The source of a data upload, handed back to the upload's result handler.
 */
public interface ReportCallback {
}
