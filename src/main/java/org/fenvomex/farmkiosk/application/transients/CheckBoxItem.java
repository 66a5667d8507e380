package org.fenvomex.farmkiosk.application.transients;

/**
 * One checkbox of the set-up wizard: a local record with its server id and label. Two items are
 * equal when their server ids are equal, so a saved selection matches the box built for the same
 * record.
 */
public class CheckBoxItem {

    private int pk;
    private String id;
    private String name;

    public CheckBoxItem(int pk, String id, String name) {
        this.pk = pk;
        this.id = id;
        this.name = name;
    }

    /**
     * The server id as a number, the form the server takes in the wizard lists. Throws
     * NumberFormatException when the id is not numeric.
     */
    public int getRecordId() {
        return Integer.parseInt(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckBoxItem)) return false;
        CheckBoxItem that = (CheckBoxItem) o;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
