package unnamed;

/** One step of the control-center header's measure pass; the last one runs the original onMeasure. */
public interface HeaderLayoutStep {
    Object run() throws Throwable;
}
