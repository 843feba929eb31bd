// Stand-in for Compose UI's TextInputSession(textInputService, platformTextInputService): the running input
// session a text field's state keeps (RenderState.viewport). Plain holder.
package unnamed;

public class PendingJob implements ViewportInfo {
    public final JobSlot service;
    public final InputStarter platform;

    public PendingJob(JobSlot service, InputStarter platform) {
        this.service = service;
        this.platform = platform;
    }
}
