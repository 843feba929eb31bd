package unnamed;

/** The dock's clock and status face as a refresh target for its clock and Wi-Fi tickers. */
public final class FrameClock {
    public NavBarView host;

    /** Redraws the clock face and renews its spoken descriptions. */
    public void refresh() {
        ClockFaceView clock = host.clockView;
        clock.updateContentDescriptions();
        clock.invalidate();
    }
}
