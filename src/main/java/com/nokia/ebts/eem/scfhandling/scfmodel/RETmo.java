/*
 * Holds one RET entry as a model object built on Attribute. It carries a product code, a scanned
 * antenna interface, a serial number, antenna ids, a tilt angle, base station and sector ids, and
 * active and connection states. The constructor marks each new instance with version "WN6.0" and
 * the CREATE operation, and the setters and getters then pass values in and out unchanged.
 * getTiltAngleDoubleStr turns the stored whole-number tilt text into decimal text. copy yields an
 * instance whose antenna id list can change without touching the original.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConnectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

public class RETmo extends Attribute implements Cloneable {

    private String prodCode = "";
    private String scannedAntennaInterface = "";
    private String serNum = "";
    /**
     * Stays null until setAntIdList runs, unlike the string fields, which start as empty text.
     */
    private ArrayList<Integer> antIdList = null;
    /**
     * Kept as text; getTiltAngleDoubleStr expects it to hold a whole number such as "35".
     */
    private String tiltAngle = "";
    private String baseStationID = "";
    private String sectorID = "";
    private ActiveEnum active;
    /**
     * Both enum fields stay null until their setters run.
     */
    private ConnectionEnum connection;

    public RETmo() {
        EMLogger.logMethodEntry();
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        EMLogger.logMethodExit();
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setScannedAntennaInterface(String scannedAntennaInterface) {
        this.scannedAntennaInterface = scannedAntennaInterface;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    public void setAntIdList(ArrayList<Integer> antIdList) {
        // The list is stored by reference, so the caller's later changes show in this object, and
        // getAntIdList hands out that same list.
        this.antIdList = antIdList;
    }

    public void setTiltAngle(String TiltAngle) {
        this.tiltAngle = TiltAngle;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getScannedAntennaInterface() {
        return scannedAntennaInterface;
    }

    public String getSerNum() {
        return serNum;
    }

    public ArrayList<Integer> getAntIdList() {
        return antIdList;
    }

    public String getTiltAngle() {
        return tiltAngle;
    }

    public String getTiltAngleDoubleStr() {
        String tiltAngleStr = getTiltAngle();
        // Null and empty text skip the parse and are returned as they are.
        if (null != tiltAngleStr) {
            if (!tiltAngleStr.equals("")) {
                try {
                    // The value is divided by 10 as a float: "35" gives 3.5f and so "3.5", "-20"
                    // gives "-2.0", and "7" gives "0.7".
                    int angle = Integer.parseInt(tiltAngleStr);
                    return String.valueOf(angle / (float) 10);
                } catch (NumberFormatException e) {
                    EMLogger.logError(
                            "Error occured when get RET tilt angle double value."
                                    + e.getMessage(),
                            e);
                    throw e;
                }
            }
        }
        return tiltAngleStr;
    }

    /**
     * @return the baseStationID
     */
    public String getBaseStationID() {
        return baseStationID;
    }

    /**
     * @param baseStationID the baseStationID to set
     */
    public void setBaseStationID(String baseStationID) {
        this.baseStationID = baseStationID;
    }

    /**
     * @return the sectorID
     */
    public String getSectorID() {
        return sectorID;
    }

    /**
     * @param sectorID the sectorID to set
     */
    public void setSectorID(String sectorID) {
        this.sectorID = sectorID;
    }

    /**
     * The copy starts from super.clone(), so strings and enums are shared with the original. Only
     * a non-null antIdList is replaced by a new list. A null list stays null.
     */
    public RETmo copy() {
        RETmo copyRETmo = null;
        try {
            copyRETmo = (RETmo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Only logged; copyRETmo then stays null.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Give the copy its own antenna id list.
        ArrayList<Integer> arrOriginalItems = this.getAntIdList();

        if (arrOriginalItems != null) {
            ArrayList<Integer> arrClonedItems = new ArrayList<Integer>();
            int maxAntIdListItems = arrOriginalItems.size();
            for (int index = 0; index < maxAntIdListItems; index++) {
                Integer antIdListItem = arrOriginalItems.get(index);
                // Each Integer is unboxed and boxed again; a null entry in the original list makes
                // intValue throw NullPointerException.
                Integer antIdlistCloned = antIdListItem.intValue();
                arrClonedItems.add(antIdlistCloned);
            }
            copyRETmo.setAntIdList(arrClonedItems);
        }

        return copyRETmo;
    }

    public ActiveEnum getActive() {
        return active;
    }

    public void setActive(ActiveEnum active) {
        this.active = active;
    }

    public ConnectionEnum getConnection() {
        return connection;
    }

    public void setConnection(ConnectionEnum connection) {
        this.connection = connection;
    }

}
