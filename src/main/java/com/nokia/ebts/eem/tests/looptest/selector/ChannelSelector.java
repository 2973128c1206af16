/*
 * Works out which channels a loop test can use for a given loopback point and modulation type,
 * filtered by the BTS MIV. Configuration data is loaded beforehand through setChannelTypes, keyed
 * by loopback point plus modulation type, and setChannels, keyed by channel type.
 * getSupportedChannels then maps the pair to a list of channel types. For each type it keeps the
 * channels from the caller's ordered map that the type's data lists and whose required MIV is not
 * above the current one. The current MIV is read through the builder at the start of
 * getSupportedChannels and kept in a field the MIV check depends on, and getChannelsForOSCLink
 * narrows that result to a fixed channel list.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/*
 * ChannelSelector class determines the Channels based on the
 * a) modulation type and loopback point and b) MIV of BTS
 */
public class ChannelSelector
{
    private HashMap<ChannelsEnum, LoopTestData> myChannelsDataMap = null;// Channels
                                                                         // Map from configuration file
    private HashMap<String, LoopTestData> myChannelTypesDataMap = null;// loopback point and
                                                                       // modulation type
                                                                       // map
                                                                       // with channel
                                                                       // types
    private MIV myMivRef = null;
    /**
     * Source of the current MIV and of per-channel-type data; the public constructor supplies the
     * inner builder, the private one an injected builder.
     */
    private IBuilder myBuilder = null;
    

    /*
     * Interface for setting the variables used by this class
     */
    protected static interface IBuilder
    {
        public MIV getMivRef();

        public LoopTestData getLoopTestData(ChannelsEnum channelType);
    }

    public ChannelSelector()
    {
        myBuilder = new ChannelSelectorBuilder();
        myChannelsDataMap = new HashMap<ChannelsEnum, LoopTestData>();
        myChannelTypesDataMap = new HashMap<String, LoopTestData>();
    }

    /**
     * With an injected builder, data stored by setChannels is used only if that builder reads it,
     * since all channel-data lookups go through the builder.
     */
    private ChannelSelector(IBuilder inBuilder)
    {
        myBuilder = inBuilder;
        myChannelsDataMap = new HashMap<ChannelsEnum, LoopTestData>();
        myChannelTypesDataMap = new HashMap<String, LoopTestData>();
    }

    public ArrayList<ChannelsEnum> getSupportedChannels(LoopbackPointsEnum loopbackPoint,
            ModulationTypesEnum modulationType,HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap)
    {
        ArrayList<ChannelsEnum> channelsList = null;
        // Refreshed on every call; isChannelSupportCurrentMIV dereferences this field, so calling
        // the filtering methods directly before this method has run throws a NullPointerException.
        myMivRef = myBuilder.getMivRef();
        // get supported channel types based on loopbackpoint and modulation type
        ArrayList<ChannelsEnum> channelTypeList = getSupportedChannelTypesBasedOnLoopBackPointAndModulationType(loopbackPoint,
                modulationType);

        // Null here means either no channel types are stored for the pair or the caller passed no
        // map; callers then get null rather than an empty list.
        if ((null != channelTypeList) && (null != allChannelsMap))
        {
            // for each supported channel type get all supported channels
            channelsList = getChannelsForAllSupportedChannelTypes(allChannelsMap, channelTypeList);
        }
        else
        {
            EMLogger.logError("No entries found for channelsTypes");
        }

        return channelsList;
    }

    /**
     * Concatenates the per-type results in the order of channelTypeList, so a channel listed under
     * two types appears twice. Each per-type list is non-null, so the inner loop needs no null
     * check.
     */
    public ArrayList<ChannelsEnum> getChannelsForAllSupportedChannelTypes(
            HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap,
            ArrayList<ChannelsEnum> channelTypeList)
    {
        ArrayList<ChannelsEnum> channelsListofEachChannel = null;
        ArrayList<ChannelsEnum> channelsList = new ArrayList<ChannelsEnum>();
        Iterator<ChannelsEnum> arrayListIterator = (Iterator<ChannelsEnum>)channelTypeList.iterator();
        
        while (arrayListIterator.hasNext())
        {
            ChannelsEnum channelType = arrayListIterator.next();
            // Get list of supported channel for the iterated channel type
            channelsListofEachChannel = getChannelListForSupportedChannelType(allChannelsMap,
                    channelType);

            // Aggregate all supported channels
            for (int i = 0; i < channelsListofEachChannel.size(); i++)
            {
                channelsList.add(channelsListofEachChannel.get(i));
            }
        }
        return channelsList;
    }

