// Stand-in for Kotlin's DefaultConstructorMarker under the lowered name tags.ConstructorTag
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package tags

class ConstructorTag private constructor()
