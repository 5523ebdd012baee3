// Stand-in for androidx.core.graphics.PathParser.PathDataNode under the name
// app.episodes.ui.PathNode: a path command letter and its numbers, for the PathParser members R8
// merged into the login screen class of app.episodes.ui (the library's own class has no public constructor). No project
// code calls them.
package app.episodes.ui

class PathNode(val type: Char, val params: FloatArray) {
    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}
