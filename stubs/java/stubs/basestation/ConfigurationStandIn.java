/*
 * Stand-in for the base station's configuration: not the device, only the reports with which it
 * tells the element manager what it holds once the OMU has started, as BaseStationModelController
 * reads them: the information status report (command 3, reference 0) with the BCF id (IE 140),
 * one sector configuration per sector (IE 80: sector id, then its TRX ids) and one object identity
 * and state per object (IE 101 holding IE 64: object type on two bytes, number, sub number, and
 * IE 68: state), then the switch configuration indication (command 14) with the type of
 * configuration (IE 330), on which the manager shows its base station view. It holds the state of
 * each object (0, enabled, at start); when the BTS control area changes one (blocked 17, or back to
 * its state at start), the information status report goes out again with the new states. The Abis
 * interface state (IE 255) has the O&M signalling off (no BSC); a station in network mode, with its
 * BSC connected, has the O&M signalling and each TRX's signalling on and its TRXs unlocked (3).
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The BCF with its sectors and TRXs, reported when the OMU has started.
 * <p>
 * Settings: <code>-Dbasestation.configuration.bcf=1</code> (the BCF id) and
 * <code>-Dbasestation.configuration.sectors=1:1,2;2:3,4</code> (each sector id with its TRX ids);
 * <code>-Dbasestation.networkmode=true</code> for a station in network mode, its BSC connected.
 */
public class ConfigurationStandIn implements EMLinkStandIn.Area
{
    /** The setting that gives the BCF id. */
    public static final String BCF_SETTING = "basestation.configuration.bcf";

    /** The setting that gives the sectors and their TRXs, "sector:trx,trx;sector:trx". */
    public static final String SECTORS_SETTING = "basestation.configuration.sectors";

    /** The setting that gives a station in network mode, its BSC connected (true), else in local mode. */
    public static final String NETWORK_MODE_SETTING = "basestation.networkmode";

    private static final int OMU_STARTED = 130;
    private static final int INFO_STATUS = 3;
    private static final int SWITCH_CONFIG_IND = 14;
    private static final int BSC_BCF_ID = 140;
    private static final int SECTOR_CONFIGURATION = 80;
    private static final int OBJECT_IDENTITY_AND_STATE = 101;
    private static final int OBJECT_IDENTITY = 64;
    private static final int OBJECT_STATE = 68;
    private static final int TYPE_OF_CONFIGURATION = 330;
    private static final int TYPE_BCF = 1;
    private static final int TYPE_TRX = 4;
    private static final int TYPE_SECTOR = 5;
    private static final int STATE_ENABLED = 0;
    private static final int STATE_UNLOCKED = 3;
    private static final int SIMPLE_CONFIGURATION = 1;

    private final int myBCF;

    /** Whether the station is in network mode, its BSC connected. */
    private final boolean myNetworkMode;

    /** Each sector id with the ids of its TRXs, in the order given. */
    private final Map<Integer, List<Integer>> mySectors = new LinkedHashMap<Integer, List<Integer>>();

    /** The state of each object changed from enabled, by its type and number. */
    private final Map<String, Integer> myStates = new HashMap<String, Integer>();

    private EMLinkStandIn myLink;

    /**
     * @param theBCF the BCF id
     * @param theSectors each sector id with its TRX ids, "sector:trx,trx;sector:trx"
     * @param theNetworkMode whether the station is in network mode, its BSC connected
     */
    public ConfigurationStandIn(int theBCF, String theSectors, boolean theNetworkMode)
    {
        myBCF = theBCF;
        myNetworkMode = theNetworkMode;
        for (String sector : theSectors.split(";"))
        {
            String[] parts = sector.split(":");
            List<Integer> trxs = new ArrayList<Integer>();
            for (String trx : parts.length > 1 ? parts[1].split(",") : new String[0])
            {
                trxs.add(Integer.valueOf(trx.trim()));
            }
            mySectors.put(Integer.valueOf(parts[0].trim()), trxs);
        }
    }

    /**
     * @return the stand-in with the system properties' settings
     */
    public static ConfigurationStandIn fromSettings()
    {
        return new ConfigurationStandIn(Integer.getInteger(BCF_SETTING, 1).intValue(),
                System.getProperty(SECTORS_SETTING, "1:1,2;2:3,4"), Boolean.getBoolean(NETWORK_MODE_SETTING));
    }

