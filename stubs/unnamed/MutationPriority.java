// Stand-in for Compose's MutatePriority: how a scroll or drag claims the state against one already running.
package unnamed;

public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
