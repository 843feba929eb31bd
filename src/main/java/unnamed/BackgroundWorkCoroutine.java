/*
 * Runs one of twelve small background jobs, chosen by mode, inside a single two-argument coroutine
 * lambda class. g builds a fresh copy through create and starts it with invokeSuspend. create
 * rebuilds the instance by casting receiver and argument to the types that mode expects.
 * invokeSuspend then does the work for that mode, such as splitting a license asset into
 * paragraphs, loading an app label or icon, loading settings, or launching child coroutines. The
 * mode, receiver and argument fields carry the inputs, and a mode outside 0 to 10 falls to the
 * last branch of each switch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BackgroundWorkCoroutine extends SuspendContinuationD implements ek0 {
    /**
     * Selects the branch in g, create and invokeSuspend; create passes it on unchanged, except
     * that any value outside 0 to 10 becomes 11.
     */
    public final int mode;
    /**
     * Second input of the job, cast per mode: for example a LicenseEntry in mode 0, a package name
     * String in mode 1, and a StateSlot in mode 3.
     */
    public final Object argument;
    /**
     * Not final: create assigns it after construction in modes 3 and 4, where it holds the scope
     * passed to create; in other modes it is the first input.
     */
    public Object receiver;

    /**
     * Builds a job with both inputs set; every create branch uses it except modes 3 and 4, which
     * use the three-argument constructor.
     */
    public BackgroundWorkCoroutine(Object owner, Object argument, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        receiver = owner;
        this.argument = argument;
    }

    /**
     * Takes the scope and the caller's continuation and makes a new instance via create, so this
     * object is never run directly by g. It then calls invokeSuspend with the Unit value. Modes 4,
     * 6, 8, 9, 10 and the default return that Unit value and drop what invokeSuspend returns; the
     * other modes return the result of invokeSuspend.
     */
    @Override
    public final Object g(Object target, Object invoker) {
        int cipherMode = mode;
        Unit op = ph2.a;
        CoroutineScope cryptoScope = (CoroutineScope) target;
        Continuation continuation = (Continuation) invoker;
        switch (cipherMode) {
            case 0:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 1:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 2:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 3:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 4:
                BackgroundWorkCoroutine continuationVar = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit1 = op;
                continuationVar.invokeSuspend(unit1);
                return unit1;
            case 5:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 6:
                BackgroundWorkCoroutine continuationVar2 = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit2 = op;
                continuationVar2.invokeSuspend(unit2);
                return unit2;
            case 7:
                return ((BackgroundWorkCoroutine) create(continuation, cryptoScope)).invokeSuspend(op);
            case 8:
                BackgroundWorkCoroutine continuationVar3 = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit3 = op;
                continuationVar3.invokeSuspend(unit3);
                return unit3;
            case 9:
                BackgroundWorkCoroutine continuationVar4 = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit4 = op;
                continuationVar4.invokeSuspend(unit4);
                return unit4;
            case 10:
                BackgroundWorkCoroutine continuationVar5 = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit5 = op;
                continuationVar5.invokeSuspend(unit5);
                return unit5;
            default:
            { BackgroundWorkCoroutine continuationVar6 = (BackgroundWorkCoroutine) create(continuation, cryptoScope);
                Unit unit6 = op;
                continuationVar6.invokeSuspend(unit6);
                return unit6; }
        }
    }

    /**
     * Copies this job for a new run. Most modes pass receiver and argument on with the new
     * continuation, casting each one to the type that mode needs, so a wrong type fails here with
     * ClassCastException. Modes 3 and 4 instead set receiver to the owner parameter, which g
     * supplies as the coroutine scope, so their launches run in the caller's scope.
     */
    @Override
    public final Continuation create(Continuation continuation, Object owner) {
        int cipherMode = mode;
        Object ownerField = argument;
        switch (cipherMode) {
            case 0:
                return new BackgroundWorkCoroutine((Context) receiver, (LicenseEntry) ownerField, continuation, 0);
            case 1:
                return new BackgroundWorkCoroutine((Context) receiver, (String) ownerField, continuation, 1);
            case 2:
                return new BackgroundWorkCoroutine((SettingsController) receiver, (SharedPreferences) ownerField, continuation, 2);
            case 3:
                BackgroundWorkCoroutine restartWorker = new BackgroundWorkCoroutine((StateSlot) ownerField, continuation, 3);
                restartWorker.receiver = owner;
                return restartWorker;
            case 4:
                BackgroundWorkCoroutine animationWorker = new BackgroundWorkCoroutine((WorkerState) ownerField, continuation, 4);
                animationWorker.receiver = owner;
                return animationWorker;
            case 5:
                return new BackgroundWorkCoroutine((IconTarget) receiver, (PackageManager) ownerField, continuation, 5);
            case 6:
                return new BackgroundWorkCoroutine((Controls) receiver, (SettingsController) ownerField, continuation, 6);
            case 7:
                return new BackgroundWorkCoroutine((LongPressApp) receiver, (PackageManager) ownerField, continuation, 7);
            case 8:
                return new BackgroundWorkCoroutine((TrackedSet) receiver, (TrackedSet) ownerField, continuation, 8);
            case 9:
                return new BackgroundWorkCoroutine((ArrayList) receiver, (TrackedSet) ownerField, continuation, 9);
            case 10:
                return new BackgroundWorkCoroutine((LifecycleHolder) receiver, (LifecycleState) ownerField, continuation, 10);
            default:
                return new BackgroundWorkCoroutine((Producer) receiver, (LazyHolder2) ownerField, continuation, 11);
        }
    }

    /**
     * Does the work for the current mode. Every branch first passes the incoming result to
     * Dimens2.throwOnFailure, and any Throwable, checked or not, leaves through rethrow without
     * being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object owner) {
        String field5;
        try {
            int cipherMode3 = mode;
            // Start offset of the next chunk in mode 0 and the first loop index in mode 9; both
            // begin at 0.
            int cipherMode2 = 0;
            Unit unit1 = ph2.a;
            Object ownerField2 = argument;
            switch (cipherMode3) {
                case 0:
                    CoroutineSingletons block2 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    // Opens the asset named by the LicenseEntry's file, using the receiver
                    // Context's assets.
                    InputStream inputStream = ((Context) receiver).getAssets().open(((LicenseEntry) ownerField2).file);
                    inputStream.getClass();
                    Charset charset = vl.a;
                    InputStreamReader inputStreamBufferedReader = new InputStreamReader(inputStream, charset);
                    // 0x2000 is 8192 characters, used both for the reader buffer and for the copy
                    // buffer below.
                    BufferedReader reader = new BufferedReader(inputStreamBufferedReader, 0x2000);
                    String text;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] buffer = new char[0x2000];
                        int charsRead = reader.read(buffer);
                        // Copies until read returns -1 at end of stream; a read of 0 characters
                        // writes nothing and the loop goes on.
                        while (charsRead >= 0) {
                            stringWriter.write(buffer, 0, charsRead);
                            charsRead = reader.read(buffer);
                        }
                        text = stringWriter.toString();
                        text.getClass();
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            try {
                                reader.close();
                            } catch (Throwable throwable2) {
                                RenderInvalidator.addSuppressed(throwable, throwable2);
                            }
                        }
                    }
                    // Closes the reader on the normal path; the catch block above only closes it
                    // when reading fails.
                    reader.close();
                    String rawText = d72.X(text).toString();
                    // Splits at blank lines, meaning a newline, optional whitespace and another
                    // newline, so each paragraph becomes one chunk.
                    Pattern pattern = Pattern.compile("\\n\\s*\\n");
                    pattern.getClass();
                    rawText.getClass();
                    Matcher chunkMatcher = pattern.matcher(rawText);
                    Iterable<String> chunks;
                    // With no blank line, chunks comes from xl.Q applied to the whole text.
                    // Otherwise the text between matches is collected, plus the tail after the
                    // last match. Example: for "a\n\nb" the match spans offsets 1 to 3, giving "a"
                    // and then "b".
                    if (!chunkMatcher.find()) {
                        chunks = xl.Q(rawText.toString());
                    } else {
                        ArrayList chunkList = new ArrayList(10);
                        do {
                            chunkList.add(rawText.subSequence(cipherMode2, chunkMatcher.start()).toString());
                            cipherMode2 = chunkMatcher.end();
                        } while (chunkMatcher.find());
                        chunkList.add(rawText.subSequence(cipherMode2, rawText.length()).toString());
                        chunks = chunkList;
                    }
                    ArrayList block3 = new ArrayList(IterableUtils.sizeOrDefault(chunks));
                    Iterator cipherMode = chunks.iterator();
                    while (cipherMode.hasNext()) {
                        String chunk = (String) cipherMode.next();
                        String item = d72.X(chunk).toString();
                        // Inside a chunk, each line break together with the spaces or tabs around
                        // it becomes one space, so a paragraph wrapped over several lines reads as
                        // one line; "x \n y" becomes "x y".
                        Pattern collapsePattern = Pattern.compile("[ \\t]*\\n[ \\t]*");
                        collapsePattern.getClass();
                        item.getClass();
                        Matcher collapseMatcher = collapsePattern.matcher(item);
                        String collapsed = collapseMatcher.replaceAll(" ");
                        collapsed.getClass();
                        block3.add(collapsed);
                    }
                    // One string per paragraph, in file order.
                    return block3;
                case 1:
                    Context context = (Context) receiver;
                    CoroutineSingletons block42 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    // Fixed fallback text, returned when the package cannot be found; it is
                    // replaced by the app label on success.
                    field5 = "应用已卸载，请重新选择";
                    try {
                        String packageName = (String) ownerField2;
                        PackageManager pm = context.getPackageManager();
                        // Flag 0 requests no extra data; a NameNotFoundException leaves the
                        // fallback in place.
                        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
                        CharSequence appLabel = info.loadLabel(pm);
                        field5 = appLabel.toString();
                        return field5;
                    } catch (PackageManager.NameNotFoundException block43) {
                        return field5;
                    }
                case 2:
                    CoroutineSingletons block5 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    // The settings read from the given SharedPreferences become the job result.
                    return SettingsController.loadSettingsFromPrefs((SharedPreferences) ownerField2);
                case 3:
                    CoroutineSingletons block6 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    // Takes the previous Job out of the slot, leaving null, and hands it to
                    // ReceiverWork together with the slot. The newly launched Job is stored only
                    // if the slot is still null, and the Boolean from compareAndSet is returned;
                    // it is false when another writer filled the slot in between.
                    Job job = (Job) ((StateSlot) ownerField2).reference.getAndSet(null);
                    ReceiverWork block4 = new ReceiverWork(job, ((StateSlot) ownerField2), null, 10);
                    return ((StateSlot) ownerField2).reference.compareAndSet(null, CoroutineLauncher.launch((CoroutineScope) receiver, null, block4, 3));
                case 4:
                    CoroutineScope cryptoScope2 = (CoroutineScope) receiver;
                    CoroutineSingletons block7 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    WorkerState worker2 = (WorkerState) ownerField2;
                    // Starts three SpringSequence children with codes 1, 2 and 3 for the same
                    // WorkerState in the receiver scope; none is awaited, so this branch returns
                    // at once.
                    CoroutineLauncher.launch(cryptoScope2, null, new SpringSequence(worker2, null, 1), 3);
                    CoroutineLauncher.launch(cryptoScope2, null, new SpringSequence(worker2, null, 2), 3);
                    CoroutineLauncher.launch(cryptoScope2, null, new SpringSequence(worker2, null, 3), 3);
                    return unit1;
                case 5:
                    PackageManager pkgManager = (PackageManager) ownerField2;
                    CoroutineSingletons state = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    IconTarget iconTarget = (IconTarget) receiver;
                    Drawable loadedIcon = null;
                    // Uses the icon of iconTarget.info when info is set. If info is null, or
                    // loadIcon yields null, the package manager's default activity icon is used
                    // instead.
                    if (iconTarget.info != null) {
                        PackageItemInfo info = iconTarget.info;
                        Drawable drawable = info.loadIcon(pkgManager);
                        loadedIcon = drawable;
                    }
                    if (loadedIcon == null) {
                        Drawable defaultIconDrawable = pkgManager.getDefaultActivityIcon();
                        defaultIconDrawable.getClass();
                        loadedIcon = defaultIconDrawable;
                    }
                    return new BitmapSource(ComparisonUtils.toBitmap(loadedIcon));
                case 6:
                    CoroutineSingletons block8 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    Controls _this = (Controls) receiver;
                    if (_this.rustGalleryLayout) {
                        SettingsController workerController = (SettingsController) ownerField2;
                        workerController.scheduleSave();
                    }
                    return unit1;
                case 7:
                    CoroutineSingletons block9 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    LongPressApp thisTarget = (LongPressApp) receiver;
                    PackageManager manager = (PackageManager) ownerField2;
                    // Unlike mode 5 there is no default-icon fallback here, so appInfo must be
                    // non-null.
                    Drawable loadIcon = thisTarget.appInfo.loadIcon(manager);
                    loadIcon.getClass();
                    Drawable drawable = loadIcon;
                    return new BitmapSource(ComparisonUtils.toBitmap(drawable));
                case 8:
                    CoroutineSingletons state2 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    TrackedSet current = (TrackedSet) receiver;
                    // Resets ZoomState.scale to 1.0 only when both sets are empty; if either set
                    // still holds items, the scale stays as it is.
                    if (current.isEmpty()) {
                        TrackedSet previous = ((TrackedSet) ownerField2);
                        if (previous.isEmpty()) {
                            ZoomState.scale = 1.0f;
                        }
                    }
                    return unit1;
                case 9:
                    CoroutineSingletons state3 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    ArrayList receiverSet = (ArrayList) receiver;
                    TrackedSet set1 = (TrackedSet) ownerField2;
                    int listSize = receiverSet.size();
                    for (int index = cipherMode2; index < listSize; index++) {
                        Object element = receiverSet.get(index);
                        if (element != null) {
                            uc.d();
                            return null;
                        }
                        boolean contains = set1.contains(null);
                        if (!contains) {
                            set1.add(null);
                        }
                    }
                    return unit1;
                case 10:
                    CoroutineSingletons restartStarted = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    LifecycleHolder worker3 = (LifecycleHolder) receiver;
                    // The new LifecycleState is stored on the holder before syncState runs, so
                    // syncState sees the updated value.
                    worker3.otherState = ((LifecycleState) ownerField2);
                    worker3.syncState();
                    return unit1;
                default:
                    CoroutineSingletons restartStarted2 = CoroutineState.COROUTINE_SUSPENDED;
                    Dimens2.throwOnFailure(owner);
                    LazyHolder2 scheduled = (LazyHolder2) ownerField2;
                    // Calls the Producer callback only when the ResultState held by the lazy
                    // holder has a non-null result; the callback's return value is ignored.
                    ResultState state5 = (ResultState) scheduled.getValue();
                    Object scheduledValue = state5.result;
                    if (scheduledValue != null) {
                        Producer callback2 = (Producer) receiver;
                        callback2.invoke();
                    }
                    return unit1;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a job with only argument set; receiver stays null until create assigns it, as it does
     * in modes 3 and 4.
     */
    public BackgroundWorkCoroutine(Object argument, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.argument = argument;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
