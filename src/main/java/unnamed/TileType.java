package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The settings app's tile types: ActionDispatcher4 adds a tile entry (ComposeBlockFunction, which
 * shows ComposeHelpers.revertHint for the tile) to a screen when a tile's name equals the screen's
 * DeviceMode name. The first commit names no constant of this enum, so none is declared here: the
 * constants (and so which screens get a tile entry) are not in the first commit.
 */
public enum TileType {
    ;

    /** Kotlin's enum entries (declaration order), as ActionDispatcher4 iterates them. */
    public static final EnumEntries<TileType> entries = EnumEntriesKt.enumEntries(values());
}
