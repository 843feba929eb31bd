/*
 * Composable content that emits three ActionRunner.run entries for one preset, each with a label
 * and a callback lambda kept in the composer's slots. Only the first entry gets a modifier, which
 * is tagged with the preset id. When the composer skips this pass, U is called and nothing is
 * emitted.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PresetMenuContent implements fk0 {
    public int $presetId;
    public SettingsController $presetStore;
    public String $presetName;
    public ek0 $onSave;
    public ak0 $onClear;

    @Override
    public final Object f(Object obj, Object p1, Object p2) {
        cg0 $this$ActionRunner2 = (cg0) obj;
        xk0 $composer = (xk0) p1;
        int $changed = ((Integer) p2).intValue();
        $this$ActionRunner2.getClass();
        // R gets bit 0 of $changed and whether bits 0 and 4 differ from 16. So $changed of 16
        // passes false, while 0 or 17 pass true.
        if ($composer.R($changed & 1, ($changed & 17) != 16)) {
            // Example: preset 3 gives the tag "preset-apply-3".
            f61 modifierA = z31.E(c61.a, "preset-apply-" + this.$presetId);
            // A bitwise | runs both change checks on every pass. The lambda is rebuilt only when
            // one check reports a change or the slot still holds gr.a; otherwise the stored lambda
            // is reused.
            boolean z = $composer.h(this.$presetStore) | $composer.f(this.$presetName);
            Object objM = $composer.M();
            if (z || objM == gr.a) {
                ApplyPresetLambda applyLambda = new ApplyPresetLambda(7);
                applyLambda.store = this.$presetStore;
                applyLambda.name = this.$presetName;
                VarHandle.storeStoreFence();
                $composer.j0(applyLambda);
                objM = applyLambda;
            }
            pj0 producer = (pj0) objM;
            ActionRunner.run("应用", producer, modifierA, false, true, false, $composer, 24582, 40);
            // The save and clear lambdas are keyed on their callback and the preset id, not on the
            // store and name.
            boolean z2 = $composer.f(this.$onSave) | $composer.d(this.$presetId);
            Object objM2 = $composer.M();
            if (z2 || objM2 == gr.a) {
                SavePresetLambda saveLambda = new SavePresetLambda(0);
                saveLambda.callback = this.$onSave;
                saveLambda.index = this.$presetId;
                VarHandle.storeStoreFence();
                $composer.j0(saveLambda);
                objM2 = saveLambda;
            }
            pj0 producer2 = (pj0) objM2;
            ActionRunner.run("保存当前", producer2, null, false, false, false, $composer, 6, 60);
            boolean z3 = $composer.f(this.$onClear) | $composer.d(this.$presetId);
            Object objM3 = $composer.M();
            if (z3 || objM3 == gr.a) {
                ClearPresetLambda clearLambda = new ClearPresetLambda(0);
                clearLambda.callback = this.$onClear;
                clearLambda.index = this.$presetId;
                VarHandle.storeStoreFence();
                $composer.j0(clearLambda);
                objM3 = clearLambda;
            }
            pj0 producer3 = (pj0) objM3;
            ActionRunner.run("清除", producer3, null, false, false, false, $composer, 6, 60);
        } else {
            $composer.U();
        }
        return ph2.a;
    }
}
