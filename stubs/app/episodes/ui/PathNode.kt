// Stand-in for androidx.core.graphics.PathParser.PathDataNode under the name
// app.episodes.ui.PathNode: a path command letter and its numbers, for the PathParser members R8
// merged into KickassLoginScreen (the library's own class has no public constructor). No project
// code calls them.
package app.episodes.ui

class PathNode(val type: Char, val params: FloatArray) {
    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}
