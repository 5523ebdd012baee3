// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name layout.MeasurePolicy: a
// measure-policy holder (L0.Q_2).
package layout;

public class MeasurePolicy extends L0.Q_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
