package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchConstants;

import java.util.ArrayList;

/**
 * QoSAwareEthernetSwitchValidator is used for validating the
 * QoSAwareEthernetSwitch model data.
 * 
 */
public class QoSAwareEthernetSwitchValidator {

	/**
	 * This method validate the VlanId framework class list and returns true.
	 * 
	 * @param list
	 *            - holds VlanIdTrafficClassMapping framework class List.
	 * @return boolean <code>true</code> if valid, else <code>false</code>
	 */
	public boolean isVlanIdTrafficClassMappingListValid(ArrayList<VlanIdTrafficClassMapping> list) {
		// A null or empty list is valid, and checking stops at the first invalid row. A row whose
		// VLAN id is "0" is accepted whatever its traffic class holds.
		boolean isDataValid = true; 
		if (list == null || list.isEmpty()) {
			return isDataValid;
		}
		for(int i = 0; i < list.size(); i++){
			String vlanId = list.get(i).getVlanId();
			String trafficClass = list.get(i).getTrafficClass();
			// VLAN id 0 is not range checked; other ids must be within 1..4094
			if (! vlanId.equals(String.valueOf(0))) {
				if (!(isRowValid(vlanId, trafficClass, 1, 4094))) {
					isDataValid =false;
					return isDataValid;
				}
			}
		}
		return isDataValid;
	}
	
	/**
	 * Ids are compared as exact strings, so "5" and "05" are not duplicates, and two empty ids
	 * never count as duplicates. The break ends only the inner loop, and once set the result stays
	 * true.
	 */
	public boolean isDuplicateVlanId(ArrayList<VlanIdTrafficClassMapping> list){
		boolean isDuplicate = false;
		if (list == null || list.isEmpty()) {
			return isDuplicate;
		}
		String vlanIdFromList;
		for (int i = 0; i < list.size(); i++) {
			vlanIdFromList = list.get(i).getVlanId();
			if (!isEmptyValue(vlanIdFromList)) {
				for (int k = 0; k < list.size(); k++) {
					String vlanId = list.get(k).getVlanId();
					if (i != k) {
						if (vlanId.equals(vlanIdFromList)) {
							isDuplicate = true;
							break;
						}
					}
				}
			}
				
		}
		return isDuplicate;
	}
	


	/**
	 * This method validate the PBits TrafficClass Mapping List and returns true.
	 * 
	 * @param list
	 *            - holds PBitsTrafficClass Mapping List.
	 * @return boolean <code>true</code> if valid, else <code>false</code>
	 */
	public boolean isPBitsTrafficClassMappingListValid(ArrayList<PBitsTrafficClassMapping> list) {
		 // Each row must pass isRowValid with p-bits in 0..7. A null or empty list is valid, and
		 // the first failing row ends the check.
		 boolean isDataValid = true; 

		if (list == null || list.isEmpty()) {
			return isDataValid;
		}
		for(int i = 0; i < list.size(); i++){
			String pBits = list.get(i).getPBits();
			String trafficClass = list.get(i).getTrafficClass();
			if (!(isRowValid(pBits, trafficClass, 0, 7))) {
				isDataValid = false;
				return isDataValid;
			}
		}
		return isDataValid;
	}
	
	/**
	 * This method validate the DSCP TrafficClass Mapping List and returns true.
	 * 
	 * @param list
	 *            - holds DSCPTrafficClass Mapping List.
	 * @return boolean <code>true</code> if valid, else <code>false</code>
	 */
	public boolean isDSCPTrafficClassMappingListValid(ArrayList<DSCPTrafficClassMapping> list) {
		// Same rules as the p-bits check, with DSCP in 0..63.
		boolean isDataValid = true;

		if (list == null || list.isEmpty()) {
			return isDataValid;
		}

		for (int i = 0; i < list.size(); i++) {
			String dscp = list.get(i).getDSCP();
			String trafficClass = list.get(i).getTrafficClass();
			if (!(isRowValid(dscp, trafficClass, 0, 63))) {
				isDataValid = false;
				return isDataValid;
			}
		}
		return isDataValid;
	}
	
	/**
	 * A row with both values empty is valid. Otherwise the first value must parse as an int within
	 * minRange..maxRange inclusive. The second must either contain a letter or parse within
	 * 0..get_MAX_TRAFFIC_CLASS_RANGE(). A half-filled row such as ("3", "") fails because ""
	 * cannot be parsed.
	 */
	private boolean isRowValid(String index0Value, String index1Value, int minRange, int maxRange) {
		boolean isIndex0Valid = true;
		boolean isIndex1Valid = true;
		boolean isDataValid = true;
		boolean rowEmpty = false;
		if(isEmptyValue(index0Value) && isEmptyValue(index1Value)) {
			rowEmpty =  true;
		} else {
			try{
				int value = Integer.parseInt(index0Value);
				if(value < minRange || value > maxRange) {
					isIndex0Valid =  false;
				}
			}catch(Exception e){
			    EMLogger.logError(e.getStackTrace().toString(), e);
				isIndex0Valid =  false;
			}
			
			try{
				// A letter anywhere skips the range check on the second value. A null here throws,
				// is caught, and makes the row invalid.
				boolean containsCharacter = index1Value.matches(".*[a-zA-Z]+.*");
				if (!containsCharacter) {
					int value = Integer.parseInt(index1Value);
					if (value < 0 || value > QoSAwareEthernetSwitchConstants.get_MAX_TRAFFIC_CLASS_RANGE()) {
						isIndex1Valid = false;
					}
				}
			}catch(Exception e){
			    EMLogger.logError(e.getStackTrace().toString(), e);
				isIndex1Valid =  false;
			}
		}
		if (rowEmpty) {
			isDataValid = true;
		} else if(!isIndex0Valid || !isIndex1Valid) {
			isDataValid = false;
		}
		return isDataValid;
	}
	
	
	/**
	 * This method checks whether user entered input is corresponding to an Empty value.
	 * 
	 * @param value<code> String</code> user entered input
	 * @return boolean <code>true</code> if value is Empty String, else <code>false</code>
	 */
	public boolean isEmptyValue (String value) {
		boolean isEmptyValue = false;
		if (value == null || value.equals(QoSAwareEthernetSwitchConstants.EMPTY_STRING)
				|| value.equals(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING)) {
			isEmptyValue = true;
		}
		return isEmptyValue;
	}
	
	/**
	 * This method checks whether user entered input is corresponding to Valid value or not.
	 * 
	 * @param value<code> int</code> user entered input
	 * @return boolean <code>true</code> if value is valid, else <code>false</code>
	 */
	public boolean isValidValue (int value, int minRange, int maxRange) {
		// Both bounds are inclusive: (7, 0, 7) is valid and (8, 0, 7) is not.
		boolean isValidValue = false;
		if (value >= minRange && value <= maxRange) {
			isValidValue =  true;
		} 
		return isValidValue;
	}
	
}
