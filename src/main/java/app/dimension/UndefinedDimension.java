/*
 * Supplies one shared marker dimension with no pixel count, printed as a fixed label.
 */
package app.dimension;

import app.parser.NumberParser;

public final class UndefinedDimension extends NumberParser {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
