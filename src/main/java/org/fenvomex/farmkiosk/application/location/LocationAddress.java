/*
 * Turns a latitude and longitude into a one-line street address off the calling thread and reports
 * it through a Handler. A new Thread runs the Geocoder lookup. Whether it finds an address, finds
 * none or fails with an IOException, the finally block posts one message with what 1 and the line
 * under "address", which stays null unless a line was read. GeoCoderHandler reads messages in
 * exactly this format.
 */
package org.fenvomex.farmkiosk.application.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddress {

    private static final String TAG = "LocationAddress";

    /**
     * Returns at once; the result arrives later on the handler's thread, so callers must read it
     * in handleMessage rather than right after this call.
     */
    public static void getAddressFromLocation(final double latitude, final double longitude, final Context context, final Handler handler) {

        Thread thread = new Thread() {

            @Override
            public void run() {

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;

                boolean success = false;

                try {

                    // Asks for at most one match; the Geocoder may block on network I/O, which is
                    // why the lookup runs on its own thread.
                    List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);

                    if (list != null && list.size() > 0) {

                      /*If the code is able to find an address, i.e the list size is > 0
                        we will read the address line 0 to designate the result*/

                        success = true;

                        Address address = list.get(0);
                        result = address.getAddressLine(0);
                    }

                } catch (IOException e) {

                    Log.e(TAG, "Unable connect to Geocoder", e);

                } finally {

                    // Message.obtain takes a message from the shared pool; setTarget followed by
                    // sendToTarget puts it on the handler's queue.
                    Message message = Message.obtain();
                    message.setTarget(handler);

                    if (!success) {

                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);

                    } else {

                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    }

                    message.sendToTarget();
                }

            }
        };

        thread.start();

    }
}
