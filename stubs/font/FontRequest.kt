// Stand-in for Compose UI's TypefaceRequest under the lowered name font.FontRequest
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package font

class FontRequest(val family: Any?, val weight: Any?, val style: Any?, val synthesis: Any?, val cacheKey: Any?)
