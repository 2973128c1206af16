/*
 * Flattens RSSI measurement results into two report forms: lists of string rows for a tabular
 * aggregation report, and flat lists of XMLData nodes whose nesting comes from parent names and
 * list position. Each input map links a sector or antenna-group measurement to its list of carrier
 * (TRX) measurements. The TreeMap-based pair handles sector results, and getXMLDataList first
 * orders the sectors with sort. The Hashtable-based pair handles antenna-grouped results: the row
 * converter stores each group's average difference on its key, and the XML builder reads it back
 * through getAvgDiff, so the row conversion must run first on the same keys.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A helper class to convert the RSSI Hash maintained in the application side to
 * some different form
 * The intention of this class is to serve the aggregation utility of the RSSI Measurement action.
 * The measurement result received from the call after postprocessing is in the form of nested HashMap. 
 * This HashMap has to be transformed to ArrayList of Arraylist for the Aggregation report to use.
 * The raw result received in the case of TRXs based measurement option is collection of 
 * HashMap of RSSIMeasuremnt Object as Key and ArrayList of RSSIMeasurement as its Value.
 * The additional level of HashMap is required here as each Sector has ArrayList of TRXs
 */
public class RSSIHashConvertor {
	
	 /* 
	 * Constructs the RSSI Hash containing the arrayList of ArrayList to be used
	 * in the aggregation report
	 * @param rssiHash - The RSSI Hashmap containing actual measurement result 
	 * @return ArrayList - containing arrayList coverted from the HashMap like obj  	 	 
	 */
    public static ArrayList convertRSSIHashToFormatedArraylist(final TreeMap rssiHash) {
        // Null input returns one row holding only the no-content marker; an empty map instead
        // falls through and returns an empty list.
        if (null == rssiHash) {
            ArrayList rssiMsrmntsList = new ArrayList();
            ArrayList rssiRow = new ArrayList();
            rssiRow.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
            rssiMsrmntsList.add(rssiRow);
            return rssiMsrmntsList;
        }
        // For each sector key in the map's iteration order, the output holds one sector row, then
        // one row per carrier, then an empty list as a blank separator. For example, sectors with
        // 3 and 2 carriers give 1+3+1 + 1+2+1 = 9 rows. Every data row has the same nine columns
        // in the same order, so sector and carrier rows line up.
        ArrayList rssiMsrmntsList = new ArrayList();
        ArrayList rssiRow = null;
        ArrayList trxsMsrmntList = null;
        Iterator itr = rssiHash.keySet().iterator();
        while (itr.hasNext()) {
            RSSIMeasurement rssiMsrmnt = (RSSIMeasurement) itr.next();
            rssiRow = new ArrayList();
            // The sector row is labelled with getBSSBTSID() when it is non-null and non-empty,
            // otherwise with getObjectID(); carrier rows always use getObjectID().
            if ((null != rssiMsrmnt.getBSSBTSID()) && (!("".equalsIgnoreCase(rssiMsrmnt.getBSSBTSID())))) {
            	rssiRow.add(rssiMsrmnt.getBSSBTSID());
            } else {
            	rssiRow.add(rssiMsrmnt.getObjectID());
            }
            rssiRow.add(rssiMsrmnt.getTimeStamp());
            rssiRow.add(rssiMsrmnt.getSampleCount());
            rssiRow.add(rssiMsrmnt.getMainAntSigStrngth());
            rssiRow.add(rssiMsrmnt.getAnt2SigStrngth());
            rssiRow.add(rssiMsrmnt.getAnt3SigStrngth());
            rssiRow.add(rssiMsrmnt.getAnt4SigStrngth());
            rssiRow.add(rssiMsrmnt.getAbsoluteDiff());
            rssiRow.add(rssiMsrmnt.getRelativeDiff());
            rssiMsrmntsList.add(rssiRow);
            // The carrier list is fetched with the same key object, so each key must map to a
            // non-null list of RSSIMeasurement for size() to work.
            trxsMsrmntList = (ArrayList) rssiHash.get(rssiMsrmnt);
            for (int i = 0; i < trxsMsrmntList.size(); i++) {
                rssiRow = new ArrayList();
                RSSIMeasurement trxMsrmnt = (RSSIMeasurement) trxsMsrmntList.get(i);
                rssiRow.add(trxMsrmnt.getObjectID());
                rssiRow.add(trxMsrmnt.getTimeStamp());
                rssiRow.add(trxMsrmnt.getSampleCount());
                rssiRow.add(trxMsrmnt.getMainAntSigStrngth());
                rssiRow.add(trxMsrmnt.getAnt2SigStrngth());
                rssiRow.add(trxMsrmnt.getAnt3SigStrngth());
                rssiRow.add(trxMsrmnt.getAnt4SigStrngth());
                rssiRow.add(trxMsrmnt.getAbsoluteDiff());
                rssiRow.add(trxMsrmnt.getRelativeDiff());
                rssiMsrmntsList.add(rssiRow);
            }
            // The blank row closes every sector block, including the last one.
            rssiMsrmntsList.add(new ArrayList());
        }
        return rssiMsrmntsList;
    } 
    
