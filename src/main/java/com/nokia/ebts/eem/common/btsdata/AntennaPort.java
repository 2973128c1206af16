/*
 * Adds display and parsing conversions on top of an antenna port's generated data. Each Str getter
 * turns a stored code or number into user-facing text, and most String setters parse that text
 * back into the stored value. DEFAULT_VAL shows as "Unknown", while 0, DEFAULT_VSWR or
 * DEFAULT_BEAM_ID show as "Not applicable". List fields are joined with ", " for display, with the
 * NONE text standing for an empty list; the setters turn NONE back into an empty list. Port naming
 * depends on the launching mode and on whether this port's RP port number equals the IRM RP3 port.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TRXComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class AntennaPort extends AntennaPortAuto {
	
  private boolean isUnderCompositeSector = false;
  
  /**
   * The getter returns the stored map itself, so a caller that changes it changes this port's
   * state.
   */
  private HashMap<String, ArrayList<String>> myIncludedObjectsComp = new HashMap<String, ArrayList<String>>();
  
  public boolean isUnderCompositeSector() {
    return isUnderCompositeSector;
  }

  public void setUnderCompositeSector(boolean isUnderCompositeSector) {
    this.isUnderCompositeSector = isUnderCompositeSector;
  }

  public HashMap<String, ArrayList<String>> getIncludedObjectsComp() {
    return myIncludedObjectsComp;
  }

  public void setIncludedObjectsComp(
      HashMap<String, ArrayList<String>> myIncludedObjectsComp) {
    this.myIncludedObjectsComp = myIncludedObjectsComp;
  }

  public AntennaPort() {
		super();
	}
	
	public AntennaPort(AntennaPort obj) {
        super(obj);
    }


	/**
	 * The module identifier is the plain name; the naming methods further down fall back to it.
	 */
	@Override
	public String getModuleIdentifierStr() {
		return getName();
	}
	
	@Override
	public String getPowerAmplifierStateStr(){
		// Stored codes: 1 is on, 0 is off and 255 is not applicable. Any other value, such as the
		// -1 the String setter writes for unmatched text, shows as the UNKNOWN message.
		int powerAmplifierState = getPowerAmplifierState();
		String powerAmplifierStateStr = null;
		
		if(1 == powerAmplifierState){
			powerAmplifierStateStr = getMessage(ResourceBundleType.MAP_ON);
		}else if(0 == powerAmplifierState){
			powerAmplifierStateStr = getMessage(ResourceBundleType.MAP_OFF);
		}else if(255 == powerAmplifierState){
			powerAmplifierStateStr = getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
		}else{
			powerAmplifierStateStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return powerAmplifierStateStr;
	}
	
	/**
	 * Inverse of getPowerAmplifierStateStr: the localized texts are matched ignoring case, and
	 * unmatched or null text stores -1, which the getter then shows as UNKNOWN.
	 */
	public void setPowerAmplifierState(String powerAmplifierState){
	  if(getMessage(ResourceBundleType.MAP_ON).equalsIgnoreCase(powerAmplifierState)){
	    setPowerAmplifierState(1);
	  }else if(getMessage(ResourceBundleType.MAP_OFF).equalsIgnoreCase(powerAmplifierState)){
        setPowerAmplifierState(0);
      }else if(getMessage(ResourceBundleType.MAP_NOT_APPLICABLE).equalsIgnoreCase(powerAmplifierState)){
        setPowerAmplifierState(255);
      }else{
        setPowerAmplifierState(-1);
      }
	}
	
	@Override
	public String getProductCodeStr(){
		// Uses the literal "Unknown" rather than a resource-bundle text, so this fallback is not
		// localized.
		String productCodeStr = getProductCode();
		if(null == productCodeStr || "".equals(productCodeStr)){
			productCodeStr = "Unknown";
		}
		return productCodeStr;
	}
	
	@Override
	public String getRXDiversityTypeStr(){
		int rxDiversityType = getRXDiversityType();
		String rxDiversityTypeStr = null;
		// The DEFAULT_VAL sentinel shows as "Unknown"; every other code is turned into text by
		// Mapping.
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == rxDiversityType){
			rxDiversityTypeStr = "Unknown";
		}else{
			rxDiversityTypeStr = Mapping.getRXDiverSityTypeStr(rxDiversityType);
		}
		return rxDiversityTypeStr;
	}
	
	/**
	 * Matches the getter: "Unknown" in any case stores DEFAULT_VAL, and other text is converted
	 * back into a code by SnapshotsUtilitiesME. The argument must not be null.
	 */
	public void setRXDiversityType(String rxDiversityType){
		if(rxDiversityType.equalsIgnoreCase("Unknown")){
			setRXDiversityType(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}else{
			setRXDiversityType(SnapshotsUtilitiesME.getRXDiversityType(rxDiversityType));
		}
	}
	
	@Override
	public String getSerialNumberStr(){
		String serialNumberStr = getSerialNumber();
		if(null == serialNumberStr || "".equals(serialNumberStr)){
			serialNumberStr = "Unknown";
		}
		return serialNumberStr;
	}
	
	@Override
	public String getVSWRMajorLimitStr(){
		float vswrMajorLimit = getVSWRMajorLimit();
		String vswrMajorLimitStr = null;
		// Checked in order: DEFAULT_VAL gives "Unknown", DEFAULT_VSWR or 0 gives "Not applicable",
		// and otherwise the float is printed, e.g. 1.8F as "1.8".
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == vswrMajorLimit){
			vswrMajorLimitStr = "Unknown";
		}else if(EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal() == vswrMajorLimit
		                || 0 == vswrMajorLimit){
			vswrMajorLimitStr = "Not applicable";
		}else{
			vswrMajorLimitStr = String.valueOf(vswrMajorLimit);
		}
		return vswrMajorLimitStr;
	}
	
	@Override
	public String getVSWRMinorLimitStr(){
		float vswrMinorLimit = getVSWRMinorLimit();
		String vswrMinorLimitStr = null;
		// Same three-way mapping as getVSWRMajorLimitStr, applied to the minor limit.
		if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == vswrMinorLimit){
			vswrMinorLimitStr = "Unknown";
		}else if(EMDefaultConstants.DEFAULT_VSWR.getEMDefaultConstantsVal() == vswrMinorLimit
		                || 0 == vswrMinorLimit){
		  vswrMinorLimitStr = "Not applicable";
        }else{
            vswrMinorLimitStr = String.valueOf(vswrMinorLimit);
        }
		return vswrMinorLimitStr;
	}
	
	@Override
	public String getDLCentreFrequencyStr(){
		double dlCentreFreq = getDLCentreFrequency();
		String dlCentreFreqStr = "Unknown";
		// Zero is tested first and means not applicable. A real frequency gets the localized MHz
		// unit appended, e.g. 900.0 becomes "900.0" followed by that unit text.
		if(0.0 == dlCentreFreq){
			dlCentreFreqStr = "Not applicable";
		}else if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == dlCentreFreq){
			dlCentreFreqStr = "Unknown";
		}else{
			dlCentreFreqStr = Double.toString(dlCentreFreq) + EMResourceBundle.getMessage(ResourceBundleType.UNIT_MHZ);
		}
		return dlCentreFreqStr;
	}
	
	public String getProvidingTXToStr(){
		// A separator follows each element whose first index is at most size-2, e.g. [A, B, C]
		// gives "A, B, C". A null or empty list gives the NONE text. The joined text is then
		// passed through BeanGenerator.chkForStrValidity.
		ArrayList<String> txToList =  getProvidingTXTo();
		String sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	     if (txToList != null && !txToList.isEmpty()) {
	          StringBuffer txRxToBuf = new StringBuffer();
	          int listSize = txToList.size();
	          for(String trx : txToList){
	        	   txRxToBuf.append(trx);
	        	   if(txToList.indexOf(trx) <= (listSize-2)){
						txRxToBuf.append(", ");
					}
	          }
	          sReturn = txRxToBuf.toString();
			  sReturn = BeanGenerator.chkForStrValidity(sReturn);
	      }
		return sReturn;
	}
	
	public String getProvidingRXToStr(){
		// Same join and validity check as getProvidingTXToStr, applied to the RX list.
		ArrayList<String> rxToList =  getProvidingRXTo();
		String sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	     if (rxToList != null && !rxToList.isEmpty()) {
	          StringBuffer txRxToBuf = new StringBuffer();
	          int listSize = rxToList.size();
	          for(String trx : rxToList){
	        	   txRxToBuf.append(trx);
	        	   if(rxToList.indexOf(trx) <= (listSize-2)){
						txRxToBuf.append(", ");
					}
	          }
	          sReturn = txRxToBuf.toString();
			  sReturn = BeanGenerator.chkForStrValidity(sReturn);
	      }
		return sReturn;
	}
	
	public String getRXDiversityToStr(){
		// Joins the same way as the TX/RX getters but returns the joined text without the
		// chkForStrValidity step.
		ArrayList<String> diversityToList =  getRXDiversityTo();
		String sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	     if (diversityToList != null && !diversityToList.isEmpty()) {
	          StringBuffer diversityToBuf = new StringBuffer();
	          int listSize = diversityToList.size();
	          for(String trx : diversityToList){
	        	   diversityToBuf.append(trx);
	        	   if(diversityToList.indexOf(trx) <= (listSize-2)){
	        		   diversityToBuf.append(", ");
					}
	          }
	          sReturn = diversityToBuf.toString();
	      }
		return sReturn;
	}
	
	public String getAllRXDiversityFromStr(){
		// Joins every RX-diversity-from entry, whereas getRXDiversityFromStr shows only the first
		// one.
		ArrayList<String> rxDiversityFromList =  getRXDiversityFrom();
		String sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	     if (rxDiversityFromList != null && !rxDiversityFromList.isEmpty()) {
	          StringBuffer diversityToBuf = new StringBuffer();
	          int listSize = rxDiversityFromList.size();
	          for(String trx : rxDiversityFromList){
	        	   diversityToBuf.append(trx);
	        	   if(rxDiversityFromList.indexOf(trx) <= (listSize-2)){
	        		   diversityToBuf.append(", ");
					}
	          }
	          sReturn = diversityToBuf.toString();
	      }
		return sReturn;
	}
	
	public String getRXDiversityFromStr(){
		ArrayList<String> rxDiversityFromList =  getRXDiversityFrom();
		String sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	     if (rxDiversityFromList != null && !rxDiversityFromList.isEmpty()) {
	    	 // Only the first source is shown, e.g. [A, B] shows "A" after the validity check.
	    	 String diversityFrom = rxDiversityFromList.get(0);		
	    	 sReturn = BeanGenerator.chkForStrValidity(diversityFrom);
	      }
		return sReturn;
	}
	
	/**
	 * Gets all included objects, sorts them and appends them in order
	 * so that they can be displayed to the user.
	 * @return the included objects as a comma separated string
	 */
	public String getIncludedObjectsStrForFRM() {
	  String sReturn = "";
	  // Flattens the lists of all map entries into one list, sorts it with TRXComparator, then
	  // relabels and joins the entries with ", ".
	  HashMap<String, ArrayList<String>> includedObjMap = getIncludedObjects();
      if (includedObjMap != null && !includedObjMap.isEmpty()) {
        Collection<ArrayList<String>> includedObjList = includedObjMap.values();
        StringBuffer incObjList = new StringBuffer();
        ArrayList<String> objList = new ArrayList<String>();
        for(ArrayList<String> list :includedObjList){
          objList.addAll(list);
        }
        Collections.sort(objList, new TRXComparator());
        ArrayList<String> incObjectsList = new ArrayList<String>(objList);
        int listSize = incObjectsList.size();
        for (String trxObj : incObjectsList) {
          String target = null;
          String replacement = null;
          // An entry containing the main TRX visible identifier has it replaced by the localized
          // MAIN text in parentheses. Otherwise an auxiliary identifier is replaced by the IDD_AUX
          // text in parentheses, so each entry gets at most one of the two replacements.
          String obj = new String(trxObj).intern();
          if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER))){
            target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
            replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
            obj = obj.replace(target, replacement);
          }else if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER))){
            target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
            replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
            obj = obj.replace(target, replacement);
          }
          incObjList.append(obj);
          // The separator check looks up the unmodified entry in the sorted list, so the
          // relabelling above does not affect where commas go.
          if (objList.indexOf(trxObj) <= (listSize - 2)) {
            incObjList.append(", ");
          }
        }
        sReturn = incObjList.toString();
      } else if (includedObjMap == null || includedObjMap.isEmpty()) {
        sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
      }
	  return sReturn;
	}
	public String getIncludedObjectsStrForAntennaPort(){
		String sReturn = "";
		// Unlike the FRM variant, entries are neither sorted nor relabelled. Each map value's list
		// is appended in HashMap iteration order, which is unspecified.
		HashMap<String, ArrayList<String>> includedObjMap = getIncludedObjects();
	     if (includedObjMap != null && !includedObjMap.isEmpty()) {
	          Collection<ArrayList<String>> includedObjList = includedObjMap.values();
	          StringBuffer incObjList = new StringBuffer();
	          for(ArrayList<String> list : includedObjList){
	        	  int objSize = list.size();
	        	  // For lists [A, B] and [C] this yields "A, B, C". A separator goes between lists
	        	  // only when the new list is non-empty and text already exists, so an empty list
	        	  // adds nothing.
	        	  if (objSize > 0 && incObjList.length() > 0) {
	        		  incObjList.append(", ");
	        	  }
		          for(String obj : list){
		        	   incObjList.append(obj);
		        	   if (list.indexOf(obj) <= (objSize - 2)) {
		        		   incObjList.append(", ");
		        	   }
		          }
	          }
	          sReturn = incObjList.toString();
	      }else if (includedObjMap == null || includedObjMap.isEmpty()) {
	    		sReturn = EMResourceBundle.getMessage(ResourceBundleType.NONE);
	      }
		return sReturn;
	}
	
	public void setDLCentreFrequency(String dlCentreFrequency){
	  // Mirror of getDLCentreFrequencyStr: the two fixed texts are matched ignoring case.
	  // Otherwise the text is split on the localized MHz unit and the part before it is parsed.
	  // String.split treats the unit text as a regular expression, and a non-numeric remainder
	  // throws NumberFormatException. The argument must not be null.
	  if(dlCentreFrequency.equalsIgnoreCase("Not applicable")){
	      setDLCentreFrequency(0.0);
	  }else if(dlCentreFrequency.equalsIgnoreCase("Unknown")){
		  setDLCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
	  }else{
		  String[] strings = dlCentreFrequency.split(EMResourceBundle.getMessage(ResourceBundleType.UNIT_MHZ));
	      setDLCentreFrequency(Double.parseDouble(strings[0]));
	  }
	}
	
	@Override
	public String getULCentreFrequencyStr(){
		// Same mapping as getDLCentreFrequencyStr, applied to the uplink frequency.
		double ulCentreFreq = getULCentreFrequency();
		String ulCentreFreqStr = "Unknown";
		if(0.0 == ulCentreFreq){
			ulCentreFreqStr = "Not applicable";
		}else if(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == ulCentreFreq){
			ulCentreFreqStr = "Unknown";
		}else{
			ulCentreFreqStr = Double.toString(ulCentreFreq) + EMResourceBundle.getMessage(ResourceBundleType.UNIT_MHZ);
		}
		return ulCentreFreqStr;
	}
	
	/**
	 * Same parsing as setDLCentreFrequency for the uplink value; the argument must not be null.
	 */
	public void setULCentreFrequency(String ulCentreFrequency){
	    if(ulCentreFrequency.equalsIgnoreCase("Not applicable")){
	      setULCentreFrequency(0.0);
	    }else if(ulCentreFrequency.equalsIgnoreCase("Unknown")){
	      setULCentreFrequency(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
	    }else{
	      String[] strings = ulCentreFrequency.split(EMResourceBundle.getMessage(ResourceBundleType.UNIT_MHZ));
	      setULCentreFrequency(Double.parseDouble(strings[0]));
	    }
	}
	
	/**
	 * Copies the given properties and, for the IRM RP3 port, replaces the
	 * module identifier with the antenna port name.
	 * 
	 * @param oldProperties
	 * @return the properties for display
	 */
	public LinkedHashMap<String, String> updateAntennaPortPropertiesForDisplay(HashMap<String, String> oldProperties ){
	  	// Copies the input into a new LinkedHashMap, so the caller's map is left unchanged; the
	  	// copy's order follows the input map's iteration order.
	  	LinkedHashMap<String, String> ret = new LinkedHashMap<String, String>(oldProperties);
        int IRMRP3Port = BTSViewIRMHandler.getRP3PortForIRM();
        // Only the port attached to the IRM RP3 port gets its MODULE_IDENTIFIER entry replaced
        // with getAntennaPortName. An existing key keeps its position in the LinkedHashMap.
        if(getRPPortNo() == IRMRP3Port){
            ret.put(EMResourceBundle.getMessage(ResourceBundleType.MODULE_IDENTIFIER), getAntennaPortName());
        }
	    return ret;
	}

    /**
     * Creates the Antenna Port Name
     * 
     * @return the antenna port name
     */
    public String getAntennaPortName() {

        int IRMRP3Port = BTSViewIRMHandler.getRP3PortForIRM();
        String antennaPortName = "";
        String frmName = "";
        frmName = getName();
        // "(Integ.)" is inserted after the first four characters of the name only in FC launching
        // mode and only for the IRM RP3 port, e.g. "ABCD.5" becomes "ABCD(Integ.).5". A name that
        // already contains the tag, like every other case, falls back to getModuleIdentifierStr,
        // which is the name. On the inserting path the name needs at least four characters.
        if (LaunchingModeBTSType.FC == EMMain.getLaunchingMode().getLaunchingModeBTSType())
        {
            if(getRPPortNo() == IRMRP3Port){
                if(!frmName.contains("(Integ.)")){
                    String frmNameOriginal = frmName.substring(0, 4);
                    String antennaName = frmName.substring(4);
                    antennaPortName = frmNameOriginal + "(Integ.)" + antennaName;
                    return antennaPortName;
                }
                return getModuleIdentifierStr();
            }
        }
        return getModuleIdentifierStr();
    }

    /**
     * Getting the Antenna Identifier
     * 
     * @return the antenna identifier
     */
    public String getAntennaIdentifier() {

        // getModuleIdentifierStr returns getName, so a null name skips the building step and null
        // is returned.
        if (getModuleIdentifierStr() !=null) {
            String frmName = "";
            frmName = getName();
            StringBuffer antennaIdentifier = new StringBuffer();
            String hwType = "";
            hwType = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
            // The "(Integ.)" tag is added only when the SCF_TYPE_RM text equals the FQxx text and
            // the port is RP port 4 at position 1 in the chain.
            if (EMResourceBundle.getMessage(ResourceBundleType.FQxx).equals(hwType)) {
                if((getRPPortNo() == 4 ) && (getPositionInChain() == 1 )){
                    hwType = hwType + "(Integ.)";
                }
            }
            // Joins type, RP port and position with dots, then appends the name from index 8
            // onward. For example, type T, port 4, position 1 and a name whose tail from index 8
            // is ".2" give "T.4.1.2". The name must have at least eight characters.
            antennaIdentifier.append(hwType).append(".").append(String.valueOf(getRPPortNo())).append(".")
                    .append(getPositionInChain()).append(frmName.substring(8));
            return antennaIdentifier.toString();
    }
       return getModuleIdentifierStr();
}
    
    public void setProvidingTXTo(String providingTXToList){
        // A null argument leaves the list unchanged. The NONE text in any case sets a new empty
        // list, and any other text is parsed by SnapshotsUtilitiesME.chkForStrValidity.
        if(null != providingTXToList){
            if(providingTXToList.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
                setProvidingTXTo(new ArrayList<String>());
            }else{
                setProvidingTXTo(SnapshotsUtilitiesME.chkForStrValidity(providingTXToList));
            }
        }
    }
    
    public void setProvidingRXTo(String providingRXToList){
        if(null != providingRXToList){
            if(providingRXToList.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
                setProvidingRXTo(new ArrayList<String>());
            }else{
                setProvidingRXTo(SnapshotsUtilitiesME.chkForStrValidity(providingRXToList));
            }
           
        }
    }
    
    public void setRXDiversityTo(String rxDiversityTo){
    	// Unlike the TX/RX setters this one has no null check, so the argument must not be null;
    	// the same holds for setRXDiversityFrom.
    	if(rxDiversityTo.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
    		setRXDiversityTo(new ArrayList<String>());
		}else{
			setRXDiversityTo(SnapshotsUtilitiesME.chkForStrValidity(rxDiversityTo));
		}
    }
    
    
    public void setRXDiversityFrom(String rxDiversityFrom){
    	if(rxDiversityFrom.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
    		setRXDiversityFrom(new ArrayList<String>());
		}else{
			setRXDiversityFrom(SnapshotsUtilitiesME.chkForStrValidity(rxDiversityFrom));
		}
    }

    public void setIncludedObjects(String includedObjects,String antennaPortID){
    	// Text other than NONE is parsed into one list stored under antennaPortID. The whole map
    	// is replaced, so entries under any other key are dropped.
    	if(includedObjects.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))){
    		setIncludedObjects(new HashMap<String, ArrayList<String>>());
		}else{
			HashMap<String, ArrayList<String>> antennaIncludedObjects = new HashMap<String, ArrayList<String>>();
        	antennaIncludedObjects.put(antennaPortID, SnapshotsUtilitiesME.chkForStrValidity(includedObjects));
            setIncludedObjects(antennaIncludedObjects);
		}
    }
    
    @Override
    public String getAdditionalRxGainStr(){
    	// A null gain shows as "Not Available". Otherwise the stored integer is read in tenths,
    	// e.g. 25 shows as "2.5" and -3 as "-0.3".
    	Integer additionalRxGain = getAdditionalRxGain(); 
    	if(additionalRxGain == null){
			return "Not Available";
    	}else{
			double additionalRxGainValue = additionalRxGain.intValue()/10.0;
			return  String.valueOf(additionalRxGainValue);
      	}
    }
    @Override
    public String getBeamIdStr(){
    	 int beamId = getBeamId();
         // DEFAULT_VAL gives "Unknown" and DEFAULT_BEAM_ID gives "Not applicable", checked in that
         // order; any other id is printed as its decimal value.
         if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == beamId) {
             return "Unknown";
         } else
             if(EMDefaultConstants.DEFAULT_BEAM_ID.getEMDefaultConstantsVal() == beamId){
               return "Not applicable";
             }
         return String.valueOf(beamId);
    }
}
