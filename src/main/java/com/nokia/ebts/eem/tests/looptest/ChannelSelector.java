package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class finds the channels to be looped. The list of channels depend upon the MIV version, Link Type, Loopback Point
 * and Modulation Type.
 */
public class ChannelSelector 
{
    /**
     * Per-channel-type data filled by setChannels. Each entry maps channels to the MIV value a
     * channel needs before it is selected.
     */
    private HashMap<ChannelsEnum, LoopTestData> myChannelsDataMap = null;
    /**
     * Keyed by loopback point and modulation type joined with "_", using their toString values;
     * filled by setChannelTypes.
     */
    private HashMap<String, LoopTestData> myChannelTypesDataMap = null;
    /**
     * Refreshed from the builder at the start of each getChannels and getChannelsForOSCLink call.
     */
    private MIV myMivRef = null;
    private IBuilder myBuilder = null;
    
    /**
     * Default constructor
     */
    public ChannelSelector()
    {
        // The default builder reads the MIV from the ObjectModel and looks up channel data in this
        // instance's myChannelsDataMap.
        myBuilder = new ChannelSelectorBuilder();
        myChannelsDataMap = new HashMap<ChannelsEnum, LoopTestData>();
        myChannelTypesDataMap = new HashMap<String, LoopTestData>();
    }
      
    /**
     * Constructor
     * @param inBuilder
     */
    private  ChannelSelector(IBuilder inBuilder)
    {
        // Lets the MIV source and the per-type data lookup be supplied by another IBuilder.
        myBuilder = inBuilder;
        myChannelsDataMap = new HashMap<ChannelsEnum, LoopTestData>();
        myChannelTypesDataMap = new HashMap<String, LoopTestData>();
    }
    
    /**
     * Get the list of channels for a given Loopback point and Modulation type
     * @param loopbackPoint
     * @param modulationType
     * @param allChannelsMap
     * @return list of channels 
     */
    public ArrayList<ChannelsEnum> getChannels(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType, HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap)
    {
        // Returns null when no channel types are registered for the pair or allChannelsMap is
        // null; otherwise it returns a list, possibly empty. A channel is kept only when it
        // appears both in allChannelsMap for its type and in that type's info map, and the current
        // MIV value is at least the channel's MIV. Order follows the channel type list, then
        // allChannelsMap's list, and a channel listed twice there is added twice.
        ArrayList<ChannelsEnum> channelsList = null;
        int length = 0;
        int i = 0;
        myMivRef = myBuilder.getMivRef();
        

        ArrayList<ChannelsEnum> channelTypeList = getChannelTypes(loopbackPoint, modulationType);

        if (channelTypeList != null && allChannelsMap != null)
        {
            channelsList = new ArrayList<ChannelsEnum>();
            
            // get all the list of corresponding channels for a given ChannelType
            Iterator<ChannelsEnum> arrayListIterator = channelTypeList.iterator();

            while (arrayListIterator.hasNext())
            {
                ChannelsEnum channelType = arrayListIterator.next();                                
                // A type with no data from the builder, or no entry in allChannelsMap, is skipped
                // without a warning.
                LoopTestData loopTestData = myBuilder.getLoopTestData(channelType);
                HashMap<ChannelsEnum, MIV> channelsInfoMap = getMyChannelsInfoMap(loopTestData);
                ArrayList<ChannelsEnum> allChannelsList = allChannelsMap.get(channelType);
                if (channelsInfoMap != null && allChannelsList != null)
                {           
                    length = allChannelsList.size(); 

                    for(i = 0; i < length; i++)
                    {
                        // get the list of channels for a corresponding MIV range
                        Set<ChannelsEnum> set = channelsInfoMap.keySet();
                        Iterator<ChannelsEnum> keySetIterator = set.iterator();

                        while (keySetIterator.hasNext())
                        {
                            ChannelsEnum channel = keySetIterator.next();
                            if (channel != null && channel.equals(allChannelsList.get(i)))
                            {
                                MIV mivAttrTSC = channelsInfoMap.get(channel);
                                
                                // Example: a reference MIV value of 5 selects a channel whose MIV
                                // value is 4 or 5 and leaves out one with 6. A null reference MIV
                                // throws NullPointerException once a channel matches.
                                if (mivAttrTSC != null && myMivRef.getMivValue() >= mivAttrTSC.getMivValue())
                                {
                                    channelsList.add(channel);
                                }
                            }       
                        }
                    }
                }
            }
      
        }       
         else
        {
            EMLogger.logWarning("No entries found for channelsTypes");
        }
        return channelsList;
    }
    
    /**
     * Inserts element into the internal Map.
     * @param channelType
     * @param loopTestData
     */
    public void setChannels(ChannelsEnum channelType, LoopTestData loopTestData)
    {      
            // A later call for the same channel type replaces the earlier data. Null data makes
            // the selection methods skip that type.
            myChannelsDataMap.put(channelType, loopTestData);
    }
    
    private HashMap<ChannelsEnum, MIV> getMyChannelsInfoMap(LoopTestData loopTestData)
    {
        HashMap<ChannelsEnum, MIV> tempHashMap = null;
        if(loopTestData != null)
        {
         tempHashMap = loopTestData.getMyChannelsInfoMap();
        }         
        return tempHashMap;
    }
    
