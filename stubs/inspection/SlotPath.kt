// Stand-in for the Compose runtime tooling result R8 merged under inspection.SlotPath (a path of groups).
package inspection

class SlotPath(val path: List<Any?>)
