/*
 * Declares the SeasonItem storage operations: save one, clear all, observe all as LiveData, count
 * rows, and find one by its slug rather than an id.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.SeasonItem;

public interface SeasonItemDAO {
    void save(SeasonItem seasonItem);

    void deleteAll();

    LiveData<List<SeasonItem>> getAll();

    int getRecordCount();

    SeasonItem getSeasonItemBySlug(String slug);

}
