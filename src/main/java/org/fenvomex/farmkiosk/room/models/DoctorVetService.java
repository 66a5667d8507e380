package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQDoctorVetService;

/**
 * A vet service that the logged-in vet doctor offers, as listed by vetdoctor/vetservices. The
 * slug names the record in the remove path.
 */
@Entity(tableName = "doctor_vet_services")
public class DoctorVetService extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "service_description")
    private String serviceDescription;

    public DoctorVetService() {
        super();
    }

    /**
     * Copies every field from the API object. A null argument leaves an empty entity.
     */
    public DoctorVetService(RQDoctorVetService request) {
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.image = request.getImageUrl();
        this.serviceDescription = request.getServiceDescription();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
