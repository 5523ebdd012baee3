/*
 * Declares a single callback that maps a bitmap-load continuation to a result object.
 */
package app.dimension;

import app.imageloading.BitmapLoadContinuation;

public interface DimensionResolver {
    Object resolve(BitmapLoadContinuation singlePx);
}
