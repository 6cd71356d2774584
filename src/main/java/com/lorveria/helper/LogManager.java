/*
 * Writes SDK messages to Android logcat, gated by two static flags: logEnabled for the level
 * helpers, and detailedLogEnabled for logIfDetailed and for any JSON content. log first tries to
 * parse the message as a JSON object, then as an array. JSON is dropped unless detailed mode is
 * on; in that mode consent fields are condensed through ConsentsListUtils and the text is
 * pretty-printed with Gson. Messages over 4000 characters are split into chunks and each is passed
 * back through logIfDetailed, which calls log again. Short messages get an "SPT_" tag prefix and
 * go to the Log method matching their level.
 */
package com.lorveria.helper;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

/**
 * Display logs on Android console
 */
public final class LogManager {

  /**
   * Public and mutable; both flags are read on every call, so changing them takes effect
   * immediately.
   */
  public static boolean logEnabled = false;
  public static boolean detailedLogEnabled = false;

  public static void verbose(String tag, String message) {
    if (logEnabled) {
      log(tag, message, Level.VERBOSE);
    }
  }

  public static void debug(String tag, String message) {
    if (logEnabled) {
      log(tag, message, Level.DEBUG);
    }
  }

  public static void info(String tag, String message) {
    if (logEnabled) {
      log(tag, message, Level.INFO);
    }
  }

  public static void warning(String tag, String message) {
    if (logEnabled) {
      log(tag, message, Level.WARNING);
    }
  }

  public static void error(String tag, String message) {
    if (logEnabled) {
      log(tag, message, Level.ERROR);
    }
  }

  /**
   * Ignores logEnabled and depends only on detailedLogEnabled.
   */
  public static void logIfDetailed(String tag, String message, Level level) {
    if (detailedLogEnabled) {
      log(tag, message, level);
    }
  }

  /**
   * Checks neither flag itself, so a direct call always prints plain-text messages.
   */
  public static void log(String tag, String message, Level level) {
    if (message == null) {
      message = "no message in log";
    } else {
      JSONObject logJson = null;
      JSONArray logJsonArray = null;

      try {
        // Parsing decides the path: success as an object or an array marks the message as JSON
        // content.
        logJson = new JSONObject(message);
      } catch (JSONException e) {
        // Its not a JSONObject
      }
      if (logJson == null) {
        try {
          logJsonArray = new JSONArray(message);
        } catch (JSONException e) {
          // Its not a JSONArray
        }
      }

      // JSON content is only shown in detailed mode
      if (logJson != null || logJsonArray != null) {
        if (!detailedLogEnabled) {
          // A null message makes the code further down return without printing anything.
          message = null;
        } else {
          if (logJson != null) {
            try {
              // get throws when "consent_page_content" is absent, which skips the consents_list
              // replacement as well. When present, the page content is replaced by a fixed
              // sentence.
              logJson.get("consent_page_content");
              logJson.put("consent_page_content", "Consent Page Content is correct");
              Object consentList = logJson.get("consents_list");
              if (consentList instanceof JSONObject) {
                logJson.put("consents_list", ConsentsListUtils.simplifyConsentsList((JSONObject) consentList));
              }
            } catch (Exception e) {
              // Missing keys are ignored
            }
            // Only objects are re-serialised here. Arrays keep their original text before
            // pretty-printing.
            message = logJson.toString();
          }
          GsonBuilder gsonBuilder = new GsonBuilder();
          gsonBuilder.setPrettyPrinting();
          Gson gson = gsonBuilder.create();
          // The lenient reader re-parses the text so Gson can emit it indented.
          JsonReader reader = new JsonReader(new StringReader(message));
          reader.setLenient(true);
          JsonElement root = JsonParser.parseReader(reader);
          StringWriter stringWriter = new StringWriter();
          try {
            gson.toJson(root, gson.newJsonWriter(stringWriter));
          } catch (IOException e) {
            throw new JsonIOException(e);
          }
          message = stringWriter.toString();
        }
      }

    }

    final int CHUNK_SIZE = 3900; // Max size of 4000 - margin
    if (message != null && message.length() > 4000) {
      // Over 40000 characters the message is dropped entirely. The notice about it only appears in
      // detailed mode.
      if (message.length() > 40000) {
        logIfDetailed("SDK", "MGS - The element was too big to fit in.", Level.INFO);
        return;
      }

      // This is the index of the last chunk. For 8000 characters, 7999/3900 = 2, so the chunks are
      // 0–3900, 3900–7800 and 7800–8000, labelled "of 3".
      int chunkCount = (message.length() - 1) / CHUNK_SIZE;
      // Chunks go through logIfDetailed, so long messages appear only in detailed mode, even when
      // they reached log through error(). Each chunk is at most 3900 characters, so the recursive
      // call takes the short path.
      logIfDetailed(tag, "Chunk huge string of " + message.length() + " characters", level);

      for (int i = 0; i <= chunkCount; i++) {
        int max = CHUNK_SIZE * (i + 1);
        if (max >= message.length()) {
          logIfDetailed(tag, "chunk " + (i + 1) + " of " + (chunkCount + 1) + ":\n", level);
          logIfDetailed(tag, message.substring(CHUNK_SIZE * i), level);
        } else {
          logIfDetailed(tag, "chunk " + (i + 1) + " of " + (chunkCount + 1) + ":\n", level);
          logIfDetailed(tag, message.substring(CHUNK_SIZE * i, max), level);
        }
      }

    } else {
      if (message == null) {
        return;
      }
      // The prefix is added only here, so chunked output passes the original tag to each recursive
      // call.
      tag = "SPT_".concat(tag);
      switch (level) {
        case VERBOSE:
          Log.v(tag, message);
          break;
        case DEBUG:
          Log.d(tag, message);
          break;
        case INFO:
          Log.i(tag, message);
          break;
        case WARNING:
          Log.w(tag, message);
          break;
        case ERROR:
          Log.e(tag, message);
          break;
      }
    }
  }

  @Keep
  public enum Level {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
  }
}
