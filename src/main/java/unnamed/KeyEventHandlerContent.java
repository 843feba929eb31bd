/*
 * Builds a modifier that sends key events to a tb2 processor. The qd2 and n30 holders live in
 * composer slots: each is created and stored with j0 only when M() returns gr.a. The processor is
 * rebuilt from the current fields on every call. The handler wrapping it is recreated only when
 * composer.h reports a change or its slot still holds gr.a. a0 opens a group that q(false) closes
 * before the modifier is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class KeyEventHandlerContent implements fk0 {
   public RenderState textState;
   public TextFieldSelectionController selectionState;
   public wc2 layoutState;
   public boolean editable;
   public boolean singleLine;
   public OffsetMapper handler;
   public nh2 controller;
   public ak0 callback;
   public int flags;

   @Override
   public final Object f(Object modifierArg, Object composerArg, Object changedArg) {
      f61 modifier = (f61)modifierArg;
      xk0 composer = (xk0)composerArg;
      int changed = ((Integer)changedArg).intValue();
      composer.a0(851809892);
      RenderState textState = this.textState;
      TextFieldSelectionController selectionState = this.selectionState;
      wc2 layoutState = this.layoutState;
      boolean editable = this.editable;
      boolean singleLine = this.singleLine;
      OffsetMapper handler = this.handler;
      nh2 controller = this.controller;
      ak0 callback = this.callback;
      int flags = this.flags;
      Object remembered = composer.M();
      ColorDefaults empty = gr.a;
      if(remembered == empty) {
         remembered = new qd2();
         composer.j0(remembered);
      }

      qd2 preparedState = (qd2)remembered;
      Object rememberedHolder = composer.M();
      if (rememberedHolder == empty) {
         rememberedHolder = new n30();
         composer.j0(rememberedHolder);
      }

      n30 holder = (n30)rememberedHolder;
      wh0 platform = z31.y;
      tb2 processor = new tb2();
      processor.a = textState;
      processor.b = selectionState;
      processor.c = layoutState;
      processor.d = editable;
      processor.e = singleLine;
      processor.f = preparedState;
      processor.g = handler;
      processor.h = controller;
      processor.i = holder;
      processor.j = platform;
      processor.k = callback;
      processor.l = flags;
      // The fence orders the field stores above before the processor is passed to composer.h and
      // possibly captured by a new handler.
      VarHandle.storeStoreFence();
      boolean processorChanged = composer.h(processor);
      Object rememberedHandler = composer.M();
      if(processorChanged || rememberedHandler == empty) {
         // r0 is built from the processor together with the name and KeyEvent signature of its
         // process method.
         rememberedHandler = new r0(1, processor, tb2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 19);
         composer.j0(rememberedHandler);
      }

      ak0 onKeyEvent = (ak0)((pk0)rememberedHandler);
      f61 result = ps0.y(c61.a, onKeyEvent);
      composer.q(false);
      return result;
   }
}
