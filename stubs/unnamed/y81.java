// Stand-in for Compose foundation's MutatorMutex under its short name: the lock a draggable state's drags take
// turns on. No drag runs here, so it only exists.
package unnamed;

public final class y81 {
}