    /* 
	 * Sort algorithm use to sort measurement result based on sectors name (i.e. S1, S2, S10,..)
	 * @param  rssiMsrmntHash
	 * @return ArrayList - the sector measurements in sorted order, or null if the map is empty
	 */
    public static ArrayList sort(final TreeMap rssiMsrmntHash) {
        // Returns the map's keys reordered by object ID: shorter IDs first, and IDs of equal
        // length in String.compareTo order, so "S2" precedes "S10" although plain string order
        // would put it after. The map itself is not changed; callers use the returned keys to look
        // up the carrier lists.
        RSSIMeasurement rssiMsrmnt = null;
        ArrayList sector = new ArrayList();
        ArrayList sectorXml = null;
        Iterator itr = rssiMsrmntHash.keySet().iterator();
        RSSIMeasurement rssiLeftSector =null;
        RSSIMeasurement rssiRightSector =null;
        // The two lists are kept parallel: sector holds the ID strings and sectorXml the
        // measurements at the same indexes. Every swap below is applied to both lists.
        int i = 0;
        // sectorXml is created only when there is at least one key, so an empty map returns null,
        // which getXMLDataList checks for.
        if(itr.hasNext()) {
        	sectorXml = new ArrayList();
        }    
        while (itr.hasNext()) {
			rssiMsrmnt = (RSSIMeasurement) itr.next();
			sectorXml.add(i, rssiMsrmnt);
			String LeftSector = rssiMsrmnt.getObjectID();
			sector.add(i, LeftSector);
			i++;			
		}
        // Exchange sort: for each position j, every later element that sorts before the current
        // one is swapped into j. Trace for IDs [S10, S2, S1]: at j=0, S2 is swapped in for being
        // shorter, then S1 for being equal in length and smaller, giving [S1, S10, S2]. At j=1, S2
        // is swapped in, giving [S1, S2, S10].
        for (int j = 0; j < sector.size(); j++) {
            String LeftSector = (String) sector.get(j);
            rssiLeftSector = (RSSIMeasurement) sectorXml.get(j);
            for (int k = j + 1; k < sector.size(); k++) {
                String RightSector = (String) sector.get(k);
                rssiRightSector = (RSSIMeasurement) sectorXml.get(k);
                // A shorter left ID never swaps. Only a longer one, or an equal-length one that
                // compareTo ranks greater, does, so equal IDs keep their relative order.
                if (LeftSector.length() >= RightSector.length()) {
                    if (LeftSector.length() > RightSector.length()) {
                        sector.set(j, RightSector);
                        sector.set(k, LeftSector);
                        sectorXml.set(j, rssiRightSector);
                        sectorXml.set(k, rssiLeftSector);
                        // Re-reading position j after the swap makes the later k compare against
                        // the new smallest value, not the one just moved out.
                        LeftSector = (String) sector.get(j);
                        rssiLeftSector = (RSSIMeasurement) sectorXml.get(j);
                    } else if (LeftSector.compareTo(RightSector) > 0) {
                        sector.set(j, RightSector);
                        sector.set(k, LeftSector);
                        sectorXml.set(j, rssiRightSector);
                        sectorXml.set(k, rssiLeftSector);
                        LeftSector = (String) sector.get(j);
                        rssiLeftSector = (RSSIMeasurement) sectorXml.get(j);
                    }
                }

            }
        }
        return sectorXml;
    }
     
