// Compose UI's BiasAlignment.Horizontal under the name ColorPickerScreen gives it (Alignment.Start,
// Alignment.CenterHorizontally): the same thing as HorizontalAlignment.
package unnamed;

public class AlignmentCenter extends HorizontalAlignment {
    public AlignmentCenter(float bias) {
        super(bias);
    }
}
