/*
 * Pairs a list of records with a count that is stored exactly as given and never taken from
 * records.size(), so the two values can differ.
 */
package org.fenvomex.farmkiosk.repository.api;

import java.util.List;

public class ResponseList<T> extends BaseResponse {

    private int count;
    private List<T> records;

    public ResponseList(List<T> records, int count) {
        this.count = count;
        this.records = records;
    }

    public int getCount() {
        return count;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
