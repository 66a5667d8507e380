/*
 * Declares Room operations on vet_services, which VetServiceDAO_Impl carries out: a replacing
 * save, a full delete, every row sorted by name as either a live list or a one-off list,
 * single-row lookups by id, slug or name, and two counts.
 */
package org.fenvomex.farmkiosk.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.fenvomex.farmkiosk.room.models.VetService;

@Dao
public interface VetServiceDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(VetService vetService);
    @Query("Delete from vet_services")
    void deleteAll();
    @Query("Select * from vet_services order by name asc")
    LiveData<List<VetService>> getAll();
    /**
     * Same query as getAll, but it returns the rows once as a plain list that later writes do not
     * update.
     */
    @Query("Select * from vet_services order by name asc")
    List<VetService> getVetServices();
    @Query("Select * from vet_services where id =:id limit 1")
    VetService getVetServiceById(String id);
    @Query("Select * from vet_services where slug =:slug limit 1")
    VetService getVetServiceBySlug(String slug);
    @Query("Select * from vet_services where name =:name limit 1")
    VetService getVetServiceByName(String name);
    /**
     * Counts rows whose id is absent from ids; the list expands into one placeholder per element,
     * and an empty list counts every row.
     */
    @Query("Select count(*) from vet_services where id not in(:ids)")
    int countVetServicesExcludeList(List<String> ids);
    @Query("Select count(*) from vet_services")
    int getRecordCount();
}
