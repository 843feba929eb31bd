// Stand-in for kotlinx.coroutines' internal Segment under its short name (Kotlin code cannot name the internal
// class): one segment of a concurrent linked list. Only the type is needed here.
package unnamed;

public abstract class sx1 {
}
