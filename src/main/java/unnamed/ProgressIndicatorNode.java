/*
 * Draw modifier node that draws its content, then strokes an oval over it. The oval appears only
 * while enabled and active are true and the status flow's phase is 2. Attaching launches a
 * coroutine, and reset clears the active flag.
 */
package unnamed;

public final class ProgressIndicatorNode extends ModifierNode implements Listener {
    public AutofillSemanticListener listener;
    public LazyHolder2 enabled, color, status;
    public ObservableFlag active;

    @Override public void handle(DelegatingDrawScope cs) {
        cs.drawContent2();
        // 状态阶段为 2 时绘制 4 宽的环形描边
        if ((Boolean) enabled.getValue() && (Boolean) active.getValue()
                && ((StreamSubscribableFlow) ((TakeoverBackInteraction.ResultPromptUuid) status.getValue()).state.getValue()).phase == 2) {
            // The 4 is converted to pixels for the current density, for example 8 px at density 2.
            float sw = cs.toPx(4f);
            DrawScope2.drawOvalDefaults(cs, ((ColorSpec2) color.getValue()).value, 0L, 0L, 0f, new StrokeStyle(sw, 0f, 0, 0, 30), 0, 110);
        }
    }

    /**
     * After a reset the ring stays hidden until active is set true again.
     */
    @Override public void onReset() { active.setValue(Boolean.FALSE); }

    @Override public void onAttach() {
        CoroutineLauncher.launch(getCoroutineScope(), null, new SuspendBlock(this, null, 4), 3);
    }
}
