/*
 * Decides which loopback points a loop test may offer, based on the EM version level and the BTS
 * MIV. Per-version configuration data is stored with setLoopbackPoints. getSupportedLoopbackPoints
 * reads the current MIV and EM level and fetches that level's data through the builder. It keeps
 * the caller's points that the data lists with a required MIV not above the current one, in the
 * caller's order. The MIV is cached in a field by getSupportedLoopbackPoints, and the MIV check
 * relies on it.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/*
 * LoopbackPointSelector class determines the LoopbackPoints based on the a) EM version
 * level and b) MIV of BTS
 */
public class LoopbackPointSelector
{
    private HashMap<EMVersionConstants, LoopTestData> myLoopbackPointsDataMap = null;// Loop
                                                                                     // back
                                                                                     // point
                                                                                     // map
                                                                                     // from
                                                                                     // configuration
                                                                                     // file
    private MIV myMivRef = null;
    /**
     * Supplies the MIV and per-version data; the default builder reads this instance's
     * myLoopbackPointsDataMap.
     */
    private IBuilder myBuilder = null;

    /*
     * Interface for setting the variables used by this class
     */
    protected interface IBuilder
    {
        public MIV getMivRef();

        public LoopTestData getLoopTestData(EMVersionConstants emVersion);
    }

    public LoopbackPointSelector()
    {
        myBuilder = new LoopbackPointSelectorBuilder();
        myLoopbackPointsDataMap = new HashMap<EMVersionConstants, LoopTestData>();
    }

    private LoopbackPointSelector(IBuilder inBuilder)
    {
        myBuilder = inBuilder;
        myLoopbackPointsDataMap = new HashMap<EMVersionConstants, LoopTestData>();
    }

    public ArrayList<LoopbackPointsEnum> getSupportedLoopbackPoints(
            ArrayList<LoopbackPointsEnum> allLoopbackPoints)
    {

        ArrayList<LoopbackPointsEnum> supportedLoopbackPointsList = null;
        // Must run before any MIV check; calling the ordering or check methods directly beforehand
        // dereferences a null MIV.
        myMivRef = myBuilder.getMivRef();
        EMVersionConstants emVersion = EMVersion.getMyLevel();
        // Data is chosen by the EM level returned at call time, so points stored for other levels
        // are ignored.
        LoopTestData loopTestData = myBuilder.getLoopTestData(emVersion);
        HashMap<LoopbackPointsEnum, MIV> loopbackPointsInfoMap = getMyLoopbackPointsInfoMap(loopTestData);

        if ((null != loopbackPointsInfoMap) && (null != allLoopbackPoints))
        {
            supportedLoopbackPointsList = getSupportedLoopBackPointInConfigurationFileOrder(
                    allLoopbackPoints, loopbackPointsInfoMap);
        }
        else
        {
            EMLogger.logError("Loopback point info hash map and  loopbackPoints list are null -> No supported LoopBack point");
        }
        // Null, not empty, when the level has no data or allLoopbackPoints is null.
        return supportedLoopbackPointsList;
    }

    /**
     * For each position of allLoopbackPoints, every map key is scanned, and a match adds the point
     * only if its MIV check passes. With input [X, Y, Z], keys {Z, X} and only X passing, the
     * result is [X]. A point repeated in the input is checked and added once per repeat.
     */
    public ArrayList<LoopbackPointsEnum> getSupportedLoopBackPointInConfigurationFileOrder(
            ArrayList<LoopbackPointsEnum> allLoopbackPoints,
            HashMap<LoopbackPointsEnum, MIV> loopbackPointsInfoMap)
    {
        ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
        ArrayList<LoopbackPointsEnum> supportedLoopbackPointsList = new ArrayList<LoopbackPointsEnum>();
        int length = allLoopbackPoints.size();
        for (int i = 0; i < length; i++)
        {
            Iterator<LoopbackPointsEnum> keySetIterator;
            Set<LoopbackPointsEnum> set = loopbackPointsInfoMap.keySet();
            keySetIterator = set.iterator();
            while (keySetIterator.hasNext())
            {
                LoopbackPointsEnum loopbackPoint = keySetIterator.next();
                // check the loopbackPoint for the configuration order is present in loopback info
                // map
                if (null != loopbackPoint && loopbackPoint.equals(allLoopbackPoints.get(i)))
                {

                    // add supported loopback point to a list in the order of the configuration
                    // file
                    loopbackPointsList = addLoopBackPointToListBasedOnMIVSupported(
                            loopbackPointsInfoMap, loopbackPoint);
                    for (int j = 0; j < loopbackPointsList.size(); j++)
                    {
                        supportedLoopbackPointsList.add(loopbackPointsList.get(j));
                    }
                }
            }

        }
        return supportedLoopbackPointsList;
    }

    /**
     * Returns a list of zero or one element: the point itself when its required MIV is met,
     * otherwise an empty list, including when the point has no map entry.
     */
    public ArrayList<LoopbackPointsEnum> addLoopBackPointToListBasedOnMIVSupported(
            HashMap<LoopbackPointsEnum, MIV> loopbackPointsInfoMap,
            LoopbackPointsEnum loopbackPoint)
    {
        ArrayList<LoopbackPointsEnum> loopbackPointsList = new ArrayList<LoopbackPointsEnum>();
        // check whether loopback point support the Current Miv value
        MIV mivAttrTSC = loopbackPointsInfoMap.get(loopbackPoint);
        if (isLoopBackPointSupportCurrentMIV(mivAttrTSC))
        {
            loopbackPointsList.add(loopbackPoint);
        }
        return loopbackPointsList;
    }

    /**
     * Passes when the current MIV value is greater than or equal to the required one: current 4
     * with required 4 passes, required 6 fails, and a null requirement fails.
     */
    public boolean isLoopBackPointSupportCurrentMIV(MIV mivAttrTSC)
    {
        if ((null != mivAttrTSC) && (myMivRef.getMivValue() >= mivAttrTSC.getMivValue()))
        {
            return true;
        }
        return false;

    }

    private HashMap<LoopbackPointsEnum, MIV> getMyLoopbackPointsInfoMap(LoopTestData loopTestData)
    {
        HashMap<LoopbackPointsEnum, MIV> tempHashMap = null;
        if (null != loopTestData)
        {
            tempHashMap = loopTestData.getMyLoopbackPointsInfoMap();
        }
        return tempHashMap;
    }

    /**
     * Replaces any data already stored for the same version.
     */
    public void setLoopbackPoints(EMVersionConstants versionAttr, LoopTestData loopTestData)
    {
        myLoopbackPointsDataMap.put(versionAttr, loopTestData);
    }

    private class LoopbackPointSelectorBuilder implements IBuilder
    {

        public MIV getMivRef()
        {

            return ObjectModel.getReference().getMIVVersion();
        }

        public LoopTestData getLoopTestData(EMVersionConstants emVersion)
        {
            return myLoopbackPointsDataMap.get(emVersion);
        }
    }
}
