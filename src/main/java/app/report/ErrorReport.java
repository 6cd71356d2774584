/*
 * An error record whose timestamp is formatted from the current time at construction with
 * DateFormats.dateFormat; tag, message and details stay mutable.
 */
package app.report;

import java.util.Date;

import org.json.JSONObject;

import sdk.time.DateFormats;

public final class ErrorReport {
    public String tag;
    public final String name;
    public final String timestamp;
    public String message;
    public JSONObject details;

    public ErrorReport(String tag, String name, String message, JSONObject details) {
        this.tag = tag;
        this.name = name;
        this.timestamp = DateFormats.dateFormat.format(new Date());
        this.message = message;
        this.details = details;
    }

    /**
     * The name-only constructor leaves tag, message and details null.
     */
    public ErrorReport(String name) {
        this.name = name;
        this.timestamp = DateFormats.dateFormat.format(new Date());
    }
}
