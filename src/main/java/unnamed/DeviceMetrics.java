package unnamed;

/**
 * Where the two rear cameras sit behind the cover panel, in rotation-0 panel pixels (1208 x 1392,
 * the module's column along the right edge, x 810..1208): the main (first) camera above the
 * lower (second) one, both centred in the column below the 664 px dock, with the ring radii the
 * indicator draws around them. MEASURED is the bixi panel, whose lower centre is the 1192.75 the
 * screenshot frame (IconRenderer) is drawn from; FALLBACK is used on every other device (the
 * frame draws ruyi's lenses from it). The first commit gives no other centre of either set: the
 * main centre (334 px above the lower one, so the default rings nearly touch) and the whole of
 * FALLBACK, which repeats the bixi layout, are guesses. The settings move each centre by a few
 * pixels and change the radii (withConfig).
 */
public final class DeviceMetrics {
    /** The left edge of the module's column at rotation 0. */
    private static final float COLUMN_LEFT = 810f;

    public static final DeviceMetrics MEASURED = new DeviceMetrics(1009f, 858.75f, 1009f, 1192.75f,
            ModuleConfig.CAMERA_RADIUS_DEFAULT, ModuleConfig.CAMERA_RADIUS_DEFAULT);
    public static final DeviceMetrics FALLBACK = new DeviceMetrics(1009f, 858.75f, 1009f, 1192.75f,
            ModuleConfig.CAMERA_RADIUS_DEFAULT, ModuleConfig.CAMERA_RADIUS_DEFAULT);
    /** The names the screenshot frame and the preview use for the same two sets. */
    public static final DeviceMetrics BIXI = MEASURED;
    public static final DeviceMetrics STANDARD = FALLBACK;
    public static final DeviceMetrics BIXI_SCALE = MEASURED;
    public static final DeviceMetrics DEFAULT_SCALE = FALLBACK;

    public final float firstX;
    public final float firstY;
    public final float secondX;
    public final float secondY;
    public final float mainRadius;
    public final float lowerRadius;

    public DeviceMetrics(float firstX, float firstY, float secondX, float secondY, float mainRadius, float lowerRadius) {
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondX = secondX;
        this.secondY = secondY;
        this.mainRadius = mainRadius;
        this.lowerRadius = lowerRadius;
    }

    /** These centres moved by the configured offsets, with the configured radii. */
    public final DeviceMetrics withConfig(ModuleConfig config) {
        return new DeviceMetrics(firstX + config.cameraMainX, firstY + config.cameraMainY,
                secondX + config.cameraLowerX, secondY + config.cameraLowerY,
                config.cameraMainRadius, config.cameraLowerRadius);
    }

    /**
     * Where the notification icons sit on the line from the main to the lower centre, as a
     * fraction of the way: midway across the gap between the two rings, so a larger main ring
     * moves them towards the lower one (guess: the first commit shows only that the fraction
     * belongs to the placed metrics). Centres that coincide give 0.5.
     */
    public final float notificationFraction() {
        float distance = (float) Math.hypot(secondX - firstX, secondY - firstY);
        return distance == 0f ? 0.5f : (distance + mainRadius - lowerRadius) / (2f * distance);
    }

    /**
     * How far the configured rings (radius plus half the stroke) reach left of the column, in
     * whole pixels, 0 when they stay inside it. The indicator view and the app slots widen by it.
     */
    public static int offsetFor(ModuleConfig config, DeviceMetrics metrics) {
        DeviceMetrics placed = metrics.withConfig(config);
        float main = placed.firstX - placed.mainRadius - config.cameraMainStroke / 2f;
        float lower = placed.secondX - placed.lowerRadius - config.cameraLowerStroke / 2f;
        return Math.max(0, (int) Math.ceil(COLUMN_LEFT - Math.min(main, lower)));
    }

    /** The same as offsetFor. */
    public static int getDeviceOffset(ModuleConfig config, DeviceMetrics metrics) {
        return offsetFor(config, metrics);
    }
}
