/*
 * Sector holds the configuration and state values of one radio sector and turns them into display
 * text for a property view. Setters store raw values, mostly integers where a shared default
 * constant means not yet known, and the matching Str methods turn each value into text, giving
 * "Unknown" for that default and otherwise a Mapping lookup or plain number. getProperties gathers
 * all of these strings into one ordered map whose keys are localized labels from the inner
 * SectorBuilder. The included-objects map feeds two further summaries: an antenna list and a
 * sorted, relabelled list of included TRX objects.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.application.traffictrace.HoppingModeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TRXComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class Sector extends LogicalObject
{
	private int myAntennaHoppingUsed;
	private int myHoppingMode;
	private int myDivState;
	private int myNetworkType;
	private SectorBuilder myBuilder = null;
	/**
	 * Property map filled by getProperties; each constructor gives the instance its own empty map,
	 * so copies never share it.
	 */
	private LinkedHashMap myHmap = null;
	/**
	 * TRX numbers of the sector; it stays null until setIncludedTRXList is called, and
	 * getIncludedTRXStrList iterates it without a null check.
	 */
	private Set<Integer> myTRXSet = null;
	private int mySTIRCOptionSetting;
	/**
	 * Keys are treated as antenna names by getAssociatedAntennasStr, and the value lists are
	 * merged into the TRX summary by getIncludedObjectsStr.
	 */
	private HashMap<String, ArrayList<String>> myIncludedObjects = new HashMap<String, ArrayList<String>>();
	private float myPerTRXPower;
	private int myLocalSectorId;
	
	/**
	 * Starts as UNKNOW; the getter also restores UNKNOW if the field has been set to null, so
	 * readers always get an enum value.
	 */
	private CompositeCellStatusEnum  myCompositeCellOrLeanGSMStatus = CompositeCellStatusEnum.UNKNOW;
	private String noOfNodesTransmitting;
	private int nodeSelectionThreshold; 
	private boolean myAllocated; 
	
	/**
	 * Starts as the localized not-applicable text rather than a numeric default, because this
	 * value is shown as stored without a Str conversion.
	 */
	private String myTXPowerPoolingState = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
	/**
	 * Starts at the shared default constant, which getBCCHPowerStr shows as "Unknown" until a real
	 * power is set.
	 */
	private int myBCCHPower = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();	

	public Sector()
	{
		myBuilder = new SectorBuilder ();
		myHmap = new LinkedHashMap ();
	}

	/**
	 * Copy constructor: the TRX set, included-objects map and builder are the same objects as in
	 * the source, so later changes to them through one Sector show through the other, while the
	 * property map is new and empty.
	 */
	public Sector(Sector sec)
	{
		super(sec);
		this.myAntennaHoppingUsed = sec.myAntennaHoppingUsed;
		this.myHoppingMode = sec.myHoppingMode; 
		this.myDivState = sec.myDivState; 
		this.myNetworkType = sec.myNetworkType; 
		this.myTRXSet = sec.myTRXSet; 
		this.mySTIRCOptionSetting = sec.mySTIRCOptionSetting; 
		this.myIncludedObjects = sec.myIncludedObjects; 
		this.myPerTRXPower = sec.myPerTRXPower; 
		this.myLocalSectorId = sec.myLocalSectorId; 
		this.myAllocated = sec.myAllocated; 
		this.myTXPowerPoolingState = sec.myTXPowerPoolingState; 
		this.myBCCHPower = sec.myBCCHPower; 
		this.myBuilder = sec.myBuilder; 
		this.myCompositeCellOrLeanGSMStatus = sec.myCompositeCellOrLeanGSMStatus;
		this.noOfNodesTransmitting = sec.noOfNodesTransmitting;
		this.nodeSelectionThreshold = sec.nodeSelectionThreshold;
		this.myHmap = new LinkedHashMap ();
	}

	/**
	 * Takes a caller-supplied builder, which controls how getProperties looks up its label keys.
	 */
	public Sector (SectorBuilder inBuilder)
	{
		myBuilder = inBuilder;
		myHmap = new LinkedHashMap ();
	}



	/**
	 * @return the myAntennaHoppingUsed
	 */
	public int getAntennaHoppingUsed()
	{
		return myAntennaHoppingUsed;
	}

	/**
	 * @param newAntennaHoppingUsed the myAntennaHoppingUsed to set
	 */
	public void setAntennaHoppingUsed(int newAntennaHoppingUsed)
	{
		this.myAntennaHoppingUsed = newAntennaHoppingUsed;
	}

	/**
	 * @return the myHoppingMode
	 */
	public int getHoppingMode()
	{
		return myHoppingMode;
	}

	public int getNodeSelectionThreshold(){
		return this.nodeSelectionThreshold;
	}

	public void setNodeSelectionThreshold(int nodeSelectionThreshold){
		this.nodeSelectionThreshold=nodeSelectionThreshold;
	}

	public String getNoOfNodesTransmitting(){
		return noOfNodesTransmitting;
	}

	/**
	 * @ This return String representation of getNoOfNodesTransmitting method.
	 * @return
	 */
	public String getNoOfNodesTransmittingStr(){
		String noOfNodesTransmitting = getNoOfNodesTransmitting();
		String noOfNodesTransmittingStr = null;
		// The test uses reference equality, so only a value holding the very same String object as
		// the default constant gives "Unknown"; any other string, including null, goes through
		// String.valueOf, which turns null into "null".
		if(EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr() == noOfNodesTransmitting) {
			noOfNodesTransmittingStr = "Unknown";
		} else {
			noOfNodesTransmittingStr = String.valueOf(noOfNodesTransmitting);
		}
		return noOfNodesTransmittingStr;
	}

	/**
	 * @ This return String representation of getNodeSelectionThreshold method.
	 * @return
	 */
	public String getNodeSelectionThresholdStr()
	{
		int nodeSelectionThreshold = getNodeSelectionThreshold();
		String nodeSelectionThresholdStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == nodeSelectionThreshold) {
			nodeSelectionThresholdStr = "Unknown";
		} else {
			nodeSelectionThresholdStr = String.valueOf(nodeSelectionThreshold);
		}
		return nodeSelectionThresholdStr;
	}

	/**
	 * @param noOfNodesTransmitting the noOfNodesTransmitting to set
	 */
	public void setNoOfNodesTransmitting( String noOfNodesTransmitting){
		this.noOfNodesTransmitting=noOfNodesTransmitting;
	}

	/**
	 * @param newHoppingMode the myHoppingMode to set
	 */
	public void setHoppingMode(int newHoppingMode)
	{
		this.myHoppingMode = newHoppingMode;
	}

	/**
	 * @param newDivState the myDivState to set
	 */
	public void setDiversity(int newDivState)
	{
		this.myDivState = newDivState;
	}
	/**
	 * @return the myDivState
	 */
	public int getDiversity()
	{
		return myDivState;
	}

	/**
	 * Reuses one LinkedHashMap across calls: put on an existing label replaces the value but keeps
	 * its first position, so rows appear in the order of the first call. The method returns the
	 * live field, not a copy.
	 */
	@Override
	public java.util.LinkedHashMap getProperties ()
	{
		if (myHmap == null)
			return null;
		else
		{
			myHmap.put (myBuilder.getMessage (ResourceBundleType.OBJECT_NAME), 
					this.getName ());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.NETWORK_TYPE), 
					this.getNetworkTypeStr ());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.LOCAL_SECTOR_ID), this.getLocalSectorIdStr());
			CompositeCellStatusEnum CompositeCellorLeanGsmValue= this.getCompositeCellOrLeanGSMStatus();
			// Exactly one of the two rows, composite cell or lean GSM, shows the real status; the
			// other shows the disabled text, and when neither check passes (for example UNKNOW),
			// both show the disabled text.
			if(CompositeCellStatusEnum.isCompositeCellEnabled(CompositeCellorLeanGsmValue)){
				myHmap.put (myBuilder.getMessage (ResourceBundleType.COMPOSITE_CELL), 
						CompositeCellorLeanGsmValue.toString());
				myHmap.put (myBuilder.getMessage (ResourceBundleType.LEAN_GSM), 
						CompositeCellStatusEnum.COMP_CELL_DISABLE.toString());
			}else if(CompositeCellStatusEnum.isLeanGsmEnabled(CompositeCellorLeanGsmValue)){
				myHmap.put (myBuilder.getMessage (ResourceBundleType.COMPOSITE_CELL), 
						CompositeCellStatusEnum.COMP_CELL_DISABLE.toString());
				myHmap.put (myBuilder.getMessage (ResourceBundleType.LEAN_GSM), 
						CompositeCellorLeanGsmValue.toString());
			}else{
				myHmap.put (myBuilder.getMessage (ResourceBundleType.COMPOSITE_CELL), 
						CompositeCellStatusEnum.COMP_CELL_DISABLE.toString());
				myHmap.put (myBuilder.getMessage (ResourceBundleType.LEAN_GSM), 
						CompositeCellStatusEnum.COMP_CELL_DISABLE.toString());
			}
			myHmap.put (myBuilder.getMessage (ResourceBundleType.NO_OF_NODES_TRANSMITTING), 
					this.getNoOfNodesTransmittingStr());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.NODE_SELECTION_THRESHOLD), this.getNodeSelectionThresholdStr());

			myHmap.put (myBuilder.getMessage (ResourceBundleType.SECTOR_HOPPING_MODE), 
					this.getHoppingModeStr());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.SECTOR_AH_MODE), 
					this.getAntennaHoppingUsedStr());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.SECTOR_RX_DIVERSITY), 
					this.getDiversityStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.DFCA), this.getDFCAStateStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.STIRC),this.getSTIRCOptionSettingStr());
			// The pooling value is stored as text already and is put in unchanged, unlike the
			// neighbouring rows, which go through Str conversions.
			myHmap.put (myBuilder.getMessage (ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION), 
					this.getTXPowerPooling());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.BCCH_POWER_LEVEL), this.getBCCHPowerStr());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.PER_TRX_POWER), 
					this.getPerTRXPowerStr());
			myHmap.put (myBuilder.getMessage (ResourceBundleType.OBJECT_STATE), 
					this.getObjectStateStr());
			return myHmap;
		}
	}

	public Set<Integer> getIncludedTRXList()
	{
		return myTRXSet;
	}
	
	/**
	 * Builds labels in the set's iteration order by prefixing each number, so a set holding 0 and
	 * 2 gives "TRX0" and "TRX2".
	 */
	public ArrayList<String> getIncludedTRXStrList()
	{
		ArrayList<String> trxList = new ArrayList<String>();
		Iterator<Integer> it = myTRXSet.iterator();
		while(it.hasNext())
		{
			trxList.add("TRX" + it.next());
		}
		return trxList;
	}

	/**
	 * Raw Set parameter: its elements are not checked here, and getIncludedTRXStrList later reads
	 * them as Integer.
	 */
	public void setIncludedTRXList(Set inTRXSet)
	{
		this.myTRXSet = inTRXSet;
	}

	/**
	 * @return the myNetworkType
	 */
	public int getNetworkType()
	{
		return myNetworkType;
	}

	/**
	 * @param networkType the myNetworkType to set
	 */
	public void setNetworkType(int networkType)
	{
		this.myNetworkType = networkType;
	}

	/**
	 * @return the mySTIRCOptionSetting
	 */
	public int getSTIRCOptionSetting()
	{
		return mySTIRCOptionSetting;
	}

	/**
	 * @param mySTIRCOptionSetting the mySTIRCOptionSetting to set
	 */
	public void setSTIRCOptionSetting(int mySTIRCOptionSetting)
	{
		this.mySTIRCOptionSetting = mySTIRCOptionSetting;
	}
	/**
	 * Inner class, so each builder is tied to an enclosing Sector; it only forwards label keys to
	 * the shared resource bundle.
	 */
	protected class SectorBuilder
	{
		public SectorBuilder ()
		{
		}

		public String getMessage(ResourceBundleType key){
			return EMResourceBundle.getMessage(key);
		}
	}
	
	public String getNetworkTypeStr()
	{
		int networkType = this.getNetworkType();
		String networkTypeStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == networkType) {
			networkTypeStr = "Unknown";
		} else {
			networkTypeStr = Mapping.networkType(networkType);
		}
		return networkTypeStr;

	}

	public String getHoppingModeStr()
	{
		int hoppingMode = this.getHoppingMode();
		String hoppingModeStr = null;
		// The enum lookup runs before the default check, and its result is used only in the else
		// branch.
		HoppingModeEnum hoppingModeEnum = HoppingModeEnum.getHoppingModeEnum(hoppingMode);
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == hoppingMode) {
			hoppingModeStr = "Unknown";
		} else {
			hoppingModeStr = hoppingModeEnum.getHoppingStateStr();
		}
		return hoppingModeStr;
	}
	
	public String getAntennaHoppingUsedStr()
	{
		int antennaHoppingState = this.getAntennaHoppingUsed();
		String antennaHoppingStateStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == antennaHoppingState) {
			antennaHoppingStateStr = "Unknown";
		} else {
			antennaHoppingStateStr = Mapping.getAHStateStr(antennaHoppingState);
		}
		return antennaHoppingStateStr;
	}
	
	public String getDiversityStr()
	{
		int rxDiversity = this.getDiversity();
		String rxDiversityStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == rxDiversity) {
			rxDiversityStr = "Unknown";
		} else {
			rxDiversityStr = Mapping.getRXDiverSityStr(rxDiversity);
		}
		return rxDiversityStr;
	}
	
	public String getDFCAStateStr(){
		int dfcaState = this.getDFCAState();
		String dfcaStateStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == dfcaState) {
			dfcaStateStr = "Unknown";
		} else {
			dfcaStateStr = Mapping.getDFCAStateStr(dfcaState);
		}
		return dfcaStateStr;
	}
	
	public String getSTIRCOptionSettingStr(){
		int stircOption = this.getSTIRCOptionSetting();
		String stircOptionStr = null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == stircOption) {
			stircOptionStr = "Unknown";
		} else {
			stircOptionStr = Mapping.getSTIRCOptionSettingStr(stircOption);
		}
		return stircOptionStr;
	}
	
	/**
	 * Command state is checked before the stored object state: a positive command state of 40 with
	 * command type 17 maps through code 99, 40 with type 18 through 98, and 38 with any type
	 * through 97. Any other positive command state, or a command state of zero or less, falls back
	 * to the sector's own object state.
	 */
	public String getObjectStateStr(){
		String myValueObjectState=null;
		if(this.getCommandState() > 0){					
			if((this.getCommandState()==40) && (this.getCommandType()== 17) ){
				myValueObjectState = Mapping.getObjectState(99);					
			}else if((this.getCommandState()==40) && (this.getCommandType()== 18) ){
				myValueObjectState = Mapping.getObjectState(98);
			}else if(this.getCommandState()==38){
				myValueObjectState = Mapping.getObjectState(97);				
			}else{
				myValueObjectState = Mapping.getObjectState(this.getObjectState());
			}			
		} else {
			myValueObjectState = Mapping.getObjectState(this.getObjectState());
		}
		return myValueObjectState;	
	}
	
	public HashMap<String, ArrayList<String>> getIncludedObjects()
	{
		return myIncludedObjects;
	}
	
	/**
	 * @ This method will give you the string of included TRX's as per TRX0, TRX1, TRX2..
	 * @return
	 */
	public String getIncludedTRXsStr(){
		// Joins the labels from getIncludedTRXStrList with ", ".
		ArrayList<String> trxStrList = getIncludedTRXStrList();
		int strTRXListSize = trxStrList.size();
		StringBuffer trxStr = new StringBuffer();
		for(String obj:trxStrList){
			trxStr.append(obj);
			// The separator goes after every item whose position is at most size minus two, that
			// is, all but the last; three items give "TRX0, TRX1, TRX2". Position is found with
			// indexOf, so for equal strings it is the first occurrence.
			if (trxStrList.indexOf(obj) <= strTRXListSize - 2){
				trxStr.append(", ");
			}
		}
		return trxStr.toString();
	}

	/**
	 * @ This method will give you the string of Associated Antenna as per A0 A1 A2..
	 * @return
	 */
	public String getAssociatedAntennasStr()
	{
		// Stays the localized unknown text only when the modified map comes back null; an empty
		// map gives the none text instead.
		String strAssociatedAntennasStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		HashMap<String, ArrayList<String>> includedObjectsMap = getIncludedObjects();
		// The helper's returned map replaces the sector's own map for the rest of this method, so
		// the result reflects its changes.
		includedObjectsMap = BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjectsMap, this);
		if(includedObjectsMap != null && !includedObjectsMap.isEmpty())
		{
			ArrayList<String> associatedAntennasList = new ArrayList<String>();
			Iterator itr = includedObjectsMap.keySet().iterator();
			String antenna;
     		while(itr.hasNext()) {
     			antenna = (String)itr.next();
     			// Entries keyed by the unallocated label are dropped, so a map holding only that
     			// key ends with an empty list and the none text.
     			if(antenna.equals(EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED)))
     				continue;
     			// Spaces are removed from each key, so a key "A 0" becomes "A0" before the names
     			// are joined with single spaces.
     			antenna = antenna.replace(" ", "");
     			associatedAntennasList.add(antenna);
     		}
     		int antListSize = associatedAntennasList.size();
     		if (antListSize == 0){
     			strAssociatedAntennasStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
     	    } else {
     	    	StringBuffer antList = new StringBuffer();
     	    	for(String ant:associatedAntennasList){
     	    		antList.append(ant);
     	    		// The same all-but-last rule as the TRX string, here with a space: A0, A1
     	    		// become "A0 A1".
     	    		if (associatedAntennasList.indexOf(ant) <= antListSize - 2){
     	    			antList.append(" ");
     	    		}
     	    	}
     	    	strAssociatedAntennasStr = antList.toString();
     	    }
		} else if(includedObjectsMap != null && includedObjectsMap.isEmpty()) {
			strAssociatedAntennasStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		} 
     	return strAssociatedAntennasStr;
	}
	
	/**
	 * @ This method gives the comma separated string of included objects,
	 * with main and auxiliary TRX identifiers replaced by readable labels.
	 * @return
	 */
	public String getIncludedObjectsStr()
	{
		// Same null-versus-empty rule as getAssociatedAntennasStr: null gives the unknown text, an
		// empty map gives the none text.
		String strIncludedObjectsStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		HashMap<String, ArrayList<String>> includedObjectsMap = getIncludedObjects();
		includedObjectsMap = BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjectsMap, this);
		if(includedObjectsMap != null && !includedObjectsMap.isEmpty())
		{
			Collection<ArrayList<String>> includedObjectsList = includedObjectsMap.values();
			StringBuffer trxList = new StringBuffer();
			//Flatten the value lists of the map into a single list, skipping unused entries.
			ArrayList<String> inObjList = new ArrayList<String>();
			for(ArrayList<String> list : includedObjectsList)
			{
				// Only a list whose single element is the unused text is skipped; a list holding
				// unused text alongside other entries is merged in whole.
				if(list.size() == 1 && list.get(0).equals(EMResourceBundle.getMessage(ResourceBundleType.UNUSED)))
					continue;
				inObjList.addAll(list);
			}
			// The comparator sort runs first and the composite-cell ordering second, so the second
			// step works on comparator order and decides the final order.
			Collections.sort(inObjList, new TRXComparator());
			ApplicationCompositeCellProcessor.sortTRXForCompositeCell(inObjList);
			for(String trxObj : inObjList)
			{
				String target = null, replacement = null;
				String obj = new String(trxObj).intern();
				// Only one label is replaced per entry: if the main identifier is found, the
				// auxiliary check is skipped for that entry.
				if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER)))
				{
					target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
					replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
					obj = obj.replace(target, replacement);
				}
				else if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER)))
				{
					target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
					replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
					obj = obj.replace(target, replacement);
				}
				trxList.append(obj);
				// The separator test looks up the original entry, not the relabelled text, because
				// the list holds only the original strings.
				if (inObjList.indexOf(trxObj) <= inObjList.size() - 2){
	    			trxList.append(", ");
	    		}
			}
			strIncludedObjectsStr = trxList.toString();
		} else if(includedObjectsMap != null && includedObjectsMap.isEmpty()) {
			strIncludedObjectsStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
		} 
     	return strIncludedObjectsStr;
	}
	
	public void setIncludedObjects(HashMap<String, ArrayList<String>> includedObjects)
	{
		myIncludedObjects = includedObjects;
	}
	
	public float getPerTRXPower(){
		return this.myPerTRXPower;
	}
	
	public void setPerTRXPower(float perTRXpower){
		this.myPerTRXPower= perTRXpower;
	}
	
	/**
	 * @ This method will return Per TRX power in (Watt ) and String value will be as per Watt (DBM format)...
	 * @return
	 */
	public String getPerTRXPowerStr(){
		// The float is compared with an int default constant, which Java widens to float, so only
		// that exact value gives "Unknown".
		float perTRXPowerWatt =this.getPerTRXPower();
		String perTRXPowerStr =null;
		//Will give default String if value is default.
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == perTRXPowerWatt) {
			perTRXPowerStr = "Unknown";
		} else { //will give per trxpower with Watt (DBM) format.
			try {
				// The enum is looked up by the float's decimal text, for example 20.0f becomes
				// "20.0", so a whole-number watt value needs ".0" in the enum's key.
				PerTrxWattPowerEnum perTrxPowerWatt = PerTrxWattPowerEnum.getPerTrxWattPowerEnum(String.valueOf(perTRXPowerWatt));
				String perTrxPowerDbm = WattDbmUtility.getDbmfromWatt(perTrxPowerWatt).toString();
				perTRXPowerStr = String.valueOf(perTRXPowerWatt) + " W (" + perTrxPowerDbm + " dBm)" ;
			} catch (EMException e) {
				EMLogger.logError("Exception while converting ",e);
			} 
		}
		return perTRXPowerStr;
	}
	
	/**
	 * @ This return String representation of getMyBCCHPower method.
	 * @return
	 */
	public String getBCCHPowerStr(){
		// Reads through getMyBCCHPower, so a power never set shows as "Unknown" through the
		// field's initial default.
		int BCCHPower = this.getMyBCCHPower();
		String BCCHPowerStr =null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == BCCHPower) {
			BCCHPowerStr = "Unknown";
		} else {
			BCCHPowerStr =  String.valueOf(BCCHPower);
		}
		return BCCHPowerStr;
	}
	
	/**
	 * @return the local sector id
	 */
	public int getLocalSectorId(){
		return this.myLocalSectorId;
	}
	
	public void setLocalSectorId(int localSectorId){
		 this.myLocalSectorId =localSectorId;
	}
	
	/**
	 * @ This method returns the composite cell / lean GSM status,
	 * defaulting to UNKNOW when not set.
	 * @return
	 */
	public CompositeCellStatusEnum getCompositeCellOrLeanGSMStatus(){
		// Writing UNKNOW back on read means later reads, and the branch tests in getProperties,
		// see UNKNOW instead of null.
		if(myCompositeCellOrLeanGSMStatus == null) {
			myCompositeCellOrLeanGSMStatus = CompositeCellStatusEnum.UNKNOW;
		}
		return myCompositeCellOrLeanGSMStatus;
	}
	
	/**
	 * @ This method will set enum object for the composite cell / lean GSM status.
	 * @param myCompositeCellStatus
	 */
	public void setCompositeCellOrLeanGSMStatus(CompositeCellStatusEnum myCompositeCellStatus ){
		this.myCompositeCellOrLeanGSMStatus = myCompositeCellStatus;
	}
	
	/**
	 * @ This method will give you the local_sector_id in string representation.
	 * @return
	 */
	public String getLocalSectorIdStr(){
		// A local sector id never set stays at zero, not the default constant, so it shows as "0"
		// rather than "Unknown".
		int localSectorId = this.getLocalSectorId();
		String localSectorIdStr =null;
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == localSectorId) {
			localSectorIdStr = "Unknown";
		} else {
			localSectorIdStr =  String.valueOf(localSectorId);
		}
		return localSectorIdStr;
	}

    public boolean isAllocated() {
        return myAllocated;
    }

    public void setAllocated(boolean allocated) {
        this.myAllocated = allocated;
    }
    
    public void setTXPowerPooling(String powerPoolingValue){
    	this.myTXPowerPoolingState = powerPoolingValue;
    }
    
    public String getTXPowerPooling(){
    	return this.myTXPowerPoolingState;
    }
    
    /**
	 * @ This return BCCH Power.
	 * @return
	 */
	public int getMyBCCHPower(){
		return myBCCHPower;
	}
	
	/**
	 * @ This will set BCCH Power.
	 * @param myBCCHPower
	 */
	public void setMyBCCHPower(int myBCCHPower){
		this.myBCCHPower = myBCCHPower;
	}
}
