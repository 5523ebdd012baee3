package categories

import androidx.lifecycle.ViewModel
import app.groups.GroupManager

/** The channel groups screen's view model (binding 4), over the profile's groups. */
class CategoriesViewModel(val groupManager: GroupManager) : ViewModel()
