// Stand-in for the Compose UI draw argument a v90 node draws with (short name; its members are not used here).
package unnamed;

public class r90 {
}
