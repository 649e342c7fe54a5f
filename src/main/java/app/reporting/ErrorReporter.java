/*
 * Logs a caught exception at error level through log4j, passing the throwable so its stack trace
 * is kept.
 */
package app.reporting;

import org.apache.log4j.Logger;

/**
 * Reports errors that the schema helper catches.
 */
public class ErrorReporter {
    private static final Logger logger = Logger.getLogger(ErrorReporter.class);

    public void report(Exception e) {
        logger.error(e.getMessage(), e);
    }
}
