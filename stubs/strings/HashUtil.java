// Stand-in for the R8 string outline holder strings.HashUtil: wrap(c, prefix, value) is prefix + value + c.
package strings;

public final class HashUtil {
    private HashUtil() {
    }

    public static String wrap(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }
}
