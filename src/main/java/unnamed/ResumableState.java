/*
 * Function object holding every argument of a root panel render and replaying that call when it is
 * invoked with a composer and an integer.
 */
package unnamed;

import java.util.List;

public final class ResumableState implements BiBodyLambda {
	public float scale;
	public AnimSpec spec;
	public boolean flag;
	public boolean enabled;
	public PanelOptions options;
	public Producer producer;
	public Producer otherProducer;
	public BodyLambda body;
	public BodyLambda otherBody;
	public List items;
	public RootPanelState panelState;
	public int index;
	public int flags;
	
	@Override
	public final Object invoke(Object cv, Object i) {
		AnimSpec spec = this.spec;
		List items = this.items;
		int index = this.index;
		BodyLambda body = this.body;
		boolean flag = this.flag;
		RootPanelState panelState = this.panelState;
		float scale = this.scale;
		Producer producer = this.producer;
		PanelOptions options = this.options;
		Producer otherProducer = this.otherProducer;
		boolean enabled = this.enabled;
		BodyLambda otherBody = this.otherBody;
		int flags = this.flags;
		
		ComposerHandle composer = (ComposerHandle) cv;
		((Integer) i).intValue();
		
		// Sets bit 0 before updateFlags while the other bits pass through; for example, flags 6
		// becomes 7.
		RootPanel.renderRootPanel(spec, items, index, body, flag, panelState, scale, producer, options, otherProducer, enabled, otherBody, composer, ChangedFlags.updateFlags(flags | 1));
		return NoResult.INSTANCE;
	}
}
