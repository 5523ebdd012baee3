/*
 * Builds an extras object seeded with a copy of another's entries.
 */
package viewmodel.extras

class MutableCreationExtras(
    initialExtras: CreationExtras
) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    constructor() : this(Empty)
}