    /**
     * Returns an empty list, never null, when the type has no stored data or allChannelsMap has no
     * entry for it, so one missing type does not stop the others; allChannelsMap itself must not
     * be null.
     */
    public ArrayList<ChannelsEnum> getChannelListForSupportedChannelType(
            HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap, ChannelsEnum channelType)
    {
        ArrayList<ChannelsEnum> channelsListofsupportedChannels = new ArrayList<ChannelsEnum>();
        // Get the channel and miv info map for the channelType
        HashMap<ChannelsEnum, MIV> channelsInfoMap = getChannelsAndMIVInfobasedOnChannelType(channelType);

        ArrayList<ChannelsEnum> allChannelsList = allChannelsMap.get(channelType);
        if ((null != channelsInfoMap) && (null != allChannelsList))
        {
            // add supported channels to a list in the order of the configuration file
            channelsListofsupportedChannels = addChannelToListBasedonConfigurationFileOrder(
                    channelsInfoMap, allChannelsList);
        }
        else
        {
            EMLogger.logError("Channel info map and channel list is null");
        }
        return channelsListofsupportedChannels;
    }

    /**
     * Walks allChannelsList by position and, for each entry, scans every key of channelsInfoMap,
     * so the result follows the caller's order, not the map's. For example, with allChannelsList
     * [C, A, B], keys {A, B} and only B's MIV met, the result is [B]. A channel repeated in
     * allChannelsList is added once per repeat.
     */
    public ArrayList<ChannelsEnum> addChannelToListBasedonConfigurationFileOrder(
            HashMap<ChannelsEnum, MIV> channelsInfoMap, ArrayList<ChannelsEnum> allChannelsList)
    {
        ArrayList<ChannelsEnum> channelsListinConfigurationorder = new ArrayList<ChannelsEnum>();
        int length = allChannelsList.size();
        for (int i = 0; i < length; i++)
        {
            Iterator<ChannelsEnum> keySetIterator;
            Set<ChannelsEnum> set = channelsInfoMap.keySet();
            keySetIterator = (Iterator<ChannelsEnum>)set.iterator();
            while (keySetIterator.hasNext())
            {
                ChannelsEnum channel = keySetIterator.next();
                // check the channel for the configuration order is present in channels info map
                if (null != channel && channel.equals(allChannelsList.get(i)))
                {
                    MIV mivAttrTSC = channelsInfoMap.get(channel);
                    // check whether the channel is supported by current MIV
                    if (isChannelSupportCurrentMIV(mivAttrTSC))
                    {
                        channelsListinConfigurationorder.add(channel);
                    }
                }
            }
        }
        return channelsListinConfigurationorder;
    }

    /**
     * A channel passes when its required MIV value is at most the current one: current 5 with
     * required 3 passes, required 7 fails, and a missing requirement fails. myMivRef must already
     * be set by getSupportedChannels.
     */
    public boolean isChannelSupportCurrentMIV(MIV mivAttrTSC)
    {
        if ((null!=mivAttrTSC) && (myMivRef.getMivValue()>= mivAttrTSC.getMivValue()))
        {
            return true;
        }
        return false;
        
    }

    /**
     * A later call for the same channel type replaces the earlier data.
     */
    public void setChannels(ChannelsEnum channelType, LoopTestData loopTestData)
    {
        myChannelsDataMap.put(channelType, loopTestData);
    }

    // returns the Map containing the channelsEnum and MIV information for the channelType
    private HashMap<ChannelsEnum, MIV> getChannelsAndMIVInfobasedOnChannelType(
            ChannelsEnum channelType)
    {
        // Goes through the builder, so with the default builder this reads myChannelsDataMap;
        // missing data yields a null map, which the caller turns into an empty result.
        LoopTestData loopTestData = myBuilder.getLoopTestData(channelType);
        HashMap<ChannelsEnum, MIV> myChannelsInfoMap = null;
        if (null != loopTestData)
        {
            myChannelsInfoMap = loopTestData.getMyChannelsInfoMap();
        }
        return myChannelsInfoMap;
    }

