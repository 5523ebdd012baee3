package app.playback;

import G4.i0_2;

public final class PlayerStateHolder {
    /**
     * Starts out holding null; state wraps this same mutableState instance.
     */
    public final i0_2 mutableState = G4.X_2.c(null);
    public final G4.S_2 state = new G4.S_2(mutableState);

    /** Keeps the item the player last played (PlayerContent saves it as the position moves). */
    public final void save(LastPlayedItem item) {
        mutableState.setValue(item);
    }
}
