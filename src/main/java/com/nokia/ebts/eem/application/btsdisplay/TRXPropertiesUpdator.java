package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * This is TRX specific class for updating of its Properties.
 */
public class TRXPropertiesUpdator extends PropertiesUpdator {

    private TRXPropertiesUpdatorBuilderInterface myBuilder;
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;

    /**
     * Creates a TRXPropertiesUpdator that reads its messages from the resource bundle.
     *
     * @param launchingModeBTSType
     */
    public TRXPropertiesUpdator(final LaunchingModeBTSType launchingModeBTSType) {
        super(launchingModeBTSType);
        myBuilder = new TRXPropertiesUpdatorBuilder();
    }

    /**
     * This parameterized constructor initialize the builder instance.
     * @param builder TRXPropertiesUpdatorBuilderInterface object
     * @param propertiesUpdatorBuilder PropertiesUpdatorBuilderInterface object
     * @param launchingModeBTSType LaunchingModeBTSType object
     */
    private TRXPropertiesUpdator(final TRXPropertiesUpdatorBuilderInterface builder,
            PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder, final LaunchingModeBTSType launchingModeBTSType) {
        // This takes the message source as a parameter instead of creating the resource-bundle
        // builder.
        super(propertiesUpdatorBuilder, launchingModeBTSType);
        myBuilder = builder;
    }

