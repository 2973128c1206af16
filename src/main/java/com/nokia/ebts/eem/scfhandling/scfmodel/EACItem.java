/*
 * Holds one EAC entry: five enum-typed settings (id, polarity, severity, objectMappingForAlarm,
 * usedInGeran) and a free-text description, each read and written through a plain getter and
 * setter. copy gives a separate item with the same values.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

public class EACItem implements Cloneable {

    private IdEnum id;
    private PolarityEnum polarity;
    private SeverityEnum severity;
    private ObjectMappingForAlarmEnum objectMappingForAlarm;
    private UsedInGeranEnum usedInGeran;
    /**
     * Starts as an empty string rather than null, so getDescr returns "" until setDescr is called.
     */
    private String descr = "";

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return this.descr;
    }

    public EACItem copy() {
        EACItem copyExtAlListmo = null;
        try {
            // The clone is shallow. Because the fields hold enum constants and a String, which
            // cannot be changed, setters on the copy never affect the original.
            copyExtAlListmo = (EACItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the error is only logged and copy returns null, so callers have to
            // handle a null result.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return copyExtAlListmo;
    }


    /**
     * @return the objectMappingForAlarm
     */
    public ObjectMappingForAlarmEnum getObjectMappingForAlarm() {
        return objectMappingForAlarm;
    }

    /**
     * @param objectMappingForAlarm the objectMappingForAlarm to set
     */
    public void setObjectMappingForAlarm(ObjectMappingForAlarmEnum objectMappingForAlarm) {
        this.objectMappingForAlarm = objectMappingForAlarm;
    }

    /**
     * @return the id
     */
    public IdEnum getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(IdEnum id) {
        this.id = id;
    }

    /**
     * @return the polarity
     */
    public PolarityEnum getPolarity() {
        return polarity;
    }

    /**
     * @param polarity the polarity to set
     */
    public void setPolarity(PolarityEnum polarity) {
        this.polarity = polarity;
    }

    /**
     * @return the severity
     */
    public SeverityEnum getSeverity() {
        return severity;
    }

    /**
     * @param severity the severity to set
     */
    public void setSeverity(SeverityEnum severity) {
        this.severity = severity;
    }

    /**
     * @return the usedInGeran
     */
    public UsedInGeranEnum getUsedInGeran() {
        return usedInGeran;
    }

    /**
     * @param usedInGeran the usedInGeran to set
     */
    public void setUsedInGeran(UsedInGeranEnum usedInGeran) {
        this.usedInGeran = usedInGeran;
    }
}
