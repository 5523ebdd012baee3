// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (the extras with no entries), which
// viewmodel.extras.MutableCreationExtras names as Empty beside the lowered CreationExtras.
package viewmodel.extras

object Empty : CreationExtras()
