package unnamed;

/**
 * Identity of one tracked volume detail session; QsDetailLayoutAdapter makes a new one each time it
 * starts following a dialog, so work begun for an earlier session can tell it is stale.
 */
public final class StateToken {
}
