/*
 * Emits a fixed about page through the xk0 passed as the second argument: one hm2.b item, then
 * four ps0.a rows, each with a title, a subtitle and an action that is passed as null when enabled
 * is false. The first ps0.a row gets a SettingsAction over message, and the next two get
 * LinkLauncher instances over context. Each of these three actions is built only when needed and
 * is otherwise reused from what title.M() returns. The last row takes the actionSlot field as
 * given, and all four fields must be set before f runs, since f copies them into locals first.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class AboutPageContent implements fk0 {
  public o81 message;

  public Context context;

  public pj0 actionSlot;

  public boolean enabled;

  @Override
  public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
    ro intent = (ro) scopeArg;

    xk0 title = (xk0) composerArg;

    int translated = ((Integer) changedArg).intValue();

    o81 message = this.message;

    Context context = this.context;

    pj0 actionSlot = this.actionSlot;

    boolean enabled = this.enabled;

    // Throws NullPointerException if scopeArg was null; this is the only use made of it.
    intent.getClass();

    // Worked bits: changedArg 16 gives R the arguments 0 and false, while 17 gives 1 and true.
    // When R returns false, no rows are emitted and U is called instead.
    if (title.R(translated & 1, (translated & 17) != 16)) {

      hm2.b(
          null,
          "适配设备",
          null,
          "Xiaomi MIX Flip / MIX Flip 2",
          null,
          null,
          null,
          null,
          null,
          null,
          false,
          false,
          null,
          title,
          3120,
          0,
          32757);

      boolean key = title.f(message);
      Object result = title.M();
      // A new action is built when f reports true for message or when M returns the gr.a sentinel;
      // otherwise the object from M is cast and reused.
      if (key || result == gr.a) {
        SettingsAction block = new SettingsAction(2);
        block.state = message;
        // Keeps the write to block.state ordered before the object is published through result and
        // j0.
        VarHandle.storeStoreFence();
        result = block;

        title.j0(result);
      }
      pj0 actionSlot2 = (pj0) result;

      ps0.a(
          "获取更新",
          null,
          "蓝奏云 / GitHub Release",
          null,
          enabled ? actionSlot2 : null,
          title,
          3078,
          3574);

      boolean key2 = title.h(context);
      Object intentFactory = title.M();
      // Same build-or-reuse step, keyed on context through h; the two link rows differ only in the
      // LinkLauncher case number, 1 here and 3 below.
      if (key2 || intentFactory == gr.a) {

        LinkLauncher launcher = new LinkLauncher(1);

        launcher.context = context;

        VarHandle.storeStoreFence();

        intentFactory = launcher;

        title.j0(intentFactory);
      }
      pj0 actionSlot3 = (pj0) intentFactory;

      ps0.a(
          "GitHub 仓库",
          null,
          "sampleuser/sampleproject",
          null,
          enabled ? actionSlot3 : null,
          title,
          3078,
          3574);

      boolean key3 = title.h(context);
      Object intentFactory2 = title.M();
      if (key3 || intentFactory2 == gr.a) {

        LinkLauncher launcher2 = new LinkLauncher(3);

        launcher2.context = context;

        VarHandle.storeStoreFence();

        intentFactory2 = launcher2;

        title.j0(intentFactory2);
      }
      pj0 actionSlot4 = (pj0) intentFactory2;

      ps0.a(
          "作者酷安",
          null,
          "查看作者主页",
          null,
          enabled ? actionSlot4 : null,
          title,
          3078,
          3574);

      ps0.a(
          "开源许可",
          null,
          "项目许可与第三方致谢",
          null,
          enabled ? actionSlot : null,
          title,
          3078,
          3574);
    } else {
      title.U();
    }

    return ph2.a;
  }
}
