// Stands in for Compose foundation's PressInteraction.Cancel: the press (SourceRef) ended without a release.
package unnamed;

public final class TransitionHolder implements Provider {
    public final SourceRef press;

    public TransitionHolder(SourceRef press) {
        this.press = press;
    }
}
