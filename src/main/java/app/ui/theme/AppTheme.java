/*
 * Themes the app's content from a view model. Content finds the ViewModelStoreOwner, gets
 * ThemeViewModel from it, reads the current theme value and maps its ordinal to a ColorScheme. It
 * then wraps ThemeProviders.CONTENT in MaterialTheme with that scheme and cornerSizes. Once the
 * restart group ends, ScreenContent built from the original flags is registered as the restart
 * action.
 */
package app.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.di.CoroutineUtils;
import app.di.ThemeProviders;
import app.ui.palette.BrandPalette;
import app.ui.palette.BrandPalettes;
import app.ui2.ScreenContent;
import app.util.MathUtils;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppTheme {
    /**
     * Material shapes built from the integers 8, 12, 16, 24 and 28, in the order extraSmall,
     * small, medium, large, extraLarge.
     */
    public static final Shapes cornerSizes;

    static {
        cornerSizes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(12), RoundedCornerShapeKt.RoundedCornerShape(16), RoundedCornerShapeKt.RoundedCornerShape(24), RoundedCornerShapeKt.RoundedCornerShape(28));
    }

    public static void Content(int changed, Composer composer) {
        ComposableLambda content = ThemeProviders.CONTENT;
        composer.startRestartGroup(792832502);
        // Bits 1-2 describe content. If the caller left them unset, they become 4 when the
        // instance changed and 2 otherwise. Example: changed 0 with the same content gives dirty
        // 2, and 2 & 3 is 2, so a skipping composer skips the whole theme.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : 2) : changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // With no owner in the composition, no view model can be created, so this fails at
            // once.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            var factory = MathUtils.defaultFactory(current, composer);
            composer.startReplaceableGroup(1729797275);
            CreationExtras creationExtras;
            // Owners with a default factory supply their own creation extras; all other owners use
            // the empty set.
            if (current instanceof HasDefaultViewModelProviderFactory) {
                creationExtras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
            } else {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
            ViewModel viewModel = CoroutineUtils.viewModel(ThemeViewModel.class, current, factory, creationExtras, composer);
            // The two groups opened before the lookup are closed here, inner first.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The theme state is read through Z.r_2.m and its value is cast to ImageStyle. Its
            // ordinal chooses one of the five color schemes below.
            ImageStyle category = (ImageStyle) Z.r_2.m(((ThemeViewModel) viewModel).getThemeState(), composer).getValue();
            ColorScheme colorScheme;
            switch (category.ordinal()) {
                case 0: {
                    // Ordinal 0 takes its colors from the shared brand palette and derives outline
                    // and outlineVariant from onSurfaceVariant with 0.55 and 0.28. Ordinals 1 to 4
                    // use fixed color values, pass 0L for both outline slots and share the same
                    // final argument.
                    BrandPalette palette = BrandPalettes.INSTANCE.palette;
                    long onSurfaceVariant = palette.onSurfaceVariant;
                    long outline = u0.s_2.b(onSurfaceVariant, 0.55f);
                    long outlineVariant = u0.s_2.b(palette.onSurfaceVariant, 0.28f);
                    long surfaceVariant = palette.surfaceVariant;
                    colorScheme = W.w.colorScheme(palette.primary, palette.onPrimary, palette.secondary, palette.onSecondary, palette.tertiary, palette.background, palette.onBackground, palette.surface, palette.onSurface, surfaceVariant, onSurfaceVariant, outline, outlineVariant, -201843300);
                    break;
                }
                case 1: {
                    long primary = ColorKt.Color(4285585151L);
                    long secondary = ColorKt.Color(4294355484L);
                    long tertiary = ColorKt.Color(4294967295L);
                    long background = ColorKt.Color(4278190080L);
                    long surface = ColorKt.Color(4278519045L);
                    long surfaceVariant = ColorKt.Color(4279308561L);
                    colorScheme = W.w.colorScheme(primary, ColorKt.Color(4278456344L), secondary, ColorKt.Color(4279964672L), tertiary, background, ColorKt.Color(4293914607L), surface, ColorKt.Color(4293914607L), surfaceVariant, ColorKt.Color(4290295992L), 0L, 0L, -516708);
                    break;
                }
                case 2: {
                    long primary = ColorKt.Color(4293207329L);
                    long secondary = ColorKt.Color(4290814050L);
                    long tertiary = ColorKt.Color(4294636512L);
                    long background = ColorKt.Color(4279044618L);
                    long surface = ColorKt.Color(4279898642L);
                    long surfaceVariant = ColorKt.Color(4280883738L);
                    colorScheme = W.w.colorScheme(primary, ColorKt.Color(4294967295L), secondary, ColorKt.Color(4279898888L), tertiary, background, ColorKt.Color(4294636512L), surface, ColorKt.Color(4294636512L), surfaceVariant, ColorKt.Color(4291411880L), 0L, 0L, -516708);
                    break;
                }
                case 3: {
                    long primary = ColorKt.Color(4294901943L);
                    long secondary = ColorKt.Color(4278255569L);
                    long tertiary = ColorKt.Color(4294962688L);
                    long background = ColorKt.Color(4278714387L);
                    long surface = ColorKt.Color(4279436842L);
                    long surfaceVariant = ColorKt.Color(4280225344L);
                    colorScheme = W.w.colorScheme(primary, ColorKt.Color(4279369754L), secondary, ColorKt.Color(4278200867L), tertiary, background, ColorKt.Color(4293912575L), surface, ColorKt.Color(4293912575L), surfaceVariant, ColorKt.Color(4290885344L), 0L, 0L, -516708);
                    break;
                }
                case 4: {
                    long primary = ColorKt.Color(4294934111L);
                    long secondary = ColorKt.Color(4294955141L);
                    long tertiary = ColorKt.Color(4294882427L);
                    long background = ColorKt.Color(4279963418L);
                    long surface = ColorKt.Color(4280948514L);
                    long surfaceVariant = ColorKt.Color(4282196016L);
                    colorScheme = W.w.colorScheme(primary, ColorKt.Color(4280289798L), secondary, ColorKt.Color(4280949248L), tertiary, background, ColorKt.Color(4294961114L), surface, ColorKt.Color(4294961114L), surfaceVariant, ColorKt.Color(4293314744L), 0L, 0L, -516708);
                    break;
                }
                // Any ordinal past 4 throws NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Shifts content's change bits from bits 1-3 into bits 10-12, the slot of
            // MaterialTheme's fourth argument, and ORs in 0x30. Example: dirty 4 gives 4 << 9 =
            // 2048, which masking by 0x1c00 leaves at 2048, and the OR makes it 2096.
            MaterialThemeKt.MaterialTheme(colorScheme, cornerSizes, null, (kotlin.jvm.functions.Function2) content, composer, dirty << 9 & 0x1c00 | 0x30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise ScreenContent receives the
        // caller's original flags, not dirty.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ScreenContent(changed));
        }
    }
}
