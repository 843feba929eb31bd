package unnamed;

/**
 * How the cover screen's recent tasks are laid out: SYSTEM leaves the system's choice, VERTICAL
 * and HORIZONTAL force the host's layout style 0 or 1. Stored by name under "recents_style".
 */
public enum RecentsStyle {
    SYSTEM,
    VERTICAL,
    HORIZONTAL
}
