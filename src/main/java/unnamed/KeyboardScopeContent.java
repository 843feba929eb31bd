/*
 * Composable content lambda whose switchId picks one of two layers. Case 0 lays out a horizontally
 * scrolling column, and the column's content is a new instance with switchId 1 that carries all
 * seven captured fields. The default case draws a row for granting keyboard scope. It derives the
 * row's title and summary from the captured state, and it keeps a RequestSender remembered across
 * recompositions, rebuilding it only when a compared input changes. The creator assigns the public
 * fields after construction, and they must be set before transform runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class KeyboardScopeContent implements TriTransform {
   public final int switchId;
   public List items;
   public MutableValueState selection;
   public List scopes;
   public CoroutineScope owner;
   public MutableValueState text;
   public MutableValueState scopeSet;
   public MutableIntStateHolder callback;

   public KeyboardScopeContent(int switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object transform(Object scopeArg, Object composerArg, Object flagsArg) {
      int id = this.switchId;
      Unit unit = Unit.INSTANCE;
      boolean granted = false;
      switch(id) {
         case 0: {
            List items = this.items;
            MutableValueState selection = this.selection;
            List scopes = this.scopes;
            CoroutineScope owner = this.owner;
            MutableValueState text = this.text;
            MutableValueState scopeSet = this.scopeSet;
            MutableIntStateHolder callback = this.callback;
            StatePair scope = (StatePair)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            scope.getClass();
            // shouldCompose gets bit 0 of flags and a second value that is false only when bit 4
            // is set and bit 0 is clear (flags & 0x11 == 16). When it says no, the group is
            // skipped and the body does not run.
            if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
               ModifierElement modifier = PaddingModifiersKt.horizontalScroll;
               EdgePadding padding = new EdgePadding(0.0F, 0.0F, 0.0F, 0.0F);
               // The child copies every captured field so that its default branch reads the same
               // lists and states. The fence publishes these writes before the child is passed on.
               KeyboardScopeContent content = new KeyboardScopeContent(1);
               content.items = items;
               content.selection = selection;
               content.scopes = scopes;
               content.owner = owner;
               content.text = text;
               content.scopeSet = scopeSet;
               content.callback = callback;
               VarHandle.storeStoreFence();
               ActionConstants.layoutColumn(modifier, padding, null, CommonUtils.rememberMutableState(1340370505, content, composer), composer, 24966, 10);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         default: {
            List items = this.items;
            MutableValueState selection = this.selection;
            List scopes = this.scopes;
            CoroutineScope owner = this.owner;
            MutableValueState text = this.text;
            ValueState scopeSet = this.scopeSet;
            MutableIntStateHolder callback = this.callback;
            ItemScope scope = (ItemScope)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            scope.getClass();
            if (!composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
               composer.skipGroup();
               return unit;
            }

            // Granted needs both a loaded scope set (non-null) and an empty item list. For
            // example, a loaded set with two items left still gives false.
            if ((Set)scopeSet.getValue() != null && items.isEmpty()) {
               granted = true;
            }

            String title;
            if (granted) {
               title = "键盘作用域已授权";
            } else {
               title = "授权所选键盘";
            }

            // A non-empty text state overrides everything else. Otherwise the summary is chosen in
            // order: no selection, then granted, then one item, then many.
            String summary = (String)text.getValue();
            if (summary.length() == 0) {
               if ((ListenerEntry)selection.getValue() == null) {
                  summary = "连接 LSPosed 后可单独授权所选键盘。";
               } else if (granted) {
                  summary = "首次开启或新增键盘后，需重启对应键盘进程以加载适配；已加载的键盘调节比例可即时生效。";
               } else if (items.size() == 1) {
                  // A single item is named directly. With two or more items, only the count is
                  // shown.
                  summary = "仅向 LSPosed 请求 " + ListUtils.first(items) + "。键盘选择本身不需要此作用域。";
               } else {
                  summary = Formatting.join("向 LSPosed 请求 ", items.size(), " 个键盘的作用域。键盘选择本身不需要此作用域。");
               }
            }

            // The bitwise | makes every comparison call run on each composition, even after an
            // earlier one already reports a change.
            boolean changed = composer.changed(selection) | composer.changedFlag(granted) | composer.changedInstance(items)
                  | composer.changedInstance(scopes) | composer.changedInstance(owner) | composer.changed(text);
            Object action = composer.rememberedValue();
            // EMPTY_VALUE means nothing is remembered yet, as on the first composition, so a
            // sender is always built then.
            if (changed || action == ComposeDefaults.EMPTY_VALUE) {
               RequestSender grant = new RequestSender();
               action = grant;
               grant.dismissed = granted;
               grant.primaryItems = items;
               grant.serviceState = selection;
               grant.fallbackItems = scopes;
               grant.config = owner;
               grant.resultHandler = callback;
               grant.errorState = text;
               // The fence publishes the sender's fields before it is stored as the remembered
               // value.
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(action);
            }

            // The remembered sender becomes the row's click action. The other arguments are fixed.
            ActionConstants.actionRow(
               title,
               null,
               summary,
               null,
               (Producer)action,
               composer,
               0,
               3574
            );
            return unit;
         }
      }
   }
}
