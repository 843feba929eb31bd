// Stands in for one pointer sample of a Compose drag (TaskHandler kind 3): its uptime and packed position (x in
// the high, y in the low 32 bits). plus merges a later sample onto an accumulated one (GUESS from the one caller:
// the positions add up, the later uptime is kept).
package unnamed;

public final class PointerSample {
    public final long uptime;
    public final long position;

    public PointerSample(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    public PointerSample plus(PointerSample other) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (other.position >> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) other.position);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new PointerSample(Math.max(uptime, other.uptime), packed);
    }
}
