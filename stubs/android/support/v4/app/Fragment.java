// Stand-in for the support library's Fragment, which no reachable registry serves: the framework
// Fragment already has every member the app calls, so activities host it through
// getFragmentManager().
package android.support.v4.app;

/**
 * Unlike the library's, a framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
