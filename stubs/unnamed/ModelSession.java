// Stands in for the session object a SettingsModel (a ViewModel) holds; no member of it is used.
package unnamed;

public class ModelSession {
}
