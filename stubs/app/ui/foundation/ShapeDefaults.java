// Stand-in for androidx.compose.material3.ShapeDefaults under the name app.ui.foundation.ShapeDefaults.
package app.ui.foundation;

public final class ShapeDefaults {
    public static final Shape Medium = new Shape(androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium());

    private ShapeDefaults() {
    }
}
