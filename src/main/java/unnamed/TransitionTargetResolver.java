/*
 * Picks the animation target for a visibility transition from the transition spec passed to
 * invoke. Mode 0 returns the size-change spec and other modes return the slide spec. The enter
 * data is used when moving from PreEnter to Visible, and the exit data when moving from Visible to
 * PostExit.
 */
package unnamed;

public final class TransitionTargetResolver extends AbstractLambda implements BodyLambda {

    public final int mode;

    public final VisibilityTransition transition;

    public TransitionTargetResolver(VisibilityTransition transition, int i) {
        super(1);
        this.mode = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        VisibilityTransition visibilityTransition = this.transition;
        TransitionSpec transitionSpec = (TransitionSpec) obj;
        switch (i) {
            case 0: {
                // Entering uses the enter size change's spec and exiting uses the exit's; any
                // other phase pair yields defaultSizeTarget.
                boolean entering = transitionSpec.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible);
                TransitionTarget transitionTarget = null;
                if (entering) {
                    SizeChange changeSize = visibilityTransition.enter.data.changeSize;
                    if (changeSize != null) {
                        transitionTarget = changeSize.animationSpec;
                    }
                } else if (transitionSpec.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    SizeChange changeSize2 = visibilityTransition.exit.data.changeSize;
                    if (changeSize2 != null) {
                        transitionTarget = changeSize2.animationSpec;
                    }
                } else {
                    transitionTarget = TransitionDefaults.defaultSizeTarget;
                }
                // The null check also turns a missing size change or a null animationSpec into
                // defaultSizeTarget.
                return transitionTarget == null ? TransitionDefaults.defaultSizeTarget : transitionTarget;
            }
            default: {
                // Starts from defaultSlideTarget, which is kept for other phase pairs and when the
                // slide data is missing.
                TransitionColorTarget transitionColorTarget = TransitionDefaults.defaultSlideTarget;
                if (transitionSpec.isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    SlideData slideData = visibilityTransition.enter.data.slide;
                    if (slideData != null) {
                        transitionColorTarget = slideData.animationSpec;
                    }
                } else if (transitionSpec.isTransition(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    SlideData slideData2 = visibilityTransition.exit.data.slide;
                    if (slideData2 != null) {
                        transitionColorTarget = slideData2.animationSpec;
                    }
                }
                return transitionColorTarget;
            }
        }
    }
}
