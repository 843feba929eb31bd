// Stands in for the scroll phase of miuix's scroll-end haptic modifier node; a node starts Idle. The phases the
// node moves through while a scroll runs are not used by the callers here.
package unnamed;

public enum ScrollPhase {
    Idle
}
