/*
 * Declares the doctor-disease queries: a replacing save, a bulk delete, an unordered observable
 * list, a lookup by id that yields null when absent, and a count of all rows.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.DoctorDisease;

@Dao
public interface DoctorDiseaseDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(DoctorDisease doctorDisease);
    @Query("Delete from doctor_diseases")
    void deleteAll();
    @Query("Select * from doctor_diseases")
    LiveData<List<DoctorDisease>> getAll();
    @Query("Select * from doctor_diseases where id =:id limit 1")
    DoctorDisease getDoctorDiseaseById(String id);
    @Query("Select count(*) from doctor_diseases")
    int getRecordCount();
}
