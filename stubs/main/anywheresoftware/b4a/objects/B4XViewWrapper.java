// Stand-in for the B4A runtime's B4XViewWrapper (a wrapper around any view), written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/**
 * This class is empty here, unlike B4A's B4XView with its Text, Color and many other members.
 */
public class B4XViewWrapper extends ViewWrapper<View> {
}
