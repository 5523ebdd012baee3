// Stand-in for androidx.compose.animation.AnimatedContentScope under the lowered name q.l_2: the
// scope a navigation destination's content is given.
package q

typealias l_2 = androidx.compose.animation.AnimatedContentScope
