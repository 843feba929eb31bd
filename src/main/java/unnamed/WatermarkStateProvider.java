package unnamed;

/** The type of AppComponents.watermarkState. No member of it is used in the first commit. */
public class WatermarkStateProvider {
}
