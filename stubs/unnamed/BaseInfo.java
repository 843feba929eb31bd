// Stand-in for AndroidX navigationevent's NavigationEventInfo: the base of the information a back
// handler registers with; its subclasses carry the data, callers use no members of it.
package unnamed;

public abstract class BaseInfo {
}