    /* 
	 * Constructs the RSSI Hash containing the arrayList of ArrayList to be used
	 * in the aggregation report for TRXs measurment option based on antenna ID
	 * @param rssiHash - The RSSI Hashtable containing actual measurement result 
	 * @return ArrayList - containing arrayList coverted from the HashMap like obj  	 	 
	 */
	public static ArrayList convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(
			Hashtable rssiHash) {
		// Same null handling as the sector converter: one row with the no-content marker.
		if(null == rssiHash)
		{
		    ArrayList rssiMsrmntsList = new ArrayList();
	        ArrayList rssiRow = new ArrayList();
	        rssiRow.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
	        rssiMsrmntsList.add(rssiRow);
	        return rssiMsrmntsList;
		}
		ArrayList rssiMsrmntsList = new ArrayList();
		ArrayList rssiRow = null;
		ArrayList trxsMsrmntList = null;
		
		 // Hashtable iteration order is unspecified, so antenna groups appear in no guaranteed
		 // order. Each group yields a header row, one row per carrier, an average row and an empty
		 // separator row.
		 Iterator itr = rssiHash.keySet().iterator();

		    while (itr.hasNext()) {
		    	// Both totals are reset per group so each average covers only that group's
		    	// carriers.
		    	float totalDiff = 0;
				int diffReceivedFor = 0;

		         RSSIMeasurement rssiMsrmnt = (RSSIMeasurement) itr.next();
		        
		         // The header row holds the localized antenna label, each non-null connected
		         // antenna ID, then the localized difference label.
		         ArrayList antennaIdForTRX = rssiMsrmnt.getConnectedAntennasList();
		         rssiRow = new ArrayList();
		         rssiRow.add(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA));
		         int antennaListSize = antennaIdForTRX.size();
					for (int j = 0; j < antennaListSize; j++) {
						if( antennaIdForTRX.get(j)!= null )
						{
							rssiRow.add(antennaIdForTRX.get(j));
						}
					}
					rssiRow.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_DIFF));
					rssiMsrmntsList.add(rssiRow);
				
					trxsMsrmntList = (ArrayList) rssiHash.get(rssiMsrmnt);
					for (int i = 0; i < trxsMsrmntList.size(); i++) {
						rssiRow = new ArrayList();
						
						RSSIMeasurement trxMsrmnt = (RSSIMeasurement) trxsMsrmntList
								.get(i);
						String absDiff = trxMsrmnt.getAbsoluteDiff();
						int size = antennaIdForTRX.size();
						rssiRow.add(trxMsrmnt.getObjectID());
						// Signal strengths are taken by position, one per connected antenna entry:
						// slot 0 is the main value and slots 1 to 3 are the second to fourth
						// antenna values. A group with two antennas therefore gives rows of object
						// ID, main and second strength, then the difference.
						for (int j = 0; j < size; j++) {
							if (j == 0) {
								rssiRow.add(trxMsrmnt.getMainAntSigStrngth());
							} else if (j == 1) {
								rssiRow.add(trxMsrmnt.getAnt2SigStrngth());
							} else if (j == 2) {
								rssiRow.add(trxMsrmnt.getAnt3SigStrngth());
							} else if (j == 3) {
								rssiRow.add(trxMsrmnt.getAnt4SigStrngth());
							}
						}
						rssiRow.add(trxMsrmnt.getAbsoluteDiff());

						// Only non-empty differences that parse as floats count toward the
						// average. An unparsable one is logged and skipped, but its raw text still
						// appears in the row.
						try {
							if (absDiff != null && !absDiff.equals("")) {
								totalDiff += Float.parseFloat(trxMsrmnt
										.getAbsoluteDiff());
								diffReceivedFor++;
							}
						} catch (NumberFormatException e) {
							EMLogger.logError("Failed to parse the integer from"
									+ "the string", e);
						}
						rssiMsrmntsList.add(rssiRow);						
					}
					
					// The average row holds the localized label, one blank per antenna, then the
					// average, which puts the average in the same column as each carrier row's
					// difference.
					rssiRow = new ArrayList();
					rssiRow.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_AVG_DIFF));
					for (int k = 0; k < antennaListSize; k++) {
						rssiRow.add("");
					}
					float avgDiff;
					// Example: differences "2.0", "4.0" and an empty one give totalDiff 6.0 over a
					// count of 2, so 3.0. If none parsed, the count is 0 and totalDiff is still 0,
					// so the result is "0.0" rather than NaN.
					if (diffReceivedFor != 0) {
						avgDiff = totalDiff / diffReceivedFor;
					} else {
						avgDiff = totalDiff;
					}
					rssiRow.add(Float.toString(avgDiff));
					// The average is stored on the group key so
					// getXMLDataListForRSSIHashForTRXsbasedOnAntennaIds can emit it as the
					// Average_Diff attribute.
					rssiMsrmnt.setAvgDiff(Float.toString(avgDiff));
					rssiMsrmntsList.add(rssiRow);
					rssiMsrmntsList.add(new ArrayList());
		    	
		    }
		    return rssiMsrmntsList;

	}
	
	/*
	 * Binds up all the rssi measurement concepts to the XMLData Object, To be
	 * used in the xml report
	 * @param rssiMsrmntHash1 - The RSSI Hashmap containing actual measurement result 
	 * @return ArrayList list of XMLData Object  	 	 
	 */
	public static ArrayList getXMLDataList(final TreeMap rssiMsrmntHash1) {
		ArrayList rssiMsrmntHash = null;
		// sort dereferences its argument and returns null only for an empty map, so the no-content
		// branch below covers the empty case.
		rssiMsrmntHash = sort(rssiMsrmntHash1);
		RSSIMeasurement rssiMsrmnt = null;
		ArrayList xmlDataList = new ArrayList();
		XMLData xmlData = new XMLData();
		HashMap<String, String> attribType = null;

		ArrayList trxsMsrmntList = null;
		// An empty result gives a single leaf Content node under Measurement holding the
		// no-content marker.
		if (rssiMsrmntHash == null) {
			xmlData.setMyName("Content");
			xmlData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			xmlData.setMyParent("Measurement");
			xmlData.setAttributeMap(null);
			xmlData.setMyComment(null);
			xmlData.setMyRoot(false);
			xmlData.setMyCanIBeAParent(false);
			xmlDataList.add(xmlData);
			return xmlDataList;
		}

		// Nodes go into one flat list, each naming its parent element and appended right after it.
		// Each sector adds one Sector node, then nine nodes per carrier: Carrier, TimeStamp,
		// Sample_Count, Main, three Div nodes, Difference and Relative_Difference. A sector with 2
		// carriers thus adds 1 + 2*9 = 19 nodes.
		for (int i1 = 0; i1 < rssiMsrmntHash.size(); i1++) {
			rssiMsrmnt = (RSSIMeasurement) rssiMsrmntHash.get(i1);
			xmlData = new XMLData();
			xmlData.setMyName("Sector");
			xmlData.setAttributeMap(null);
			xmlData.setMyCanIBeAParent(true);
			xmlData.setMyComment(null);
			xmlData.setMyParent("Measurement");
			attribType = new HashMap<String, String>();
			if ((null != rssiMsrmnt.getBSSBTSID())
					&& (!("".equalsIgnoreCase(rssiMsrmnt.getBSSBTSID())))) {
				attribType.put("ID", rssiMsrmnt.getBSSBTSID());
			} else {
				attribType.put("ID", rssiMsrmnt.getObjectID());
			}
			// Average_Diff here is the sector's absolute difference, not the getAvgDiff value used
			// by the antenna-based builder.
			attribType.put("Average_Diff", rssiMsrmnt.getAbsoluteDiff());
			xmlData.setAttributeMap(attribType);
			xmlData.setMyRoot(false);
			xmlData.setMyValue(null);
			xmlDataList.add(xmlData);
			// Carrier lists are looked up in the original map, since the sorted list holds only
			// the keys.
			trxsMsrmntList = (ArrayList) rssiMsrmntHash1.get(rssiMsrmnt);

			for (int i = 0; i < trxsMsrmntList.size(); i++) {
				// rssiMsrmnt is reused for the carrier; the outer loop reassigns it from the
				// sorted list for the next sector, so sector order is kept.
				rssiMsrmnt = (RSSIMeasurement) trxsMsrmntList.get(i);
				xmlData = new XMLData();
				xmlData.setMyName("Carrier");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(true);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Sector");
				attribType = new HashMap<String, String>();
				attribType.put("ID", rssiMsrmnt.getObjectID());
				xmlData.setAttributeMap(attribType);
				xmlData.setMyRoot(false);
				xmlData.setMyValue(null);
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				xmlData.setMyName("TimeStamp");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getTimeStamp());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				xmlData.setMyName("Sample_Count");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getSampleCount());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				attribType = new HashMap<String, String>();
				xmlData.setMyName("Main");
				// Main gets an empty attribute map, not null as the other attribute-less leaf
				// nodes do.
				xmlData.setAttributeMap(attribType);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getMainAntSigStrngth());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				attribType = new HashMap<String, String>();
				// Div numbers 1, 2 and 3 map to the second, third and fourth antenna strengths;
				// the main antenna has its own Main node.
				attribType.put("number", ((Integer) 1).toString());
				xmlData.setMyName("Div");
				xmlData.setAttributeMap(attribType);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getAnt2SigStrngth());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				attribType = new HashMap<String, String>();
				attribType.put("number", ((Integer) 2).toString());
				xmlData.setMyName("Div");
				xmlData.setAttributeMap(attribType);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getAnt3SigStrngth());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				attribType = new HashMap<String, String>();
				attribType.put("number", ((Integer) 3).toString());
				xmlData.setMyName("Div");
				xmlData.setAttributeMap(attribType);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getAnt4SigStrngth());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				xmlData.setMyName("Difference");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getAbsoluteDiff());
				xmlDataList.add(xmlData);

				xmlData = new XMLData();
				xmlData.setMyName("Relative_Difference");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(rssiMsrmnt.getRelativeDiff());
				xmlDataList.add(xmlData);

			}
		}
		return xmlDataList;

	}

	/*
	 * Binds up all the rssi measurement and TRX Concepts to the XMLData Object, To be
	 * used in the xml report for trx measurement based on antenna ids
	 * @param rssiMsrmntHash - The RSSI Hashtable containing actual measurement result 
	 * @return ArrayList list of XMLData Object  	 	 
	 */
	public static ArrayList getXMLDataListForRSSIHashForTRXsbasedOnAntennaIds(
			Hashtable rssiMsrmntHash) {
		// Each Hashtable key becomes an Antenna_Group node, each of its TRXs a Carrier node under
		// it, and each carrier gets one Antenna node per connected antenna plus a Difference node.
		RSSIMeasurement rssiMsrmnt = null;
		ArrayList xmlDataList = new ArrayList();
		XMLData xmlData = new XMLData();
		HashMap<String, String> attribType = null;

		ArrayList trxsMsrmntList = null;
		// Null input gives the same single Content node as getXMLDataList's empty case.
		if (rssiMsrmntHash == null) {
			xmlData.setMyName("Content");
			xmlData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			xmlData.setMyParent("Measurement");
			xmlData.setAttributeMap(null);
			xmlData.setMyComment(null);
			xmlData.setMyRoot(false);
			xmlData.setMyCanIBeAParent(false);
			xmlDataList.add(xmlData);
			return xmlDataList;
		}

		Set entrySet = rssiMsrmntHash.entrySet();
		Iterator itr = entrySet.iterator();

		while (itr.hasNext()) {
			Map.Entry entry = (Map.Entry) itr.next();
			rssiMsrmnt = (RSSIMeasurement) entry
					.getKey();

			ArrayList connectedAntennaList = rssiMsrmnt
					.getConnectedAntennasList();
			ArrayList<String> connectedAntStr = new ArrayList<String>();
			// Each antenna ID is turned into a string. For IDs that
			// checkIntergratedRMFCFromIdentifierStr accepts, the name from
			// getAntennaPortNameBelongIRM is used instead.
			for (int i = 0; i < connectedAntennaList.size(); i++) {
				String antennaId = String.valueOf(connectedAntennaList.get(i));
				if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antennaId)) {
					antennaId = MEManagedObjectUtil.getAntennaPortNameBelongIRM(antennaId);
				}
				connectedAntStr.add(antennaId);				
			}
			// List.toString gives the bracketed, comma-separated form, for example [1, 2], which
			// becomes the Connected_Antenna attribute.
			String connectedAntStrBuf = connectedAntStr.toString();
			xmlData = new XMLData();
			xmlData.setMyName("Antenna_Group");
			xmlData.setAttributeMap(null);
			xmlData.setMyCanIBeAParent(true);
			xmlData.setMyComment(null);
			xmlData.setMyParent("Measurement");
			attribType = new HashMap<String, String>();
			attribType.put("Connected_Antenna",
					connectedAntStrBuf); 
			// getAvgDiff returns what the row converter stored with setAvgDiff on this same key,
			// so that converter must run on this map first for the attribute to hold the computed
			// average.
			attribType.put("Average_Diff", rssiMsrmnt.getAvgDiff());
			xmlData.setAttributeMap(attribType);
			xmlData.setMyRoot(false);
			xmlData.setMyValue(null);
			xmlDataList.add(xmlData);

			ArrayList trxMsrmntList = (ArrayList) rssiMsrmntHash.get(rssiMsrmnt);
			int trxListSize = trxMsrmntList.size();
			for (int i = 0; i < trxListSize; i++) {
				RSSIMeasurement trxMeasurement = (RSSIMeasurement) trxMsrmntList
						.get(i);
				xmlData = new XMLData();
				xmlData.setMyName("Carrier");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(true);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Antenna_Group");
				attribType = new HashMap<String, String>();
				attribType.put("ID", trxMeasurement.getObjectID());
				xmlData.setAttributeMap(attribType);
				xmlData.setMyRoot(false);
				xmlData.setMyValue(null);
				xmlDataList.add(xmlData);

				// The number attribute uses the raw connected antenna entry, not the port name
				// substituted above. Values are chosen by position as in the row converter: index
				// 0 is main and 1 to 3 are the second to fourth strengths.
				int connectedAntennaNum = connectedAntennaList.size();
				for (int j = 0; j < connectedAntennaNum; j++) {
					xmlData = new XMLData();
					attribType = new HashMap<String, String>();
					attribType.put("number", connectedAntennaList.get(j)
							.toString());
					xmlData.setMyName("Antenna");
					xmlData.setAttributeMap(attribType);
					xmlData.setMyCanIBeAParent(false);
					xmlData.setMyComment(null);
					xmlData.setMyParent("Carrier");
					xmlData.setMyRoot(false);
					if (j == 0) {
						xmlData.setMyValue(trxMeasurement.getMainAntSigStrngth());
					} else if (j == 1) {
						xmlData.setMyValue(trxMeasurement.getAnt2SigStrngth());
					} else if (j == 2) {
						xmlData.setMyValue(trxMeasurement.getAnt3SigStrngth());
					} else if (j == 3) {
						xmlData.setMyValue(trxMeasurement.getAnt4SigStrngth());
					}
					xmlDataList.add(xmlData);
			
				}

				xmlData = new XMLData();
				xmlData.setMyName("Difference");
				xmlData.setAttributeMap(null);
				xmlData.setMyCanIBeAParent(false);
				xmlData.setMyComment(null);
				xmlData.setMyParent("Carrier");
				xmlData.setMyRoot(false);
				xmlData.setMyValue(trxMeasurement.getAbsoluteDiff());
				xmlDataList.add(xmlData);
			}
		}
		
		return xmlDataList;

	}

    /**
     * Orders measurements by the integer in the object ID after its first three characters (the
     * length of "TRX"), trimmed. So "TRX 2" sorts before "TRX 10", where string order would put it
     * after.
     */
    static class Compare implements Comparator {
        
    	/*
    	 * Compare two keys 
    	 * @param  key1, key2
    	 * @return 1,-1 or 0
    	 */
    	@Override
    	public int compare(final Object key1, final Object key2) {

            String strKey1 = ((RSSIMeasurement) key1).getObjectID();
            String strKey2 = ((RSSIMeasurement) key2).getObjectID();
            // Both IDs must be at least three characters long and hold an integer after trimming,
            // or substring or Integer.parseInt throws.
            String key1TRX = strKey1.substring("TRX".length()).trim();
            String key2TRX = strKey2.substring("TRX".length()).trim();
            int id1 = Integer.parseInt(key1TRX);
            int id2 = Integer.parseInt(key2TRX);

            // The result is 1, -1 or 0 from a direct comparison of the parsed numbers. IDs with
            // equal numbers compare as equal even when their text differs: "TRX2" and "TRX 02"
            // both parse to 2.
            if (id1 > id2) {
                return 1;
            } else if (id1 < id2) {
                return -1;
            } else {
                if (id1 == id2) {
                    return 0;
                }
            }
            return 0;
        }
    }
}
