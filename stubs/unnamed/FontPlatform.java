// Stands in for Compose UI's PlatformTypefaces (the platform side that creates typefaces; SwitchContinuation case 21
// only null-checks it).
package unnamed;

public class FontPlatform {
}
