// Stand-in for the style of a settings row's sliders under its short name; only the type is needed here.
package unnamed;

public class l30 {
}
