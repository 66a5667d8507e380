/*
 * Base activity for list and form screens, holding views and helpers that subclasses assign and
 * then wire up through the methods here. Typing in searchField swaps listView's adapter between
 * subclass-built default and filtered adapters. Up to six date fields share one date picker: a
 * touch records which field was touched in VIEW_CHANGER, and onDateSet writes the picked date back
 * into that field. Subclasses must assign searchField, listView, xmark and date1 to date6 before
 * calling searchRecords or initializeStartAndEndDatesPickers, because listeners are attached only
 * to fields that are non-null at call time.
 */
package org.fenvomex.farmkiosk.application.base;

import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.api.RQUser;

public abstract class DynamicBaseActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public SessionDataManager sessionManager;
    public ResolveLabelUtil resolveLabelUtil;

    public TextView back;

    public EditText searchField;
    public TextView xmark;
    public TextView searchButton;

    public AppCompatTextView searchIcon;

    public LinearLayout actionLinearView;
    public LinearLayout searchLinearView;

    public DialogWarningUtils dialogWarningUtils;
    public DialogInfoUtils dialogInfoUtils;

    public RQUser loggedInUser;

    public boolean mLocationPermissionGranted;

    public Location mLastKnownLocation;

    public FusedLocationProviderClient mFusedLocationProviderClient;

    public static final String KEY_LOCATION = "location";

    public static final int DEFAULT_ZOOM = 12;
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    public TextView doneButton;
    public TextView submit;

    public EditText date1;
    public EditText date2;
    public EditText date3;
    public EditText date4;
    public EditText date5;
    public EditText date6;

    /**
     * Selects which of date1 to date6 the next onDateSet writes to (1 to 6). It is set by the
     * touch listeners just before the picker opens, and any other value, including the initial 0,
     * makes onDateSet do nothing.
     */
    public int VIEW_CHANGER = 0;

    public ViewGroup container;

    public DynamicListView listView;

    public int NUM_ITEMS_PAGE = 50;
    public int increment = 0;
    public int totalCount = 0;
    public int val;

    public SlidingTabLayout tabLayout;
    public ViewPager pager;

    /**
     * Both arguments are color resource IDs, not color values: lightColor fills the action bar and
     * color fills the status bar on API 21 and above. With no support action bar it returns early,
     * so the status bar is left unchanged as well.
     */
    public void setActionBarColor(int lightColor, int color) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(lightColor)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    @Override
    protected void onPause() {
        // Any Exception thrown by super.onPause is printed and swallowed instead of propagating.
        try {
            super.onPause();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Submits the form
     */
    public abstract void submit();

    /**
     * List Adapter Init
     */
    public abstract void initListAdapter();

    /**
     * Check Form
     */
    public abstract boolean isFormValid();

    /**
     * Dynamic List Init
     */
    public void initDynamicListView() {
        // Yields null when the current layout has no animated_listview; the search watcher's null
        // checks tolerate that.
        listView = findViewById(R.id.animated_listview);
    }

    /**
     * Searching records
     */
    public void searchRecords() {
        // Each call adds another watcher, so calling it twice runs the adapter swap twice per
        // edit.
        if (searchField != null) {
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is trimmed, so whitespace-only input counts as empty and restores
                    // the default data, while "  corn " searches for "corn".
                    String data = s.toString().trim();
                    if (data.isEmpty()) {
                        if (listView != null) {
                            // A fresh adapter from the subclass replaces the old one on every
                            // edit, so the list always reflects only the latest text.
                            listView.setAdapter(loadDefaultData());
                        }
                        if (xmark != null) {
                            // The xmark glyph switches between the two string resources depending
                            // on whether the query is empty.
                            xmark.setText(R.string.fontello_x_mark);
                        }
                    } else {
                        if (listView != null) {
                            listView.setAdapter(searchAndLoadData(data));
                        }
                        if (xmark != null) {
                            xmark.setText(R.string.fontello_x_mark_masked);
                        }
                    }
                }
            });
        }
    }

    public abstract BaseAdapter loadDefaultData();

    public abstract BaseAdapter searchAndLoadData(String data);

    /**
     * The picker reports monthOfYear zero-based, as Calendar does, so each branch adds 1 before
     * formatting. For example, day 5 in the first month arrives as monthOfYear 0 and is written as
     * "5/1/" followed by the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if (VIEW_CHANGER == 1) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date1, year, dayOfMonth, monthOfYear);
        } else if (VIEW_CHANGER == 2) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date2, year, dayOfMonth, monthOfYear);
        } else if (VIEW_CHANGER == 3) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date3, year, dayOfMonth, monthOfYear);
        } else if (VIEW_CHANGER == 4) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date4, year, dayOfMonth, monthOfYear);
        } else if (VIEW_CHANGER == 5) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date5, year, dayOfMonth, monthOfYear);
        } else if (VIEW_CHANGER == 6) {
            monthOfYear = monthOfYear + 1;
            setFieldDate(date6, year, dayOfMonth, monthOfYear);
        }
    }

    /**
     * Writes day/month/year without zero padding, so day 5 of month 1 becomes "5/1/" plus the
     * year. Note that the day parameter comes before the month parameter. A null field is skipped.
     */
    public void setFieldDate(EditText date, int year, int dayOfMonth, int monthOfYear) {
        if (date != null) {
            date.setText(dayOfMonth + "/" + monthOfYear + "/" + year);
        }
    }

    /**
     * The given listener receives the picked date, so only a listener that routes to this class's
     * onDateSet will fill the touched field. Each listener fires only on ACTION_DOWN, so one tap
     * opens one picker. It returns false so the EditText still handles the touch itself.
     */
    public void initializeStartAndEndDatesPickers(final DatePickerDialog.OnDateSetListener onDateSetListener) {
        if (date1 != null) {
            date1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // The field index must be recorded before the picker opens so that the
                        // date callback knows which field to fill.
                        VIEW_CHANGER = 1;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }

        if (date2 != null) {
            date2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 2;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }

        if (date3 != null) {
            date3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 3;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }

        if (date4 != null) {
            date4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 4;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }

        if (date5 != null) {
            date5.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 5;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }

        if (date6 != null) {
            date6.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 6;
                        showDatePicker(onDateSetListener);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * The picker opens on today's date from the device Calendar, and the accent color is applied
     * after show.
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onDateSetListener, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getSupportFragmentManager(), "Select Date");
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * searchLinearView, doneButton and actionLinearView must already be assigned, because only
     * searchIcon is null-checked.
     */
    public void showSearchField() {
        searchLinearView.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
        actionLinearView.setVisibility(View.GONE);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showSearchField and has the same non-null requirements.
     */
    public void defaultSearchViews() {
        doneButton.setVisibility(View.GONE);
        searchLinearView.setVisibility(View.GONE);
        actionLinearView.setVisibility(View.VISIBLE);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
        }
    }
}