    /**
     * This method just returns the property map to be updated in the Properties Controller.
     * Here, setting the TRX specific values for the properties.
     *
     * @param  btsObject - BTSObject for which the properties are to be updated.
     * @return LinkedHashMap<String, String> this has all the properties and its values.
     */
    @Override
    public LinkedHashMap<String, String> updateProperties(final BTSObject btsObject) {
        //Get original property map
        LinkedHashMap<String, String> myPropertiesMap = updatePropertyMap(btsObject);

        final String keyName = myBuilder.getMessage(ResourceBundleType.OBJECT_NAME);
        final String value = ((TRX) btsObject).getNameStr();

        // If the key already exists, the value is replaced and the entry keeps its position in the
        // map.
        myPropertiesMap.put(keyName, value);

        // This runs before arrangeProperties so the fresh signaling entry is part of the
        // arrangement.
        addTelecomSigState(myPropertiesMap, btsObject);

        final String networkTypeKey = myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE);
        final String networkTypeValue = myPropertiesMap.get(networkTypeKey);
        final String networkTypeNotKnown = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        // Calling equalsIgnoreCase on the message avoids a NullPointerException when the network
        // type key is absent.
        if (networkTypeNotKnown.equalsIgnoreCase(networkTypeValue)) {
            myPropertiesMap.put(networkTypeKey, myBuilder.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED));
        }

        LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);

        final ArrayList<String> associatedAntennas = ((TRX) btsObject).getAssociatedAntennas();

        String propertyName;
        propertyName = myBuilder.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP);
        if ((null != associatedAntennas) && (!associatedAntennas.isEmpty())) {
            int counter = 0;
            // The sort works on a copy, so the TRX's own antenna list keeps its order.
            ArrayList<String> tempAssociatedAntennas = (ArrayList<String>) associatedAntennas.clone();
            String key = propertyName;
            AntennaPortComparator apComparator = new AntennaPortComparator();
            Collections.sort(tempAssociatedAntennas, apComparator);

            for (final String associatedAntenna : tempAssociatedAntennas) {
                // Each entry must contain "_", or reading INDEX1 throws
                // ArrayIndexOutOfBoundsException. Text after a second "_" is not shown.
                final String[] antNameArray = associatedAntenna.split("_");
                final String antName = antNameArray[INDEX0];
                final String diversityPathInfo = antNameArray[INDEX1];
                updatedPropertiesMap.put(key, antName + " " + diversityPathInfo);
                counter++;
                // Keys run as the plain name, then name + "1" + suffix, then name + "2" + suffix.
                // Three antennas therefore give three distinct keys.
                key = propertyName + counter + PropertiesUIEnum.blankPropName.toString();
            }
        } else {
            // With a null or empty list, a single entry holds the none message.
            final String nonePropertyValue = myBuilder.getMessage(ResourceBundleType.MAP_NONE);
            updatedPropertiesMap.put(propertyName, nonePropertyValue);
        }
        return updatedPropertiesMap;
    }

    /**
     * Returns a copy of the object's properties without the associated antenna entries.
     * @param btsObject
     * @return the copied property map
     */
    private LinkedHashMap<String, String> updatePropertyMap(BTSObject btsObject) {
        final String associatedAntennasPropertyName = myBuilder.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP);
        ArrayList<String> propertiesToBeRemoved = new ArrayList<>();
        // The copy keeps the removals below from touching the object's own map.
        LinkedHashMap<String, String> propertyMap = (LinkedHashMap<String, String>) btsObject.getProperties().clone();
        Set<String> propertyMapKeySet = propertyMap.keySet();
        Iterator<String> propertiesKeySetIterator = propertyMapKeySet.iterator();
        String keyName = null;
        // Keys are collected first and removed afterwards, because removing from the map while
        // iterating its key set throws ConcurrentModificationException. The contains test also
        // catches the numbered antenna keys.
        while (propertiesKeySetIterator.hasNext()) {
            keyName = propertiesKeySetIterator.next();
            if (keyName.contains(associatedAntennasPropertyName)) {
                propertiesToBeRemoved.add(keyName);
            }
        }
        for (String propertyName : propertiesToBeRemoved) {
            propertyMap.remove(propertyName);
        }
        return propertyMap;
    }

    /**
     * Removes previously added Telecom Signaling 2G / 3G state.
     * Adds the new Telecom Signaling 2G / 3G status of BTS.
     * @param myHmap
     * @param btsObject
     */
    private void addTelecomSigState(LinkedHashMap myHmap, BTSObject btsObject) {
        Set<String> keySet = myHmap.keySet();
        final String keyText = myBuilder.getMessage(ResourceBundleType.TRX_SIG);
        ArrayList<String> keysToBeRemoved = new ArrayList<String>();
        // The signaling key can vary, so every key containing the text is removed before the
        // current one is added.
        for (String key : keySet) {
            if (key.contains(keyText)) {
                keysToBeRemoved.add(key);
            }
        }

        for (String key : keysToBeRemoved) {
            myHmap.remove(key);
        }
        // Add Telecom Signaling Status
        myHmap.put(((TRX) btsObject).getTelecomSigStateKey(), ((TRX) btsObject).getTelecomSigStateStr());

    }

    /**
     * A class that compares the antennas PORT enumeration
     * Example for how compare function will work:
     * 1. If FRM IDs are different, then it will compare them and based on the result, sequences the list
     * 2. If FRM IDs are same, then it will check for the antenna ports and based on the result, sequences the list
     * 3. If the antenna ports are also same, then it will check for the diversity ports and based on the result, sequences the list
     */
    class AntennaPortComparator implements Comparator<String> {
        @Override
        public int compare(final String ap1, final String ap2) {

            // Entries must look like "<name with '.'>-<port>_<path>". Without a '.', substring(-1)
            // throws StringIndexOutOfBoundsException.
            final String[] ap1AntNameArray = ap1.split("-");
            final String ap1FRMName = ap1AntNameArray[0];
            final String ap1FRMNo = ap1FRMName.substring(ap1FRMName.indexOf('.'));

            final String[] ap2AntNameArray = ap2.split("-");
            final String ap2FRMName = ap2AntNameArray[0];
            final String ap2FRMNo = ap2FRMName.substring(ap2FRMName.indexOf('.'));

            //Compare the FRM IDs
            int r = ap1FRMNo.compareTo(ap2FRMNo);
            // FRM numbers compare as strings, so ".10" sorts before ".2".
            if (0 == r) {
                // Reading index 1 needs a '-' in the entry, or it throws
                // ArrayIndexOutOfBoundsException.
                final String[] ap1AntPortArray = ap1AntNameArray[1].split("_");
                final String ap1AntPortNumber = ap1AntPortArray[INDEX0];
                String ap1DiversityPathInfo = null;
                if (ap1AntPortArray.length >= 2) {
                    ap1DiversityPathInfo = ap1AntPortArray[INDEX1];
                }
                final String[] ap2AntPortArray = ap2AntNameArray[1].split("_");
                final String ap2antName = ap2AntPortArray[INDEX0];
                String ap2DiversityPathInfo = null;
                if (ap2AntPortArray.length >= 2) {
                    ap2DiversityPathInfo = ap2AntPortArray[INDEX1];
                }
                //compare the antenna no. in the same FRM
                r = ap1AntPortNumber.compareTo(ap2antName);
                if (0 == r) {
                    // The TX/RX path sorts before the RX diversity path. Any other pair, or a
                    // missing path, leaves r at 0, and Collections.sort keeps such entries in
                    // their current order.
                    if ((null != ap1DiversityPathInfo) && (null != ap2DiversityPathInfo)) {
                        if (ap1DiversityPathInfo.equals(myBuilder.getMessage(ResourceBundleType.TX_RX_PATH))
                                && ap2DiversityPathInfo.equals(myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH))) {
                            r = -1;
                        } else if (ap1DiversityPathInfo.equals(myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH))
                                && ap2DiversityPathInfo.equals(myBuilder.getMessage(ResourceBundleType.TX_RX_PATH))) {
                            r = 1;
                        }
                    }
                }
            }
            return r;
        }
    }

   /**
    * This is TRXPropertiesUpdatorBuilder implementation.
    * It gets messages from the specified key.
    */
   private class TRXPropertiesUpdatorBuilder implements TRXPropertiesUpdatorBuilderInterface {
       @Override
       public String getMessage(final ResourceBundleType key) {
           return EMResourceBundle.getMessage(key);
       }
   }

   public interface TRXPropertiesUpdatorBuilderInterface {
       public String getMessage(final ResourceBundleType key);
   }
}
