// Stand-in for dagger.hilt.components.SingletonComponent under the lowered name d4.a_2, an
// interface of the app's singleton component.
package d4;

public interface a_2 extends dagger.hilt.components.SingletonComponent {
}
