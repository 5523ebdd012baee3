/*
 * CancellationException that carries an int code, fixed at construction.
 */
package app.prefs;

import java.util.concurrent.CancellationException;

public final class WorkerStopException extends CancellationException {
    public final int code;

    public WorkerStopException(int code) {
        this.code = code;
    }
}