    /**
     * Returns the list of channel types for a given loopback points and modulation type
     * @param loopbackPoint
     * @param modulationType
     * @return List of channel types
     */
    private ArrayList<ChannelsEnum> getChannelTypes(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType)
    {
        ArrayList<ChannelsEnum> channelTypes = null;
        LoopTestData loopTestData = null; 
        String key = null;       
        if (loopbackPoint != null && modulationType != null)
        {
           // Must be built exactly as in setChannelTypes, or registered channel types are not
           // found.
           key = loopbackPoint.toString() + "_" + modulationType.toString();            
           loopTestData = myChannelTypesDataMap.get(key);
        }
        if (loopTestData != null)
        {           
           channelTypes = loopTestData.getMyChannelTypesInfoList();
        }
        else
        {
            EMLogger.logWarning("No HashMaps containing channel Type found");
        }
        return channelTypes;
    }
    
    /**
     * Inserts element into the internal Map. 
     * @param loopbackPoint
     * @param modulationType
     * @param loopTestData
     */
    public void setChannelTypes(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType, LoopTestData loopTestData)
    {
        String key = null;
        // Calls with a null loopback point or modulation type are ignored and store nothing.
        if (loopbackPoint != null && modulationType != null)
        {
           key = loopbackPoint.toString() + "_" + modulationType.toString(); 
           myChannelTypesDataMap.put(key, loopTestData);  
        }        
    }
    
    /**
     * Builder for ChannelSelector.
     */
    protected interface IBuilder
    {
        public MIV getMivRef();
        public LoopTestData getLoopTestData(ChannelsEnum channelType);
    }
    
    /**
     * Concrete Builder for ChannelSelector.
     */
    private class ChannelSelectorBuilder implements IBuilder
    {
        /**
         * Returns the MIV version held by the object model.
         * 
         * @return MIV version
         */                 
        public MIV getMivRef()
        {
             // Read at call time, so the selection methods see the object model's current MIV
             // version.
             return ObjectModel.getReference().getMIVVersion();
        }  
        
        /**
         * Returns loopTestData for a given ChannelsType
         * @param channelType
         * @return LoopTestData
         */
        public LoopTestData getLoopTestData (ChannelsEnum channelType)
        {
            // Reads the enclosing selector's map, so entries added by setChannels after
            // construction are found.
            return myChannelsDataMap.get(channelType);
            
        } 
    }
    
    /**
     * Returns the set of channels for OSC link everytime for the requested channelstype
     * @param loopbackPoint
     * @param modulationType
     * @param allChannelsMap
     * @return list of channels
     */
    public ArrayList<ChannelsEnum> getChannelsForOSCLink(LoopbackPointsEnum loopbackPoint, ModulationTypesEnum modulationType, HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap)
    {
        // Follows the same selection and null rules as getChannels, with one more filter. Only the
        // thirteen AHS and AFS channels listed below can be returned.
        ArrayList<ChannelsEnum> channelsList = null;
        int length = 0;
        int i = 0;
        myMivRef = myBuilder.getMivRef();
        

        //get the channeltype list
        ArrayList<ChannelsEnum> channelTypeList = getChannelTypes(loopbackPoint, modulationType);

        if (channelTypeList != null && allChannelsMap != null)
        {
            channelsList = new ArrayList<ChannelsEnum>();
            
            // get all the list of corresponding channels for a given ChannelType
            Iterator<ChannelsEnum> arrayListIterator = channelTypeList.iterator();

            while (arrayListIterator.hasNext())
            {
                ChannelsEnum channelType = arrayListIterator.next();                                
                LoopTestData loopTestData = myBuilder.getLoopTestData(channelType);
                HashMap<ChannelsEnum, MIV> channelsInfoMap = getMyChannelsInfoMap(loopTestData);
                ArrayList<ChannelsEnum> allChannelsList = allChannelsMap.get(channelType);
                if (channelsInfoMap != null && allChannelsList != null)
                {           
                    length = allChannelsList.size(); 

                    for(i = 0; i < length; i++)
                    {
                        // get the list of channels for a corresponding MIV range
                        Set<ChannelsEnum> set = channelsInfoMap.keySet();
                        Iterator<ChannelsEnum> keySetIterator = set.iterator();

                        while (keySetIterator.hasNext())
                        {
                            ChannelsEnum channel = keySetIterator.next();
                            if (channel != null && channel.equals(allChannelsList.get(i)))
                            {
                                MIV mivAttrTSC = channelsInfoMap.get(channel);
                                
                                if (mivAttrTSC != null && myMivRef.getMivValue() >= mivAttrTSC.getMivValue())
                                {
                                    //check whether the channel present in the list of channels for OSC Loop Testing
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

                                    // Channels that pass the MIV check but are not in this list
                                    // are left out, even if they are registered for the type.
                                    if (oscChannelList.contains(channel))
                                    {
                                        // add the channel to the list of channels to be Looped
                                        channelsList.add(channel);
                                    }
                                    
                                }
                            }               
                        }
                    }
                }
            }
               
        }       
        else
        {
            EMLogger.logWarning("No entries found for channelsTypes");
        }
        return channelsList;
    }
}
