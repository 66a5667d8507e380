/*
 * Receives the result of a background address lookup as a Message on the thread this handler
 * belongs to. It keeps the text in a field and also shows it in a TextView when one was given;
 * each constructor sets only one of the two fields and leaves the other null.
 */
package org.fenvomex.farmkiosk.application.location;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class GeoCoderHandler extends Handler {

    private TextView locationName;
    private String address;

    public GeoCoderHandler(TextView locationName) {
        this.locationName = locationName;
    }

    public GeoCoderHandler(String address) {
        this.address = address;
    }

    @Override
    public void handleMessage(Message message) {

        String locationAddress;

        // Only what 1 carries an address, under the key "address"; any other code clears both the
        // stored address and the view's text.
        switch (message.what) {

            case 1:

                Bundle bundle = message.getData();
                locationAddress = bundle.getString("address");

                break;

            default:

                locationAddress = null;
        }

        address = locationAddress;

        if (locationName != null) {

            locationName.setText(locationAddress);
        }
    }

    public TextView getLocationName() {
        return locationName;
    }

    public String getAddress() {
        return address;
    }
}
