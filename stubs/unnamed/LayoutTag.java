// Stand-in for a Compose layout object that SwitchActionLambda kind 7 stores in a PrefetchScheduler's slot
// (Slot.extra). Not identified; no member is used.
package unnamed;

public interface LayoutTag {
}
