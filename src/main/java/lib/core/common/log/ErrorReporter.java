/*
 * Writes the message to the Android log at debug level under the tag.
 */
package lib.core.common.log;

import android.util.Log;

/**
 * Debug log of the entities' queries.
 */
public class ErrorReporter {
    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
