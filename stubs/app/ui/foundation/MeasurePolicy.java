// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name
// app.ui.foundation.MeasurePolicy: a measure-policy holder (L0.Q_2).
package app.ui.foundation;

public class MeasurePolicy extends L0.Q_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
