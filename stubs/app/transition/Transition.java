// Stand-in for coil.transition.Transition, which the lowered transitions of app.transition implement
// under their own package's name; it is the real interface (transition()).
package app.transition;

public interface Transition extends coil.transition.Transition {
}
