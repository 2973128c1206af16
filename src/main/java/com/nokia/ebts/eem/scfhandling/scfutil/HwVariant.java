package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is utilized to get the HW Variant type
 * 
 *
 */
public final class HwVariant {

	/**
	 * These must stay above the TYPE_ constants. Static fields initialise in order, so moving them
	 * below would build the variants with null display strings.
	 */
	private static final String STR_INDOOR = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_INDOOR);
	private static final String STR_OUTDOOR = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_OUTDOOR);
	private static final String STR_COMPACT = TransmissionUtilities
			.getMessage(ResourceBundleType.STR_COMPACT);
	private static final String STR_UNKNOWN = TransmissionUtilities
			.getMessage(ResourceBundleType.UNKNOWN);

	/**
	 * initialized by using non global variant name given in resource bundle
	 */
	public static final HwVariant TYPE_INDOOR = new HwVariant("Indoor",
			STR_INDOOR);
	/**
	 * initialized by using non global variant name given in resource bundle
	 */

	public static final HwVariant TYPE_OUTDOOR = new HwVariant("Outdoor",
			STR_OUTDOOR);
	/**
	 * initialized by using non global variant name given in resource bundle
	 */

	public static final HwVariant TYPE_UNKNOWN = new HwVariant("Unknown",
			STR_UNKNOWN);
	/**
	 * maps variant names to variants
	 */
	private static HashMap<String, HwVariant> myMap = new HashMap<>();

	/**
	 * initialized by using non global variant name given in resource bundle
	 */

	public static final HwVariant TYPE_COMPACT = new HwVariant("Compact",
			STR_COMPACT);

	private static boolean myMapInit = false;

	private String myHwVariant;
	private String displayString;

	/**
	 * whether SFP is selected
	 */
	public static boolean sfpSelected = false;
	private static boolean isOutdoor;

	/**
	 * highest logical port id of HW
	 */
	public static final int MAX_PORT_ID = 6;

	/**
	 * Value of PIU port
	 */
	public static final int PIU_PORT_OFFSET = 8;

	private HwVariant(String hwVariant, String displayStr) {
		this.myHwVariant = hwVariant;
		this.displayString = displayStr;
	}

	/**
	 * getHwVariant
	 */
	public String getHwVariant() {
		return myHwVariant;
	}

	@Override
	public String toString() {
		return getHwVariant();
	}

	/**
	 * Only these four names resolve.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("Indoor", TYPE_INDOOR);
			myMap.put("Outdoor", TYPE_OUTDOOR);
			myMap.put("Compact", TYPE_COMPACT);
			myMap.put("Unknown", TYPE_UNKNOWN);
		}
	}

	/**
	 * This method is used to return the variant mapped to the given name
	 * 
	 * @param hwVariantName
	 * @return HwVariant
	 * @throws EMException 
	 */
	public static HwVariant getTsc(String hwVariantName) throws EMException {
		addMap();
		// Keys are case-sensitive. A null or unknown name gives no entry and ends in EMException.
		HwVariant hv = myMap.get(hwVariantName);
		if (hv != null) {
			// A successful lookup resets the shared outdoor flag, which getPhysicalId,
			// getPhysicalName and getPiuName read. Compact and Unknown set it to false.
			setIsOutdoor(hv == TYPE_OUTDOOR);
			return hv;
		}
		EMLogger.logError("Invalid value" + hwVariantName
				+ "passed in hwVariant");
		throw new EMException(SCFHandlingUtil
				.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
				+ MoAttributeTagClassValueType.TRE_NE
						.getMoAttributeTagClassValueTypeStr());
	}

	/**
	 * getDisplayString
	 */
	public String getDisplayString() {
		return this.displayString;
	}

	/**
	 * setIsOutdoor
	 * 
	 * @param isOutdoor
	 */
	public static void setIsOutdoor(boolean isOutdoor) {
		HwVariant.isOutdoor = isOutdoor;
	}

	/**
	 * IsOutdoor
	 */
	public static boolean isOutdoor() {
		return HwVariant.isOutdoor;
	}

	/**
	 * get PhysicalId
	 */
	public static int getPhysicalId(int logicId, boolean optical) {
		// Outdoor: logical 1 electrical gives 1; logical 3 optical with no PIU gives 2. With a
		// PIU, logical 5 gives 9 optical or 11 electrical, and logical 6 gives 10 or 12. With no
		// PIU, 5 and 6 give -1.
		if (HwVariant.isOutdoor) {
			if (logicId == 1 && !optical) {
				return 1;
			}
			if (logicId == 3 && optical && PIUType.isNoPiu()) {
				return 2;
			}
			if (logicId == 5 || logicId == 6) {
				return PIUType.isNoPiu() ? -1 : ((optical ? logicId : logicId + 2) - 4 + PIU_PORT_OFFSET);
			}
		} else {
			// Indoor: logical 1 and 2 give 1 and 2 electrical, or 3 and 4 optical. Logical 3
			// optical with no PIU gives 5. Logical 5 with a PIU gives 10 optical or 9 electrical.
			if (logicId == 1 || logicId == 2) {
				return logicId + (optical ? 2 : 0);
			}
			if (logicId == 3 && optical && PIUType.isNoPiu()) {
				return 5;
			}
			if (logicId == 5) {
				return PIUType.isNoPiu() ? -1 : ((optical ? logicId + 1 : logicId) - 4 + PIU_PORT_OFFSET);
			}
		}
		// -1 means the logical port has no physical port in this setup.
		return -1;
	}

	/**
	 * get PhysicalId
	 */
	public static int getPhysicalIdGFCEP(int logicId, boolean optical) {
		// Logical 1 gives 1 electrical or 4 optical; logical 2 gives 2 electrical or 3 optical.
		if (logicId == 1) {
			return logicId + (optical ? 3 : 0);
		}
		if (logicId == 2) {
			return logicId + (optical ? 1 : 0);
		}
		return -1;
	}

	/**
	 * getPhysicalName
	 */
	public static String getPhysicalName(int phId) {
		String name;
		// Ids of 8 and above are PIU ports, renumbered from 0. For example, 9 on outdoor gives
		// "FTIF EIF1".
		if (phId < PIU_PORT_OFFSET) {
			name = isOutdoor ? "FSM" : "FSI";
		} else {
			phId -= PIU_PORT_OFFSET;
			name = getPiuName();
		}
		return name + " EIF" + phId;
	}

	/**
	 * getPhysicalName
	 */
	public static String getPhysicalName(int logicId, boolean optical) {
		int phId = getPhysicalId(logicId, optical);
		if (phId < 0) {
			return null;
		}
		return getPhysicalName(phId);
	}

	/**
	 * getPhysicalNameGFCEP
	 */
	public static String getPhysicalNameGFCEP(int phId) {
		// Only ids 1 and 2 are electrical, matching getPhysicalIdGFCEP.
		if (phId != 1 && phId != 2) {
			return "EIF" + phId + "(opt.)";
		} else {
			return "EIF" + phId + "(elec.)" ;
		}		
	}

	/**
	 * getPhysicalNameGFCEP
	 */
	public static String getPhysicalNameGFCEP(int logicId, boolean optical) {
		final int phId = getPhysicalIdGFCEP(logicId, optical);
		if (phId < 0) {
			return null;
		}
		return getPhysicalNameGFCEP(phId);
	}

	/**
	 * getPiuName
	 */
	public static String getPiuName() {
		return isOutdoor ? "FTIF" : "FIIF";
	}
	
	/**
	 * Iterates over the logical port ids that have a physical port.
	 * 
	 * @param optical
	 * @return iterator of logical port ids
	 */
	public static Iterator<Integer> portIterator(final boolean optical) {
		// Yields the logical ids 1 to 6 that map to a physical port, using the outdoor flag and
		// PIU state at the time of iteration. hasNext caches the physical id and next clears it,
		// so the following hasNext moves on. Past the end, next returns -1 instead of throwing.
		return new Iterator<Integer>() {
			int port = 0;
			int physicalId = -1;
			public boolean hasNext() {
				while (port <= MAX_PORT_ID) {
					if (physicalId >= 0) {
						return true;
					}
					physicalId = getPhysicalId(++port, optical);
				}
				return false;
			}

			public Integer next() {
				if (hasNext()) {
					physicalId = -1;
					return port;
				}
				return -1;
			}

			public void remove() {
			}
		};
	}
}
