// Stand-in for the Compose runtime tooling pair R8 merged under inspection.SlotLocation: a slot index
// (or none) and a group.
package inspection

class SlotLocation(val slot: Int?, val group: Int)
