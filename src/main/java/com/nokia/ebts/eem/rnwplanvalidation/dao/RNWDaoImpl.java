package com.nokia.ebts.eem.rnwplanvalidation.dao;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * <code>RNWDaoImpl</code> has implementations of functions declared in
 * <code>RNWDao</code> interface. This object is required to be instantiated
 * with a RAMLFile object. <code>RNWDaoImpl</code> internally maintains file
 * data in a data structure grouped by BSC and BCF ids.
 * </p>
 * 
 * @see RNWDao
 * @see RAMLFile
 * 
 */
public class RNWDaoImpl implements RNWDao {

    /**
     * getBscId and getBcfId return this very object for an invalid id, and initialize compares
     * with != by reference. The sentinel must therefore be returned as this instance, not as a new
     * -1.
     */
    final Integer INVALID_ID = -1;
    /**
     * This field is held only until initialize has read it, then set to null.
     */
    private RAMLFile myRamlFile;
    /**
     * Maps a BSC id to a map of BCF id to that BCF's managed objects, kept in file order.
     */
    Map<Integer, Map<Integer, List<RAMLManagedObject>>> myBSCBCFMOCollection;

    public RNWDaoImpl(RAMLFile ramlFile) {
        GeneralUtil.checkIfNull(ramlFile, "ramlFile");
        myRamlFile = ramlFile;
        initialize();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.rnwplanvalidation.dao.RNWDao#getAllBSCIds()
     */
    @Override
    public List<Integer> getAllBSCIds() {
        // Returns a new sorted list, so changes by the caller do not touch the stored keys.
        List<Integer> bscIds = convertToListAndClone(myBSCBCFMOCollection
                .keySet());
        Collections.sort(bscIds);
        return bscIds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.rnwplanvalidation.dao.RNWDao#getAllBCFIds(java.lang
     * .Integer)
     */
    @Override
    public List<Integer> getAllBCFIds(Integer bscId) {
        GeneralUtil.checkIfNull(bscId, "bscId");

        List<Integer> bcfIds = null;
        Map<Integer, List<RAMLManagedObject>> bcfMap = myBSCBCFMOCollection
                .get(bscId);
        // An unknown BSC, or one with no BCFs, gives an empty list, never null.
        if (isBcfMapValid(bcfMap)) {

            // get the list of bcfs
            bcfIds = convertToListAndClone(bcfMap.keySet());
            Collections.sort(bcfIds);
        } else {
            bcfIds = new ArrayList<Integer>(); // return an empty list
        }
        return bcfIds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.rnwplanvalidation.dao.RNWDao#getAllManagedObjects(java
     * .lang.Integer, java.lang.Integer)
     */
    @Override
    public List<RAMLManagedObject> getAllManagedObjects(Integer bscId,
            Integer bcfId) {
        GeneralUtil.checkIfNull(bscId, "bscId");
        GeneralUtil.checkIfNull(bcfId, "bcfId");

        ArrayList<RAMLManagedObject> moList = null;

        Map<Integer, List<RAMLManagedObject>> bcfMap = myBSCBCFMOCollection
                .get(bscId);
        if (isBcfMapValid(bcfMap)) {
            // This cast relies on getBcfMoList creating every list as an ArrayList. The clone is
            // shallow: it is a new list that holds the same managed objects.
            moList = (ArrayList<RAMLManagedObject>) bcfMap.get(bcfId);
            if (moList != null) {
                moList = (ArrayList<RAMLManagedObject>) moList.clone();
            }
        }
        if (moList == null) {
            moList = new ArrayList<RAMLManagedObject>(); // return an empty list
        }
        return moList;
    }

    /**
     * A null CM data list leaves the collection empty. Managed objects without a numeric BSC and
     * BCF id in their distName are dropped.
     */
    private void initialize() {

        myBSCBCFMOCollection = new HashMap<Integer, Map<Integer, List<RAMLManagedObject>>>();
        List<RAMLCMData> cmDataList = myRamlFile.getCMData();
        if (cmDataList != null) {
            for (RAMLCMData cmData : cmDataList) {
                List<RAMLManagedObject> managedObjects = cmData.getMOs();
                for (RAMLManagedObject managedObject : managedObjects) {
                    // Example: "PLMN-PLMN/BSC-12/BCF-3/BTS-1" gives bscId 12 and bcfId 3. Only the
                    // first "BSC-" and the first "BCF-" are used.
                    Integer bscId = getBscId(managedObject.getDistName());
                    Integer bcfId = getBcfId(managedObject.getDistName());
                    if ((bscId != INVALID_ID) && (bcfId != INVALID_ID)) {

                        addMOToBCFMOCollection(bscId, bcfId, managedObject);
                    }
                }
            }
        }

        myRamlFile = null; // data is read, the object can be garbage collected
    }

    /**
     * This function parses out the bscId from the distName
     * 
     * @param distName
     * @return invalidId if bscId is absent or bscId is non-numeric,
     *         equivalenent integer value otherwise
     */
    private Integer getBscId(String distName) {

        Integer intBscId = INVALID_ID;
        String bscId = getSubstringBetween(distName, "BSC-", "/");
        // isNotEmpty is needed because isNumeric returns true for "". isNumeric accepts only
        // digits, so no negative id can be parsed. Digits beyond the int range make parseInt throw
        // NumberFormatException, which is not caught here.
        if (StringUtils.isNotEmpty(bscId) && StringUtils.isNumeric(bscId)) {
            intBscId = Integer.parseInt(bscId);
        }
        return intBscId;
    }

    /**
     * This function parses out the bcfId from the distName
     * 
     * @param distName
     * @return invalidId if bcfId is absent or bcfId is non-numeric,
     *         equivalenent integer value otherwise
     */
    private Integer getBcfId(String distName) {

        Integer intBcfId = INVALID_ID;
        String bcfId = getSubstringBetween(distName, "BCF-", "/");
        if (StringUtils.isNotEmpty(bcfId) && StringUtils.isNumeric(bcfId)) {
            intBcfId = Integer.parseInt(bcfId);
        }
        return intBcfId;
    }

    /**
     * This function returns the substring enclosed between
     * <code>stringBefore</code> and <code>stringAfter</code> from a given
     * input.
     * 
     * @param original
     * @param stringBefore
     * @param stringAfter
     * @return substring between stringBefore and stringAfter
     */
    private String getSubstringBetween(String original, String stringBefore,
            String stringAfter) {

        // When stringBefore is absent, the result is "". When stringAfter is absent, everything
        // after stringBefore is kept, e.g. "x/BCF-3" with "BCF-" and "/" gives "3".
        String result1 = StringUtils.substringAfter(original, stringBefore);
        String result2 = StringUtils.substringBefore(result1, stringAfter);
        return result2;
    }

    private void addMOToBCFMOCollection(Integer bscId, Integer bcfId,
            RAMLManagedObject managedObject) {

        // The BSC map and the BCF list are created on first use, so a new id pair needs no prior
        // setup.
        Map<Integer, List<RAMLManagedObject>> bcfMap = getBcfMap(bscId);
        List<RAMLManagedObject> moList = getBcfMoList(bcfMap, bcfId);
        moList.add(managedObject);

    }

    // use the bscId as a key to get the map value (bcf collection)
    // create a bcf collection if absent
    Map<Integer, List<RAMLManagedObject>> getBcfMap(Integer bscId) {
        Map<Integer, List<RAMLManagedObject>> bcfMap = myBSCBCFMOCollection
                .get(bscId);
        if (bcfMap == null) {
            bcfMap = new HashMap<Integer, List<RAMLManagedObject>>();
            myBSCBCFMOCollection.put(bscId, bcfMap);
        }
        return bcfMap;
    }

    // use the bcfId as a key to get the list value (MO list)
    // create the MO list if absent
    List<RAMLManagedObject> getBcfMoList(
            Map<Integer, List<RAMLManagedObject>> bcfMap, Integer bcfId) {

        List<RAMLManagedObject> moList = bcfMap.get(bcfId);
        if (moList == null) {
            // This must stay an ArrayList, because getAllManagedObjects casts to ArrayList in
            // order to clone.
            moList = new ArrayList<RAMLManagedObject>();
            bcfMap.put(bcfId, moList);
        }
        return moList;
    }

    private List<Integer> convertToListAndClone(Set<Integer> setOfIntegers) {

        ArrayList<Integer> listOfIntegers = new ArrayList<Integer>(
                setOfIntegers);
        return (List<Integer>) listOfIntegers.clone();
    }

    private boolean isBcfMapValid(Map<Integer, List<RAMLManagedObject>> bcfMap) {

        boolean validity = false;
        if ((bcfMap != null) && !bcfMap.keySet().isEmpty()) {
            validity = true;
        }
        return validity;
    }

    private void printDataStructure() {

        EMLogger.logError("Printing the parsed data structure...");
        EMLogger.logError("-------------------------------------");
        Set<Integer> bscs = myBSCBCFMOCollection.keySet();
        for (Integer bsc : bscs) {

            EMLogger.logError("bscId = " + bsc);
            Map<Integer, List<RAMLManagedObject>> bcfMap = myBSCBCFMOCollection
                    .get(bsc);
            Set<Integer> bcfs = bcfMap.keySet();
            for (Integer bcf : bcfs) {
                EMLogger.logError("bcfId = " + bcf);
                List<RAMLManagedObject> mos = bcfMap.get(bcf);
                for (RAMLManagedObject mo : mos) {
                    EMLogger.logError(mo.getMOClass() + ",");
                }
            }
        }
        EMLogger.logError("-------------------------------------");
    }

}
