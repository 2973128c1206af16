/*
 * Decides whether a ring protection entry is new or changed compared with a stored collection.
 * Ports are matched by port id, VLAN rows by instance id plus VLAN id, and MST instances by enum
 * key. Every method is static and only reads its arguments. Java picks the isDataChange overload
 * from the declared argument types, so port lists and VLAN lists follow different matching rules.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.util;

import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * RingProtectionDataComparator to compare two given values and return a Boolean
 * value according to the comparison results
 */
public class RingProtectionDataComparator {

    /**
     * Returns true when no entry has portData's port id, or when the first entry that does differs
     * in priority, path cost or flapping timer; e.g. stored port "1" priority "128" against new
     * port "1" priority "64" gives true.
     */
    public static boolean isDataChange(ArrayList<PortConfigurationData> portList, PortConfigurationData portData) {
        boolean retVal = false;

        boolean portIdPresent = false;

        for (int i = 0; i < portList.size(); i++) {
            PortConfigurationData portItem = portList.get(i);
            if (!portItem.getPortId().equals(portData.getPortId())) {
                continue;
            }
            portIdPresent = true;
            if (!(portItem.getPortPriority().equals(portData.getPortPriority())
                    && portItem.getPortPathCost().equals(portData.getPortPathCost()) && portItem.getFlappingTimer()
                    .equals(portData.getFlappingTimer()))) {
                retVal = true;
            } else {
                retVal = false;
            }
            // Only the first entry with a matching port id is examined; later duplicates are
            // ignored.
            break;
        }

        if (!portIdPresent) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Returns true when portData's port id is absent, or when the first matching stored entry has
     * path cost, priority and flapping timer all empty per isEmptyValue; portData's own values are
     * never inspected.
     */
    public static boolean isDataDelete(ArrayList<PortConfigurationData> portList, PortConfigurationData portData) {
        boolean retVal = false;

        boolean portIdPresent = false;

        for (int i = 0; i < portList.size(); i++) {
            PortConfigurationData portItem = portList.get(i);
            if (!portItem.getPortId().equals(portData.getPortId())) {
                continue;
            }
            portIdPresent = true;
            if (RingProtectionValidation.isEmptyValue(portItem.getPortPathCost())
                    && RingProtectionValidation.isEmptyValue(portItem.getPortPriority())
                    && RingProtectionValidation.isEmptyValue(portItem.getFlappingTimer())) {
                retVal = true;
            }
            break;
        }

        if (!portIdPresent) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Returns false only when some entry matches both instance id and VLAN id, so an empty list
     * gives true.
     */
    public static boolean isDataChange(ArrayList<VlanConfigurationData> vlanList, VlanConfigurationData vlanData) {
        boolean retVal = true;

        for (int i = 0; i < vlanList.size(); i++) {
            VlanConfigurationData vlanItem = vlanList.get(i);
            if (vlanItem.getInstanceId().equals(vlanData.getInstanceId())
                    && vlanItem.getVlanId().equals(vlanData.getVlanId())) {
                retVal = false;
                break;
            }
        }

        return retVal;
    }

    /**
     * Returns false only when the map holds idEnum mapped to a string equal to priority; a missing
     * key or different priority gives true.
     */
    public static boolean isDataChange(HashMap<InstanceIdEnum, String> mstInstanceList, InstanceIdEnum idEnum,
            String priority) {
        boolean retVal = true;

        Set<InstanceIdEnum> ketSet = mstInstanceList.keySet();
        Iterator<InstanceIdEnum> it = ketSet.iterator();
        while (it.hasNext()) {
            InstanceIdEnum instId = it.next();
            // Keys are enum constants, so reference comparison finds the entry.
            if (instId == idEnum) {
                if (priority.equals(mstInstanceList.get(instId))) {
                    retVal = false;
                    break;
                }
            }
        }

        return retVal;
    }
}
