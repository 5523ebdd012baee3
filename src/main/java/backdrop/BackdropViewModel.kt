package backdrop

import androidx.lifecycle.ViewModel
import app.sync.BackdropRepository

/** The view model of binding 18, handed the backdrop repository. */
class BackdropViewModel(val backdropRepository: BackdropRepository) : ViewModel()
