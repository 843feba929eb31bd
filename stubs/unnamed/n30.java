// Stands in for Compose foundation's DeadKeyCombiner (joins a dead key with the next character) under its short
// name. The key input stand-in (tb2) types no character, so it keeps nothing.
package unnamed;

public final class n30 {
}
