// Stand-in for eu.erikw.PullToRefreshListView (erikwt PullToRefresh-ListView, not served): a ListView;
// the code only names it in a layout.
package eu.erikw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A plain ListView. It has no pull header, refresh listener or onRefreshComplete, which the
 * library's class has.
 */
public class PullToRefreshListView extends ListView {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
