/*
 * Lets a vet doctor choose which vet services they offer, from all known services, and submits the
 * chosen set. Three structures share positions in the farmProducts name list. selectedVetServices
 * marks checked rows for the multi-choice dialog, userVetServices holds the checked indexes in
 * sorted order, and listItems holds the names shown below the picker. The logged-in user's current
 * services seed all three, and the dialog's OK rebuilds listItems from the indexes. Submit maps
 * those names back to service ids and sends them through VetDoctorService when a network is
 * available.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices;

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
import org.fenvomex.farmkiosk.repository.forms.FormDoctorVetService;
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.viewmodels.VetServiceViewModel;

public class FormVetDoctorServicesFragment extends AbstractFragment {
	
	/**
	 * One flag per entry of farmProducts, handed to the dialog as its checked state.
	 */
	private boolean[] selectedVetServices;
	private ArrayAdapter<String> adapter;
	private View rootView;
	private TextView allSelectedItems;
	private TextView formTitle;
	private DynamicListView list;
	private VetServiceViewModel vetServiceViewModel;
	/**
	 * Indexes into farmProducts of the checked services, kept sorted so the rebuilt list follows
	 * farmProducts order.
	 */
	private List<Integer> userVetServices = new ArrayList<>();
	/**
	 * Names shown in the list and read by validation and submit; it can hold names from the user's
	 * saved services that are not in farmProducts.
	 */
	private List<String> listItems = new ArrayList<>();

	public static FormVetDoctorServicesFragment newInstance() {
		FormVetDoctorServicesFragment fragment = new FormVetDoctorServicesFragment();
        return fragment;
    }

    public FormVetDoctorServicesFragment() {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_select_many, container, false);
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		dialogInfoUtils = new DialogInfoUtils(getActivity(), resolveLabelUtil);
		allSelectedItems = rootView.findViewById(R.id.all_selected_items);
		formTitle = rootView.findViewById(R.id.select_many_spinner);
		submit = rootView.findViewById(R.id.submit_btn);
		list = rootView.findViewById(R.id.animated_listview);
		vetServiceViewModel = ViewModelProviders.of(this).get(VetServiceViewModel.class);
        // Display names of all vet services; their positions are the indexes used by the dialog
        // and by userVetServices.
        final List<String> farmProducts = spinnerDisplayItems.getVetServiceSpinnerItems(vetServiceViewModel.getVetServicesList());

		// Counts services outside the user's offered list; zero means every service is already
		// offered, so the all-added label replaces the picker and the save button.
		if(vetServiceViewModel.getNumberOfVetServicesWithExcludedList(loggedInUser.getVetServicesOffered()) == 0){
			allSelectedItems.setVisibility(View.VISIBLE);
			submit.setVisibility(View.GONE);
			formTitle.setVisibility(View.GONE);
			allSelectedItems.setText(resolveLabelUtil.getLabelAddedAllVetServices());
		}else{
			submit.setVisibility(View.VISIBLE);
			allSelectedItems.setVisibility(View.GONE);
			formTitle.setVisibility(View.VISIBLE);
		}

		selectedVetServices = new boolean[farmProducts.size()];
		final String[] dataArray = new String[farmProducts.size()];

		// Seeds the selection from the saved ids: if id 3 resolves to a service whose name sits at
		// index 2 of farmProducts, index 2 is recorded and flagged. The name is added to listItems
		// even when it is not in farmProducts, and ids with no service are skipped.
		if(StringUtils.isNotBlank(loggedInUser.getVetServicesOffered())){
			for(String x : AppUtils.getInstance().extractNumbersFromString(loggedInUser.getVetServicesOffered())){
				VetService vetService = vetServiceViewModel.getVetServiceById(x);
				if(vetService != null){
					int index = farmProducts.indexOf(vetService.getName());
					if(index >= 0){
						userVetServices.add(index);
						selectedVetServices[index] = true;
					}
					listItems.add(vetService.getName());
				}
			}
		}
		// Shows the saved services before any dialog interaction.
		addListItems();

		// Copied into an array because the dialog takes its labels as an array, matched position
		// by position with selectedVetServices.
		for(int i=0; i<farmProducts.size(); i++){
			dataArray[i] = farmProducts.get(i);
		}

		formTitle.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
				alertDialogBuilder.setTitle(resolveLabelUtil.getOnboardingVetDoctorVetServicesQuestion());
				alertDialogBuilder.setCancelable(false);
				alertDialogBuilder.setMultiChoiceItems(dataArray, selectedVetServices, new DialogInterface.OnMultiChoiceClickListener() {
					public void onClick(DialogInterface dialog, int position, boolean isChecked) {
						if (isChecked) {
							userVetServices.add(position);
							// Sorting after each add keeps the order of farmProducts whatever the
							// tap order; checking 4 then 1 gives [1, 4].
							Collections.sort(userVetServices);
						} else {
							// remove the unchecked position itself, not the element at that index
							userVetServices.remove(Integer.valueOf(position));
							Collections.sort(userVetServices);
						}
					}
				});

				alertDialogBuilder.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) {
						// An empty selection shows the question again as an info dialog and keeps
						// the previous listItems.
						if(userVetServices.size() == 0){
							dialogInfoUtils.showDialog(false, resolveLabelUtil.getOnboardingVetDoctorVetServicesQuestion());
						}else{
							listItems.clear();
							// Rebuilds the names from the sorted indexes, which drops any saved
							// names that were not in farmProducts.
							for (int x: userVetServices) {
								listItems.add(farmProducts.get(x));
							}
							addListItems();
						}
					}});
				alertDialogBuilder.setNegativeButton(resolveLabelUtil.getButtonCancel(), new DialogInterface.OnClickListener() {
					@Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss();}
				});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddVetServices());
		submit.setText(resolveLabelUtil.getButtonSave());
		formTitle.setText(resolveLabelUtil.getOnboardingVetDoctorVetServicesQuestion());
		submit.setOnClickListener(this);
        return rootView;
    }

	private void addListItems(){
		// Builds a new adapter over listItems on every call, so the list reflects the current
		// contents after a rebuild.
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listItems);
		list.setAdapter(adapter);
	}

	private boolean isFormValid(){
		boolean valid = true;

		// An empty list fails validation and shows the same question dialog as the picker.
		if(listItems.size() == 0){
			dialogInfoUtils.showDialog(false, resolveLabelUtil.getOnboardingVetDoctorVetServicesQuestion());
			valid = false;
		}

		return valid;
	}

	public void submit(){
		if(isFormValid()){
			// Offline, nothing is sent; the snackbar action calls submit again, which revalidates
			// and rechecks the network.
			boolean isNetworkAvailable = AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application);
			if(isNetworkAvailable){
				List<Integer> diseases = new ArrayList<>();
				// Names are mapped back to ids by lookup, and names with no matching service are
				// dropped, so the request can hold fewer ids than listItems.
				for(String item : listItems){
					VetService vetService = vetServiceViewModel.getVetServiceByName(item);
					if(vetService != null){
						diseases.add(Integer.valueOf(vetService.getId()));
					}
				}

				FormDoctorVetService doctorVetService = new FormDoctorVetService();
				doctorVetService.setVetServices(diseases);

				// The true flag and the application are passed to the service; the registration
				// result is not returned here.
				new VetDoctorService(true,  ActivityHolder.getInstance().application, getFragmentManager())
						.registerVetDoctorService(getActivity(), doctorVetService);
			}else{
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						submit();
					}
				});
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.submit_btn:
				submit();
				break;
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {

	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back leaves the form for the vet doctor services view.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), VetDoctorServicesViewFragment.newInstance());
	}
}
