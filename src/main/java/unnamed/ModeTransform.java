/*
 * Produces, for one fixed mode number, a derived object from the input it is given, with the
 * public enabled flag as the one varying input. Every mode but 26 casts the input to Controls and
 * returns the result of Controls.copyWith. Each such call passes enabled at one argument position,
 * false, 0 or null at all the others, and three trailing int masks. Modes 14 to 28 reach these
 * calls through private helpers, and mode 20 adds a condition on the key. Mode 26 instead builds
 * menu offset and scale curves from a NavState. Each call reads enabled once at its start, so set
 * it before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Only mode is final, so the same instance gives different results across calls if enabled is
 * changed between them.
 */
public final class ModeTransform implements Transform {
   /**
    * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value,
    * negatives included, falls to the default branch instead of being rejected.
    */
   public final int mode;
   /**
    * Stays false until assigned, so a freshly built instance writes false into whichever option
    * its mode targets.
    */
   public boolean enabled;

   /**
    * Leaves enabled at false; only mode is fixed here.
    */
   public ModeTransform(int mode) {
      this.mode = mode;
   }

   /**
    * Serves mode 18. The third mask 268433407 is 268435455 minus 2048, so only bit 11 is cleared
    * while the first two masks stay -1.
    */
   private final Object withFlag75(Object origin) {
      // Reads the mutable field once, so the copy gets the value seen on entry even if enabled is
      // reassigned during the call.
      boolean enabled = this.enabled;
      // A null origin passes this cast and is handed to copyWith as the key; a non-Controls object
      // throws ClassCastException.
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, enabled, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268433407);
   }

   /**
    * Serves mode 14. Here the second mask changes: -65 is -1 with only bit 6 (64) cleared, and the
    * third keeps 268435455.
    */
   private final Object withFlag38(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, enabled, false,
              false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
              null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -65, 268435455);
   }

   /**
    * Serves mode 15. The third mask 268435454 is 268435455 minus 1, so bit 0 is the cleared one.
    */
   private final Object withFlag64(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, enabled, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268435454);
   }

   /**
    * Serves mode 16. The third mask 268435439 is 268435455 minus 16, clearing bit 4.
    */
   private final Object withFlag68(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, enabled, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268435439);
   }

   /**
    * Serves mode 17. The first mask -8193 is -1 with bit 13 (8192) cleared; the second and third
    * keep -1 and 268435455.
    */
   private final Object withFlag12(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, enabled, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null,
              false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -8193, -1,
              268435455);
   }

   /**
    * Serves mode 19. The third mask 268435447 is 268435455 minus 8, clearing bit 3.
    */
   private final Object withFlag67(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, enabled, false, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268435447);
   }

   // Only changes the key while app-side corners (systemCorners, which enables the landscape corners row) are on;
   // otherwise returns it unchanged.
   private final Object withFlag88IfActive(Object origin) {
      // Serves mode 20. The field is read before the check, but it only matters when a copy is
      // made.
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      // Reading key.systemCorners dereferences the key, so a null origin throws
      // NullPointerException here, while the other helpers pass null on to copyWith.
      if (key.systemCorners) {
         // The third mask 251658239 is 268435455 minus 16777216, so bit 24 is cleared.
         return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null,
                 null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0,
                 false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                 false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                 false, null, null, false, null, null, null, null, false, false, false, false, false, enabled, null, 0, 0,
                 -1, -1, 251658239);
      }
      // The same instance comes back, not a copy, so a caller comparing by identity sees the input
      // object itself.
      return key;
   }

   /**
    * Serves mode 21. The second mask -9 is -1 with bit 3 cleared.
    */
   private final Object withFlag35(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, enabled, 0, 0, false, false,
              false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
              null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -9, 268435455);
   }

   /**
    * Serves mode 22. The first mask -268435457 is -1 without bit 28 (268435456).
    */
   private final Object withFlag28(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, enabled, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
              null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, false,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -268435457, -1, 268435455);
   }

   /**
    * Serves mode 23. The second mask -134217729 is -1 without bit 27 (134217728).
    */
   private final Object withFlag59(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, enabled, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null,
              false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -134217729,
              268435455);
   }

   /**
    * Serves mode 27. The third mask 268419071 is 268435455 minus 16384, clearing bit 14.
    */
   private final Object withFlag78(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null, enabled,
              null, null, null, null, false, false, false, false, false, false, null, 0, 0, -1, -1, 268419071);
   }

   /**
    * Serves mode 24. The first mask -65537 is -1 without bit 16 (65536).
    */
   private final Object withFlag15(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, enabled, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null,
              false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -65537, -1,
              268435455);
   }

   /**
    * Serves mode 25. enabled is the fourth argument after the key, and the first mask -9 clears
    * bit 3, the same position-to-bit match seen in cases 0, 9 and 12.
    */
   private final Object withFlag3(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, enabled, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null,
              false, null, null, null, null, false, false, false, false, false, false, null, 0, 0, -9, -1, 268435455);
   }

   /**
    * Serves mode 26. It builds an offset curve and a scale curve that share one amount and one
    * sign, pairs them, and attaches a scope holding a callback.
    */
   private final Object createMenuTransforms(Object origin) {
      boolean enabled = this.enabled;
      NavState state = (NavState) origin;
      int amount;
      // enabled chooses the first argument of all four Log2.timing calls below. For example, true
      // gives timing(240, tint, 2) for both main curves and timing(240, null, 6) for both bases,
      // and false puts 0 in each.
      if (enabled) {
         amount = 240;
      } else {
         amount = 0;
      }
      Easing tint = ColorDefaults2.tintColor;
      // Direction is reversed when the current screen is the menu.
      int sign;
      // Compared by reference against DeviceMode.MENU. A null origin throws NullPointerException
      // on the call to current().
      if (state.current() == DeviceMode.MENU) {
         sign = -1;
      } else {
         sign = 1;
      }
      // The main timings carry the tint easing, while the base timings further down pass null and
      // 6 in its place.
      TimingSpec offsetTiming = Log2.timing(amount, tint, 2);
      // Tweak 23 goes to the offset curve and tweak 24 to the scale curve; both get the same sign.
      StyleTweak offsetTweak = new StyleTweak(23);
      offsetTweak.sign = sign;
      // Orders the store to sign before any later store, such as those that place offsetTweak
      // inside the curve objects.
      VarHandle.storeStoreFence();
      // The offset curve takes its base from baseCurve, while the scale curve below uses
      // exitBaseCurve. Both bases use timing(amount, null, 6) and the argument 2.
      OffsetCurve offsetTransform = TransitionDefaults.offsetCurve(offsetTiming, offsetTweak).withBase(TransitionDefaults.baseCurve(Log2.timing(amount, null, 6), 2));
      TimingSpec scaleTiming = Log2.timing(amount, tint, 2);
      StyleTweak scaleTweak = new StyleTweak(24);
      scaleTweak.sign = sign;
      // Same ordering for scaleTweak: its sign is stored before the tweak is passed into
      // scaleCurve.
      VarHandle.storeStoreFence();
      ScaleCurve scaleTransform = TransitionDefaults.scaleCurve(scaleTiming, scaleTweak).withBase(TransitionDefaults.exitBaseCurve(Log2.timing(amount, null, 6), 2));
      MenuTransforms menuTransforms = new MenuTransforms(offsetTransform, scaleTransform);
      // The fence after the callback store keeps the scope's callback written before the scope is
      // stored on menuTransforms.
      ScopeCallback callback = new ScopeCallback(19);
      ScopeTransform scope = new ScopeTransform();
      scope.callback = callback;
      VarHandle.storeStoreFence();
      menuTransforms.scope = scope;
      return menuTransforms;
   }

   /**
    * Serves mode 28. The third mask 264241151 is 268435455 minus 4194304, clearing bit 22.
    */
   private final Object withFlag86(Object origin) {
      boolean enabled = this.enabled;
      Controls key = (Controls) origin;
      return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
              false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0, false,
              false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false,
              false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0, false, null, null,
              false, null, null, null, null, false, false, false, enabled, false, false, null, 0, 0, -1, -1, 264241151);
   }

   // Each mode returns a copy of the key with one option replaced by the enabled flag
   // (mode 26 builds the menu transitions instead).
   @Override
   public final Object invoke(Object origin) {
      // Each branch casts origin to the type its mode expects, so a NavState passed to a Controls
      // mode, or a Controls passed to mode 26, throws ClassCastException.
      switch (this.mode) {
         // In every Controls call, the argument that receives enabled and the one cleared mask bit
         // change together. Here enabled is the second argument after the key, and the first mask
         // -3 is -1 with only bit 1 cleared.
         case 0:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, enabled, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -3, -1, 268435455);
            }
         // The first mask -1048577 is -1 with bit 20 (1048576) cleared; the other two masks keep
         // -1 and 268435455.
         case 1:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, enabled, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0,
                       false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1048577, -1, 268435455);
            }
         // The second mask changes instead: -536870913 is -1 without bit 29, and the first stays
         // -1.
         case 2:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, enabled, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -536870913, 268435455);
            }
         // The third mask 260046847 is 268435455 minus 8388608, so only bit 23 of that word is
         // cleared.
         case 3:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, enabled, false, null, 0, 0, -1, -1, 260046847);
            }
         // The second mask -16777217 is -1 without bit 24 (16777216).
         case 4:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, enabled, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -16777217, 268435455);
            }
         // The second mask -257 is -1 without bit 8 (256).
         case 5:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, enabled, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -257, 268435455);
            }
         // The first mask -2097153 is -1 without bit 21 (2097152).
         case 6:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, enabled, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0,
                       false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -2097153, -1, 268435455);
            }
         // Integer.MAX_VALUE is -1 with only the sign bit 31 cleared, so this mode's cleared bit
         // is the top one of the second mask.
         case 7:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, enabled, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, Integer.MAX_VALUE, 268435455);
            }
         // The second mask -513 is -1 without bit 9 (512).
         case 8:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, enabled, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -513, 268435455);
            }
         // enabled is the sixth argument after the key, and the first mask -33 clears bit 5,
         // matching the pattern of case 0.
         case 9:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, enabled, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -33, -1, 268435455);
            }
         // The third mask 268435451 is 268435455 minus 4, clearing bit 2.
         case 10:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, enabled, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -1, 268435451);
            }
         // The second mask -129 is -1 without bit 7 (128).
         case 11:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, enabled, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -129, 268435455);
            }
         // enabled is the fifth argument after the key, and the first mask -17 clears bit 4, again
         // matching position to bit.
         case 12:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, enabled, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -17, -1, 268435455);
            }
         // The second mask -8193 is -1 without bit 13 (8192).
         case 13:
            {
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, enabled, 0, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -1, -8193, 268435455);
            }
         // Modes 14 to 28 delegate to private helpers. Apart from 20 and 26, each keeps the same
         // one-cleared-bit mask pattern.
         case 14:
            return this.withFlag38(origin);
         case 15:
            return this.withFlag64(origin);
         case 16:
            return this.withFlag68(origin);
         case 17:
            return this.withFlag12(origin);
         case 18:
            return this.withFlag75(origin);
         case 19:
            return this.withFlag67(origin);
         // The only Controls mode whose result also depends on a field of the key, not just on
         // enabled.
         case 20:
            return this.withFlag88IfActive(origin);
         case 21:
            return this.withFlag35(origin);
         case 22:
            return this.withFlag28(origin);
         case 23:
            return this.withFlag59(origin);
         case 24:
            return this.withFlag15(origin);
         case 25:
            return this.withFlag3(origin);
         // The only mode whose input is a NavState and whose result is a MenuTransforms rather
         // than a Controls.
         case 26:
            return this.createMenuTransforms(origin);
         case 27:
            return this.withFlag78(origin);
         case 28:
            return this.withFlag86(origin);
         default:
            {
               // Reached by any mode outside 0 to 28. enabled becomes the third argument after the
               // key, and the first mask -5 clears bit 2.
               boolean enabled = this.enabled;
               Controls key = (Controls) origin;
               return Controls.copyWith(key, false, false, enabled, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                       null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                       0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                       0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                       false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                       false, false, false, false, null, 0, 0, -5, -1, 268435455);
            }
      }
   }
}
