/*
 * Renders payment transactions as cards in a list, each showing column titles from
 * ResolveLabelUtil beside the transaction's date, type, id, formatted amount, status and phone
 * number. Callers construct it with a list and replace the rows through setRecords, while the list
 * view calls getItemId and getView. getView recycles cards through a ViewHolder stored in the
 * view's tag. Every card's button carries the same view/edit label, and a tap only records the
 * transaction's id in the shared ActivityHolder singleton; no screen change happens here.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;

public class PaymentTransactionViewAdapter extends ArrayAdapter<PaymentTransaction> {
    private Activity activity;
    /**
     * Created once from the Activity's layout inflater service and used for each newly inflated
     * card.
     */
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    /**
     * Source of the column titles, the view/edit label and the default currency units.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public PaymentTransactionViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The base class never inflates resource 0, because getView builds every row from its own
        // card layout.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears the adapter, then adds the given records, so the list shows exactly the new set after
     * notifyDataSetChanged.
     */
    public void setRecords(List<PaymentTransaction> records) {

        this.clear();
        this.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Returns the transaction's pk as the row id, or 0 when the position holds a null item.
        PaymentTransaction item = getItem(position);
        if(item != null)
        {
            return new Long(item.getPk());
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A fresh card is inflated only when no recycled view is offered, and its child views are
        // looked up a single time into the holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_payment_transaction, parent, false);
            // set the views to be reused
            holder = new ViewHolder();

            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelTransactionType = convertView.findViewById(R.id.label_transaction_type);
            holder.labelTransactionId = convertView.findViewById(R.id.label_transaction_id);
            holder.labelAmount = convertView.findViewById(R.id.label_amount);
            holder.labelTransactionStatus = convertView.findViewById(R.id.label_transaction_status);
            holder.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);

            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.transactionType = convertView.findViewById(R.id.transaction_type);
            holder.transactionId = convertView.findViewById(R.id.transaction_id);
            holder.amount = convertView.findViewById(R.id.amount);
            holder.transactionStatus = convertView.findViewById(R.id.transaction_status);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);

            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // The else branch casts this tag back, so recycled views must come from this adapter.
            convertView.setTag(holder);
        }
        else {
            // avoid calling findViewById() on resource every time
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // set view properties
        final PaymentTransaction item = getItem(position);
        // For a null item nothing is rebound, and a recycled card keeps its old content and
        // listener.
        if(item != null)
        {
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionType.setText(resolveLabelUtil.getColumnTitleTransactionType());
            holder.labelTransactionId.setText(resolveLabelUtil.getColumnTitleTransactionID());
            holder.labelAmount.setText(resolveLabelUtil.getColumnTitleAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionType.setText(item.getTransactionType());
            holder.transactionId.setText(item.getTransactionId());
            // The amount goes through Money.formatWithUnits with the default currency units
            // without brackets.
            holder.amount.setText(Money.formatWithUnits(item.getAmount(), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());
            // The label does not depend on any status, so every card shows view/edit.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Replacing the listener on every bind ties a recycled card to the item now at its
            // position.
            holder.controlButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view) {

                    // Unlike a slug, the transaction's id is what gets stored here, and nothing is
                    // opened afterwards; whatever reads paymentTransactionId has to act on it.
                    ActivityHolder.getInstance().paymentTransactionId = item.getId();
                }
            });

        }
        return convertView;
    }

    /**
     * Caches one card's child views so that rebinding skips findViewById. The label fields hold
     * column titles and the other fields hold transaction values.
     */
    private static class ViewHolder
    {

        // declare the views that needs to be instantiated
        public TextView labelRegistrationDate;
        public TextView labelTransactionType;
        public TextView labelTransactionId;
        public TextView labelAmount;
        public TextView labelTransactionStatus;
        public TextView labelPhoneNumber;

        public TextView registrationDate;
        public TextView transactionType;
        public TextView transactionId;
        public TextView amount;
        public TextView transactionStatus;
        public TextView phoneNumber;

        public TextView controlButton;
        public LinearLayout cardLayout;

    }

}
