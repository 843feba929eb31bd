/*
 * Holds two capture handles; reset changes only the primary one.
 */
package unnamed;

public final class CaptureController
{
    public CaptureHandle primary;
    public CaptureHandle secondary;

    public final void reset()
    {
        primary.setState(CaptureReason.RESET);
    }
}
