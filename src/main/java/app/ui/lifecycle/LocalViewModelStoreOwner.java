/*
 * Resolves the ViewModelStoreOwner for a composition. current first reads
 * viewModelStoreOwnerLocal, whose default comes from LocalProviderFactory(14). Only when that
 * yields null does it ask the view tree of LocalView. The local compares provided values
 * structurally.
 */
package app.ui.lifecycle;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.vod.LocalProviderFactory;

public abstract class LocalViewModelStoreOwner {
    public static final DynamicProvidableCompositionLocal viewModelStoreOwnerLocal = new DynamicProvidableCompositionLocal(StructuralEqualityPolicy.INSTANCE, new LocalProviderFactory(14));

    public static ViewModelStoreOwner current(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(viewModelStoreOwnerLocal);
        if (viewModelStoreOwner == null) {
            // Falls back to the owner attached to the current view tree; may still be null.
            composer.startReplaceGroup(1260197609);
            viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
        } else {
            // Each branch opens its own replace group key, so composition keeps their slots apart.
            // The single end call closes whichever group was opened.
            composer.startReplaceGroup(1260196493);
        }
        composer.endReplaceableGroup();
        return viewModelStoreOwner;
    }
}
