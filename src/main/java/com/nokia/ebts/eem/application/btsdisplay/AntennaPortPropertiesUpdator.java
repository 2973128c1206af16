package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class is responsible to create a map that contains the information to be displayed in the properties panel
 * associated with the user's last selection.
 */
public class AntennaPortPropertiesUpdator extends PropertiesUpdator {

    /**
     * Also written after a value that ends a wrapped row, so such a row ends with ", ".
     */
    private static final String COMMA_SEPARATOR = ", ";

    /**
     * Number of values to be shown at one line in the properties panel
     */
    private static final int NUM_OF_VALUES_PER_ROW = 6;

   
    /**
     * The builder of this class
     */
    private AntennaPortPropertiesUpdatorBuilderInterface myBuilder;

    /**
     * Initialize new AntennaPortPropertiesUpdator class instance
     */
    public AntennaPortPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
        super(launchingModeBTSType);
        this.myBuilder = new AntennaPortPropertiesUpdatorBuilder();
    }

    /**
     * @param myBuilder
     * @param propertiesUpdatorBuilderInterface
     * @param launchingModeBTSType
     */
    private AntennaPortPropertiesUpdator(
            AntennaPortPropertiesUpdatorBuilderInterface myBuilder,
            PropertiesUpdatorBuilderInterface propertiesUpdatorBuilderInterface, LaunchingModeBTSType launchingModeBTSType) {
        super(propertiesUpdatorBuilderInterface, launchingModeBTSType);
        this.myBuilder = myBuilder;
    }

    /**
     * When an antennaPort is selected, this method is called and calls a method to fetch the map and generate the list
     * of properties that are to be shown in properties panel.
     * 
     * @param btsObject
     *            to be updated
     * @return properties map
     */
    @Override
    public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {

        // get the properties map of the current BTSObject
        LinkedHashMap<String, String> myPropertiesMap = (LinkedHashMap<String, String>) btsObject.getProperties().clone();

        // Here, we'll remove the property names from the list and add them separately,
        // so that this will help us to fit the cursor on the first property name.
        updatePropertyMap(btsObject);

        // added needed properties to be shown on the properties panel
        addIncludedObjectsProperties(btsObject, myPropertiesMap);

        // The order of these calls sets the order of the rows, since the map keeps insertion
        // order.
        addProvidingTxToProperties(btsObject, myPropertiesMap);
        
        addProvidingRxToProperties(btsObject, myPropertiesMap);

        addProvidingRxDiversityToProperties(btsObject, myPropertiesMap);

        addReceivingRxDiversityFromProperties(btsObject, myPropertiesMap);

        // arrange the properties
        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);

        // return the properties map
        return updatedPropertiesMap;
    }

    /**
     * This method adds the included objects of the given antenna port to its property list. Included objects are only
     * shown if the antenna port provides TX to any object.
     * 
     * @param btsObject
     *            included object of which is being processed
     * @param thePropertiesMap
     *            properties map of the antennaPort
     */
    @SuppressWarnings("unchecked")
    private void addIncludedObjectsProperties(BTSObject btsObject, LinkedHashMap<String, String> thePropertiesMap) {
        // Add the included objects
        HashMap<String, ArrayList<String>> includedObjectList;

        if (((AntennaPort) btsObject).isUnderCompositeSector()) {
            includedObjectList = ((AntennaPort) btsObject).getIncludedObjectsComp();
        } else {
            includedObjectList = ((AntennaPort) btsObject).getIncludedObjects();
        }

        // Included objects are listed only when the port provides TX to something. Otherwise the
        // map is emptied and "None" is shown.
        if (!((AntennaPort) btsObject).getProvidingTXTo().isEmpty()) {
            if (((AntennaPort) btsObject).isUnderCompositeSector()) {
                includedObjectList = ((AntennaPort) btsObject).getIncludedObjectsComp();
            } else {
                includedObjectList = ((AntennaPort) btsObject).getIncludedObjects();
            }
            includedObjectList = BTSDisplayUtil.modifyIncludedObjectListOfAntennaPort(includedObjectList,
                    (AntennaPort) btsObject);

        } else {
            includedObjectList = new HashMap<String, ArrayList<String>>();

        }

        String propertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_OBJECTS);
        String key = propertyName;

        String propertyValue;

        // A null list can only come from modifyIncludedObjectListOfAntennaPort, because the else
        // branch above never yields null.
        if (null == includedObjectList) {
            EMLogger.logError("Can not find the included objects of " + btsObject.getName());

            // show "None" as property value
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else if (includedObjectList.isEmpty()) {
            // show None as property value if the includedObjectList is empty
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else {
            int count = 0;// counter for number of line addition

            Comparators comparator = new Comparators();

            ArrayList<String> includedObjectKeyList = new ArrayList<String>(includedObjectList.keySet());

            // sort based on the integer ending of the names
            Collections.sort(includedObjectKeyList, comparator.getStringEndingWithIntegerComparator());

            // Each sector adds a header row, then its TRX rows. The first row uses the bare
            // property name, and later rows use propertyName + count + blankPropName, so every key
            // is unique and the LinkedHashMap keeps the rows in order.
            for (String includedObjectKey : includedObjectKeyList) {
                // included Object is formatted and added as the property value

                propertyValue = formatTheSectorString(includedObjectKey);
                thePropertiesMap.put(key, propertyValue);
                count++;
                key = propertyName + count + PropertiesUIEnum.blankPropName.toString();

                ArrayList<String> includedTRXs = (ArrayList<String>) includedObjectList.get(includedObjectKey);
                // Composite sector TRXs are grouped by repetition before sorting. Other TRXs are
                // sorted in place by their trailing integer.
                if (!((AntennaPort) btsObject).isUnderCompositeSector()) {
                    // sort based on TRX name eg TRX 1 TRX 2 TRX 3
                    Collections.sort(includedTRXs, comparator.getStringEndingWithIntegerComparator());
                } else {
                    includedTRXs = reSortTRXsListCompositeCell(includedTRXs);
                }

                int loopCoutn = 1;
                int size = includedTRXs.size();

                StringBuffer includedTRXStr = new StringBuffer();
                for (String includedTRX : includedTRXs) {
                    includedTRXStr.append(includedTRX);
                    // A comma goes after every TRX except the last one of the sector, including a
                    // TRX that ends a full row.
                    if (loopCoutn <= (size - 1)) {
                        includedTRXStr.append(COMMA_SEPARATOR);
                    }

                    // One line can consist NUM_OF_VALUES_PER_ROW TRXs
                    // This condition creates a new line for NUM_OF_VALUES_PER_ROW TRXs
                    if (loopCoutn % NUM_OF_VALUES_PER_ROW == 0 || loopCoutn == size) {

                        thePropertiesMap.put(key, includedTRXStr.toString());
                        count++;
                        key = propertyName + count + PropertiesUIEnum.blankPropName.toString();
                        includedTRXStr = new StringBuffer();
                    }
                    loopCoutn++;
                }

            }

        }
    }

    /**
     * Groups the TRXs of a composite cell by their occurrence count (names containing an apostrophe are counted) and
     * returns them sorted group by group.
     */
    private ArrayList<String> reSortTRXsListCompositeCell(ArrayList<String> includedTRXs) {

        ArrayList<String> trxs = new ArrayList<String>();
        HashMap<Integer, ArrayList<String>> hmapTRX = new HashMap<Integer, ArrayList<String>>();
        HashMap<String, Integer> hmapTRXsLine = new HashMap<String, Integer>();

        Comparators comparator = new Comparators();

        // A name without an apostrophe always goes to group 0. A name with an apostrophe goes to
        // the group given by how many times it has been seen so far. For example, ["A'", "B",
        // "A'"] gives group 0 [B], group 1 [A'] and group 2 [A'], and the result is [B, A', A'].
        for (String trxTemp : includedTRXs) {
            if (trxTemp.contains("'")) {
                if (hmapTRXsLine.containsKey(trxTemp)) {
                    hmapTRXsLine.put(trxTemp, hmapTRXsLine.get(trxTemp) + 1);
                } else {
                    hmapTRXsLine.put(trxTemp, 1);
                }
            } else {
                hmapTRXsLine.put(trxTemp, 0);
            }

            if (!hmapTRX.containsKey(hmapTRXsLine.get(trxTemp))) {
                hmapTRX.put(hmapTRXsLine.get(trxTemp), new ArrayList<String>());

            }

            hmapTRX.get(hmapTRXsLine.get(trxTemp)).add(trxTemp);
        }

        // The group keys are 0 plus 1..n with no gaps, so when group 0 is absent the highest key
        // equals size(). The `<=` is needed to reach it, and the null check skips the missing
        // group 0.
        for (int i = 0; i <= hmapTRX.size(); i++) {
            ArrayList<String> temp = hmapTRX.get(i);
            if (temp != null) {
                Collections.sort(temp, comparator.getStringEndingWithIntegerComparator());
                trxs.addAll(temp);
            }
        }

        return trxs;

    }

    /**
     * This method adds the RXDiversityTo to the antennaPort's property list.<br>
     * 
     * @param btsObject
     *            antennaPort of which is being processed
     * @param thePropertiesMap
     *            properties map of the antennaPort
     */
    private void addProvidingRxDiversityToProperties(BTSObject btsObject, LinkedHashMap<String, String> thePropertiesMap) {

        // Add the RXDiversityTo
        ArrayList<String> RXDiversityToList = ((AntennaPort) btsObject).getRXDiversityTo();
        String propertyName = myBuilder.getMessage(ResourceBundleType.RX_DIVERSITY_TO);
        String key = propertyName;

        if (null == RXDiversityToList) {
            EMLogger.logError("RXDiversityTo is null");

            // show "Unknown" as property value if the list is null
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

        } else if (RXDiversityToList.isEmpty()) {
            // show "None" as property value if the list is empty
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else {
            // sort based on TRX name eg TRX 1 TRX 2 TRX 3

            Comparators comparator = new Comparators();
            // Sorts the list returned by getRXDiversityTo in place before joining it.
            Collections.sort(RXDiversityToList, comparator.getStringEndingWithIntegerComparator());

            StringBuffer value = new StringBuffer();
            int noOfTRX = RXDiversityToList.size();
            for (String trx : RXDiversityToList) {
                value.append(trx);
                // Pre-decrement reaches 0 only on the last element, so a comma separates values
                // but never trails the last one.
                if (0 != --noOfTRX) {
                    value.append(COMMA_SEPARATOR);
                }
            }

            thePropertiesMap.put(key, value.toString());

        }

    }

    /**
     * This method adds the TXTo List to the antennaPort's property list.<br>
     * 
     * @param btsObject
     *            antennaPort of which is being processed
     * @param thePropertiesMap
     *            properties map of the antennaPort
     */
    private void addProvidingTxToProperties(BTSObject btsObject, LinkedHashMap<String, String> thePropertiesMap) {

        // Add TXTos
        ArrayList<String> txRxToList = ((AntennaPort) btsObject).getProvidingTXTo();
        String propertyName = myBuilder.getMessage(ResourceBundleType.TX_TO);
        String key = propertyName;

        // A null list is shown as "Unknown" and an empty list as "None". The other list properties
        // follow the same rule.
        if (null == txRxToList) {
            EMLogger.logError("Providing TX/RX To is null");

            // show "Unknown" as property value if the list is null
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

        } else if (txRxToList.isEmpty()) {
            // show "None" as property value if the list is empty
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else {
            // sort based on TRX name eg TRX 1 TRX 2 TRX 3

            Comparators comparator = new Comparators();
            Collections.sort(txRxToList, comparator.getStringEndingWithIntegerComparator());

            StringBuffer value = new StringBuffer();
            int noOfTRX = txRxToList.size();
            for (String trx : txRxToList) {
                value.append(trx);
                if (0 != --noOfTRX) {
                    value.append(COMMA_SEPARATOR);
                }
            }

            thePropertiesMap.put(key, value.toString());

        }
    }

    /**
     * This method adds the RXTO List to the antennaPort's property list.<br>
     * 
     * @param btsObject
     *            antennaPort of which is being processed
     * @param thePropertiesMap
     *            properties map of the antennaPort
     */
    private void addProvidingRxToProperties(BTSObject btsObject, LinkedHashMap<String, String> thePropertiesMap) {

        // Add RXTos
        ArrayList<String> txRxToList = ((AntennaPort) btsObject).getProvidingRXTo();
        String propertyName = myBuilder.getMessage(ResourceBundleType.RX_TO);
        String key = propertyName;

        if (null == txRxToList) {
            EMLogger.logError("Providing TX/RX To is null");

            // show "Unknown" as property value if the list is null
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));

        } else if (txRxToList.isEmpty()) {
            // show "None" as property value if the list is empty
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else {

            // sort based on TRX name eg TRX 1 TRX 2 TRX 3
            Comparators comparator = new Comparators();
            Collections.sort(txRxToList, comparator.getStringEndingWithIntegerComparator());

            StringBuffer value = new StringBuffer();
            int noOfTRX = txRxToList.size();
            for (String trx : txRxToList) {
                value.append(trx);
                if (0 != --noOfTRX) {
                    value.append(COMMA_SEPARATOR);
                }
            }

            thePropertiesMap.put(key, value.toString());

        }
    }

    /**
     * This method adds the receiving RxDiversity From List to the antennaPort's property list, without duplicates.<br>
     * 
     * @param btsObject
     *            antennaPort of which is being processed
     * @param thePropertiesMap
     *            properties map of the antennaPort
     */
    private void addReceivingRxDiversityFromProperties(BTSObject btsObject,
            LinkedHashMap<String, String> thePropertiesMap) {

        ArrayList<String> RXDiversityFromList = ((AntennaPort) btsObject).getRXDiversityFrom();
        String propertyName = myBuilder.getMessage(ResourceBundleType.RX_DIVERSITY_FROM);
        String key = propertyName;

        if (null == RXDiversityFromList) {
            EMLogger.logError("RXDiversityFromList is null");

            // show "Unknown" as property value if the list is null
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
        } else if (RXDiversityFromList.isEmpty()) {
            // show "None" as property value if the list is empty
            thePropertiesMap.put(key, EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE));

        } else {

            StringBuffer value = new StringBuffer();
            // LinkedHashSet removes duplicates while keeping first-seen order. For example, [P1,
            // P2, P1] becomes "P1, P2". Unlike the other lists, this one is not sorted.
            Set<String> setRxDiversityFromList = new LinkedHashSet<String>(RXDiversityFromList);
            RXDiversityFromList = new ArrayList<String>(setRxDiversityFromList);
            int noOfTRX = RXDiversityFromList.size();
            for (String antport : RXDiversityFromList) {
                value.append(antport);
                if (0 != --noOfTRX) {
                    value.append(COMMA_SEPARATOR);
                }
            }
            thePropertiesMap.put(key, value.toString());
        }
    }

    /**
     * This method formats string use in properties panel HTML format
     * 
     * @param propertyValue
     * @return the HTML formatted string
     */
    private String formatTheSectorString(String propertyValue) {
        String tempPropertyValue = null;
        // Swing renders text starting with <HTML> as HTML, so the sector header appears bold and
        // coloured.
        tempPropertyValue = "<HTML><FONT COLOR=\"#000066\"><B>"
                + myBuilder.getMessage(ResourceBundleType.TRANSMITTED_FORM) + " " + propertyValue
                + "</B></FONT></HTML> ";

        return tempPropertyValue;
    }

    /**
     * Removes the included objects, TX to, RX to and RX diversity properties from a copy of the property map of the
     * given object.
     * 
     * @param btsObject
     */
    private void updatePropertyMap(BTSObject btsObject) {

        String includedObjectsPropertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_OBJECTS);
        String rxDiversityToPropertyName = myBuilder.getMessage(ResourceBundleType.RX_DIVERSITY_TO);
        String rxDiversityFromPropertyName = myBuilder.getMessage(ResourceBundleType.RX_DIVERSITY_FROM);
        String txToPropertyName = myBuilder.getMessage(ResourceBundleType.TX_TO);
        String rxToPropertyName = myBuilder.getMessage(ResourceBundleType.RX_TO);
       
        ArrayList<String> propertiesToBeRemoved = new ArrayList<String>();
        // Works on a clone, so the map returned by getProperties is left as it was.
        LinkedHashMap<String, String> propertyMap = (LinkedHashMap<String, String>) btsObject.getProperties().clone();

        Set<String> propertyMapKeySet = propertyMap.keySet();
        Iterator<String> propertiesKeySetIterator = propertyMapKeySet.iterator();

        // add the key to the collection
        while (propertiesKeySetIterator.hasNext()) {

            String keyName = propertiesKeySetIterator.next();

            // Matching uses contains rather than equality, so numbered continuation keys such as
            // propertyName + count + blankPropName are caught as well.
            if (keyName.contains(includedObjectsPropertyName) || keyName.contains(rxDiversityToPropertyName)
                    || keyName.contains(rxDiversityFromPropertyName) || keyName.contains(txToPropertyName)
                    || keyName.contains(rxToPropertyName)
                    ) {
                propertiesToBeRemoved.add(keyName);
            }
        }

        // remove the unused properties
        for (String propertyName : propertiesToBeRemoved) {
            propertyMap.remove(propertyName);
        }

    }

    /**
     * Class for builder of AntennaPortPropertiesUpdator
     */
    public class AntennaPortPropertiesUpdatorBuilder implements AntennaPortPropertiesUpdatorBuilderInterface {

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Splits the list into rows of NUM_OF_VALUES_PER_ROW. The first row uses the given key and
         * later rows use propertyName + count + blankPropName starting at 2. For example, 7 values
         * give "a, …, f, " under key and "g" under propertyName2. An empty list gives an empty
         * map.
         */
        public LinkedHashMap<String, String> getPropertiesMap(ArrayList<String> list, String propertyName, String key) {

            StringBuffer value = new StringBuffer();
            int noOfTRX = list.size();
            int loopCount = 1;
            int count = 1;
            LinkedHashMap<String, String> tmpMap = new LinkedHashMap<String, String>();
            for (String trx : list) {
                value.append(trx);
                if (loopCount < noOfTRX) {
                    value.append(COMMA_SEPARATOR);
                }

                // One line can consist NUM_OF_VALUES_PER_ROW TRXs
                // This condition creates a new line for NUM_OF_VALUES_PER_ROW TRXs
                if (loopCount % NUM_OF_VALUES_PER_ROW == 0 || loopCount == noOfTRX) {

                    tmpMap.put(key, value.toString());
                    count++;
                    key = propertyName + count + PropertiesUIEnum.blankPropName.toString();
                    value = new StringBuffer();
                }
                loopCount++;
            }

            return tmpMap;

        }
    }

    /**
     * Builder interface for AntennaPortPropertiesUpdator
     */
    public interface AntennaPortPropertiesUpdatorBuilderInterface {

        String getMessage(ResourceBundleType key);

    }
}
