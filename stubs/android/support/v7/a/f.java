// Stand-in for the shrunk support library's action-bar activity: the framework's Activity and its action bar.
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity
{
}
