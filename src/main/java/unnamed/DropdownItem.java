package unnamed;

/**
 * Stand-in for the option a miuix dropdown row shows (ContentInvoker hands it to ThumbContent); the
 * row stand-in draws nothing, so it is only passed along.
 */
public final class DropdownItem {
}
