// Stand-in for androidx.activity.ComponentActivity under the lowered name d.l_2: the activities
// the app's injector fills extend it.
package d;

public abstract class l_2 extends androidx.activity.ComponentActivity {
}
