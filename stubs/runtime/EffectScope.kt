// Stand-in for Compose runtime's DisposableEffectScope under the lowered name runtime.EffectScope
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package runtime

interface EffectScope
