/*
 * Lets a vet doctor pick the diseases they attend to and sends that choice to the back end.
 * onCreateView loads the disease names and marks the ones already in the session user's record. It
 * then shows those names in the list. A multi-choice dialog, opened from the title text, edits a
 * sorted list of chosen positions, and its OK button rebuilds the shown names from those
 * positions. submit maps the shown names back to disease IDs and registers them through
 * VetDoctorService. The positions list, the checked array and the shown names are shared state,
 * and all of them must follow the order of the loaded names.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.repository.forms.FormDoctorDisease;
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.Disease;
import org.fenvomex.farmkiosk.viewmodels.DiseaseViewModel;

/**
 * This is the entry form of user Vet-Doctor diseases information
 */
public class FormVetDoctorDiseasesFragment extends AbstractFragment {

    private View rootView;
    private DynamicListView list;
    private ArrayAdapter<String> adapter;
    private TextView allSelectedItems, titleVetDoctorDiseases;

    //model
    private DiseaseViewModel diseaseViewModel;

    //diseases
    private boolean[] selectedVetDoctorDiseases;
    /**
     * Positions into the loaded disease names, kept ascending by sorting after each dialog change
     * so the shown list follows name order rather than click order.
     */
    private List<Integer> userVetDoctorDiseases = new ArrayList<>();
    /**
     * Names currently shown in the list and the only input submit reads; the adapter is built over
     * this same list, so it is refilled and re-adapted after each confirmed edit.
     */
    private List<String> listItems = new ArrayList<String>();

    public FormVetDoctorDiseasesFragment() {

    }

    /**
     * new Instance of {@link FormVetDoctorDiseasesFragment}
     *
     * @return the fragment
     */
    public static FormVetDoctorDiseasesFragment newInstance() {
        return new FormVetDoctorDiseasesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_select_many, container, false);
        // Registers the container and this fragment in the shared holder; submit later uses the
        // holder's application for the online check and its view group for the snack bar.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        /***Instantiate common objects ******/
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogInfoUtils = new DialogInfoUtils(getActivity(), resolveLabelUtil);
        allSelectedItems = (TextView) rootView.findViewById(R.id.all_selected_items);
        titleVetDoctorDiseases = (TextView) rootView.findViewById(R.id.select_many_spinner);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        list = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        diseaseViewModel = ViewModelProviders.of(this).get(DiseaseViewModel.class);
        // Disease display names in one fixed order; every index in userVetDoctorDiseases and in
        // the checked array refers to this list, so position 2 means the third name.
        List<String> farmProducts = spinnerDisplayItems.getDiseaseSpinnerItems(diseaseViewModel.getDiseasesList());

        //check whether user has already registered all diseases
        if (diseaseViewModel.getNumberOfDiseasesWithExcludedList(loggedInUser.getDiseasesAttendedTo()) == 0) {
            //If true (all diseases added), let it not be clickable
            allSelectedItems.setVisibility(View.VISIBLE);
            // Hiding both the save button and the title leaves no way to open the dialog or submit
            // when no disease is left to add.
            submit.setVisibility(View.GONE);
            titleVetDoctorDiseases.setVisibility(View.GONE);
            allSelectedItems.setText(resolveLabelUtil.getLabelAddedAllDiseases());
        } else {
            //If false (some of the diseases added), let it be clickable
            submit.setVisibility(View.VISIBLE);
            allSelectedItems.setVisibility(View.GONE);
            titleVetDoctorDiseases.setVisibility(View.VISIBLE);
        }

        // One flag per loaded name, handed to every dialog opened below so its ticks start from
        // the user's current choices.
        selectedVetDoctorDiseases = new boolean[farmProducts.size()];
        // setMultiChoiceItems takes an array, so the names are copied into this one further down;
        // its length matches the checked array, which the dialog requires.
        String[] dataArray = new String[farmProducts.size()];//the array to hold items

