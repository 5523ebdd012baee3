// Stand-in for dagger.hilt.internal.GeneratedComponent under the lowered name b4.c_2, an interface
// of the app's singleton component (EntryPoints.get accepts only such components).
package b4;

public interface c_2 extends dagger.hilt.internal.GeneratedComponent {
}
