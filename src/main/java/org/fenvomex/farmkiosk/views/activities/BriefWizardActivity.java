/*
 * Runs a swipe-through intro wizard. onCreate loads languages when the session has none, sends a
 * logged-in session to MainActivity or a previously signed-in one to LoginActivity, then wires a
 * ViewPager to previous and next labels and a dot indicator. The page listener and both click
 * listeners share the pager position as their state and end with setNavigator so the dots follow
 * the page. On the last page the next label becomes a finish action that opens LoginActivity.
 */
package org.fenvomex.farmkiosk.views.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.DynamicBaseActivity;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.sessions.SplashScreenControlManager;
import org.fenvomex.farmkiosk.application.utils.NavigationController;
import org.fenvomex.farmkiosk.repository.service.impl.AccountService;
import org.fenvomex.farmkiosk.views.adapters.pager.WizardFragmentViewPager;

public class BriefWizardActivity extends DynamicBaseActivity {
    private int currentItem;
    private WizardFragmentViewPager adapter;
    private ViewPager pager;
    private TextView previousButton, nextButton, navigator;
    /**
     * Kept so the page listener can restore the ordinary next behaviour after the last page
     * swapped in the finish listener.
     */
    private View.OnClickListener nextListener;

    private boolean isLoggedIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView, since Android rejects requestFeature once content has been
        // added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_brief_wizard);
        sessionManager = new SessionDataManager(getApplication());
        // Languages are fetched only when the session holds none, so later launches reuse the
        // stored list.
        if (CollectionUtils.isEmpty(sessionManager.getLanguages())) {
            new AccountService(true, getApplication(), getSupportFragmentManager(), false).getLanguages(this);
        }

        loggedInUser = sessionManager.getSessionData();
        if (loggedInUser != null) {
            isLoggedIn = loggedInUser.isLoggedIn();
        }
        boolean alreadySignedIn = new SplashScreenControlManager(getApplication()).alreadyLoggedIn();
        // The logged-in check wins: an active session goes to MainActivity, and a user who signed
        // in before but is now logged out goes to LoginActivity. The setup below still runs in
        // both cases.
        if (isLoggedIn) {
            NavigationController.navigateToActivity(this, MainActivity.class);
        } else if (alreadySignedIn) {
            NavigationController.navigateToActivity(this, LoginActivity.class);
        }

        this.currentItem = 0;
        pager = (ViewPager) findViewById(R.id.wizardPager);
        previousButton = (TextView) findViewById(R.id.previousLabel);
        nextButton = (TextView) findViewById(R.id.nextLabel);
        navigator = (TextView) findViewById(R.id.positionLabel);

        // Page 0 is shown first, so there is nothing to go back to yet.
        previousButton.setVisibility(View.INVISIBLE);

        adapter = new WizardFragmentViewPager(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setCurrentItem(this.currentItem);
        setNavigator();

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            // Reads the page from pager.getCurrentItem(), since the argument carries a scroll
            // state rather than a page index.
            @Override
            public void onPageScrollStateChanged(int position) {
                if (pager.getCurrentItem() == 0) {
                    previousButton.setVisibility(View.INVISIBLE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                }
                // With 4 pages the last index is 3: there the label reads finish and a click opens
                // LoginActivity, while on indices 0 to 2 the saved nextListener is put back.
                if (pager.getCurrentItem() == (pager.getAdapter().getCount() - 1)) {
                    nextButton.setText(getString(R.string.action_finish));
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NavigationController.navigateToActivity(BriefWizardActivity.this, LoginActivity.class);
                        }
                    });
                } else {
                    nextButton.setText(getString(R.string.action_next));
                    nextButton.setOnClickListener(nextListener);
                }
                setNavigator();
            }

        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the pager from being asked for page -1 while on the first page.
                if (pager.getCurrentItem() != 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                setNavigator();
            }
        });

        // Assigning nextListener inside the call stores the same instance attached here. Its Toast
        // branch runs only if the last page is reached while this listener is still attached.
        nextButton.setOnClickListener(nextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() != (pager.getAdapter().getCount() - 1)) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    Toast.makeText(BriefWizardActivity.this, "Finish", Toast.LENGTH_SHORT).show();
                }
                setNavigator();
            }
        });
    }

    /**
     * Builds one full or empty point icon per page, each followed by two spaces; with 3 pages and
     * page 1 current the text reads empty, full, empty.
     */
    public void setNavigator() {
        String navigation = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i == pager.getCurrentItem()) {
                navigation += getString(R.string.material_icon_point_full) + "  ";
            } else {
                navigation += getString(R.string.material_icon_point_empty) + "  ";
            }
        }
        navigator.setText(navigation);
    }

    public void setCurrentSlidePosition(int position) {
        this.currentItem = position;
    }

    public int getCurrentSlidePosition() {
        return this.currentItem;
    }

    /**
     * Returns true without inflating anything, so no menu items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * These overrides of DynamicBaseActivity hooks do no work: this screen has no list or form, so
     * they return null, do nothing or report the form invalid.
     */
    @Override
    public BaseAdapter searchAndLoadData(String searchKey) {
        return null;
    }

    @Override
    public BaseAdapter loadDefaultData() {
        return null;
    }

    @Override
    public void initListAdapter() {

    }

    @Override
    public boolean isFormValid() {
        return false;
    }

    @Override
    public void submit() {

    }

}
