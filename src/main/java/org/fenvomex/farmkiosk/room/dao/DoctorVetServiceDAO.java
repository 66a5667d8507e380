/*
 * Declares the veterinary service queries: a replacing save, a bulk delete, a name-ordered list
 * both observable and as a one-off snapshot, lookups by exact name and by id that each yield null
 * when nothing matches, and a count of all rows.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.DoctorVetService;

@Dao
public interface DoctorVetServiceDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(DoctorVetService doctorVetService);
    @Query("Delete from doctor_vet_services")
    void deleteAll();
    @Query("Select * from doctor_vet_services order by name asc")
    LiveData<List<DoctorVetService>> getAll();
    @Query("Select * from doctor_vet_services order by name asc")
    List<DoctorVetService> getDoctorVetServices();
    @Query("Select * from doctor_vet_services where name =:name limit 1")
    DoctorVetService getDoctorVetServiceByName(String name);
    @Query("Select * from doctor_vet_services where id =:id limit 1")
    DoctorVetService getDoctorVetServiceById(String id);
    @Query("Select count(*) from doctor_vet_services")
    int getRecordCount();
}
