// Stand-in for miuix's SwitchColors: the packed colours of a switch; a, b, c, d the track (checked/unchecked,
// enabled/disabled), e, f, g, h the thumb. Without colours given, a blue checked track, a grey unchecked one and
// white thumbs.
package unnamed;

public final class SwitchColors {
    public long a = 0xFF3482FFL << 32;
    public long b = 0x663482FFL << 32;
    public long c = 0xFFE6E6E6L << 32;
    public long d = 0x66E6E6E6L << 32;
    public long e = 0xFFFFFFFFL << 32;
    public long f = 0xFFFFFFFFL << 32;
    public long g = 0xFFFFFFFFL << 32;
    public long h = 0xFFF2F2F2L << 32;
}
