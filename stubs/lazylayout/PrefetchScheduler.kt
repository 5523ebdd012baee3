// Stand-in for Compose foundation's PrefetchScheduler under the lowered name lazylayout.PrefetchScheduler
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package lazylayout

interface PrefetchScheduler
