package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * 
 *         This is the class for naming the different components
 *         provided in VLAN Settings tab.
 */
public class VlanComponentsNameType {

	// This HashMap contains every instance created, keyed by its name.

	private static HashMap myMap = new HashMap();

	// This is the string representing the valid TSC string.
	private String myString = null;

	// The instances of this class.
	public static final VlanComponentsNameType VLAN_ID_TEXT_FIELD = new VlanComponentsNameType(
			"VlanIdTxtField");
	public static final VlanComponentsNameType TOP_VLAN_PBITS_COMBO_BOX = new VlanComponentsNameType(
			"ToPVlanPBitsComboBox");
	
	public static final VlanComponentsNameType VLAN_PBITS_COMBO_BOX = new VlanComponentsNameType(
			"VlanPBitsComboBox");
	
	public static final VlanComponentsNameType VLAN_USE_CHECK_BOX = new VlanComponentsNameType(
			"VlanUseCheckBox");

	/**
	 * Creates a name type and registers it under the given name.
	 */
	public VlanComponentsNameType(String string) {
		// myMap must exist before the constants are built. It does, because its declaration comes
		// before them and static fields initialize in textual order. A later instance with an
		// existing name replaces the earlier map entry.
		myMap.put(string, this);
		myString = string;

	}

	/**
	 * Returns the name of this component type as string.
	 */
	@Override
	public String toString() {
		return myString;
	}

	/**
	 * return VlanComponentsNameType by corresponding string
	 * 
	 * @param nameString
	 *            string
	 * @return VlanComponentsNameType represented by the string.
	 */
	public static VlanComponentsNameType getTSC(String nameString) {
		VlanComponentsNameType nameType = null;
		// null, and "null" in any case, give a null result after logging. Any other name must
		// match a key exactly, case included, or EMRuntimeException is thrown.
		if (null != nameString && !nameString.equalsIgnoreCase("null")) {
			if (myMap.get(nameString) == null) {
				EMLogger.logFatal("string tsc not found");
				throw new EMRuntimeException(
						"Vlan Component name type tsc not found" + nameString);
			}
			nameType = (VlanComponentsNameType) myMap.get(nameString);
		} else {
			EMLogger.logError("string name received is null");
		}
		return nameType;
	}

}
