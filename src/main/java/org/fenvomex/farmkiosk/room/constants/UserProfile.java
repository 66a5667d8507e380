/*
 * Lists three user profiles, buyer, farmer and vet doctor, with display names and resolves a
 * display name to its profile, or null.
 */
package org.fenvomex.farmkiosk.room.constants;

import org.fenvomex.farmkiosk.application.utils.AppUtils;

public enum UserProfile {
    BUYER("Buyer"),
    FARMER("Farmer"),
    VET_DOCTOR("Vet Doctor");

    private String name;

    UserProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final UserProfile getEnumObject(String value) {
        UserProfile result = null;

        if(AppUtils.isBlank(value))
            return null;

        for(UserProfile object: UserProfile.values()) {
            // The match is case-sensitive: "Vet Doctor" matches VET_DOCTOR, but "Vet doctor" or
            // "VET_DOCTOR" does not.
            if(object.getName().equals(value)) {
                result = object;
                break;
            }
        }

        return result;
    }
}
