package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.provider.Settings;

/** Static helpers several classes call under this name (intents for the dock's long-press actions). */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The launcher intent of an installed package, as a new task; null when the name is empty or
     * the package has no launcher entry. An unknown package throws NameNotFoundException.
     */
    public static Intent launchIntent(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }
        pm.getApplicationInfo(packageName, 0);
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** The activity intent of an action that opens a system screen; null for any other action. */
    public static Intent intentFor(SystemAction action) {
        Intent intent;
        switch (action) {
            case CAMERA:
                intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                break;
            case ASSISTANT:
                intent = new Intent(Intent.ACTION_VOICE_COMMAND);
                break;
            case SYSTEM_SETTINGS:
                intent = new Intent(Settings.ACTION_SETTINGS);
                break;
            default:
                return null;
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Kotlin's Float.roundToInt (NaN throws). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Compose's remember { spec }: the spec kept at this position of the composition. */
    public static Object rememberSpec(Object spec, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.EMPTY) {
            remembered = spec;
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** The boxed Java class of a Kotlin class (javaObjectType): Integer for Int, the class itself otherwise. */
    public static Class boxed(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(type);
    }

    public static TextValue findRoot(TextValue coordinator) {
        // LayoutCoordinates.findRootCoordinates(): the outermost coordinator the chain is wrapped by.
        TextValue root = coordinator;
        while (root.wrappedBy != null) {
            root = root.wrappedBy;
        }
        return root;
    }

    /** Compose's IntSize.toSize(): packed ints to packed floats. */
    public static long toSize(long intSize) {
        return Dimens.packedSize(intSize);
    }
}
