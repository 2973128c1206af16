/*
 * Holds one radio module's per-TRX power settings as strings (radio name, MCPA power, dynamic
 * pooling, antenna power, a shared value and a MORAN support value) along with an
 * insertion-ordered map of per-TRX power entries. Equality and hashing are built on the four core
 * strings. The MORAN value joins the equality test only when the MORAN feature is supported and
 * this object's value is non-null, while the shared value and the map never affect equality.
 * getCopy builds a separate instance that carries its own clone of the map.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.LinkedHashMap;

/**
 * This class holds the per TRX power attributes of a radio module.
 */
public class PerTrxPowerAttribute {

    private String radioName;
    private String mcpaPower;
    private String dynamicPooling;
    private String antPower;
    /**
     * The "default" initial value survives only with the four-argument constructor; the
     * six-argument one overwrites it with whatever is passed, null included.
     */
    private String shared = "default";
    /**
     * Stays null with the four-argument constructor, which makes equals and equalsIgnoreShared
     * skip the MORAN comparison.
     */
    private String moranSupport;

    private LinkedHashMap<String, String> perTrxPowerMap = new LinkedHashMap<String, String>();

    public PerTrxPowerAttribute(String myFRM, String myMcpaPow, String myDynamicPool, String myAntPow, String isShared, String moranSup) {

        radioName = myFRM;
        mcpaPower = myMcpaPow;
        dynamicPooling = myDynamicPool;
        antPower = myAntPow;
        shared = isShared;
        moranSupport = moranSup;
    }

    /**
     * Leaves shared at "default" and moranSupport null.
     */
    public PerTrxPowerAttribute(String myFRM, String myMcpaPow, String myDynamicPool, String myAntPow) {

        radioName = myFRM;
        mcpaPower = myMcpaPow;
        dynamicPooling = myDynamicPool;
        antPower = myAntPow;
    }

    public String getShared() {
        return shared;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public String getMoranSupport() {
        return moranSupport;
    }

    public void setMoranSupport(String moranSupport) {
        this.moranSupport = moranSupport;
    }

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public String getMcpaPower() {
        return mcpaPower;
    }

    public void setMcpaPower(String mcpaPower) {
        this.mcpaPower = mcpaPower;
    }

    public String getDynamicPooling() {
        return dynamicPooling;
    }

    public void setDynamicPooling(String dynamicPooling) {
        this.dynamicPooling = dynamicPooling;
    }

    public String getAntPower() {
        return antPower;
    }

    public void setAntPower(String antPower) {
        this.antPower = antPower;
    }

    /**
     * Recreates the map if setPerTrxPowerMap was given null, so callers and getCopy always receive
     * a map.
     */
    public LinkedHashMap<String, String> getPerTrxPowerMap() {
        if (null == perTrxPowerMap) {
            perTrxPowerMap = new LinkedHashMap<String, String>();
        }
        return perTrxPowerMap;
    }

    public void setPerTrxPowerMap(LinkedHashMap<String, String> perTrxPowerMap) {
        this.perTrxPowerMap = perTrxPowerMap;
    }

    /**
     * Hashes only the four fields that equals always compares, with null counted as 0, so objects
     * that differ only in MORAN or shared still get equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((radioName == null) ? 0 : radioName.hashCode());
        result = prime * result + ((antPower == null) ? 0 : antPower.hashCode());
        result = prime * result + ((dynamicPooling == null) ? 0 : dynamicPooling.hashCode());
        result = prime * result + ((mcpaPower == null) ? 0 : mcpaPower.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object arg0) {
        if (arg0 instanceof PerTrxPowerAttribute) {
            PerTrxPowerAttribute item = (PerTrxPowerAttribute) arg0;
            // Each getter of the argument is dereferenced, so the argument's four core values are
            // expected to be non-null.
            if (item.getAntPower().equals(antPower) && item.getDynamicPooling().equals(dynamicPooling)
                    && item.getRadioName().equals(radioName) && item.getMcpaPower().equals(mcpaPower)) {
                // With MORAN supported, the values are compared ignoring case, so "Yes" and "yes"
                // match; with this object's value null, the four core fields decide alone.
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT) && moranSupport != null) {
                    if (moranSupport.equalsIgnoreCase(item.getMoranSupport())) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Runs the same field tests as equals on an argument already typed as PerTrxPowerAttribute;
     * shared is left out here just as it is in equals.
     */
    public boolean equalsIgnoreShared(PerTrxPowerAttribute arg0) {
        PerTrxPowerAttribute item = (PerTrxPowerAttribute) arg0;
        if (item.getAntPower().equals(antPower) && item.getDynamicPooling().equals(dynamicPooling)
                && item.getRadioName().equals(radioName) && item.getMcpaPower().equals(mcpaPower)) {
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT) && moranSupport != null) {
                if (moranSupport.equalsIgnoreCase(item.getMoranSupport())) {
                    return true;
                }
                return false;
            }

            return true;
        }

        return false;

    }

    /**
     * Passes all six values to the full constructor, so shared and MORAN are kept, then gives the
     * copy a LinkedHashMap clone so changes to either map's entries do not reach the other.
     */
    public PerTrxPowerAttribute getCopy() {
        PerTrxPowerAttribute copyItem = new PerTrxPowerAttribute(radioName, mcpaPower, dynamicPooling, antPower, shared, moranSupport);
        copyItem.setPerTrxPowerMap((LinkedHashMap<String, String>) this.getPerTrxPowerMap().clone());
        return copyItem;
    }

    /**
     * Produces text such as {radioName= R1;mcpaPower= 40;antPower= 20;shared=
     * default;dynamicPooling= true;moranSupport= null}.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("radioName= " + radioName).append(";").append("mcpaPower= " + mcpaPower).append(";").append("antPower= " + antPower).append(";").append("shared= " + shared).append(";").append("dynamicPooling= " + dynamicPooling).append(";")
                .append("moranSupport= " + moranSupport).append("}");
        return stringBuilder.toString();

    }

}
