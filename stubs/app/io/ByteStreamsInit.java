// Stand-in for Guava's ByteStreams null output stream (ByteStreams.NULL_OUTPUT_STREAM, an OutputStream
// that discards every byte), which app.io.ByteStreams' static block makes under this name.
package app.io;

import java.io.OutputStream;

public final class ByteStreamsInit extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
