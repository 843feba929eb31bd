// Stand-in for AndroidX's ComponentActivity, the base of the app's Compose activities: a plain Activity here.
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity {
}
