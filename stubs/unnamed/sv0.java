// Stand-in for the Compose UI value a vu0 node's draw callback receives (short name; its members are not used here).
package unnamed;

public class sv0 {
}
