package unnamed;

/**
 * The features whose revert hint the settings panels show (PanelRenderer modes 8, 9 and default, through
 * ComposeHelpers.revertHint): the cover-screen input method, full screen, and hiding on the outer screen. Only the
 * constants the first commit names; any others, and what each hint says, are not in the first commit.
 */
public enum RoomTransactionEntity {
    INPUT_METHOD,
    FULLSCREEN,
    HIDE_OUTER
}
