// Stand-in for the interaction type the last mode of SuspendLambdaHost waits for (one kind of Compose
// foundation's Interaction).
package unnamed;

public class h90 implements Provider {
}
