/*
 * Builds the property rows shown for a sector. It copies the sector's properties without any
 * included-objects rows, then rebuilds those rows from the sector's included-object groups,
 * ordered by group name and by TRX number. Each group adds one heading row followed by rows of at
 * most six TRX names, keyed so that every row stays distinct and keeps insertion order. A network
 * type reported as not known is then relabelled, and the inherited arrangeProperties produces the
 * final map. All user-visible text comes through a builder, which the private constructor lets
 * callers replace.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class MESectorPropertiesUpdator extends SectorPropertiesUpdator {

    /**
     * Lookup seam for localized text; the public constructor installs one backed by
     * EMResourceBundle, while the private constructor accepts any implementation.
     */
    public interface MESectorPropertiesUpdatorBuilderInterface {
        public String getMessage(ResourceBundleType key);
    }
    
	/**
	 * Set once by either constructor and used for every label and heading this class produces.
	 */
	private MESectorPropertiesUpdatorBuilderInterface myBuilder;

	/**
	 * Constructor for MESectorPropertiesUpdator.
	 * 
	 * @param launchingModeBTSType
	 */
	public MESectorPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
		super(launchingModeBTSType);
        myBuilder = new MESectorPropertiesUpdatorBuilder();
	}

	/**
	 * Overrites the Base class method. It updates the properties map with included objects string. Even included object
	 * string updated accroding to the order.
	 * 
	 */
	@Override
	public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {
		// Starts from a copy with the old included-objects rows stripped, so the rows built below
		// never sit beside stale ones.
		LinkedHashMap<String, String> propertiesMap = updatePropertyMap(btsObject);

		HashMap<String, ArrayList<String>> includedObjectList = ((Sector) btsObject).getIncludedObjects();
		includedObjectList = BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjectList, (Sector) btsObject);
		Map<String, ArrayList<String>> sortedObjectList = null;
		// Groups come out in natural string order, e.g. "Antena port 1" before "Unallocated"; the
		// TreeMap holds the same list objects, so the next call sorts them in place.
		sortedObjectList = sortAccordingToKey(includedObjectList);
		sortAccordingToValue(sortedObjectList);

		String propertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_OBJECTS);
		// The first heading uses the bare label as its key; every later row appends the running
		// count and blankPropName, which keeps each key distinct in the map.
		String key = propertyName;
		int count = 0;

		for (Map.Entry<String, ArrayList<String>> includedObject : sortedObjectList.entrySet()) {
			String propertyValue = formatTheAntenaPortString(includedObject.getKey());

			ArrayList<String> includedTRXs = includedObject.getValue();
			// A group with a null or empty list adds no rows at all, not even its heading, and
			// does not advance count.
			if (null == includedTRXs || includedTRXs.isEmpty()) {
				continue;
			}

			propertiesMap.put(key, propertyValue);

			count++;
			key = propertyName + count + PropertiesUIEnum.blankPropName.toString();

			// One-based position inside the group, driving both the separator and the row breaks.
			int loopCoutn = 1;
			int size = includedTRXs.size();
			StringBuffer includedTRXStr = new StringBuffer();

			for (String includedTRX : includedTRXs) {
				includedTRXStr.append(includedTRX);
				// A separator follows every name except the group's last, so a full row that is
				// not the last keeps a trailing ", ".
				if (loopCoutn <= (size - 1)) {
					includedTRXStr.append(", ");
				}

				// Expected 6 comma separated values
				if (((loopCoutn % 6) == 0) || (loopCoutn == size)) {
					// A row is flushed after every sixth name and after the last one; for 8 TRXs
					// the rows hold names 1-6 and then 7-8, using two counts after the heading.
					propertiesMap.put(key, includedTRXStr.toString());
					count++;
					key = propertyName + count + PropertiesUIEnum.blankPropName.toString();
					includedTRXStr = new StringBuffer();
				}
				loopCoutn++;
			}
		}

		// If Network Type is not known then we will show Unallocated to user.
		String networkTypeKey = myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE);
		// equalsIgnoreCase returns false for a null argument, so a map without a network-type row
		// is left unchanged.
		String networkTypeValue = propertiesMap.get(networkTypeKey);
		String networkTypeNotKnown = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);;
		if (networkTypeNotKnown.equalsIgnoreCase(networkTypeValue)) {
			propertiesMap.put(networkTypeKey, myBuilder.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED));
		}

		// The inherited arrangeProperties receives both the object and the rebuilt map, and its
		// result is what callers get.
		LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, propertiesMap);
		return updatedPropertiesMap;
	}

	/**
	 * This method will Re-sort the TRX numbers
	 * 
	 * @param includedTRXs
	 * @return reSortedTRXList
	 */
	private ArrayList<String> reSortTRXsListCompositeCell(ArrayList<String> includedTRXs) {

	    ArrayList<String> trxs = new ArrayList<String>();
		HashMap<Integer, ArrayList<String>> hmapTRX = new HashMap<Integer, ArrayList<String>>();
		HashMap<String, Integer> hmapTRXsLine = new HashMap<String, Integer>();
		Comparators comparator = new Comparators();
		for (String trxTemp : includedTRXs) {
			if (trxTemp.contains("'")) {
				if (hmapTRXsLine.containsKey(trxTemp)) {
					hmapTRXsLine.put(trxTemp, (hmapTRXsLine.get(trxTemp) + 1));
				} else {
					hmapTRXsLine.put(trxTemp, 1);
				}
			} else {
				hmapTRXsLine.put(trxTemp, 0);
			}
			if (!hmapTRX.containsKey(hmapTRXsLine.get(trxTemp))) {
				hmapTRX.put(hmapTRXsLine.get(trxTemp), new ArrayList<String>());
			}
			hmapTRX.get(hmapTRXsLine.get(trxTemp)).add(trxTemp);
		}
		for (int i = 0; i < hmapTRX.size(); i++) {
			ArrayList<String> temp = hmapTRX.get(i);
			Collections.sort(temp, comparator.getStringEndingWithIntegerComparator());
			trxs.addAll(temp);
		}

		return trxs;
	}

	/**
	 * Used to sort TRX on sorted antenaor port
	 * 
	 * @param includedObjectList
	 */
	public void sortAccordingToValue(Map<String, ArrayList<String>> includedObjectList) {
		// Sorts each list in place with TRXComparator, so the caller's map sees the new order;
		// nothing is returned.
		Set<String> keySet = includedObjectList.keySet();
		Iterator<String> iterator = keySet.iterator();
		while (iterator.hasNext()) {
			Collections.sort(includedObjectList.get(iterator.next()), new MESectorPropertiesUpdator.TRXComparator());
		}
	}

	/**
	 * Used to sort antena port
	 * 
	 * @param includedObjectList
	 * @return sorted antena port list
	 */
	public Map<String, ArrayList<String>> sortAccordingToKey(HashMap<String, ArrayList<String>> includedObjectList) {
		// Create a sorted map
		Map<String, ArrayList<String>> treeMap = new TreeMap<String, ArrayList<String>>(includedObjectList);

		// The values are the same list objects as in the input map, so sorting them also reorders
		// the input's lists.
		return treeMap;
	}

	/**
	 * Updates the Antena port string
	 * 
	 * @param propertyValue
	 * @return the formatted HTML string
	 */
	private String formatTheAntenaPortString(String propertyValue) {

		String tempPropertyValue = null;
		int IRMRP3Port = BTSViewIRMHandler.getRP3PortForIRM();
		String comparedString = "." + IRMRP3Port + ".";
		// Shows the unallocated TRX group in properties pane

		if ("Unallocated".endsWith(propertyValue)) {
			// Both headings are HTML so the view renders them bold in the same dark blue; a key of
			// Unallocated gets the unallocated-TRXs text, and other keys are shown as the "From"
			// text plus the group name.
			tempPropertyValue = "<HTML><FONT COLOR=\"#000066\"><B>"+myBuilder.getMessage(ResourceBundleType.UNALLOCATED_TRXS)+"</B></FONT></HTML> ";
		} else {
			tempPropertyValue = "<HTML><FONT COLOR=\"#000066\"><B>"+myBuilder.getMessage(ResourceBundleType.FROM)+" " + propertyValue + "</B></FONT></HTML> ";
		}

		return tempPropertyValue;
	}
	
	/**
     * Removes the included objects from properties which are supposedly shown using the Grid Layout only.
     * They will cause problems while updating Information dialog box
     * 
     * @param btsObject The object for which properties map has to be modified.
     * @return The modified properties map
     */
	private LinkedHashMap<String, String> updatePropertyMap(BTSObject btsObject) {
		String includedObjectsPropertyName = myBuilder.getMessage(ResourceBundleType.INCLUDED_OBJECTS);

		ArrayList<String> propertiesToBeRemoved = new ArrayList<String>();
		// Works on a clone, so removing rows leaves the object's own property map untouched.
		LinkedHashMap<String, String> propertyMap = (LinkedHashMap<String, String>) btsObject.getProperties().clone();

		Set<String> propertyMapKeySet = propertyMap.keySet();
		Iterator<String> propertiesKeySetIterator = propertyMapKeySet.iterator();
		// Keys are collected first and removed after the loop, because removing through the map
		// while iterating its key set would throw ConcurrentModificationException.
		while (propertiesKeySetIterator.hasNext()) {
			String keyName = propertiesKeySetIterator.next();
			// Matching is by substring, so numbered keys built from the label plus a count are
			// caught along with the bare label.
			if (keyName.contains(includedObjectsPropertyName)) {
				propertiesToBeRemoved.add(keyName);
			}
		}

		for (String propertyName : propertiesToBeRemoved) {
			propertyMap.remove(propertyName);
		}

		return propertyMap;
	}

	/**
	 * Orders TRX names by number rather than by text: "TRX2" sorts before "TRX10" because 2 - 10 =
	 * -8. A name whose number cannot be parsed makes Integer.parseInt throw NumberFormatException.
	 */
	public class TRXComparator implements Comparator<String> {

		@Override
		public int compare(String str1, String str2) {
			String tempStr1 = str1;
			String tempStr2 = str2;
			int result = 0;
			// Strips the TRX prefix and apostrophes, e.g. "TRX12(3)'" becomes "12(3)", leaving the
			// number and an optional bracketed suffix.
			String trx1 = tempStr1.replace("TRX", "").replace("'", "").trim();
			String trx2 = tempStr2.replace("TRX", "").replace("'", "").trim();
			ArrayList<String> list1 = tokenize(trx1, "(");
			ArrayList<String> list2 = tokenize(trx2, "(");
			result = (Integer.parseInt(list1.get(0)) - Integer.parseInt(list2.get(0)));
			// The bracket contents are compared, as plain strings, only when the numbers tie and
			// both names carry a bracket; "12(3)" against "12(5)" compares "3" with "5".
			if (result == 0 && (list1.size() > 1 && list2.size() > 1)) {
				result = (tokenize(list1.get(1), ")").get(0)).compareTo(tokenize(list2.get(1), ")").get(0));
			}
			return result;
		}

		private ArrayList<String> tokenize(String string, String token) {
			// StringTokenizer skips empty tokens, so a leading delimiter does not yield an empty
			// first element.
			StringTokenizer st = new StringTokenizer(string, token);
			ArrayList<String> returnArray = new ArrayList<String>();
			while (st.hasMoreTokens()) {
				String s = st.nextToken();
				returnArray.add(s);
			}
			return returnArray;
		}

	}
	
    public class MESectorPropertiesUpdatorBuilder implements MESectorPropertiesUpdatorBuilderInterface {

        @Override
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }
    
    /**
     * This constructor is added for unit testing
     * @param builder The builder to be configured
     * @param propertiesUpdatorBuilder The base class builder
     */
    private MESectorPropertiesUpdator(MESectorPropertiesUpdatorBuilderInterface builder,
            PropertiesUpdator.PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder,
            LaunchingModeBTSType launchingModeBTSType) {
        // Tests reach this private constructor by reflection; it passes the base-class builder up,
        // so lookups at both levels can be stubbed.
        super(propertiesUpdatorBuilder, launchingModeBTSType);
        myBuilder = builder;
    }
}
