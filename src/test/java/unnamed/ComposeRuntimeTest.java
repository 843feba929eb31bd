package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    @Test
    public void setContentRunsTheRestartLambdaWithItsCapturedArguments() {
        Activity activity = Robolectric.buildActivity(BaseComposeActivity.class).setup().get();
        List<Object> seen = new ArrayList<>();
        Function7<Object, Object, Object, Object, Object, Object, Object, Object> body =
                (arrangement, alignment, horizontal, vertical, verticalAlignment, composer, changed) -> {
                    seen.addAll(Arrays.asList(arrangement, alignment, horizontal, vertical, verticalAlignment, composer));
                    return Unit.INSTANCE;
                };
        StateUpdater updater = new StateUpdater();
        updater.owner = new aq(7, true, body);
        updater.arrangement = "spaced";
        updater.alignment = Boolean.TRUE;
        updater.horizontal = "start";
        updater.vertical = "top";
        updater.verticalAlignment = "center";

        ComposeView view = ComposeActivityHelper.setContent(activity, updater);

        assertSame(view, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Arrays.asList("spaced", Boolean.TRUE, "start", "top", "center", view.composer), seen);
    }
}
