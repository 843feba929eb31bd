/*
 * A one-argument update that copies a Controls through Controls.copyWith, with one field taken
 * from sources at position. variant picks the field and the cast type: ShortcutAction for 0 and 2,
 * CoverBackground for 1 and RecentsStyle otherwise. The constructor sets only variant, so a caller
 * must assign sources and position before invoke runs.
 */
package unnamed;

public final class ItemModifier implements BodyLambda {
    /**
     * Must hold an element at position whose type matches the cast for this variant, or invoke
     * throws.
     */
    public EntryList sources;
    public int position;
    public final int variant;

    public ItemModifier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object update) {
        // sources and position are read on every call, so changing them between calls changes the
        // value that is copied in.
        switch (this.variant) {
            case 0:
                Controls copy$default = (Controls) update;
                // This null check throws before any copy is made if the update is null.
                copy$default.getClass();
                // The branches differ only in which argument carries the list entry and in the
                // last three integers. All other arguments are the same zero, false and null
                // values in every branch.
                return Controls.copyWith(copy$default, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, (ShortcutAction) this.sources.get(this.position), false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268427263);
            case 1:
                Controls copy$default2 = (Controls) update;
                copy$default2.getClass();
                return Controls.copyWith(copy$default2, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, (CoverBackground) this.sources.get(this.position), false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -4097, 268435455);
            case 2:
                Controls copy$default3 = (Controls) update;
                copy$default3.getClass();
                // The entry goes in the slot just before the one variant 0 fills, with its own
                // trailing integers.
                return Controls.copyWith(copy$default3, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, (ShortcutAction) this.sources.get(this.position), null, false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268431359);
            default:
                Controls copy$default4 = (Controls) update;
                copy$default4.getClass();
                return Controls.copyWith(copy$default4, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, (RecentsStyle) this.sources.get(this.position), false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1073741825, 268435455);
        }
    }
}
