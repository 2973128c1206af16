/*
 * Builds a plain-text property report for one selected BTS object and writes it to a .txt file.
 * saveData drives everything: it appends a title picked by unit type through the two header
 * helpers, adds a timestamp, then writes one padded "key  : value" line per map entry. Sectors,
 * EXxA modules, antenna ports, TRXs and GPS units get special value formatting, using the object
 * model to look up related TRXs and child objects. The report is built in the shared textData
 * buffer, saved through SaveFileUtil, and any save error is shown in a popup.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.em.bts.common.gps.util.GPSUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * @description		Helper class used by BTS Display Panel to save the selected MO data into a text file. All the properties along
 * with their corresponding values are written to the text files specified by the user
 */
public class TextFileSaver {

	/**
	 * Used to look up TRX objects by index and a sector's child objects while building list
	 * values.
	 */
	private ObjectModel myObjectModel = null;
	private static final String INDENT = "    ";
	/**
	 * Rebuilt on each saveData call and shared with the two header methods, which append the
	 * report title to it.
	 */
	private StringBuffer textData = null;
	/**
	 * Creates a saver that looks up related objects in the given object model.
	 * 
	 * @param objModel
	 */
	public TextFileSaver(ObjectModel objModel) {
		
		myObjectModel = objModel;
	}
	/**
	 * Writes the properties of the given BTSObject, along with their
	 * values, into fileToSave.
	 * 
	 * @param myBTSObj
	 * @param myHmap
	 * @param myIncludedTRXs
	 * @param fileToSave
	 */
	public void saveData(BTSObject myBTSObj, Map myHmap, String myIncludedTRXs, 
			String fileToSave) {
		
		// The caller's map is changed for the duration of the call: ESMx and TRX objects get one
		// extra entry, which is removed again before the file is saved.
		EMLogger.logMethodEntry();		
		String separator = System.getProperty( "line.separator" );
		String date = null;
		Date rightNow = new Date();
		// Day, abbreviated month, four-digit year and 24-hour time, formatted in the default
		// locale.
		DateFormat df = new SimpleDateFormat ("dd MMM yyyy HH:mm:ss");
		date = df.format(rightNow);
		
            String dialogTitle = null;
	    // Counts antenna-port groups across the entry loop; it starts at 1 so the first group,
	    // which follows the key and colon on the same line, gets no left padding.
	    int count = 1;
            String alertTitle = null;

		// The check is case-sensitive: "report" becomes "report.txt", and "report.TXT" becomes
		// "report.TXT.txt".
		if (!(fileToSave.endsWith(".txt"))) {
			fileToSave = fileToSave + ".txt";
		}

		textData = new StringBuffer();

		// If the unit type matches no known title, nothing more is appended, so the header line
		// holds only these two tabs.
		textData.append("\t\t");

		UnitTypeTSC unitType = myBTSObj.getUnitType();
		
		getTextDataBasedOnUnitType(unitType);
		
		textData.append(separator);
		textData.append(separator);
		textData.append("TimeStamp: ");
		textData.append(date);
		textData.append(separator);
		textData.append("--------------------------------------------");
		textData.append(separator);
		
		int  maximumLength = 0;
	
		int size = myHmap.size();
		
		String myKey = null;
		String myValue = null;
		if (myBTSObj instanceof ESMx) {
			myHmap.put(EMResourceBundle.getMessage(ResourceBundleType.VLAN_SEPARATION_STATUS), ((ESMx)myBTSObj).getVlanStatusStr());	
		} else if (myBTSObj instanceof TRX) {
			String trxSig = EMResourceBundle.getMessage(ResourceBundleType.TRX_SIG) + myBTSObj.getIndex();
			myHmap.put(trxSig, Mapping.sigState2Str(((TRX)myBTSObj).getTelecomSigState()));			
		}		
		
		// The first pass finds the longest key so every key can be left-padded to one width; with
		// keys "Name" (4) and "Serial number" (13) the width is 13.
		Set viewOfMap = myHmap.entrySet();
		Iterator i = viewOfMap.iterator();
		while (i.hasNext()) {
			Map.Entry me = (Map.Entry) i.next();
			myKey = (String)me.getKey();
			int len = myKey.length();
			if (len > maximumLength) {
				maximumLength = len;
			}
		}
		
		Iterator itrMap = viewOfMap.iterator();
		while(itrMap.hasNext()){
			
			String colon = "  : ";
			
			Map.Entry me = (Map.Entry) itrMap.next();
			
			myKey = (String)me.getKey();
			myValue = (String)me.getValue();
			
			int len = myKey.length();
			

			// For an EXxA module, the first entry with an empty value is filled with the names of
			// its two TRXs instead.
			if (myBTSObj.getUnitType() == UnitTypeTSC.EXxA) {
				myKey = (String)me.getKey();
				if (myValue.equals("")) {
					int trxMod = myBTSObj.getIndex();
					StringBuffer trxObjs = new StringBuffer();
					// Module index n owns TRX numbers 2n-1 and 2n; for example, module 3 maps to
					// TRX 5 and TRX 6.
					int trx1Num = 2*trxMod-1;
					int trx2Num = 2*trxMod;

					BTSObject trx1 = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0x0);
					if (trx1 != null) {
						trxObjs.append(Mapping.getDPIDDappendedTRXName((TRX) trx1));
						trxObjs.append(", ");
					}

					//Append the second TRX only if trx1 is absent or its DTRX state is 0 or DEFAULT_VAL
					if ((trx1 == null) || (((TRX)trx1).getDTRXState() == 0) || 
							(((TRX)trx1).getDTRXState() == 
							EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal())) {
						// The second TRX is looked up only when the first is absent or its DTRX
						// state is 0 or the default value.
						BTSObject trx2 = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0x0);
						if (trx2 != null) {
							trxObjs.append(Mapping.getDPIDDappendedTRXName((TRX) trx2));
						}
					}

					String str = trxObjs.toString();

	// Padding example: with width 13, the key "Name" replaces the first 4 of 13 spaces, leaving
	// "Name" followed by 9 spaces before the colon.
	StringBuffer tempStringBuffer = getStringBuffer(maximumLength);
					
					tempStringBuffer.replace(0, myKey.length(), myKey);
					textData.append(tempStringBuffer.toString() + colon + str);
					
					textData.append(separator);
					// The break ends the whole entry loop, so no entries after this one are
					// written for the module.
					break;
				}
			}
			
