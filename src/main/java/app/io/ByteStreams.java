/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue with chunks of growing
 * size, then concatChunks joins them into an array holding exactly the bytes read. Total input is
 * capped at 2147483639 bytes.
 */
package app.io;

import app.ui.util.AppHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class ByteStreams {
    static {
        new ByteStreamsInit();
    }

    /**
     * Takes chunks from the queue's head in order until totalLen bytes are copied, and copies only
     * part of a short last chunk. Example: a single 128-byte chunk with totalLen 0 gives remaining
     * -128, and copyOf returns an empty array.
     */
    public static byte[] concatChunks(ArrayDeque bufs, int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] result = (byte[]) bufs.remove();
        if (result.length == totalLen) {
            return result;
        }
        int remaining = totalLen - result.length;
        byte[] combined = Arrays.copyOf(result, totalLen);
        while (remaining > 0) {
            byte[] chunk = (byte[]) bufs.remove();
            int copyLength = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, combined, totalLen - remaining, copyLength);
            remaining -= copyLength;
        }
        return combined;
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        Objects.requireNonNull(in);
        ArrayDeque bufs = new ArrayDeque(20);
        // Always evaluates to 128, since highestOneBit(0) is 0. Chunk sizes then run 128, 512,
        // 2048, 8192 and 16384.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufSize, 2147483639 - totalRead);
            byte[] buf = new byte[chunkSize];
            bufs.add(buf);
            int offset = 0;
            while (offset < buf.length) {
                int read = in.read(buf, offset, buf.length - offset);
                // End of stream may come partway through a chunk, so totalRead, not the sum of
                // chunk sizes, sets the result length.
                if (read == -1) {
                    return concatChunks(bufs, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow quickly while chunks are small, then double.
            bufSize = AppHelpers.clampToInt((long) bufSize * (bufSize < 4096 ? 4 : 2));
        }
        // At the cap, one more read tells an exact-size stream from a larger one, and the larger
        // one throws.
        if (in.read() == -1) {
            return concatChunks(bufs, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
