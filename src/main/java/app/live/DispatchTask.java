/*
 * Wraps one of four actions as a no-argument function, chosen by kind. Kind 0 passes a series id
 * to a one-argument callback, and kind 1 runs an HTTP/2 frame-reading loop. Kind 2 passes a
 * watchlist entry's content type and id to a two-argument callback. Any other kind passes an
 * Episode to a one-argument callback. Every branch that returns gives Unit.
 */
package app.live;

import app.io.IoUtil;

import app.model.Episode;
import app.model.SeriesEntity;
import app.model.WatchlistEntity;

import app.net.Http2Connection;
import app.net.Http2Reader;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.IOException;

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchTask(Function target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets kind 1, so invoke runs the frame loop with connection as payload and reader as target.
     */
    public DispatchTask(Http2Connection connection, Http2Reader reader) {
        this.kind = 1;
        this.payload = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer id = ((SeriesEntity) this.payload).id;
                ((Function1) this.target).invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                Http2Connection connection = (Http2Connection) this.payload;
                Http2Reader reader = (Http2Reader) this.target;
                // Error codes are passed as plain ints.
                try {
                    // The first frame is read with true and must succeed, or the loop fails as an
                    // IOException. Later frames are read until nextFrame returns false, and this
                    // task is passed along each time.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit closes the connection with its own pair of codes and then closes
                    // the reader. A normal end uses 1 and 9. An IOException uses 2 and 2 with the
                    // cause, then returns. Any other Throwable uses 3 and 3, then rethrows.
                    connection.close(2, 2, e);
                    IoUtil.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    connection.close(3, 3, null);
                    IoUtil.closeQuietly(reader);
                    throw e;
                }
                connection.close(1, 9, null);
                IoUtil.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            case 2: {
                WatchlistEntity entity = (WatchlistEntity) this.payload;
                String contentType = entity.contentType;
                Integer contentId = entity.contentId;
                ((Function2) this.target).invoke(contentType, contentId);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target).invoke((Episode) this.payload);
                return Unit.INSTANCE;
        }
    }
}