    private ArrayList<ChannelsEnum> getSupportedChannelTypesBasedOnLoopBackPointAndModulationType(
            LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType)
    {
        ArrayList<ChannelsEnum> channelTypes = null;
        // create Key for MAP
        String key = createLoopBackPointModulationTypeKey(loopbackPoint, modulationType);
        // The key is null when either argument is null, and the map then returns only what
        // setChannelTypes stored under a null key.
        LoopTestData loopTestData = myChannelTypesDataMap.get(key);
       
        if (null != loopTestData)
        {
            channelTypes = loopTestData.getMyChannelTypesInfoList();
        }
        else
        {
            EMLogger.logError("HashMaps is not containing channel Type for the given loopback point and modulation type");
        }
        return channelTypes;
    }

    public void setChannelTypes(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType,
            LoopTestData loopTestData)
    {
        // create Key for MAP
        String key = createLoopBackPointModulationTypeKey(loopbackPoint, modulationType);
        myChannelTypesDataMap.put(key, loopTestData);
    }

    /**
     * Joins the two values' toString forms with an underscore, so a point printing as P and a type
     * printing as M give P_M. Stores and lookups both build keys here, which keeps them matching;
     * the key is null if either argument is null.
     */
    public String createLoopBackPointModulationTypeKey(LoopbackPointsEnum loopbackPoint,
            ModulationTypesEnum modulationType)
    {
        String key = null;
        if ((null != loopbackPoint) && (null != modulationType))
        {
            key = loopbackPoint.toString() + "_" + modulationType.toString();
        }
        return key;
    }

    /**
     * Inner, non-static class, so getLoopTestData reads the enclosing selector's
     * myChannelsDataMap, while getMivRef asks the ObjectModel reference on each call.
     */
    private class ChannelSelectorBuilder implements IBuilder
    {

        /*
         * (non-Javadoc)
         * @see
         * com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.IBuilder#getMivRef()
         */
        public MIV getMivRef()
        {
            return ObjectModel.getReference().getMIVVersion();
        }

        /*
         * (non-Javadoc)
         * @see
         * com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.IBuilder#getLoopTestData(com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum
         * )
         */
        public LoopTestData getLoopTestData(ChannelsEnum channelType)
        {
            return myChannelsDataMap.get(channelType);
        }
    }
    
    public List<ChannelsEnum> getOSCChannelList()
    {
        // Built anew on each call with thirteen fixed channels, so callers may modify the returned
        // list.
        List<ChannelsEnum> oscChannelList = new ArrayList<ChannelsEnum>();
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AHS4_75);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AHS5_15);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AHS5_9);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AHS6_7);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AHS7_4);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS12_2);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS10_2);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS7_95);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS7_4);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS6_7);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS5_9);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS5_15);
        oscChannelList.add(ChannelsEnum.CHANNEL_GMSK_TCH_AFS4_75);
        return oscChannelList; 
    }
    
    public ArrayList<ChannelsEnum> getChannelsForOSCLink(LoopbackPointsEnum loopbackPoint,
            ModulationTypesEnum modulationType,HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap)
    {
        
        // Filtering by loopback point, modulation type and MIV happens first; this method only
        // narrows that result.
        ArrayList<ChannelsEnum> channelsList = getSupportedChannels(loopbackPoint, modulationType,allChannelsMap);
        ArrayList<ChannelsEnum> oscSupporetdchannelsList = new ArrayList<ChannelsEnum>();
        if (null != channelsList)
        {
            // keep only the supported channels that are in the OSC channel list
            List<ChannelsEnum> oscChannelList = getOSCChannelList();
            // Iterates the supported list rather than the OSC list, so the result keeps the
            // configuration order produced by getSupportedChannels.
            for(int i=0;i<channelsList.size();i++){
                ChannelsEnum channel =channelsList.get(i);
                if ( oscChannelList.contains(channel))
                {
                    oscSupporetdchannelsList.add(channel);
                }
            }
        }
        else
        {
            EMLogger.logError("No entries found for OSC channelsTypes");
        }
        // Empty, never null, even when getSupportedChannels returned null.
        return oscSupporetdchannelsList;
    }
}
