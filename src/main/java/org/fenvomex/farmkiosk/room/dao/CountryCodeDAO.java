/*
 * Declares the Room operations on the country_codes table: a replacing save, a full wipe,
 * name-sorted live and plain lists, and a lookup of one row by name.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.CountryCode;

@Dao
public interface CountryCodeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CountryCode countryCode);
    @Query("Delete from country_codes")
    void deleteAll();
    @Query("Select * from country_codes order by name asc")
    LiveData<List<CountryCode>> getAll();
    @Query("Select * from country_codes order by name asc")
    List<CountryCode> getCountryCodes();
    /**
     * Returns null when no row has exactly this name; if several rows share it, limit 1 keeps
     * whichever row SQLite yields first.
     */
    @Query("Select * from country_codes where name =:name limit 1")
    CountryCode getCountryCodeByName(String name);
}
