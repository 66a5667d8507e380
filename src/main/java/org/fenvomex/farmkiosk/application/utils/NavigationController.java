package org.fenvomex.farmkiosk.application.utils;

import android.app.Activity;
import android.content.Intent;

public class NavigationController
{

    /**
     * Starts the given activity in a new task and finishes the current one
     */
    public static void navigateToActivity(Activity currentActivity, Class<?> toActivity) {
        Intent intent = new Intent(currentActivity, toActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentActivity.startActivity(intent);
        // Finishing after starting removes this screen from the back stack, so Back does not
        // return here.
        currentActivity.finish();
    }


}
