// Stand-in for Compose UI's PlatformTextInputMethodRequest: what a text input session is started with. No
// input connection is made from it here.
package unnamed;

public class FontHolder {
}
