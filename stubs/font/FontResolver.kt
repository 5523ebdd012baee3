// Stand-in for Compose UI's FontFamilyResolver under the lowered name font.FontResolver
// (shape only: a library branch of app.render.SwitchLambda, R8-merged library code that nothing in this build constructs).
package font

import androidx.compose.runtime.State

interface FontResolver {
    fun resolve(request: FontRequest): State<Any?>
}
