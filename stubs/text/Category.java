// Stand-in for androidx.core.text.TextDirectionHeuristicsCompat.FirstStrong (the first-strong-character
// algorithm) under the name text.Category: INSTANCE marks a heuristic that uses it.
package text;

public final class Category {
    public static final Category INSTANCE = new Category();

    private Category() {
    }
}
