package unnamed;

/** Static Compose helpers the shortened build merged under this name. */
public final class Composables {
    private Composables() {
    }

    /**
     * CompositionLocalMap.read(local): the value the map provides for key (the context for LocalContext), else
     * the local's default.
     */
    public static Object findContext(PersistentIconMap locals, CompositionLocal key) {
        if (locals.containsKey(key)) {
            return ((Mapper) locals.get(key)).map(locals);
        }
        return key.defaultValue();
    }

    /** IntSize.toSize(): packed ints (width high, height low) to packed floats in the same order. */
    public static long intSizeToSize(long intSize) {
        return Dimens.packedSize(intSize);
    }

    // kotlinx's recoverResult(state, uCont) without the stack-trace recovery: a completed-exceptionally
    // state becomes a failed Result, any other state is the value itself.
    public static Object toResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }

    public static void render(Object manager, ComposableLambdaImpl content, xk0 composer, int changed) {
        // Compose foundation's ContextMenuArea for a selection manager: the content with the manager's
        // context menu (copy, select all) on a secondary click. The composition stand-in opens no menu,
        // so the content runs as it is.
        content.g(composer, (changed >> 3) & 14);
    }

    public static android.content.Intent getLaunchIntent(android.content.pm.PackageManager pm, String packageName)
            throws android.content.pm.PackageManager.NameNotFoundException {
        // The launch intent of an installed package, or null when it has no launcher entry.
        // Throws NameNotFoundException for a package that is not installed.
        pm.getApplicationInfo(packageName, 0);
        android.content.Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Compose UI's Density(density, fontScale). */
    public static j50 create(float density, float fontScale) {
        return new j50() {
            @Override
            public float getMinValue() {
                return density;
            }

            @Override
            public float getMaxValue() {
                return fontScale;
            }
        };
    }

    // LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle): a view
    // model handed out again re-attaches its SavedStateHandle controller to the owner's saved state.
    // The stand-in ViewModel (ModelBase) keeps no such controller, so there is nothing to attach.
    public static void attach(Object viewModel, Object lifecycle, Object registry) {
        viewModel.getClass();
    }

    // PagerState.currentAbsoluteScrollOffset(): the current page times the page size with spacing, plus the
    // current page's offset fraction of it.
    public static float weightOf(PagerStateBase state) {
        PagerLayoutInfo info = state.k();
        long pageSizeWithSpacing = (long) info.pageSize + info.pageSpacing;
        return state.scrollPosition.pageState.value * pageSizeWithSpacing
                + Math.round(state.getCurrentPageOffsetFraction() * pageSizeWithSpacing);
    }

    /** kotlinx's foldCopies(first, second, isNewCoroutine) for the flow case (isNewCoroutine false, as BufferedFlow
     * calls it): second added to first with copyable thread-context elements copied (newCoroutineContext). */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second, boolean isNewCoroutine) {
        if (isNewCoroutine) {
            throw new IllegalArgumentException("combine serves flow contexts only (isNewCoroutine false)");
        }
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(first, second);
    }

    // A settings screen composable (controller, controls, back action, list state) that RecomposeLambda kind 0
    // restarts: body not in the first commit, so it emits nothing.
    public static void renderContent(SettingsController controller, Controls controls, Producer onBack,
            LayoutInfoHolder listState, Composer composer, int changed) {
    }

    /** Compose's Size.toIntSize(): a packed float size (width high, height low) rounded to a packed IntSize. */
    public static long toIntSize(long packedSize) {
        int width = Math.round(Float.intBitsToFloat((int) (packedSize >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) packedSize));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Content under an owner's providers (SwitchInvokeAdapter case 11 restarts it). Body not in the first commit: emits nothing. */
    public static void renderStateHolder(ProviderHolder providerHolder, DelegatingStateHolder stateHolder,
            BodyLambda content, UiComposer composer, int changed) {
    }

    /** Content under an owner's providers (SwitchInvokeAdapter case 12 restarts it). Body not in the first commit: emits nothing. */
    public static void renderProvider(ProviderHolder providerHolder, StateHolderProvider stateHolderProvider,
            BodyLambda content, UiComposer composer, int changed) {
    }

    /** Composer.materializeModifier under the name CornerInsetComposable calls it by (ComposedModifiers.materialize). */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    public static long currentOffset(PagerController pager) {
        // PagerState.currentAbsoluteScrollOffset(): whole pages times the page stride plus the current fraction of one.
        float stride = pager.getPageStride();
        return (long) pager.position.pageState.readPage() * (long) stride
                + Math.round(pager.position.offsetState.readOffset() * stride);
    }
}
