// Stand-in for the DisposableEffectResult R8 merged for lazy-layout and overlay effects under the lowered name lazylayout.DisposeAction
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package lazylayout

class DisposeAction(val kind: Int, val target: Any?)
