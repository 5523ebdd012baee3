// Stand-in for okhttp3.internal.http2.Http2Connection under the name app.net.Http2Connection (shape
// only: the HTTP/2 reader loop R8 merged into app.live.DispatchTask kind 1 closes it; nothing in this
// build opens an HTTP/2 connection through it).
package app.net;

import java.io.IOException;

public class Http2Connection {
    public void close(int connectionCode, int streamCode, IOException cause) {
        throw new UnsupportedOperationException("merged OkHttp HTTP/2 connection");
    }
}
