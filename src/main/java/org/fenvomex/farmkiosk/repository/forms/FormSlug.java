package org.fenvomex.farmkiosk.repository.forms;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that names a record or an account by its slug (or by the identifier typed for
 * it). The order actions send it empty.
 */
public class FormSlug {

    @SerializedName("slug")
    private String slug;

    public FormSlug() {
    }

    public FormSlug(String slug) {
        this.slug = slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
