// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under the lowered name
// O0.u0_2: b() is hide().
package O0;

public interface u0_2 {
    void b();
}
