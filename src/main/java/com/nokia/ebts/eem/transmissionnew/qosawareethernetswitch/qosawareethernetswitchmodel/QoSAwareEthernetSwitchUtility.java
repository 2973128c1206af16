/*
 * Converts lists of DSCP-to-traffic-class mappings between two textual DSCP forms:
 * getDSCPTrafficClassMappingList turns a TrafficClassMappingStringEnum string into the string of
 * the TrafficClassComponentEnum entry with the same constant name, and
 * getDSCPTrafficClassMappingListForDisplay turns a numeric DSCP string into the matching
 * TrafficClassMappingStringEnum string. Both drop rows whose DSCP and traffic class are both
 * empty, judged by QoSAwareEthernetSwitchValidator.isEmptyValue. The STRING_0 entry is converted
 * only when BTSName.isGF() or BTSName.isFC() is true; otherwise that value passes through
 * unchanged. The first method builds new mapping objects, while the display method edits and
 * returns the input's own objects.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassComponentEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassMappingStringEnum;

import java.util.ArrayList;

public class QoSAwareEthernetSwitchUtility {
    	
	/**
	 * Returns a new list and never modifies the input or its entries; a null input yields an empty
	 * list rather than null.
	 */
	public ArrayList<DSCPTrafficClassMapping> getDSCPTrafficClassMappingList(ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappingList) {
		QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
		ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<DSCPTrafficClassMapping>();
		if (dscpTrafficClassMappingList != null) {
			int listSize =  dscpTrafficClassMappingList.size();
			for (int i = 0; i<listSize;i++) {
				// The DSCP is converted before the emptiness check, so the check below sees the
				// converted string.
				String dscpValue  = getDSCPValue(dscpTrafficClassMappingList.get(i).getDSCP());
				String trafficClassValue = dscpTrafficClassMappingList.get(i).getTrafficClass();

				// A row is kept when either column has content: DSCP "" with traffic class "3" is
				// kept, while "" with "" or null with " " is dropped, since the validator treats
				// null, empty and space strings alike.
				if (!(dataValidator.isEmptyValue(dscpValue)) || !(dataValidator.isEmptyValue(trafficClassValue))) {
					// A fresh mapping carries the converted DSCP, so the caller's objects keep
					// their original DSCP text.
					DSCPTrafficClassMapping dscpMapping = new DSCPTrafficClassMapping(dscpValue,dscpTrafficClassMappingList.get(i).getTrafficClass());
					dscpList.add(dscpMapping);
				}
			}
		}
		return dscpList;
	}
	
	/**
	 * Walks the known TrafficClassMappingStringEnum strings and, on an exact equals match,
	 * replaces the value with the string of the same-named TrafficClassComponentEnum entry; any
	 * unmatched string is returned as given. The argument must be non-null because equals is
	 * called on it.
	 */
	private String getDSCPValue(String dscpString){
		// When neither BTS check holds, a STRING_0 match falls into the else chain, which has no
		// STRING_0 branch, so the value comes back unchanged.
		if ((BTSName.isGF() || BTSName.isFC()) && (dscpString.equals((TrafficClassMappingStringEnum.STRING_0.toString())))) {
			dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_0.getNumericVal()).toString();
		} else {
			if (dscpString.equals(TrafficClassMappingStringEnum.STRING_10.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_10.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_12.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_12.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_14.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_14.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_18.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_18.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_20.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_20.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_22.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_22.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_26.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_26.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_28.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_28.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_30.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_30.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_34.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_34.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_36.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_36.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_38.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_38.getNumericVal()).toString();
			} else if (dscpString.equals(TrafficClassMappingStringEnum.STRING_46.toString())) {
				dscpString = TrafficClassComponentEnum.getTrafficClassComponentEnum(TrafficClassComponentEnum.STRING_46.getNumericVal()).toString();
			}
		}
		return dscpString;
	}
	
	/**
	 * Unlike getDSCPTrafficClassMappingList, kept rows are the caller's own objects, so their DSCP
	 * field is overwritten with the display form; dropped rows are left untouched.
	 */
	public ArrayList<DSCPTrafficClassMapping> getDSCPTrafficClassMappingListForDisplay(ArrayList<DSCPTrafficClassMapping> dscpTrafficClassMappingList) {
		QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
		ArrayList<DSCPTrafficClassMapping> dscpList = new ArrayList<DSCPTrafficClassMapping>();
		if (dscpTrafficClassMappingList != null) {
			int listSize =  dscpTrafficClassMappingList.size();
			for (int i = 0; i<listSize;i++) {
				String dscpValue  = getDSCPValueForUIDisplay(dscpTrafficClassMappingList.get(i).getDSCP());
				String trafficClassValue = dscpTrafficClassMappingList.get(i).getTrafficClass();
				
				// Same keep rule as above: a row survives when its converted DSCP or its traffic
				// class is non-empty.
				if (!(dataValidator.isEmptyValue(dscpValue)) || !(dataValidator.isEmptyValue(trafficClassValue))) {
					// The write happens only for kept rows, so a dropped all-empty row never has
					// its DSCP rewritten.
					dscpTrafficClassMappingList.get(i).setDSCP(dscpValue);
					dscpList.add(dscpTrafficClassMappingList.get(i));
				}
			}
		}
		return dscpList;
	}
	
	/**
	 * Reverse of getDSCPValue: parses the string as an int and maps it by numeric value to a
	 * TrafficClassMappingStringEnum string. Null is returned as null, and any value that matches
	 * nothing is returned as given.
	 */
	private String getDSCPValueForUIDisplay(String dscpString){
	    try {
	        if (null!=dscpString){
	            // A string containing any ASCII letter skips parsing and is returned unchanged, so
	            // a value already in a lettered form passes through untouched.
	            boolean containsCharacter = dscpString.matches(".*[a-zA-Z]+.*");
	            if (!containsCharacter) {
	                // Strings without letters can still fail here, such as "" or "1.5", which
	                // makes parseInt throw; the catch below then returns the original string.
	                int dscpval = Integer.parseInt(dscpString);
	                // Matching is on the parsed int, so leading zeros don't matter: "07" and "7"
	                // parse to 7 and select the same branch.
	                if ((BTSName.isGF() || BTSName.isFC()) && (dscpval==(TrafficClassComponentEnum.STRING_0.getNumericVal()))) {
	                    dscpString = TrafficClassMappingStringEnum.STRING_0.toString();
	                } else {
	                    if (dscpval == TrafficClassComponentEnum.STRING_10.getNumericVal()) {
	                        dscpString = TrafficClassMappingStringEnum.STRING_10.toString();
	                    } else if (dscpval == TrafficClassComponentEnum.STRING_12.getNumericVal()) {
	                        dscpString = TrafficClassMappingStringEnum.STRING_12.toString();
	                    } else if (dscpval ==  TrafficClassComponentEnum.STRING_14.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_14.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_18.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_18.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_20.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_20.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_22.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_22.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_26.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_26.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_28.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_28.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_30.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_30.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_34.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_34.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_36.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_36.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_38.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_38.toString();
                        } else if (dscpval ==  TrafficClassComponentEnum.STRING_46.getNumericVal()) {
                            dscpString = TrafficClassMappingStringEnum.STRING_46.toString();
                        }
	                }
	            }
	        }
	    } catch (Exception e) {
            // dscpString is only reassigned after a successful parse and match, so on any
            // exception the method still returns the input unchanged.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
		
		return dscpString;
	}

}
