package unnamed;

/**
 * The app entry that ch2.q's settings row shows (ComposeLambda kind 1 restarts that row). Neither its fields nor
 * the row's body are in the first commit, so it has no members here (guess: an app with its own handling).
 */
public final class SpecialApp {
}
