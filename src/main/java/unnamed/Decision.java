package unnamed;

/** A three-way answer; ModeSwitchMap maps Yes for switches over it. */
public enum Decision {
    Undecided,
    No,
    Yes
}
