/*
 * Immutable value whose nine final fields are each assigned once, in the constructor.
 */
package unnamed;

public final class StatusInfo {

    public final boolean active;
    public final int count;
    public final boolean flag;
    public final int mode;
    public final String label;
    public final int code;
    public final long startTime;
    public final long endTime;
    public final String tag;

    public StatusInfo(
            boolean active,
            int count,
            boolean flag,
            int mode,
            String label,
            int code,
            long startTime,
            long endTime,
            String tag) {
        this.active = active;
        this.count = count;
        this.flag = flag;
        this.mode = mode;
        // A null label is stored as the empty string, so label is never null. tag is stored as
        // given and may be null.
        this.label = label != null ? label : "";
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tag = tag;
    }
}
