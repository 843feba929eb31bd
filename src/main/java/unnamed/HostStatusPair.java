package unnamed;

/** The runtime-status rows of the two hooked hosts, as buildPluginStatus makes them: fliphome first, then systemui. */
public final class HostStatusPair {
    public final ct fliphome;
    public final ct systemui;

    public HostStatusPair(ct fliphome, ct systemui) {
        this.fliphome = fliphome;
        this.systemui = systemui;
    }
}
