// Stand-in for androidx.core.text.BidiFormatter.DirectionalityEstimator (private in the library) under
// the name text.BackendUrlBuilder, which the lowered copy text.BidiFormatter walks: text, limit, index,
// lastChar, the directionality cache of chars below U+0700, and previousDirectionality (the library's
// dirTypeBackward for plain text).
package text;

public final class BackendUrlBuilder {
    public static final byte[] DIRECTIONALITY_CACHE = new byte[1792];

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int limit;
    public int index;
    public char lastChar;

    public BackendUrlBuilder(CharSequence text) {
        this.text = text;
        this.limit = text.length();
    }

    public byte previousDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 1792 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
