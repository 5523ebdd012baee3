package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for lifecycle-viewmodel's ViewModelKt under the lowered name androidx.lifecycle.M_2: i = viewModelScope. */
public final class M_2 {
    private M_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
