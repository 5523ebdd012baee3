/*
 * A dispose action whose behaviour depends on kind, with three untyped slots that each branch
 * casts for itself. Kind 0 detaches a PlaybackListener from an ExoPlayer, passes the player's
 * current position to a Function1, then stops the player, clears its video surface and releases
 * it. Kind 1 hands a NavBackStackEntry to navigator.b().b and removes the entry from a l0.r_2.
 * Kind 2 removes a key from holder.e and, if what came out is the registry given as third, stores
 * or drops that registry's d() map in holder.d. Any other kind removes a key from a list and from
 * third's d.
 */
package app.playback;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DisposeTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Reports the last position, then tears the player down.
                PlaybackListener listener = (PlaybackListener) this.second;
                ExoPlayer player = (ExoPlayer) this.first;
                // The listener is removed before stop and release, so it receives no callbacks
                // caused by the teardown below.
                player.removeListener(listener);
                Long position = player.getCurrentPosition();
                ((Function1) this.third).invoke(position);
                player.stop();
                player.clearVideoSurface();
                // release comes last; the player must not be used after this call, so every read
                // has to happen above it.
                player.release();
                return;
            }
            case 1: {
                // This and the following branches only forward their slots to members of the cast
                // types; the order is fixed: first the navigator call, then the removal from
                // third.
                W1.J_2 navigator = (X1.q_2) this.first;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) this.second;
                navigator.b().b(entry);
                ((l0.r_2) this.third).remove(entry);
                return;
            }
            case 2: {
                k0.d_2 holder = (k0.d_2) this.first;
                o.G_2 registries = holder.e;
                Object key = this.second;
                Object removed = registries.k(key);
                k0.i_2 registry = (k0.i_2) this.third;
                // Only save state if the registry removed is the one this effect registered.
                if (removed == registry) {
                    Map saved = registry.d();
                    boolean empty = saved.isEmpty();
                    Map savedStates = holder.d;
                    // An empty saved map removes the key instead of storing an empty entry, so
                    // holder.d never keeps empty maps for this key.
                    if (empty) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, saved);
                    }
                }
                return;
            }
            // Covers kind 3 and any other value. The list removal happens before the key is
            // removed from third's d.
            default: {
                l0.r_2 list = (l0.r_2) this.first;
                Object key = this.second;
                list.remove(key);
                ((q.r_2) this.third).d.k(key);
                return;
            }
        }
    }
}
