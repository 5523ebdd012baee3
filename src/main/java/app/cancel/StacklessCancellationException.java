/*
 * Cancellation exception base that sets its stack trace from a preset array picked by kind, rather
 * than recording the calling thread's frames.
 */
package app.cancel;

import composables.IntegerSerializer;

import traces.StackTraces;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {

    public StacklessCancellationException(String str, int i) {
        super(str);
        this.kind = i;
    }

    /**
     * Throwable's constructor calls this while kind still reads 0, so construction takes case 0;
     * later calls use the stored kind.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(Category.EmptyStackTrace);
                return this;
            case 1:
                setStackTrace(IntegerSerializer.EmptyStackTrace);
                return this;
            default:
                setStackTrace(StackTraces.EmptyStackTrace);
                return this;
        }
    }

    public final int kind;
}
