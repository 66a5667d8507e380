package org.fenvomex.farmkiosk.room.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.fenvomex.farmkiosk.repository.api.RQDoctorDisease;

/**
 * A disease that the logged-in vet doctor attends to, as listed by vetdoctor/diseases. The slug
 * names the record in the remove path.
 */
@Entity(tableName = "doctor_diseases")
public class DoctorDisease extends BaseEntity {

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "disease_description")
    private String diseaseDescription;

    public DoctorDisease() {
        super();
    }

    /**
     * Copies every field from the API object. A null argument leaves an empty entity.
     */
    public DoctorDisease(RQDoctorDisease request) {
        if (request == null) {
            return;
        }
        this.setId(request.getId());
        this.setSlug(request.getSlug());
        this.dateCreated = request.getCreatedOn();
        this.name = request.getName();
        this.image = request.getImageUrl();
        this.diseaseDescription = request.getDiseaseDescription();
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

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }
}
