package com.nokia.ebts.eem.confdata.model;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds BCF configuration and the CSDAP entries keyed by CSDAP id.
 */
public class BCFConfigurationData extends BaseConfData {
	
	/**
	 * RX Diff Limit
	 */
	private int myRXDiffLimit;

	
	/**
	 * Fast Associated Control Channel (FACCH)
	 */
	private int myFACCHT200Value;
	
	/**
	 * Standard Dedicated Control Channel(SDDCH)
	 */
	private int mySDCCHT200Value; 
	
	private int myRandomFillBitsUsed;
	private float myTopSyncLimit;
	
	 private String  myCSDAPIDValue;

	 private String  myAbisIF; 

	 private String  myTimeSlotOFFSET;

	 private String  myPoolStartTSL;

	 private String  myPoolEndTSL;
	 
	 private Map<String, CSDAPInformation> csdapInformationMap;
	
	/**
	 * Builder instance
	 */
	private BCFConfigurationDataBuilder myBuilder = null;
	
	/** List of BCFConfigurationData Properties*/
	private ArrayList myPropertyList = null;
	
	
	/**
	 * Constructor
	 */
	BCFConfigurationData()
	{
		EMLogger.logMethodEntry();
		init(new BCFConfigurationDataBuilder());
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Constructor
	 * @param inBuilder builder associated with this instance
	 */
	BCFConfigurationData ( BCFConfigurationDataBuilder inBuilder ) {
		EMLogger.logMethodEntry();
		init(inBuilder);
		EMLogger.logMethodExit();
	}

	
	/**
     * Initializes the instance
     * 
     * @param inBuilder builder
     */
    void init(BCFConfigurationDataBuilder inBuilder) {
        // The builder supplies the localized text used in getProperties.
        myBuilder = inBuilder;
        myPropertyList = new ArrayList();
        // A TreeMap, so getCsdapInfo returns entries in ascending string order of id, for example
        // "10" before "9".
        csdapInformationMap = new TreeMap<String, CSDAPInformation>();
        // Stays -9999 until setMyTopSyncLimit is called.
        myTopSyncLimit = (float) -9999;
    }
	
	public int  getMyRandomFillBitsUsed() {
		return myRandomFillBitsUsed;
	}


	public void setMyRandomFillBitsUsed(int myRandomFillBitsUsed) {
		this.myRandomFillBitsUsed = myRandomFillBitsUsed;
	}


	public float getMyTopSyncLimit() {
		return myTopSyncLimit;
	}


	public void setMyTopSyncLimit(float myTopSyncLimit) {
		this.myTopSyncLimit = myTopSyncLimit;
	}

	
	public int getMyRXDiffLimit() {
		return myRXDiffLimit;
	}


	public void setRXDiffLimit(int inRXDiffLimit) {
		this.myRXDiffLimit = inRXDiffLimit;
	}

	/**
	 * Returns Fast Associated Control Channel (FACCH)
	* @return Fast Associated Control Channel (FACCH)
	 */
	public int getFACCHT200Value() {
		return myFACCHT200Value;
	}

	/**
	 * Sets Fast Associated Control Channel (FACCH)
	 * @param inFACCHT200Value Fast Associated Control Channel (FACCH)
	 */
	public void setFACCHT200Value(int inFACCHT200Value) {
		this.myFACCHT200Value = inFACCHT200Value;
	}

	/**
	 * Returns Standard Dedicated Control Channel(SDDCH)
	 * @return Standard Dedicated Control Channel(SDDCH)
	 * 
	 */
	public int getSDCCHT200Value() {
		return mySDCCHT200Value;
	}

	/**
	 * Sets Standard Dedicated Control Channel(SDDCH)
	 * @param inSDCCHT200Value Standard Dedicated Control Channel(SDDCH)
	 */
	public void setSDCCHT200Value(int inSDCCHT200Value) {
		this.mySDCCHT200Value = inSDCCHT200Value;
	}


	public void setCSDAPID(String csdap) 
    {
        myCSDAPIDValue = csdap;
    }
     
    
    public String getCSDAPID() 
    {
        return myCSDAPIDValue;
    }
    
    public void setAbisIF(String abisIF) 
    {
        myAbisIF = abisIF;
    }
     

    public String getAbisIF() 
    {
        return myAbisIF;
    }
    
    public void setTimeSlotOffSet(String timeSlot) 
    {
        myTimeSlotOFFSET = timeSlot;
    }
     

    public String getTimeSlotOffSet() 
    {
        return myTimeSlotOFFSET;
    }
    
    
    public void setPoolStart(String poolStart) 
    {
        myPoolStartTSL = poolStart;
    }
     
    
    public String getPoolStart() 
    {
        return myPoolStartTSL;
    }
    
    public void setPoolEnd(String poolEnd) 
    {
        myPoolEndTSL = poolEnd;
    }
     
    
    public String getPoolEnd() 
    {
        return myPoolEndTSL;
    }
    
    /**
     * A second entry with the same id replaces the first. TreeMap rejects a null id with
     * NullPointerException.
     */
    public void putCsdapInformation(String csdapId, CSDAPInformation csdapInformation) {
    	csdapInformationMap.put(csdapId, csdapInformation);
    }
    

    /**
     * Builds a new list on each call, so adding to or removing from it leaves the map unchanged.
     * The CSDAPInformation objects themselves are shared.
     */
    public List<CSDAPInformation> getCsdapInfo() {
    	Collection<CSDAPInformation> csdapDataCollection = csdapInformationMap.values();
    	List<CSDAPInformation> csdapDataList = new ArrayList<CSDAPInformation>();
    	Iterator<CSDAPInformation> iterator =csdapDataCollection.iterator();
    	while(iterator.hasNext()){
    		  csdapDataList.add((iterator.next()));
    	 }
		
		return csdapDataList;
    }
		
	/**
     * Returns the properties of BCFConfiguration data
     * 
     * @return properties of BCFConfiguration data
     */
    @Override
    public ArrayList getProperties() {
        EMLogger.logMethodEntry();
        ArrayList propNameList = new ArrayList();
        ArrayList propValuesList = new ArrayList();
		ArrayList combinedList = new ArrayList();	
        
        //RX Diff Limit
        propNameList.add(SiteInfoConstants.RX_DIFF_LIMIT);
        propValuesList.add(Integer.toString(getMyRXDiffLimit()));
        
         // for Fast Associated Control Channel
         propNameList.add(SiteInfoConstants.NAME_FACCH_T200);
         // The T200 values get a space and the localized time-unit text appended.
         propValuesList.add(Integer.toString(getFACCHT200Value())+" "+myBuilder.getMessage(ResourceBundleType.TIME_MS));
 
        
        //for Standard Dedicated Control Channel
         propNameList.add(SiteInfoConstants.NAME_SDCCH_T200);
         propValuesList.add(Integer.toString(getSDCCHT200Value())+" "+myBuilder.getMessage(ResourceBundleType.TIME_MS));
         
         propNameList.add(SiteInfoConstants.RANDOM_FILL_BITS_USAGE);
         propValuesList.add(Mapping.getRandomFillBitsUsageStr(getMyRandomFillBitsUsed()));
        
         //Set input names and values to combined list
         combinedList.add(propNameList);
 		 combinedList.add(propValuesList);	
 
        EMLogger.logMethodExit();
        return combinedList;
    }
    
    /**
     * Builder for BCFConfigurationData instances.
     */
    protected class BCFConfigurationDataBuilder {

        /**
         * Constructor
         */
        public BCFConfigurationDataBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }


        /**
         * Returns the message identified by the given message key.
         * 
         * @param key message key
         * @return message
         */
        public String getMessage( ResourceBundleType key ) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage( key );
        }
    } // BCFConfigurationDataBuilder

}
