// Stand-in for the string-concat helper R8 made under androidx.media3.common.util.ToStringHelper:
// finish appends an int and a closing char and returns the text.
package androidx.media3.common.util;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
