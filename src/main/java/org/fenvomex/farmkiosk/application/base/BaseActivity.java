/*
 * Shared base for the app's activities, holding session, label and dialog helpers plus list fields
 * for subclasses to assign. setSwipeListView styles listView and gives it swipe-to-dismiss and
 * swing-in animation in the same way as the fragment base, reporting dismissals to this activity.
 * setActionBarColor recolours the action bar and, where the platform supports it, the status bar.
 * onClick and onDismiss are left for concrete subclasses to define.
 */
package org.fenvomex.farmkiosk.application.base;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.api.RQUser;

public abstract class BaseActivity extends AppCompatActivity implements OnDismissCallback, View.OnClickListener {
    public DialogInfoUtils dialogInfoUtils;
    public DialogWarningUtils dialogWarningUtils;
    public RQUser loggedInUser;
    public TextView xmark;
    public ListView listView;
    public DynamicListView dynamicListView;
    public ResolveLabelUtil resolveLabelUtil;
    public SessionDataManager sessionManager;

    public static final int INITIAL_DELAY_MILLIS = 300;

    /**
     * Does nothing while listView is null. Otherwise the list shows the wrapping animation
     * adapter, with 8dp gaps and 12dp padding converted to pixels for the current screen.
     */
    public void setSwipeListView(BaseAdapter listAdapter) {
        if (listView != null) {
            SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(new SwipeDismissAdapter(
                    listAdapter, this));
            swingBottomInAnimationAdapter.setAbsListView(listView);

            // The animator exists only after setAbsListView has run, which is why binding the list
            // comes first.
            assert swingBottomInAnimationAdapter.getViewAnimator() != null;
            swingBottomInAnimationAdapter.getViewAnimator().setInitialDelayMillis(INITIAL_DELAY_MILLIS);

            listView.setClipToPadding(false);
            listView.setDivider(null);
            Resources resources = getResources();
            int dividerPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
            listView.setDividerHeight(dividerPx);
            listView.setFadingEdgeLength(0);

            // Note - this is how to set padding around the list view
            listView.setFitsSystemWindows(true);
            int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, resources.getDisplayMetrics());
            listView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            listView.setAdapter(swingBottomInAnimationAdapter);
        }
    }

    /**
     * actionBarColorRes is the action bar colour and statusBarColorRes the status bar colour; both are colour
     * resources. Without an action bar, it returns before touching either.
     */
    public void setActionBarColor(int actionBarColorRes, int statusBarColorRes) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        // getColor resolves the resource to an ARGB value, which the drawable paints across the
        // action bar.
        actionBar.setBackgroundDrawable(new
                ColorDrawable(getResources().getColor(actionBarColorRes)));

        // Status bar colouring is available from API 21, so on older versions only the action bar
        // changes. The flag makes the window draw the status bar background, so the colour set
        // next takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(statusBarColorRes));
        }
    }

}
