// Stands in for the model of a page whose list SwitchContinuation case 12 fills (read only by the item content,
// whose bodies are not in the first commit).
package unnamed;

public class PageModel {
}