			// For a sector, the included-objects text is rebuilt on every entry, and only the keys
			// tested below use it.
			if (myBTSObj.getUnitType() == UnitTypeTSC.SECTOR) {
				StringBuffer trxList = new StringBuffer();
				HashMap<String, ArrayList<String>> includedObjectsMap = ((com.nokia.ebts.eem.common.btsdata.Sector)myBTSObj).getIncludedObjects();
				Map<String, ArrayList<String>> sortedObjectList = null;
				sortedObjectList = sortAccordingToKey(includedObjectsMap);
				sortAccordingToValue(sortedObjectList);
				ArrayList tempTRXList = myObjectModel.findChildObjects(((LogicalObject)myBTSObj).getID());

				// With no included objects recorded, the sector's child objects are listed as
				// comma-separated TRX names. A comma follows every item except the last; with 3
				// items, commas follow indexes 0 and 1.
				if (includedObjectsMap.isEmpty()) {
					int listSize = tempTRXList.size();

					for (int loopCount = 0;loopCount < listSize; loopCount++) {
						trxList.append(Mapping.getDPIDDappendedTRXName((TRX) tempTRXList.get(loopCount)));
						if (loopCount <= listSize-2) {
						trxList.append(", ");
						}
					}
				} else {

					// list modified for including all the DTXes of associated TRXes

					includedObjectsMap = BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjectsMap, (Sector) myBTSObj);
				
					// sorted again according to key
					sortedObjectList = sortAccordingToKey(includedObjectsMap);
					sortAccordingToValue(sortedObjectList);

					// Each antenna key starts its own line, "antenna : obj, obj", in the key order
					// of the sorted TreeMap.
					Set antennaSet = sortedObjectList.keySet();

					for (Iterator iter = antennaSet.iterator();iter.hasNext();) {
						String antennaStr = iter.next().toString();
						ArrayList<String> inObjList = new ArrayList<String>();
						inObjList = sortedObjectList.get(antennaStr);
						int size2 = inObjList.size();
						// An empty unallocated group is left out; any other empty group is written
						// with the localized "none" text.
						if (0 == size2 && EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED).equals(antennaStr)) {
							continue;
						}
						trxList.append(antennaStr + " : ");						
						for (int loopCount = 0;loopCount < size2; loopCount++) {
							trxList.append(inObjList.get(loopCount));
							if (loopCount <= size2-2) {
								trxList.append(", ");
							}
						}
						if (0 == size2) {
							trxList.append(EMResourceBundle.getMessage(ResourceBundleType.NONE));
						}

						trxList.append(System.getProperty( "line.separator" ));
						// Continuation lines are indented by a fixed 38 spaces, not by the
						// computed key width.
						trxList.append("                                      ");
					}
				}
				// Both matching keys write the list and end the loop without adding a line
				// separator. Any other key that only contains the included-objects label ends the
				// loop without writing anything.
				if (myKey.equals(myIncludedTRXs)) {					
						StringBuffer tempStringBuffer = getStringBuffer(maximumLength);
						tempStringBuffer.replace(0, myIncludedTRXs.length(), myIncludedTRXs);
						textData.append(tempStringBuffer.toString() + "  : " + trxList);					
					break;					
				} else if (myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS))) {
					StringBuffer tempStringBuffer = getStringBuffer(maximumLength);
					tempStringBuffer.replace(0, myKey.length(), myKey);
					textData.append(tempStringBuffer.toString() + "  : " + trxList);					
					break;
				} else if (myKey.contains(EMResourceBundle.getMessage(ResourceBundleType.INCLUDED_OBJECTS))) {
					break;
				}
				
			}
			
			// For antenna ports, keys that contain but do not equal "Included objects" are skipped
			// entirely. The exact key gets a multi-line value built from the included-object map.
			if((myBTSObj.getUnitType() == UnitTypeTSC.AntennaPort) &&(myKey.contains("Included objects"))){
				
					if(!myKey.equals("Included objects")){

						myKey = "";
						myValue = "";
						continue;
					}
						
				   HashMap<String, ArrayList<String>> includedObject = ((AntennaPort)myBTSObj).getIncludedObjects();
					
					  includedObject =BTSDisplayUtil.modifyIncludedObjectListOfAntennaPort(includedObject, (AntennaPort) myBTSObj);
				
						if (null != includedObject && !includedObject.isEmpty()) {
		                    
		                     // The buffer starts empty, at width 0. Each group prints "For <key>",
		                     // then one line per object, padded by the key width plus two indents.
		                     // These lines end in "\r\n", not the platform separator.
		                     StringBuffer sBuffer= getStringBuffer( 0);

		                     for( Map.Entry<String, ArrayList<String>> entry : includedObject.entrySet() ) {
		                    	 if (count > 1) {
		                    	 for (int j = 0;j < maximumLength;j++) {
		                    		 sBuffer.append(" ");
		                    	 }
		                    	 sBuffer.append(INDENT);
		                    	 }
		                      sBuffer.append("For " + entry.getKey()+"\r\n");
		                      
		                      for ( String trx : entry.getValue() ) {
		                    	  for (int j = 0;j < maximumLength;j++) {
			                    		 sBuffer.append(" ");
			                    	 }
		                    	  
		                         sBuffer.append(INDENT+INDENT + trx +"\r\n");
		                      }
		                      
						count++;
		                     }
		                     myValue = sBuffer.toString();
		                  } else {
		                     myValue = "None";
		                  }
				    
				  
			}
			
			// For TRXs, only the exact associated-antennas key is written; other keys that contain
			// that label are dropped.
			if((myBTSObj.getUnitType() == UnitTypeTSC.TRX) &&(myKey.contains(EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP)))){
				
				if(!myKey.equals(EMResourceBundle.getMessage(ResourceBundleType.ASSOCIATED_ANTENNAS_PROP))){

					myKey = "";
					myValue = "";
					continue;
				}
				
		    	ArrayList<String>  associatedAntens = ((TRX)myBTSObj).getAssociatedAntennas();
				
					if (null != associatedAntens && !associatedAntens.isEmpty()) {
	                    
	                     StringBuffer sBuffer= getStringBuffer( 0);
	                    
	                     for(String antenna : associatedAntens){
	                    	 
	                    	 // Each antenna string is split on underscores, and the first two
	                    	 // parts are joined with a space; for example, "A_B" is written as "A
	                    	 // B".
	                    	 String[] antNameArray = antenna.split("_");
	                    	 String antName = antNameArray[0];
	                    	 String diversityPathInfo = antNameArray[1];             	 
	                    	 
	                    	 sBuffer.append(antName +" "+ diversityPathInfo);
	                    	 sBuffer.append(System.getProperty( "line.separator" ));
	                    	 // Each antenna is followed by a separator and a fixed 41-space
	                    	 // indent, so the value ends with a trailing indented blank line.
	                    	 sBuffer.append("                                         ");
	                    	 
	                     }
	                     myValue = sBuffer.toString();
	                    
	                  } else {
	                     myValue = "None";
	                  }
			    
			  
			}
			
			// GPSUtil supplies the indented key and colon for GPS rows. The placeholder key
			// "blankPropertyName" becomes four spaces for both key and colon, giving an unlabeled
			// row.
			if ((myBTSObj.getUnitType() == UnitTypeTSC.GPS)) {
				ArrayList<String> indentArray = GPSUtil.indentKey(myKey, colon);
				if (myKey.equals("blankPropertyName")) {
					myKey = "    ";
					colon = "    ";
				} else {
					myKey = indentArray.get(0);
					colon = indentArray.get(1);
				}
				
				myValue = GPSUtil.getGPSLocationText(myBTSObj, myKey, myValue);
			}
			
			// Default row for every entry that no branch above ended or skipped: padded key, colon
			// string, value, then the separator.
			StringBuffer tempStringBuffer = getStringBuffer(maximumLength);
			
			tempStringBuffer.replace(0, myKey.length(), myKey);
			textData.append(tempStringBuffer.toString() + colon + myValue);
			
			textData.append(separator);
			
		}
		
		// The satellite signal table is appended after all property rows, and only when the GPS
		// object holds satellite data.
		if (myBTSObj.getUnitType() == UnitTypeTSC.GPS) {
			ArrayList<GPSSatelliteSignalLevel> gpsSatelliteDataList = ((GPS)myBTSObj).getGPSSatelliteData();
			if (gpsSatelliteDataList != null) {
				textData = GPSUtil.appendGPSSatelliteDataText(textData, gpsSatelliteDataList);
			}			
		}
	
		// These removals undo the temporary entries added before the loop, so the caller's map
		// keeps only its original keys.
		if (myBTSObj instanceof ESMx) {
			myHmap.remove(EMResourceBundle.getMessage(ResourceBundleType.VLAN_SEPARATION_STATUS));
		} 

		if (myBTSObj instanceof TRX) {
			String trxSig = EMResourceBundle.getMessage(ResourceBundleType.TRX_SIG) + myBTSObj.getIndex();
			myHmap.remove(trxSig);		
		}
		
		// Failures are not thrown to the caller: a save error is logged and shown in a popup, and
		// a popup error is only logged.
		try {
			SaveFileUtil.saveTxtFile(fileToSave, textData);
		} catch (EMException e) {
			EMLogger.logError("Error while writing to text file", e);			
	
			dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
            alertTitle = EMResourceBundle.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
        
			try {
				showErrorPopup(alertTitle, fileToSave + " " + e.getMessage(), dialogTitle);
			} catch (EMException eme) {
				EMLogger.logError("Error while showing error popup", eme);
			}
		}
			
		EMLogger.logMethodExit();
		return;		
	}

	/**
	 * Picks the report title by unit type. Types not matched here are passed to
	 * getTextDataBasedOnUnitType2.
	 */
	private void getTextDataBasedOnUnitType(UnitTypeTSC unitType) {
		if( (UnitTypeTSC.ESMA == unitType) ||
    		(UnitTypeTSC.ESMB == unitType) ||
    		(UnitTypeTSC.ESMC == unitType) ||
    		(UnitTypeTSC.GenericESMx == unitType) ||
	    	(UnitTypeTSC.FSMF == unitType) ||
     		(UnitTypeTSC.FSMG == unitType) ||
     		(UnitTypeTSC.FSML == unitType) ||
     		(UnitTypeTSC.GenericFSMx == unitType) ||
    		(UnitTypeTSC.FSIG == unitType) ||
    		(UnitTypeTSC.FSIL == unitType) ||
    		(UnitTypeTSC.FSIF == unitType) ||
    		(UnitTypeTSC.GenericFSIx == unitType) ||
    		(UnitTypeTSC.GenericFQxx == unitType) ||
    		(UnitTypeTSC.FQDA == unitType) ||
    		(UnitTypeTSC.FQDJ == unitType) ||
    		(UnitTypeTSC.FQEA == unitType)) {
			textData.append("SystemModule_Properties_Report");
		} else if (UnitTypeTSC.EXxA == unitType) {
			textData.append("TRXModule_Properties_Report");
		} else if (UnitTypeTSC.ECxA == unitType) {
			textData.append("RTCModule_Properties_Report");
		} else if (UnitTypeTSC.ERxA == unitType) {
			textData.append("DuplexerModule_Properties_Report");
		} else if (UnitTypeTSC.ESEA == unitType) {
			textData.append("SystemExtenderModule_Properties_Report");
		} else {
			getTextDataBasedOnUnitType2(unitType);
		}
	}

	/**
	 * Handles the remaining unit types; an unrecognized type logs an error and appends no title.
	 */
	private void getTextDataBasedOnUnitType2(UnitTypeTSC unitType) {
		if (UnitTypeTSC.TRS == unitType) {
			textData.append("TransmissionModule_Properties_Report");
		} else if (UnitTypeTSC.BCF == unitType) {
			textData.append("BCF_Properties_Report");
		} else if (UnitTypeTSC.GPS == unitType) {
			textData.append("GPS_Properties_Report");
		} else if (UnitTypeTSC.SECTOR == unitType) {
			textData.append("Sector_Properties_Report");
		} else if (UnitTypeTSC.TRX == unitType) {
			textData.append("TRX_Properties_Report");
		} else if (UnitTypeTSC.ANTENNA == unitType) {
			textData.append("Antenna_Properties_Report");
		} else if (UnitTypeTSC.AntennaPort == unitType) {
			textData.append("Antenna_Port_Properties_Report");
		} else if (UnitTypeTSC.MHA == unitType) {
			textData.append("MHA_Properties_Report");
		} else if (UnitTypeTSC.ActiveMHA == unitType) {
			textData.append("Active_MHA_Properties_Report");
		} else if (UnitTypeTSC.RET == unitType) {
			textData.append("RET_Properties_Report");
		} else if (UnitTypeTSC.LEOCA == unitType) {
			textData.append("LEOCA_Properties_Report");
		} else if (UnitTypeTSC.REOCA == unitType) {
			textData.append("REOCA_Properties_Report");
		} else if (UnitTypeTSC.FRM == unitType) {
			textData.append("FlexiRadioModule_Properties_Report");
		} else {
			if (UnitTypeTSC.SITE == unitType) {
				textData.append("FlexiMultiRadioSite_Properties_Report");
			} else {
				EMLogger.logError("Unknown unit type");
				return;
			}
		}
	}
	
	/**
	 * Returns a buffer of n spaces, into which callers write a key to left-align it; n = 0 gives
	 * an empty buffer to append to.
	 */
	private StringBuffer getStringBuffer(int maximumLength) {
		StringBuffer tempStringBuffer = new StringBuffer(maximumLength);
		
		for(int i=0; i < maximumLength; i++){	
			tempStringBuffer.append(" ");
		}
		return tempStringBuffer;
	}
	
	/**
	 * Orders TRX display names by TRX number, then by the text inside parentheses.
	 */
	public class TRXComparator implements Comparator<String> {
		public int compare(String str1, String str2)
        {

              int result = 0;

              String tempStr1 = str1;
              String tempStr2 = str2;
              // After "TRX" and quotes are removed, "TRX 2(A)" becomes "2(A)" and splits into "2"
              // and "A)". The leading parts are compared as integers, so "TRX 3" sorts before "TRX
              // 12" (3 - 12 = -9). A leading part that is not an integer makes parseInt throw
              // NumberFormatException.
              String trx1 = tempStr1.replace("TRX", "").replace("'", "").trim();
              String trx2 = tempStr2.replace("TRX", "").replace("'", "").trim();

              ArrayList<String> list1 = tokenize(trx1, "(");
              ArrayList<String> list2 = tokenize(trx2, "(");

              result = Integer.parseInt(list1.get(0))-Integer.parseInt(list2.get(0));
              // On equal numbers, the parenthesised parts are compared as strings only when both
              // names have one; for example, "2(A)" sorts before "2(B)".
              if (result == 0 && list1.size() > 1 && list2.size() > 1) {
                    result = tokenize(list1.get(1), ")").get(0).compareTo(tokenize(list2.get(1), ")").get(0));
              }

              return result;
        }

        private ArrayList<String> tokenize(String string, String token)
        {
              // Every character of token is a delimiter, and empty tokens are dropped.
              StringTokenizer st = new StringTokenizer(string, token);
              ArrayList<String> returnArray = new ArrayList<String>();
              while (st.hasMoreTokens()) {
                    String s = st.nextToken();
                    returnArray.add(s);

              }
              return returnArray;


        }

	}

	/**
	 * Returns a TreeMap copy sorted by natural String order of the keys. Its values are the same
	 * list objects as in the input map.
	 */
	public Map<String, ArrayList<String>> sortAccordingToKey(HashMap<String,ArrayList<String>> includedObjectList){

		Map<String, ArrayList<String>> treeMap= new TreeMap<String, ArrayList<String>>(includedObjectList);
		
		return treeMap;
		}


	/**
	 * Sorts each value list in place with TRXComparator. Because the lists are shared with the
	 * source HashMap, that map's lists are reordered too.
	 */
	public void sortAccordingToValue(Map<String, ArrayList<String>> includedObjectList){

		Set<String> keySet = includedObjectList.keySet();

		Iterator<String> it = keySet.iterator();

		while (it.hasNext()){
		Collections.sort(includedObjectList.get(it.next()), new TRXComparator());

		}

		

		}

	/**
	 * Thin wrapper around Popup.errorDialog that passes on its EMException; saveData catches and
	 * logs it.
	 */
	public void showErrorPopup(String alertTitle, String errString, String dialogTitle) throws EMException
	{		
		Popup.errorDialog ( alertTitle, errString, dialogTitle); 		
	}
	

}
