// Stands in for Compose UI's TextInputServiceAndroid.TextInputCommand: the queued input commands, in the
// ordinal order the command processing switches over.
package unnamed;

public enum ImeCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
