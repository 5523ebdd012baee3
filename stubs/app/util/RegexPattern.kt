// Stand-in for kotlin.text.Regex under the name app.util.RegexPattern: built from a pattern and
// java.util.regex flags, with the compiled pattern readable as [pattern].
package app.util

import java.util.regex.Pattern

class RegexPattern(pattern: String, flags: Int) {
    val pattern: Pattern = Pattern.compile(pattern, flags)
    private val regex = this.pattern.toRegex()

    fun replace(input: CharSequence, transform: (MatchResult) -> CharSequence): String = regex.replace(input, transform)
}
