/*
 * Shows one aggregator-linked farmer's details and lets the user remove that farmer from the
 * aggregator. onCreateView builds the form and looks the farmer up locally through the view model,
 * using the id held in the shared ActivityHolder singleton. It then asks AggregatorService for the
 * same record and fills the widgets from the local copy in setFormFields. The submit button
 * doubles as the remove link: it starts hidden and is shown only once a farmer with a non-blank id
 * is loaded. removeFarmerAccount needs a connection and a confirmation before it sends the
 * farmer's phone number as the slug.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;
import org.fenvomex.farmkiosk.viewmodels.AggregatorFarmerViewModel;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.AggregatorFarmersViewFragment;

public class FormAggregatorFarmerDetailsFragment extends AbstractFragment {
    private EditText accountIdentifier;
    private TextInputLayout accountIdentifierLayout;
    private EditText firstName;
    private TextInputLayout firstNameLayout;
    private EditText lastName;
    private TextInputLayout lastNameLayout;
    private EditText phoneNumber;
    private TextInputLayout phoneNumberLayout;
    private EditText email;
    private TextInputLayout emailLayout;
    private AutoCompleteTextView genderSpinner;
    private TextInputLayout genderSpinnerLayout;
    private ArrayAdapter<String> genderSpinnerAdapter;
    private AutoCompleteTextView languageSpinner;
    private TextInputLayout languageSpinnerLayout;
    private ArrayAdapter<String> languageSpinnerAdapter;
    private AppCompatImageView profileImage;
    private AggregatorFarmerViewModel viewModel;
    /**
     * Local record for the farmer id in ActivityHolder; it stays null when that id is blank, which
     * leaves every field empty and the remove button hidden.
     */
    private AggregatorFarmer aggregatorFarmer;
    private View rootView;

    public static FormAggregatorFarmerDetailsFragment newInstance() {
        return new FormAggregatorFarmerDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout._core_form_aggregator_farmer_details, container, false);
        // Publishes the container and this fragment on the app-wide holder; the offline snackbar
        // in removeFarmerAccount is anchored on this stored container, so it has to be set before
        // any removal attempt.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(AggregatorFarmerViewModel.class);
        // The lookup is skipped for a blank id, so a form opened without a selected farmer has
        // nothing to show or remove.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().aggregatorFarmerId)) {
            aggregatorFarmer = viewModel.getAggregatorFarmerById(ActivityHolder.getInstance().aggregatorFarmerId);
        }
        // These helpers are fields inherited from AbstractFragment; the label resolver is built
        // from the session manager and the warning dialog from the resolver, so they must be
        // created in this order.
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        accountIdentifier = (EditText) rootView.findViewById(R.id.account_identifier);
        profileImage = (AppCompatImageView) rootView.findViewById(R.id.id_image);
        firstName = (EditText) rootView.findViewById(R.id.first_name);
        lastName = (EditText) rootView.findViewById(R.id.last_name);
        phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        email = (EditText) rootView.findViewById(R.id.email);
        genderSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.gender_spinner);
        languageSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.languages_spinner);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        // The language choices come from the session, while the gender choices below come from the
        // shared spinner display items.
        languageSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_content,
                sessionManager.getLanguages());
        languageSpinner.setAdapter(languageSpinnerAdapter);
        languageSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
        });
        genderSpinnerAdapter = AppUtils.getInstance()
                .getStringArrayAdapter(getActivity(), spinnerDisplayItems.getGender());
        genderSpinner.setAdapter(genderSpinnerAdapter);
        genderSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
        });
        // Hides the activity's floating menu and sets the title while this form is on screen.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerForm());
        // The inherited submit button is relabelled as the remove link, and onClick routes it to
        // removal rather than saving.
        submit.setText(resolveLabelUtil.getLinkRemove());
        firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.first_name_layout);
        lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.last_name_layout);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.email_layout);
        languageSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.languages_spinner_layout);
        genderSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.gender_spinner_layout);
        accountIdentifierLayout = (TextInputLayout) rootView.findViewById(R.id.account_identifier_layout);
        firstNameLayout.setHint(resolveLabelUtil.getLabelFirstName());
        lastNameLayout.setHint(resolveLabelUtil.getLabelLastName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        emailLayout.setHint(resolveLabelUtil.getLabelEmailAddress());
        genderSpinnerLayout.setHint(resolveLabelUtil.getLabelGender());
        languageSpinnerLayout.setHint(resolveLabelUtil.getLabelDefaultLanguage());
        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        // Hidden here; setFormFields shows it again only for a loaded farmer with a non-blank id.
        submit.setVisibility(View.GONE);
        // Offset 0 and no scrolling asks for a single detail record rather than a page of a list;
        // the request is made only when the holder has a farmer id.
        runWebService(0, false);
        setFormFields();
        submit.setOnClickListener(this);
        return rootView;
    }

    /**
     * Copies the loaded farmer into the widgets; when no farmer is loaded, only the selection
     * reset at the end runs.
     */
    private void setFormFields() {
        if (aggregatorFarmer != null && StringUtils.isNotBlank(aggregatorFarmer.getId())) {
            submit.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(aggregatorFarmer.getFarmerProfileUrl())) {
                ImageUtil.displayImage(profileImage, aggregatorFarmer.getFarmerProfileUrl(), null);
            }
            firstName.setText(aggregatorFarmer.getFarmerFirstName());
            lastName.setText(aggregatorFarmer.getFarmerLastName());
            phoneNumber.setText(aggregatorFarmer.getFarmerPhoneNumber());
            email.setText(aggregatorFarmer.getFarmerEmail());
            // The account identifier field shows the farmer's phone number, the same value
            // removeFarmerAccount sends as the slug.
            accountIdentifier.setText(aggregatorFarmer.getFarmerPhoneNumber());
            if (aggregatorFarmer.getFarmerGender() != null) {
                // Passing false sets the text without running the adapter's filter, so the
                // dropdown does not pop open while the form loads; a null gender or language
                // leaves that field empty.
                genderSpinner.setText(aggregatorFarmer.getFarmerGender(), false);
            }
            if (aggregatorFarmer.getFarmerLanguage()!= null) {
                languageSpinner.setText(aggregatorFarmer.getFarmerLanguage(), false);
            }
        }
        // Runs the shared selection reset on each text field, whether or not a farmer was loaded.
        AppUtils.getInstance().resetEditTextSelection(firstName);
        AppUtils.getInstance().resetEditTextSelection(lastName);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(email);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            removeFarmerAccount();
        }
    }

    /**
     * The online check comes first; when offline, the snackbar action calls this method again, so
     * the user can retry until a connection is back. When online, nothing is sent until the
     * confirmation dialog's button is pressed, which dismisses the dialog and only then builds the
     * request.
     */
    public void removeFarmerAccount() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();
                    FormSlug formSlug = new FormSlug();
                    if (aggregatorFarmer != null)
                        formSlug.setSlug(aggregatorFarmer.getFarmerPhoneNumber());
                    new AggregatorService(true,ActivityHolder.getInstance().application,
                            getFragmentManager()).removeAggregatorFarmer(getActivity(), formSlug);
                }
            });
        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            removeFarmerAccount();
                        }
                    });
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Fires only when a farmer id is set; the scrolling flag is passed through to the service
        // unchanged.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().aggregatorFarmerId))
            new AggregatorService(false,ActivityHolder.getInstance().application,getFragmentManager(),scrolling)
                    .getAggregatorFarmerDetails(getActivity(), ActivityHolder.getInstance().aggregatorFarmerId);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] recyclerViewLocation) {
    }

    /**
     * After the base back handling, opens a fresh farmers list fragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                AggregatorFarmersViewFragment.newInstance());
    }
}
