/*
 * Holds one RMOD entry as a model object built on Attribute. It carries location, serial number,
 * product code, ambient alarm, temperature power and climate control settings, EAC items,
 * connection items, MCPA power and hardware type. The constructor sets version "WN6.0" and the
 * CREATE operation, then reads the hardware type and MCPA power defaults from the resource bundle.
 * copy clones the object and gives the copy its own lists of copied items. Two instances count as
 * equal when they share any connection item, and toString prints the distinguished name,
 * identifiers and one line per connection.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import java.util.ArrayList;

public class RMODmo extends Attribute implements Cloneable {

    private String moduleLocation = "";
    private String serialNo = "";
    private String prodCode = "";
    private AmbientAlarmEnum suppressAmbientAlarmEnabled;
    private TemperaturePowerControlType temperaturePowerControl;
    private ClimateControlProfilingType climateControlProfile;
    /**
     * Both lists start empty rather than null, though their setters accept any reference, null
     * included.
     */
    private ArrayList<EACItem> eacItemList = new ArrayList<EACItem>();
    private ArrayList<ConnectionItem> connectionItem = new ArrayList<ConnectionItem>();
    /**
     * The constructor fills this and hwType from the resource bundle, so they hold bundle values
     * until a setter replaces them.
     */
    private Integer mcpaPower;
    private String hwType;

    /**
     * @return the mcpaPower
     */
    public Integer getMcpaPower() {
        return mcpaPower;
    }

    /**
     * @param mcpaPower the mcpaPower to set
     */
    public void setMcpaPower(Integer mcpaPower) {
        this.mcpaPower = mcpaPower;
    }

    /**
     * @return the hwType
     */
    public String getHwType() {
        return hwType;
    }

    /**
     * @param hwType the hwType to set
     */
    public void setHwType(String hwType) {
        this.hwType = hwType;
    }

    public RMODmo() {
        EMLogger.logMethodEntry();
        setDefaultVersion("WN6.0");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        // Runs after the version and operation are set, so the defaults are the last values the
        // constructor writes.
        fillMoWithDefaultValForParams();
        EMLogger.logMethodExit();
    }

    public void setModuleLocation(String moduleLocation) {
        this.moduleLocation = moduleLocation;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setClimateControlProfiling(ClimateControlProfilingType ccp) {
        this.climateControlProfile = ccp;
    }

    public void setEACItemList(ArrayList<EACItem> eacItemList) {
        // Stores the caller's list itself rather than a copy; copy is the way to get separate
        // lists.
        this.eacItemList = eacItemList;
    }

    public void setAmbientAlarm(AmbientAlarmEnum suppAmbAlarm) {
        EMLogger.logMethodEntry();
        this.suppressAmbientAlarmEnabled = suppAmbAlarm;
        EMLogger.logMethodExit();
    }

    public void setTemperaturePowerControlProfiling(
            TemperaturePowerControlType tempPowerControl) {
        EMLogger.logMethodEntry();
        this.temperaturePowerControl = tempPowerControl;
        EMLogger.logMethodExit();
    }

    public String getModuleLocation() {
        return moduleLocation;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getProdCode() {
        return prodCode;
    }

    public ClimateControlProfilingType getClimateControlProfiling() {
        return climateControlProfile;
    }

    public ArrayList<EACItem> getEACItemList() {
        return eacItemList;
    }

    public AmbientAlarmEnum getSuppressAmbientAlarmEnabled() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return suppressAmbientAlarmEnabled;
    }

    public TemperaturePowerControlType getTemperaturePowerControlProfiling() {
        return temperaturePowerControl;
    }


    private void fillMoWithDefaultValForParams() {
        this.hwType = EMResourceBundle.getMessage(ResourceBundleType.RM);
        // The POWER_60W message must be whole-number text; anything else makes Integer.valueOf
        // throw NumberFormatException out of the constructor.
        this.mcpaPower = Integer
                .valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W));
    }

    public RMODmo copy() {
        RMODmo copyFRmo = null;
        try {
            copyFRmo = (RMODmo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Only logged; copyFRmo stays null and the null check below skips the list copying.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        if (copyFRmo != null) {
            ArrayList<EACItem> itemList;
            // Right after the clone, the copy's getters return the same lists as the original's,
            // so this check comes down to the original list being non-null.
            if (copyFRmo.getEACItemList() != null && this.getEACItemList() != null) {
                itemList = new ArrayList<EACItem>();
                for (EACItem eacItem : this.getEACItemList()) {
                    // Each item is copied with its own copy method, so edits to items in the copy
                    // do not reach the original.
                    itemList.add(eacItem.copy());
                }
                copyFRmo.setEACItemList(itemList);
            }

            ArrayList<ConnectionItem> connList;
            // A null connection list stays null in the copy, because the clone keeps the
            // original's reference and nothing here replaces it.
            if (copyFRmo.getConnectionList() != null && this.getConnectionList() != null) {
                connList = new ArrayList<ConnectionItem>();
                for (ConnectionItem conn : this.getConnectionList()) {
                    connList.add(conn.copy());
                }
                copyFRmo.setConnectionList(connList);
            }
        }

        // Give the copy its own list of copied EAC items.
        ArrayList<EACItem> arrOriginalItems = this.getEACItemList();
        // A null EAC list is treated as empty here, so the copy ends with an empty list rather
        // than null.
        if (arrOriginalItems == null) {
            arrOriginalItems = new ArrayList<EACItem>();
        }

        ArrayList<EACItem> arrClonedItems = new ArrayList<EACItem>();
        int maxEACItems = arrOriginalItems.size();

        for (int index = 0; index < maxEACItems; index++) {
            EACItem eacItem = arrOriginalItems.get(index);
            EACItem eacItemCloned = eacItem.copy();
            arrClonedItems.add(eacItemCloned);
        }

        // This assignment replaces the list set in the block above, so it decides the copy's EAC
        // list.
        copyFRmo.setEACItemList(arrClonedItems);


        return copyFRmo;
    }

    public ArrayList<ConnectionItem> getConnectionList() {
        return connectionItem;
    }

    public void setConnectionList(ArrayList<ConnectionItem> connectionItem) {
        this.connectionItem = connectionItem;
    }

    /**
     * No field feeds the hash, because equality rests on any one shared connection item.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result;
        // The result is 31 * 1, so every instance hashes to 31, which keeps any two equal
        // instances on the same hash.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at the first pair of equal connection items, e.g. lists [A, B] and [C, A]
        // match at A. A non-RMODmo argument, a null list on either side or an empty list gives
        // false, so an instance with an empty list does not equal even itself.
        if (o instanceof RMODmo) {
            final RMODmo mo = (RMODmo) o;
            if (null !=  this.getConnectionList() && null != mo.getConnectionList()) {
                for (ConnectionItem connectionItem : this.getConnectionList()) {
                    for (ConnectionItem oConnectionItem : mo.getConnectionList()) {
                        if (connectionItem.equals(oConnectionItem)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Read from the system property once per instance and used as the line break throughout
     * toString.
     */
    final String LF = System.getProperty("line.separator");
    final static String TAB = "\t";
    @Override
    public String toString() {
        // The output is a START banner, "RMOD:" with Attribute's text, the detail block and an END
        // banner, each followed by a line break.
        StringBuffer sb = new StringBuffer();
        sb.append("*******************************START*******************************");
        sb.append(LF);
        sb.append("RMOD:" + super.toString());
        sb.append(LF);
        sb.append(getSMODString(this));
        sb.append("*******************************END*******************************");
        sb.append(LF);
        return sb.toString();
    }

    private Object getSMODString(RMODmo mo) {
        StringBuffer sb = new StringBuffer();
        sb.append(LF);
        sb.append(mo.getMyDistNameAtrb());
        sb.append(", ");
        sb.append(mo.getSerialNo());
        sb.append(", ");
        sb.append(mo.getProdCode());
        sb.append(", ");
        sb.append(mo.getHwType());
        // Needs a non-null connection list; each item gets its own tab-indented line after the
        // line holding the name, serial, product code and hardware type.
        for (ConnectionItem item : mo.getConnectionList()) {
            sb.append(LF);
            sb.append(TAB);
            sb.append("ConnectionList: ");
            // A bbModId of -1 selects the smod id instead, so each line names one of the two ids
            // before its link id and position in chain.
            if (item.getBbModId() != -1) {
                sb.append(" bbModId:" + item.getBbModId());
                sb.append(", ");
            } else {
                sb.append("smod:" + item.getSModId());
                sb.append(", ");
            }
            sb.append("link:" + item.getLinkId());
            sb.append(", ");
            sb.append("pos:" + item.getPositionInChain());
        }

        sb.append(LF);
        return sb.toString();
    }

}
