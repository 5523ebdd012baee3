// Stand-in for okhttp3.internal.http2.Http2Reader under the name app.net.Http2Reader (shape only:
// the HTTP/2 reader loop R8 merged into app.live.DispatchTask kind 1 reads frames from it; nothing
// in this build makes one).
package app.net;

import java.io.Closeable;

public class Http2Reader implements Closeable {
    public boolean nextFrame(boolean requireSettings, Object handler) throws java.io.IOException {
        throw new UnsupportedOperationException("merged OkHttp HTTP/2 reader");
    }

    @Override
    public void close() {
    }
}
