// Stands in for the type of the last parameter of miuix's TextField (TextFieldValue overload) as
// ComposeRenderInvoker holds it; the stand-in text field (ErrorHelper.textField) takes it as Object.
// No member of it is called.
package unnamed;

public final class FieldShape {
}
