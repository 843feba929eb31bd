package unnamed;

/** Kotlin's Function1 under the name PanelAnimationLambda implements it by: the same interface as BodyLambda. */
public interface Lambda1 extends BodyLambda {
}
