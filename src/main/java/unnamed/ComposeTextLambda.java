/*
 * Stores every argument of one ErrorHelper.composeText call. Each time it is invoked with a
 * composer, it calls composeText again with the stored values, that composer, recomputed change
 * flags and the stored default mask, then returns Unit. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
   public String text;
   public BodyLambda onValueChange;
   public AnimationSpec animationSpec;
   public long color;
   public MotionState2 motionState;
   public float size;
   public String label;
   public boolean enabled;
   public boolean readOnly;
   public ColorToken appearance;
   public KeyboardOptions keyboardOptions;
   public OptionalValue optionalValue;
   public boolean singleLine;
   public int maxLines;
   public int minLines;
   public ContentMatcher contentMatcher;
   public BodyLambda onAction;
   public ModifierChain modifierChain;
   /**
    * First bit-packed change mask. On each replay it is ORed with 1 and then passed through
    * ChangedFlags.updateChangedFlags.
    */
   public int changed;
   /**
    * Second change mask. It goes through updateChangedFlags as stored, without the low bit forced
    * on.
    */
   public int changed1;
   /**
    * Bitmask of the parameters that took default values; it is passed along unchanged.
    */
   public int defaults;

   @Override
   public final Object invoke(Object composer, Object flags) {
      String text = this.text;
      BodyLambda onValueChange = this.onValueChange;
      AnimationSpec animationSpec = this.animationSpec;
      long color = this.color;
      MotionState2 motionState = this.motionState;
      float size = this.size;
      String label = this.label;
      boolean enabled = this.enabled;
      boolean readOnly = this.readOnly;
      ColorToken appearance = this.appearance;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      OptionalValue optionalValue = this.optionalValue;
      boolean singleLine = this.singleLine;
      int maxLines = this.maxLines;
      int minLines = this.minLines;
      ContentMatcher contentMatcher = this.contentMatcher;
      BodyLambda onAction = this.onAction;
      ModifierChain modifierChain = this.modifierChain;
      int changed = this.changed;
      int changed1 = this.changed1;
      int defaults = this.defaults;
      // The composer arrives as the first invoke argument and is cast here; every other argument
      // comes from the fields.
      ErrorHelper.composeText(text, onValueChange, animationSpec, color, motionState, size, label, enabled, readOnly, appearance, keyboardOptions, optionalValue, singleLine, maxLines, minLines, contentMatcher, onAction, modifierChain, (Composer)composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }
}