        /**Initialize the list view with existing user disease preferences*/
        if (StringUtils.isNotBlank(loggedInUser.getDiseasesAttendedTo())) {
            // The stored value is a string holding disease IDs; each extracted number is looked
            // up, and numbers with no matching disease are skipped.
            List<String> productsArray = AppUtils.getInstance().extractNumbersFromString(loggedInUser.getDiseasesAttendedTo());
            for (String x : productsArray) {
                //get the disease Object
                Disease product = diseaseViewModel.getDiseaseById(x);
                if (product != null) {
                    //set the indexes of user diseases
                    int index = farmProducts.indexOf(product.getName());
                    // A disease whose name is not among the loaded names gets no position and no
                    // tick, yet is still shown in the list; such a name is dropped at the next OK,
                    // which rebuilds the list from positions only.
                    if (index >= 0) {
                        userVetDoctorDiseases.add(index);
                        selectedVetDoctorDiseases[index] = true;
                    }
                    //dynamically add items to listView
                    listItems.add(product.getName());
                }
            }
        }

        // Shows the starting selection. Example: names [A, B, C] and a stored record holding the
        // IDs of A and C give positions [0, 2], flags [true, false, true] and shown names [A, C].
        addListItems();

        //copy the item names to the array
        for (int i = 0; i < farmProducts.size(); i++) {
            dataArray[i] = farmProducts.get(i);
        }

        titleVetDoctorDiseases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(resolveLabelUtil.getOnboardingVetDoctorDiseaseQuestion());
                builder.setCancelable(false);

                builder.setMultiChoiceItems(dataArray, selectedVetDoctorDiseases, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                        if (isChecked) {
                            //if the user checked the item, add it to the diseases of the user
                            userVetDoctorDiseases.add(position);
                            // Sorting keeps positions in name order: ticking B with [0, 2] stored
                            // gives [0, 1, 2], and OK then shows [A, B, C].
                            Collections.sort(userVetDoctorDiseases);
                        } else {
                            //else, if item is already in the array, remove it
                            userVetDoctorDiseases.remove(Integer.valueOf(position));
                            // Integer.valueOf makes the removal delete the value rather than the
                            // element at that index; removing keeps the list sorted, so this sort
                            // leaves it as it is.
                            Collections.sort(userVetDoctorDiseases);
                        }
                    }
                });

                builder.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //check for content availability first for proceeding
                        if (userVetDoctorDiseases.size() == 0) {
                            // With nothing ticked, only the error is shown and the names already
                            // in the list stay as they were.
                            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneDisease());
                        } else {
                            listItems.clear();//make sure list is clean
                            for (int x : userVetDoctorDiseases) {
                                listItems.add(farmProducts.get(x));
                            }
                            // A new adapter is built so the list view picks up the refilled names.
                            addListItems();
                        }
                    }
                });

                builder.setNegativeButton(resolveLabelUtil.getButtonCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; ticks made before it stay in
                        // userVetDoctorDiseases and are applied at the next OK.
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddDiseases());
        submit.setText(resolveLabelUtil.getButtonSave());
        titleVetDoctorDiseases.setText(resolveLabelUtil.getOnboardingVetDoctorDiseaseQuestion());
        // The fragment itself handles the click, and onClick routes the save button to submit.
        submit.setOnClickListener(this);
        return rootView;
    }

    /**
     * Component to dynamically shows animated list view component.
     * And display items dynamically added by the user
     */
    private void addListItems() {
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);
    }

    private boolean isFormValid() {
        boolean valid = true;

        // Checks the shown names, not the dialog positions, so ticks that were never confirmed
        // with OK do not count.
        if (listItems.size() == 0) {
            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneDisease());
            return false;
        }
        return valid;
    }

    /**
     * submits the form data to back-end
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                //build diseases from listItems
                List<Integer> diseases = new ArrayList<>();
                // Names are mapped back to IDs by lookup; a name with no matching disease is left
                // out, so the list sent can be shorter than the one shown.
                for (String item : listItems) {
                    Disease disease = diseaseViewModel.getDiseaseByName(item);
                    if (disease != null) {
                        diseases.add(Integer.valueOf(disease.getId()));
                    }
                }

                FormDoctorDisease doctorDisease = new FormDoctorDisease();
                doctorDisease.setDiseases(diseases);

                VetDoctorService vetDoctorService = new VetDoctorService(true, ActivityHolder.getInstance().application, getFragmentManager());
                vetDoctorService.registerDoctorDisease(getActivity(), doctorDisease);
            } else {
                //Launch the snack bar
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    // The snack bar action calls submit again, which rechecks the form and the
                    // connection before sending.
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            submit();
        }
    }

    /**
     * The paging hook is left empty; this form takes its names from the view model.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the list of the doctor's diseases.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), VetDoctorDiseasesViewFragment.newInstance());
    }
}
