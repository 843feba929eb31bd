package unnamed;

/** The settings pipeline's gate object; the pipeline keeps one with its state. */
public final class SerialGate {
}
