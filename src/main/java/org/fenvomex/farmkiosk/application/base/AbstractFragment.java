/*
 * Shared base for the app's fragments: it holds the views, helpers and session objects that
 * subclasses fill in, and supplies list styling, date-picker wiring and scroll-driven paging. Date
 * entry runs in three steps. A touch listener from initializeStartAndEndDatesPickers stores which
 * of date1 to date6 was pressed in VIEW_CHANGER, showDatePicker opens the dialog, and onDateSet
 * uses VIEW_CHANGER to choose the field it writes. Paging goes through onScrollListener, which
 * advances offset and calls the subclass's runWebService. onClick and onDismiss are not defined
 * here, so each concrete subclass must supply them.
 */
package org.fenvomex.farmkiosk.application.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.repository.api.RQUser;

/**
 * Views and helpers start null and are assigned only by subclasses. setSwipeListView, setFieldDate
 * and the picker setup skip null fields, while the scroll listener and showDatePicker use their
 * fields without checking.
 */
public abstract class AbstractFragment extends Fragment implements OnDismissCallback, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public ViewGroup container;
    public DialogInfoUtils dialogInfoUtils;
    public DialogWarningUtils dialogWarningUtils;
    public ListView listView;
    public EditText date1;
    public EditText date2;
    public EditText date3;
    public EditText date4;
    public EditText date5;
    public EditText date6;
    public TextView lowerSubmitButton;
    public TextView lowerBackButton;
    public TextView submit;
    public ViewPager pager;
    public SlidingTabLayout tabLayout;
    public EditText searchField;
    public TextView xmark;
    public TextView searchButton;
    public ScrollView scrollView;
    public View rootView;
    public DynamicListView dynamicListView;
    public Toolbar toolbar;
    public AppCompatTextView searchIcon;
    public AppCompatTextView cartIcon;
    public RQUser loggedInUser;
    public SessionDataManager sessionManager;
    public TextView noRecordsFoundText;
    public LinearLayout noRecordsFoundLayout;
    public LinearLayout linearLayout;
    /**
     * Index of the date field that the next onDateSet call fills, where 1 to 6 stand for date1 to
     * date6. A touch listener sets it just before opening the picker. Any other value, including
     * the initial 0, makes onDateSet write nothing.
     */
    public int VIEW_CHANGER = 0;
    public SpinnerDisplayItems spinnerDisplayItems;
    public PermissionUtil permissionUtil;

    // Photo stuff
    public static final int CAPTURE_IMAGE_REQUEST_CODE = 100;
    public Uri fileUri; // file url to store image/video
    public String picturePath;
    public String base64Image;
    public TextView capture;
    public TextView upload;
    public Bitmap imageBitMap;
    public static final int UPLOAD_IMAGE_FROM_GALLERY_REQUEST_CODE = 1298;
    public String userId;

    public TextView back;
    public ResolveLabelUtil resolveLabelUtil;

    // Location stuff
    public boolean mLocationPermissionGranted;
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    public static final int PERMISSIONS_REQUEST_ACCESS_PHONE_CALL = 1007;
    public Location mLastKnownLocation;
    public FusedLocationProviderClient mFusedLocationProviderClient;
    public static final int DEFAULT_ZOOM = 12;
    public static final String KEY_LOCATION = "location";
    public LatLng[] mLikelyPlaceLatLngs;
    public String[] mLikelyPlaceNames;
    public String[] mLikelyPlaceAddresses;
    public List[] mLikelyPlaceAttributions;

    // Pagination stuff
    public int NUM_ITEMS_PAGE = 100;
    /**
     * Start position of the page most recently requested by the scroll listener. It grows by
     * NUM_ITEMS_PAGE with each request and is not reset anywhere in this class.
     */
    public int offset = 0;

    /**
     * Delay, in milliseconds, before the list's entry animation starts. It is passed to the
     * animator in setSwipeListView.
     */
    public static final int INITIAL_DELAY_MILLIS = 300;
    public static final int M_MAX_ENTRIES = 5;

    /**
     * Both callbacks return false, so the listener claims neither event and the SearchView carries
     * out its own default handling for submit and text changes.
     */
    public void addSearchViewListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Wraps listAdapter so rows can be swiped away, with this fragment receiving the dismiss
     * callback. That adapter is then wrapped in an animator that swings rows in from below, and
     * the list shows this outer adapter rather than listAdapter. Nothing happens while listView is
     * null.
     */
    public void setSwipeListView(BaseAdapter listAdapter) {
        if (listView != null) {
            SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(new SwipeDismissAdapter(
                    listAdapter, this));
            // Binding the list has to come before getViewAnimator, which the assert below expects
            // to be non-null once the adapter knows its list.
            swingBottomInAnimationAdapter.setAbsListView(listView);

            assert swingBottomInAnimationAdapter.getViewAnimator() != null;
            swingBottomInAnimationAdapter.getViewAnimator().setInitialDelayMillis(INITIAL_DELAY_MILLIS);

            // Turning off padding clipping lets rows scroll through the 12dp padding set below
            // instead of being cut off at its edge. With the divider drawable removed, the 8dp
            // divider height leaves plain gaps between rows.
            listView.setClipToPadding(false);
            listView.setDivider(null);
            Resources resources = getResources();
            // Converts density-independent units to pixels and truncates the result. On a screen
            // with density 2.0, 8dp becomes 16px and the 12dp padding below becomes 24px.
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

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months starting from 0, so each branch adds 1 before formatting.
        // VIEW_CHANGER alone decides which field receives the text, so the text lands in the
        // touched field only when this fragment is the listener handed to the picker setup.
        if (VIEW_CHANGER == 1) {
            int monthdayStart = monthOfYear + 1;
            setFieldDate(date1, year, dayOfMonth, monthdayStart);
        } else if (VIEW_CHANGER == 2) {
            int monthdayEnd = monthOfYear + 1;
            setFieldDate(date2, year, dayOfMonth, monthdayEnd);
        } else if (VIEW_CHANGER == 3) {
            int monthdayEnd = monthOfYear + 1;
            setFieldDate(date3, year, dayOfMonth, monthdayEnd);
        } else if (VIEW_CHANGER == 4) {
            int monthdayEnd = monthOfYear + 1;
            setFieldDate(date4, year, dayOfMonth, monthdayEnd);
        } else if (VIEW_CHANGER == 5) {
            int monthdayEnd = monthOfYear + 1;
            setFieldDate(date5, year, dayOfMonth, monthdayEnd);
        } else if (VIEW_CHANGER == 6) {
            int monthdayEnd = monthOfYear + 1;
            setFieldDate(date6, year, dayOfMonth, monthdayEnd);
        }
    }

    /**
     * Writes month/day/year with no zero padding and takes the month as the last argument. For
     * example, monthOfYear 8 and dayOfMonth 7 arrive here as month 9 and day 7, giving text that
     * starts with '9/7/'. A null field is left alone.
     */
    public void setFieldDate(EditText date, int year, int dayOfMonth, int monthdayStart) {
        if (date != null) {
            date.setText(monthdayStart + "/" + dayOfMonth + "/" + year);
        }
    }

    /**
     * Installs a touch listener on each non-null date field; the listener records the field's
     * index in VIEW_CHANGER and opens a picker that starts at today's date. Calling this again
     * replaces the earlier listeners on the same fields.
     */
    public void initializeStartAndEndDatesPickers(final DatePickerDialog.OnDateSetListener onDateSetListener) {
        if (date1 != null) {
            date1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Acting only on ACTION_DOWN opens one dialog per touch rather than one per
                    // move or lift event. Returning false leaves the event unconsumed, so the
                    // field still gets its usual touch handling.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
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
     * Same wiring as the overload above, but each dialog is limited to the range from minimum to
     * maximumDate. Either bound may be null to leave that side open.
     */
    public void initializeStartAndEndDatesPickers(final DatePickerDialog.OnDateSetListener onDateSetListener, final Date minimum,
                                                  final Date maximumDate) {
        if (date1 != null) {
            date1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        VIEW_CHANGER = 1;
                        showDatePicker(onDateSetListener, minimum, maximumDate);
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
                        showDatePicker(onDateSetListener, minimum, maximumDate);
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
                        showDatePicker(onDateSetListener, minimum, maximumDate);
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
                        showDatePicker(onDateSetListener, minimum, maximumDate);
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
                        showDatePicker(onDateSetListener, minimum, maximumDate);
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
                        showDatePicker(onDateSetListener, minimum, maximumDate);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Opens the picker preset to the current date on the host activity's fragment manager, so the
     * fragment must be attached when this runs or getActivity returns null. The chosen date goes
     * to onDateSetListener, which is not necessarily this fragment.
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "Select Date");
        datePickerDialog.setAccentColor(getResources().getColor(R.color.material_lime_300));
    }

    /**
     * Builds the same dialog as the one-argument version, then copies each non-null bound into a
     * Calendar and applies it as the earliest or latest selectable day.
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener, final Date minimum, final Date maximumDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minimum != null) {
            Calendar min = Calendar.getInstance();
            min.setTime(minimum);
            datePickerDialog.setMinDate(min);
        }
        if (maximumDate != null) {
            Calendar max = Calendar.getInstance();
            max.setTime(maximumDate);
            datePickerDialog.setMaxDate(max);
        }
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "Select Date");
        datePickerDialog.setAccentColor(getResources().getColor(R.color.material_lime_300));
    }

    /**
     * Loads the page that starts at offset. The scroll listener always passes true for
     * scrolling.
     */
    public abstract void runWebService(int offset, boolean scrolling);

    /**
     * Adds nothing to the framework behaviour. Subclasses that override it still reach the
     * framework through this super call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empty hook. Nothing in this class calls it, so an override runs only when code outside this
     * class invokes it.
     */
    public void onBackPressed() {
    }


    /**
     * Returns a new listener on each call, and that listener pages through dynamicListView. The
     * field is read when scrolling settles, so dynamicListView must be assigned by then.
     */
    public AbsListView.OnScrollListener onScrollListener() {
         return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int totalItemCount = dynamicListView.getCount();

                // Scrolling stopped & the last item is visible: load the next page
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Fires when the last visible row is at or past the final index. With 100
                    // rows, position 99 qualifies, offset moves from 0 to 100, and
                    // runWebService(100, true) is called. Each idle stop at the bottom advances
                    // offset again.
                    if ((dynamicListView.getLastVisiblePosition()) >= (totalItemCount - 1)) {
                        offset = offset + NUM_ITEMS_PAGE;
                        runWebService(offset, true);
                    }
                }
            }

            // Left empty, because paging decisions are made only when the scroll state changes.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

}
