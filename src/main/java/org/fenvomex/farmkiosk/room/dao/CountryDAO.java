/*
 * Declares the Room operations on the countries table: a replacing save, a delete of every row,
 * name-sorted live and plain lists, and a lookup by exact name.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.Country;

@Dao
public interface CountryDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Country country);
    @Query("Delete from countries")
    void deleteAll();
    @Query("Select * from countries order by name asc")
    LiveData<List<Country>> getAll();
    @Query("Select * from countries order by name asc")
    List<Country> getCountries();
    /**
     * Gives null when no country has this exact name; limit 1 returns only the first of any
     * duplicates.
     */
    @Query("Select * from countries where name =:name limit 1")
    Country getCountryByName(String name);
}
