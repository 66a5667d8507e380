/*
 * Shows a form for adding or editing a farmer-group member. The form has an identifier text field,
 * a responsibility drop-down, and a multi-choice dialog of permissions whose chosen names are
 * listed below it. A non-blank member id on the shared ActivityHolder singleton switches the form
 * to edit mode: the member is loaded, and its stored permissions and fields are preselected.
 * Permission choices are tracked three ways: selectedPermissions holds the dialog checkbox flags,
 * userPermissions holds the sorted dialog positions, and listItems holds the names on display. On
 * submit, the form validates the identifier and responsibility, maps the listed names back to ids,
 * and calls FarmerService to update the existing member or register a new one in the main group.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerGroupMember;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.room.models.GroupMemberPermission;
import org.fenvomex.farmkiosk.room.models.GroupMemberResponsibility;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupMemberViewModel;
import org.fenvomex.farmkiosk.viewmodels.GroupMemberPermissionViewModel;
import org.fenvomex.farmkiosk.viewmodels.GroupMemberResponsibilityViewModel;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

public class FormFarmKioskGroupMemberFragment extends AbstractFragment {
	private View rootView;
	private EditText userIdentifier;
	private DynamicListView list;
	private ArrayAdapter<String> adapter;
	/**
	 * Checkbox flags handed to the dialog, one per entry in groupPermissions; the dialog writes
	 * each click into this array, so reopening it shows the last state.
	 */
	private boolean[] selectedPermissions;
	private FarmerGroupMember farmerGroupMember;
	private ArrayAdapter<String> responsibilitySpinnerAdapter;
	private AutoCompleteTextView responsibilitySpinner;
	/**
	 * Positions into groupPermissions of the checked permissions, kept sorted so the displayed
	 * names follow dialog order.
	 */
	private List<Integer> userPermissions = new ArrayList<>();
	/**
	 * Permission names shown in the list; submit() reads only this list to build the permission
	 * ids it sends.
	 */
	private List<String> listItems = new ArrayList<>();
	private GroupMemberPermissionViewModel permissionViewModel;
	private GroupMemberResponsibilityViewModel responsibilityViewModel;
	private FarmerGroupMemberViewModel farmerGroupMemberViewModel;
	private TextInputLayout responsibilitySpinnerLayout;
	private TextInputLayout userIdentifierLayout;
	private TextView selectRolesLayout;

	public static FormFarmKioskGroupMemberFragment newInstance() {
		return new FormFarmKioskGroupMemberFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout._core_form_farmer_group_member,
				container, false);
		// Publishes the container and this fragment on the ActivityHolder singleton; the offline
		// snackbar in submit() is anchored on this viewGroup.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		farmerGroupMemberViewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
		// A non-blank farmerGroupMemberId means edit mode; otherwise farmerGroupMember stays null
		// and the form starts empty.
		if(StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupMemberId)) {
			farmerGroupMember = farmerGroupMemberViewModel.getFarmerGroupMemberById(ActivityHolder.getInstance().farmerGroupMemberId);
		}
		permissionViewModel = ViewModelProviders.of(this).get(GroupMemberPermissionViewModel.class);
		responsibilityViewModel = ViewModelProviders.of(this).get(GroupMemberResponsibilityViewModel.class);
		spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		userIdentifier = rootView.findViewById(R.id.user_identifier);
		responsibilitySpinner = rootView.findViewById(R.id.responsibility_spinner);
		submit = rootView.findViewById(R.id.submit_btn);
		list = rootView.findViewById(R.id.animated_listview);
		responsibilitySpinnerLayout = rootView.findViewById(R.id.responsibility_spinner_layout);
		userIdentifierLayout = rootView.findViewById(R.id.user_identifier_layout);
		selectRolesLayout = rootView.findViewById(R.id.select_roles_layout);

		// The drop-down shows responsibility names; submit() resolves the chosen text back to a
		// record with getResponsibilityByName, so the two must match.
		List<String> responsibilities = spinnerDisplayItems.getResponsibilitySpinnerItems(responsibilityViewModel.getResponsibilitiesList());
		responsibilitySpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), responsibilities);
		responsibilitySpinner.setAdapter(responsibilitySpinnerAdapter);
		// The selection is not handled here; submit() reads the field text instead.
		responsibilitySpinner.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {

		});

		// This list fixes the dialog positions; every index in userPermissions and
		// selectedPermissions refers to it.
		final List<String> groupPermissions = spinnerDisplayItems.getGroupMemberPermissionSpinnerItems(permissionViewModel.getGroupMemberPermissionsList());

		selectedPermissions = new boolean[groupPermissions.size()];

		final String[] dataArray = new String[groupPermissions.size()];

		// Preselects stored permissions by parsing the numeric ids from the permission string and
		// resolving each to a name. For example, if ids resolve to names at positions 0 and 3,
		// then userPermissions becomes [0, 3], flags 0 and 3 are set, and both names are listed.
		if(farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getPermissions())) {
			for (String id: AppUtils.getInstance().extractNumbersFromString(farmerGroupMember.getPermissions())) {
				GroupMemberPermission groupMemberPermission = permissionViewModel.getGroupMemberPermissionById(id);

				if(groupMemberPermission != null) {
					int position = groupPermissions.indexOf(groupMemberPermission.getName());
					// A resolved name missing from groupPermissions is still listed but gets no
					// checkbox, so a position of -1 never indexes the array.
					if (position >= 0) {
						userPermissions.add(position);
						selectedPermissions[position] = true;
					}
					listItems.add(groupMemberPermission.getName());
				}
			}
		}

		// Binds the list now so a member's existing permissions are visible before the dialog is
		// opened.
		addListItems();

		for(int i = 0; i < groupPermissions.size(); i++){
			dataArray[i] = groupPermissions.get(i);
		}

		selectRolesLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(resolveLabelUtil.getLabelGroupMemberRoles());
				// Not cancelable, so the dialog closes only through OK or Cancel.
				builder.setCancelable(false);

				builder.setMultiChoiceItems(dataArray, selectedPermissions, new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// Re-sorts after every toggle; removal passes Integer.valueOf(which) so
						// the value is removed rather than the element at index which.
						if (isChecked) {
							userPermissions.add(which);
							Collections.sort(userPermissions);
						} else {
							userPermissions.remove(Integer.valueOf(which));
							Collections.sort(userPermissions);
						}
					}
				});

				builder.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// With nothing checked, an error is shown and the list keeps its old
						// contents. Otherwise listItems is rebuilt in position order: checking 3
						// and then 1 gives [1, 3], which lists the names at positions 1 and 3.
						if(userPermissions.size() == 0) {
							dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
						} else {
							listItems.clear();
							for (int i : userPermissions) {
								listItems.add(groupPermissions.get(i));
							}
							addListItems();
						}
					}
				});

				builder.setNegativeButton(resolveLabelUtil.getButtonCancel(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancel only closes the dialog; any toggles already made stay in
						// userPermissions and selectedPermissions.
						dialog.dismiss();
					}
				});

				final AlertDialog dialog = builder.create();
				dialog.show();
			}
		});

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerGroupMemberForm());
		submit.setText(resolveLabelUtil.getButtonSave());
		responsibilitySpinnerLayout.setHint(resolveLabelUtil.getLabelGroupMemberResponsibility());
		userIdentifierLayout.setHint(resolveLabelUtil.getLabelGroupMemberIdentifier());
		selectRolesLayout.setText(resolveLabelUtil.getLabelGroupMemberRoles());

		submit.setOnClickListener(this);
		// runWebService is empty in this class; setFormFields runs after all views are bound.
		runWebService(0, false);
		setFormFields();
		return rootView;
	}

	/**
	 * Creates a fresh adapter over the same listItems list each time the list contents change.
	 */
	private void addListItems() {
		adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, listItems);
		list.setAdapter(adapter);
	}

	/**
	 * Both checks always run instead of stopping at the first failure; permissions are not part of
	 * validation.
	 */
	private boolean isFormValid() {
		boolean valid = true;

		if (!Validation.hasText(userIdentifier))
			valid = false;
		if (!Validation.isSelected(responsibilitySpinner))
			valid = false;

		return valid;
	}

	/**
	 * Fills the fields only for a loaded member with an id; passing false to setText sets the
	 * drop-down text without filtering its suggestions.
	 */
	private void setFormFields() {
		if (farmerGroupMember != null && StringUtils.isNotBlank(farmerGroupMember.getId())) {
			userIdentifier.setText(farmerGroupMember.getPhoneNumber());

			if(farmerGroupMember.getResponsibilityName() != null) {
				responsibilitySpinner.setText(farmerGroupMember.getResponsibilityName(), false);
			}
		}
		AppUtils.getInstance().resetEditTextSelection(userIdentifier);
	}

	public void submit() {
		if (isFormValid()) {
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				final FormFarmerGroupMember formFarmerGroupMember = new FormFarmerGroupMember();
				// Resolves the responsibility by its displayed name; when nothing matches, no
				// responsibility is set on the form.
				final GroupMemberResponsibility responsibility = responsibilityViewModel.getResponsibilityByName(String.valueOf(responsibilitySpinner.getText()));

				if(responsibility != null) {
					formFarmerGroupMember.setMemberResponsibility(Integer.parseInt(responsibility.getId()));
				}

				final List<Integer> permissions = new ArrayList<>();

				// Converts listed names back to ids, skipping names with no matching permission;
				// Integer.valueOf throws on a non-numeric id.
				for (String item: listItems) {
					final GroupMemberPermission permission = permissionViewModel.getGroupMemberPermissionByName(item);
					if(permission != null) {
						permissions.add(Integer.valueOf(permission.getId()));
					}
				}

				formFarmerGroupMember.setGroupMemberIdentifier(String.valueOf(userIdentifier.getText()));
				formFarmerGroupMember.setPermissions(permissions);

				// A non-blank member id updates that member; otherwise the member is registered in
				// the group held in mainFarmerGroupId.
				String slug = ActivityHolder.getInstance().farmerGroupMemberId;
				if(StringUtils.isNotBlank(slug)) {
					FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager());
					farmerService.updateFarmerGroupMember(getActivity(), slug, formFarmerGroupMember);
				} else {
					String groupId = ActivityHolder.getInstance().mainFarmerGroupId;
					FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager());
					farmerService.registerFarmerGroupMember(getActivity(), formFarmerGroupMember, groupId);
				}
			} else {
				// When offline, the snackbar action calls submit() again, which repeats validation
				// and the connectivity check.
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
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
		// Only the submit button is registered with this listener.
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
	public void onDismiss(ViewGroup viewGroup, int[] ints) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, returns to the farmer groups view.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
	}
}
