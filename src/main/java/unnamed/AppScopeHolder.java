package unnamed;

public final class AppScopeHolder {
    public static final AppScopeHolder INSTANCE = new AppScopeHolder();
    public static final c62 state = ch2.p(new RootState(null, 3));
    public static final gt scope;

    static {
        Holder emptyHolder = ComposeHelpersKt.createEmptyHolder();
        MainDispatcher mainDispatcher = DispatchersMain.main;
        // Built once at class load by folding the empty holder with the default dispatcher.
        scope = ActionRunner.create(CommonUtils.foldWith(emptyHolder, DispatcherHolder.defaultDispatcher));
    }
}
