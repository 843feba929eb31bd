// Stands in for Compose foundation's TextFieldScrollerPosition as ContentRenderer3 reads it: the scroll orientation
// (a state of Orientation2) and the selection last followed (packed TextRange: start high, end low).
package unnamed;

public class ScrollerPosition {
    public StateHolder3 orientationState;
    public long previousSelection;
}
