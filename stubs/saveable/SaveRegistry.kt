// Stand-in for Compose runtime-saveable's SaveableStateRegistry under the lowered name saveable.SaveRegistry
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package saveable

interface SaveRegistry {
    fun canBeSaved(value: Any?): Boolean
}
