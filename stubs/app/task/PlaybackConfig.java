package app.task;

/**
 * Stand-in for the lowered library name app.task.PlaybackConfig, which the merged library function
 * getPositionForOrientation (app/episodes/ui/EpisodeListUi.kt) reads a packed size from (width in
 * the high 32 bits, height in the low): only that field.
 */
public class PlaybackConfig {
    public long packedSize;
}
