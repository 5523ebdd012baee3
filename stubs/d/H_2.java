// Stand-in for androidx.activity.OnBackPressedDispatcher under the lowered name d.H_2: e, its
// callbacks' enabled state re-read, the body of the bound references the merged
// app.vod.ActionReferenceDispatcher kinds 22 and 23 run (the library builds its own).
package d;

public abstract class H_2 {
    public abstract void e();
}