    /**
     * @return whether the station is in network mode, its BSC connected
     */
    public boolean networkMode()
    {
        return myNetworkMode;
    }

    /**
     * @param theType an object's type (1 BCF, 4 TRX, 5 sector)
     * @return the object's state at start: a TRX of a station in network mode unlocked, else enabled
     */
    public int startState(int theType)
    {
        return myNetworkMode && theType == TYPE_TRX ? STATE_UNLOCKED : STATE_ENABLED;
    }

    /**
     * Queues the configuration reports when the OMU started report goes out; answers nothing.
     */
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        myLink = theLink;
        if (theCommand == OMU_STARTED)
        {
            theLink.queueReport(informationStatus());
            ByteArrayOutputStream switchConfig = EMLinkStandIn.body(SWITCH_CONFIG_IND, null);
            EMLinkStandIn.writeIE(switchConfig, TYPE_OF_CONFIGURATION, new byte[] {SIMPLE_CONFIGURATION});
            theLink.queueReport(switchConfig.toByteArray());
        }
        return null;
    }

    /**
     * @return the ids of the sectors
     */
    public synchronized List<Integer> sectors()
    {
        return new ArrayList<Integer>(mySectors.keySet());
    }

    /**
     * @return the ids of the TRXs of all sectors
     */
    public synchronized List<Integer> trxs()
    {
        List<Integer> trxs = new ArrayList<Integer>();
        for (List<Integer> sector : mySectors.values())
        {
            trxs.addAll(sector);
        }
        return trxs;
    }

    /**
     * Holds the new state of an object and reports the states again.
     *
     * @param theType the object's type (1 BCF, 4 TRX, 5 sector)
     * @param theNumber its number
     * @param theState its new state
     */
    public synchronized void setState(int theType, int theNumber, int theState) throws EMException
    {
        myStates.put(theType + ":" + theNumber, Integer.valueOf(theState));
        if (myLink != null)
        {
            myLink.queueReport(informationStatus());
        }
    }

    private byte[] informationStatus() throws EMException
    {
        ByteArrayOutputStream body = EMLinkStandIn.body(INFO_STATUS, null);
        EMLinkStandIn.writeIE(body, BSC_BCF_ID, new byte[] {(byte) (myBCF >> 8), (byte) myBCF, 0, 0, 0, 1});
        writeObject(body, TYPE_BCF, 1);
        // Abis interface state: the O&M signalling, then each TRX's signalling by TRX id; off without a BSC.
        List<Integer> signalling = myNetworkMode ? trxs() : new ArrayList<Integer>();
        byte[] abis = new byte[1 + signalling.stream().mapToInt(Integer::intValue).max().orElse(0)];
        abis[0] = (byte) (myNetworkMode ? 1 : 0);
        for (Integer trx : signalling)
        {
            abis[trx.intValue()] = 1;
        }
        EMLinkStandIn.writeIE(body, 255, abis);
        EMLinkStandIn.writeIE(body, 116, RealTimeStandIn.realTime()); // The real time of the base station
        for (Map.Entry<Integer, List<Integer>> sector : mySectors.entrySet())
        {
            ByteArrayOutputStream configuration = new ByteArrayOutputStream();
            configuration.write(sector.getKey().intValue());
            for (Integer trx : sector.getValue())
            {
                configuration.write(trx.intValue());
            }
            EMLinkStandIn.writeIE(body, SECTOR_CONFIGURATION, configuration.toByteArray());
            writeObject(body, TYPE_SECTOR, sector.getKey().intValue());
            for (Integer trx : sector.getValue())
            {
                writeObject(body, TYPE_TRX, trx.intValue());
            }
        }
        return body.toByteArray();
    }

    /** Writes the identity and state of one object. */
    private void writeObject(ByteArrayOutputStream theBody, int theType, int theNumber) throws EMException
    {
        InformationElement identity = MessageUtil.getIEFromData(OBJECT_IDENTITY,
                new byte[] {(byte) (theType >> 8), (byte) theType, (byte) theNumber, 0}, false);
        Integer held = myStates.get(theType + ":" + theNumber);
        InformationElement state = MessageUtil.getIEFromData(OBJECT_STATE,
                new byte[] {(byte) (held == null ? startState(theType) : held.intValue())}, false);
        byte[] ie = MessageUtil.getIEFromData(OBJECT_IDENTITY_AND_STATE, new InformationElement[] {identity, state})
                .ieToByteArray();
        theBody.write(ie, 0, ie.length);
    }
}
