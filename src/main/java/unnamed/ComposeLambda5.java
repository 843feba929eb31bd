/*
 * Holds two captured values in extraE and extraF and, on each call to f, runs the body chosen by
 * kind: 0 through 11 each have a case, and any other value runs the default body. Most bodies read
 * the second argument as an xk0 composer and the third as an Integer flag word. Kind 9 instead
 * reads three Floats and returns one of them. Kind 11 reads a g52 with start and end offsets and
 * sets a span. Many bodies share one pattern: read a cached object with M, rebuild it when it is
 * the value in empty or when f, h or d report a changed input, store it with j0, then hand it on.
 * Callers must set extraE and extraF to the types the chosen kind casts, or f throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// Several composable lambdas merged into one class; kind selects the body.
public final class ComposeLambda5 implements fk0 {
   /**
    * First captured value; each kind casts it to its own type, for example u42 in kinds 0 and 1,
    * and yd2 in kind 2, where null is allowed.
    */
   public Object extraE;
   /**
    * Second captured value, cast per kind like extraE; kind 9 needs a PagerStateBase here and kind
    * 11 needs a Spannable.
    */
   public Object extraF;
   /**
    * Fixed at construction; values 0 to 11 have their own case in f, and every other value runs
    * the default body.
    */
   public final int kind;

   public ComposeLambda5(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object f(Object first, Object second, Object third) {
      // Values read back with M are compared by reference with this object; a match, like a
      // reported change, makes the body build and store a new value.
      Object empty = gr.a;
      // Returned by every body except kinds 9, 10 and default, which return a Float or an f61.
      Unit unit = ph2.a;
      switch (this.kind) {
         case 0: {
            x51 extraF = (x51) this.extraF;
            u42 extraE = (u42) this.extraE;
            ua slot = (ua) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            slot.getClass();
            // (flags & 0x11) != 0x10 is false only when bit 4 is set and bit 0 is clear, so flags
            // 0x10 gives false while 0 or 0x11 give true; when R returns false, the body only
            // calls U.
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               fe0 dsl = g22.c;
               g41 mp = lh.d(k3.e, false);
               // Folds the long T into an int with Long.hashCode, which is then passed on through
               // zq.g.
               int compositeKeyHashCode = Long.hashCode(composer.T);
               jk1 curr = composer.l();
               f61 mod = wl.N(composer, dsl);
               ar.b.getClass();
               tr tempCurr = zq.b;
               composer.d0();
               if (composer.S) composer.k(tempCurr); else composer.m0();
               ck1.J(zq.f, composer, mp);
               ck1.J(zq.e, composer, curr);
               Integer last = compositeKeyHashCode;
               ck1.J(zq.g, composer, last);
               ck1.I(zq.h, composer);
               ck1.J(zq.d, composer, mod);
               ((ek0) extraF.k.getValue()).g(composer, 0);
               composer.q(true);
               o81 field = extraF.a;
               // The non-short-circuit | makes f run for both extraF and extraE on every pass,
               // even when the first call already returns true.
               boolean changed = composer.f(extraF) | composer.f(extraE);
               Object remembered = composer.M();
               if (changed || remembered == empty) {
                  // Builds c variant 28 capturing both extras; the fence orders these field stores
                  // before the object is handed to j0.
                  c effect = new c(28);
                  remembered = effect;
                  effect.e = extraF;
                  effect.f = extraE;
                  VarHandle.storeStoreFence();
                  composer.j0(remembered);
               }
               // Passes extraF.a and the cached c to os0.f, so the c is rebuilt only when an extra
               // changes or the cache read matches empty.
               os0.f(field, (ak0) remembered, composer);
            }
            return unit;
         }
         case 1: {
            // Same steps as kind 0, but for a y51: the content comes from extraF.i and the cached
            // object is c variant 27.
            y51 extraF = (y51) this.extraF;
            u42 extraE = (u42) this.extraE;
            ua slot = (ua) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            slot.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               fe0 dsl = g22.c;
               g41 mp = lh.d(k3.e, false);
               int compositeKeyHashCode = Long.hashCode(composer.T);
               jk1 curr = composer.l();
               f61 mod = wl.N(composer, dsl);
               ar.b.getClass();
               tr tempCurr = zq.b;
               composer.d0();
               if (composer.S) composer.k(tempCurr); else composer.m0();
               ck1.J(zq.f, composer, mp);
               ck1.J(zq.e, composer, curr);
               Integer last = compositeKeyHashCode;
               ck1.J(zq.g, composer, last);
               ck1.I(zq.h, composer);
               ck1.J(zq.d, composer, mod);
               ((ek0) extraF.i.getValue()).g(composer, 0);
               composer.q(true);
               o81 field = extraF.a;
               boolean changed = composer.f(extraF) | composer.f(extraE);
               Object remembered = composer.M();
               if (changed || remembered == empty) {
                  c effect = new c(27);
                  remembered = effect;
                  effect.e = extraF;
                  effect.f = extraE;
                  VarHandle.storeStoreFence();
                  composer.j0(remembered);
               }
               os0.f(field, (ak0) remembered, composer);
            }
            return unit;
         }
         case 2: {
            String extraF = (String) this.extraF;
            yd2 extraE = (yd2) this.extraE;
            vs1 content = (vs1) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            content.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               // With no yd2 captured, one is read from the zd2 found under ae2.a; a0 gets a
               // different key in each branch, and one q(false) follows both.
               if (extraE == null) {
                  composer.a0(831474483);
                  extraE = (yd2) ((zd2) composer.j(ae2.a)).e.getValue();
               } else {
                  composer.a0(831473398);
               }
               composer.q(false);
               // Only the string, the chosen yd2 and the composer vary; every other argument is a
               // fixed value.
               gl1.i(extraF, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, extraE, composer, 0, 0, 131070);
            }
            return unit;
         }
         case 3: {
            ak0 extraF = (ak0) this.extraF;
            at extraE = (at) this.extraE;
            ro source = (ro) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               // One bt is kept across passes and is created with a fresh u42 only when the cache
               // read matches empty.
               Object keepState = composer.M();
               if (keepState == empty) {
                  bt buffer = new bt();
                  keepState = buffer;
                  buffer.a = new u42();
                  VarHandle.storeStoreFence();
                  composer.j0(keepState);
               }
               bt keepState2 = (bt) keepState;
               // clear runs before extraF.i on every pass because the same bt, and so the same a,
               // is reused each time.
               keepState2.a.clear();
               extraF.i(keepState2);
               keepState2.a(extraE, composer, 0);
            }
            return unit;
         }
         case 4: {
            Controls ap = (Controls) this.extraF;
            pj0 onClick = (pj0) this.extraE;
            mw0 scope = (mw0) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            scope.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               f61 tmpShape = ComposeHelpers.createCornerRadius(false, composer, 2);
               // The subtitle joins a fixed text, the size of RenderInvalidator.list(ap) and a
               // trailing text; a list of 3 apps puts 3 in the middle.
               String sub = Assertions.concat("按应用设置全屏模式与内容大小 · 已设置 ", RenderInvalidator.list(ap).size(), " 个应用");
               ActionConstants.settingItem("外屏应用显示", tmpShape, sub, null, onClick, composer, 6, 3572);
            }
            return unit;
         }
         case 5: {
            o81 rotChecked = (o81) this.extraF;
            pj0 onZoomCheckChange = (pj0) this.extraE;
            cg0 scope = (cg0) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            scope.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               // The SettingsAction(14) wrapping rotChecked is rebuilt only when f reports that
               // rotChecked changed or the cache matches empty.
               boolean changed = composer.f(rotChecked);
               Object remembered = composer.M();
               if (changed || remembered == empty) {
                  SettingsAction toggle = new SettingsAction(14);
                  remembered = toggle;
                  toggle.state = rotChecked;
                  VarHandle.storeStoreFence();
                  composer.j0(remembered);
               }
               ComposeHelpers.sectionNote421("旋转", (pj0) remembered, composer, 6);
               // The second row is drawn only when onZoomCheckChange was captured; a0 takes a
               // distinct key in each branch, and q(false) closes both.
               if (onZoomCheckChange != null) {
                  composer.a0(1170313508);
                  ComposeHelpers.sectionNote421("放大", onZoomCheckChange, composer, 6);
               } else {
                  composer.a0(1920010173);
               }
               composer.q(false);
            }
            return unit;
         }
         case 6: {
            SettingEntry settingItem = (SettingEntry) this.extraF;
            ak0 onClick = (ak0) this.extraE;
            mw0 scope = (mw0) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            scope.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               String tmpTitle = settingItem.title;
               // True only for the entry that is identical to jn.v0(SettingEntry.ENTRIES); this
               // flag is what createCornerRadius receives.
               boolean isLast = settingItem == jn.v0(SettingEntry.ENTRIES);
               f61 tmpShape = ComposeHelpers.createCornerRadius(isLast, composer, 1);
               String tmpSub = settingItem.summary;
               // onClick is checked with f and the entry through its ordinal with d; the | keeps
               // both checks running on every pass.
               boolean changed = composer.f(onClick) | composer.d(settingItem.ordinal());
               Object remembered = composer.M();
               if (changed || remembered == empty) {
                  PairAction action = new PairAction(9);
                  remembered = action;
                  action.first = onClick;
                  action.second = settingItem;
                  VarHandle.storeStoreFence();
                  composer.j0(remembered);
               }
               ActionConstants.settingItem(tmpTitle, tmpShape, tmpSub, null, (pj0) remembered, composer, 0, 3572);
            }
            return unit;
         }
         case 7: {
            Context inputState = (Context) this.extraF;
            o81 showDialog = (o81) this.extraE;
            mw0 scope = (mw0) first;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            scope.getClass();
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               // Only inputState is checked for change, so a new showDialog alone does not rebuild
               // the PairAction that captures it.
               boolean changed = composer.h(inputState);
               Object remembered = composer.M();
               if (changed || remembered == empty) {
                  PairAction action = new PairAction(13);
                  remembered = action;
                  action.first = inputState;
                  action.second = showDialog;
                  VarHandle.storeStoreFence();
                  composer.j0(remembered);
               }
               ActionRunner.actionItem("管理系统输入法", (pj0) remembered, null, false, false, false, composer, 6, 60);
            }
            return unit;
         }
         case 8: {
            eb1 entry = (eb1) this.extraF;
            db1 destination = (db1) this.extraE;
            xk0 composer = (xk0) second;
            int flags = (Integer) third;
            if (!composer.R(flags & 1, (flags & 0x11) != 0x10)) {
               composer.U();
            } else {
               // The first argument is never read; entry.b is drawn with destination.
               entry.b.f(destination, composer, 0);
            }
            return unit;
         }
         case 9: {
            PagerStateBase listState = (PagerStateBase) this.extraF;
            av0 layoutDirection = (av0) this.extraE;
            // Here all three arguments are Floats: a velocity and two candidate values, and the
            // Float returned is one of those candidates.
            float velocity = (Float) first;
            float prevItem = (Float) second;
            float nextItem = (Float) third;
            boolean scrollingUp = xm.H(listState, velocity);
            // The direction from xm.H is inverted when the orientation is not Vertical and the
            // direction is not Ltr.
            if (listState.k().e != wf1.Vertical && layoutDirection != av0.Ltr) {
               scrollingUp = !scrollingUp;
            }
            int mainAxisSize = listState.k().b;
            float offset;
            if (mainAxisSize == 0) {
               offset = 0.0F;
            } else {
               // A zero main-axis size gives offset 0 instead of dividing; for example, 150 over
               // 100 gives offset 1.5 and fraction 0.5, while -1.3 gives fraction -0.3.
               offset = xm.v(listState) / mainAxisSize;
            }
            float fraction = offset - (int) offset;
            j50 density = listState.density;
            // 0: below the fling threshold, 1: forward fling, 2: backward fling
            int result = 0;
            // A speed at or above density.F(400) counts as a fling: result is 1 for positive
            // velocity and 2 for negative.
            if (!(Math.abs(velocity) < density.F(400.0F))) {
               if (velocity > 0.0F) {
                  result = 1;
               } else {
                  result = 2;
               }
            }
            if (result == 0) {
               // With no fling, a fraction past half picks nextItem when scrollingUp is true; for
               // example, fraction 0.7 with scrollingUp true returns nextItem.
               if (Math.abs(fraction) > 0.5F) {
                  if (scrollingUp) {
                     prevItem = nextItem;
                  }
               } else {
                  float currentRatio = Math.abs(offset);
                  j50 density2 = listState.density;
                  ii1 snapPosition = ji1.a;
                  // If |offset| reaches min(F(56), m()/2) / m(), nextItem is taken when
                  // scrollingUp is false; below that, the smaller magnitude wins, with ties to
                  // nextItem (prev -30, next 70 keeps -30).
                  if (currentRatio >= Math.abs(Math.min(density2.F(56.0F), listState.m() / 2.0F) / listState.m())
                          ? !scrollingUp
                          : !(Math.abs(prevItem) < Math.abs(nextItem))) {
                     prevItem = nextItem;
                  }
               }
            } else if (result != 1) {
               if (result != 2) {
                  prevItem = 0.0F;
               }
            } else {
               // A forward fling always returns nextItem, while a backward fling keeps prevItem
               // unchanged.
               prevItem = nextItem;
            }
            return prevItem;
         }
         case 10: {
            pj0 changingKey = (pj0) this.extraF;
            ak0 content = (ak0) this.extraE;
            f61 modifier = (f61) first;
            xk0 composer = (xk0) second;
            ((Integer) third).getClass();
            composer.a0(759876635);
            Object remembered = composer.M();
            if (remembered == empty) {
               // The o81 is seeded once from pm1.q(changingKey); since only an empty match
               // rebuilds it, a later changingKey never replaces it.
               remembered = pm1.q(changingKey);
               composer.j0(remembered);
            }
            o81 state = (o81) remembered;
            Object rememberedAnim = composer.M();
            if (rememberedAnim == empty) {
               // The w9 starts from the a of the state's current pd1, with bz1.b and bz1.c, and is
               // created only once.
               pd1 initial = pd1.a(((pd1) state.getValue()).a);
               bh2 converter = bz1.b;
               pd1 threshold = pd1.a(bz1.c);
               rememberedAnim = new w9(initial, converter, threshold, 8);
               composer.j0(rememberedAnim);
            }
            w9 animatable = (w9) rememberedAnim;
            boolean changed = composer.h(animatable);
            Object rememberedEffect = composer.M();
            if (changed || rememberedEffect == empty) {
               // The s0 holding the state and the w9 is rebuilt when h reports that the w9
               // changed, and is then passed to os0.j with unit.
               rememberedEffect = new s0(state, animatable, null, 17);
               composer.j0(rememberedEffect);
            }
            os0.j((ek0) rememberedEffect, composer, unit);
            cb animation = animatable.c;
            boolean animationChanged = composer.f(animation);
            Object rememberedProvider = composer.M();
            // The az1 wraps animatable.c and is rebuilt when f reports a change; content.i turns
            // it into the f61 returned below.
            if (animationChanged || rememberedProvider == empty) {
               az1 provider = new az1(0);
               rememberedProvider = provider;
               provider.e = animation;
               VarHandle.storeStoreFence();
               composer.j0(rememberedProvider);
            }
            f61 toolbarState = (f61) content.i((pj0) rememberedProvider);
            // This q(false) pairs with the a0 above and must run before the return.
            composer.q(false);
            return toolbarState;
         }
         case 11: {
            Spannable spannable = (Spannable) this.extraF;
            w6 resolver = (w6) this.extraE;
            g52 s = (g52) first;
            int start = (Integer) second;
            int end = (Integer) third;
            d40 family = s.f;
            FontWeight weight = s.c;
            // Missing style parts fall back: weight to qi0.f, style to oi0.a(0), and synthesis to
            // pi0.a(65535).
            FontWeight weight2 = weight == null ? qi0.f : weight;
            oi0 fontStyle = s.d;
            oi0 fontStyle2 = oi0.a(fontStyle != null ? fontStyle.a : 0);
            pi0 fontSynthesis = s.e;
            Typeface typeface = (Typeface) resolver.n(family, weight2, fontStyle2, pi0.a(fontSynthesis != null ? fontSynthesis.a : 65535));
            di0 span = new di0(1);
            span.e = typeface;
            VarHandle.storeStoreFence();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end is not
            // covered by the typeface span.
            spannable.setSpan(span, start, end, 33);
            return unit;
         }
         default: {
            bc2 handler = (bc2) this.extraF;
            s71 delegate = (s71) this.extraE;
            f61 modifier = (f61) first;
            xk0 composer = (xk0) second;
            ((Integer) third).getClass();
            composer.a0(-102778667);
            Object remembered = composer.M();
            if (remembered == empty) {
               // The CoroutineScope from os0.y and the holder from pm1.A(null) below are each made
               // once and then reused.
               remembered = os0.y(composer);
               composer.j0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Object rememberedHolder = composer.M();
            if (rememberedHolder == empty) {
               rememberedHolder = pm1.A(null);
               composer.j0(rememberedHolder);
            }
            o81 holderRef = (o81) rememberedHolder;
            // pm1.I runs on every pass with the current handler, so the fc2 below sees it through
            // currentHandler.
            o81 currentHandler = pm1.I(handler, composer);
            boolean delegateChanged = composer.f(delegate);
            Object rememberedEffect = composer.M();
            // The in0 holding holderRef and delegate is rebuilt when delegate changes, and os0.f
            // is keyed on delegate.
            if (delegateChanged || rememberedEffect == empty) {
               in0 effect = new in0(1);
               rememberedEffect = effect;
               effect.e = holderRef;
               effect.f = delegate;
               VarHandle.storeStoreFence();
               composer.j0(rememberedEffect);
            }
            os0.f(delegate, (ak0) rememberedEffect, composer);
            // The fc2 is rebuilt when the scope, the delegate or currentHandler changes; the |
            // makes all three checks run.
            boolean changed = composer.h(scope) | composer.f(delegate) | composer.f(currentHandler);
            Object rememberedInput = composer.M();
            if (changed || rememberedInput == empty) {
               fc2 input = new fc2();
               rememberedInput = input;
               input.a = scope;
               input.b = holderRef;
               input.c = delegate;
               input.d = currentHandler;
               VarHandle.storeStoreFence();
               composer.j0(rememberedInput);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedInput;
            // Applies delegate and the pointer handler to c61.a; the returned f61 leaves only
            // after q(false) closes the a0 above.
            f61 toolbarState = h82.a(c61.a, delegate, pointerHandler);
            composer.q(false);
            return toolbarState;
         }
      }
   }
}
