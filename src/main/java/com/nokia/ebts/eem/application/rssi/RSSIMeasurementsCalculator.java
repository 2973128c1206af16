/*
 * Turns a flat list of per-TRX RSSI measurements into grouped results.
 * getRSSIMeasurementsWithAvgCals groups measurements under a synthetic sector measurement in a
 * TreeMap ordered by sector index. It fills in each TRX's absolute antenna spread and relative
 * difference, then sets each sector's absolute diff to the average of its TRXs.
 * getRSSIMeasurementsWithCorrectAntennaIDs instead groups measurements in a Hashtable keyed by a
 * measurement built from each TRX's sorted antenna id list, after first folding secondary IDD TRX
 * antennas into their main TRX entry. Both fetch the BTS model dispatcher through the builder,
 * rename each TRX measurement from its numeric id to its object name, and treat the resource
 * bundle's default RSSI measurement value as "no reading".
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToRSSIInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.DeepCopy;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class RSSIMeasurementsCalculator
{
	/**
	 * Source of the dispatcher controller used by both public grouping methods; set once by a
	 * constructor.
	 */
	private  RSSIMeasurementsCalculatorBuilder myBuilder=null;
	public RSSIMeasurementsCalculator() {
		myBuilder = new RSSIMeasurementsCalculatorBuilder();
	}
	/**
	 * Accepts an externally built builder, so whatever its getController returns decides which
	 * dispatcher the calculations query.
	 */
	public RSSIMeasurementsCalculator(RSSIMeasurementsCalculatorBuilder inBuilder) {
		myBuilder = inBuilder;
	}
	
	/**
	 * Sets for each TRX of a sector the difference between its max antenna value
	 * and the average max value of the other TRXs in that sector.
	 */
	private void calculateRelDiffForTRXs(TreeMap rssiMeasurementsHash,int myCurrentRSSICmdMode )
	{
		EMLogger.logMethodEntry();
	    Iterator itr = rssiMeasurementsHash.keySet().iterator();
		RSSIMeasurement sectorMrsmnt = null;
		RSSIMeasurement trxMrsmnt = null;
		ArrayList trxList = null;
		String maxValForTRXStr=null;
		// Each key is a sector measurement; its value is the ArrayList of TRX measurements under
		// that sector.
		while(itr.hasNext()) 
		{		   
			// Counts only TRXs whose strongest antenna has a real reading, so placeholder TRXs are
			// left out of both the sum and the divisor.
			int countForTrxHavingValue=0;
		   sectorMrsmnt = (RSSIMeasurement) itr.next();
		   trxList = (ArrayList) rssiMeasurementsHash.get(sectorMrsmnt);
		   int sumOfMaxValOfAllTRXs=0;
		   // First pass: sum the per-TRX maximum antenna strengths; TRXs with no reading get the
		   // placeholder as their relative diff straight away.
		   for(int i=0; i<trxList.size(); i++)
		   {
			   trxMrsmnt = (RSSIMeasurement)trxList.get(i);
			   maxValForTRXStr = getMaxValue(trxMrsmnt.getMainAntSigStrngth(),
					                       trxMrsmnt.getAnt2SigStrngth(), 
					                       trxMrsmnt.getAnt3SigStrngth(), 
					                       trxMrsmnt.getAnt4SigStrngth());
			   if(!maxValForTRXStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
			   {
				   int maxValForTRX = Integer.parseInt(maxValForTRXStr);
				   sumOfMaxValOfAllTRXs=sumOfMaxValOfAllTRXs+maxValForTRX;
				   countForTrxHavingValue++;
			   }
			    else  trxMrsmnt.setRelativeDiff(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL));
		   }
		  
		   // Second pass: compare each TRX with the mean of the others, recomputing its maximum
		   // since the first pass did not store it.
		   for(int i=0; i<trxList.size(); i++)
		   {
			   trxMrsmnt = (RSSIMeasurement)trxList.get(i);
			   maxValForTRXStr = getMaxValue(trxMrsmnt.getMainAntSigStrngth(),
					                       trxMrsmnt.getAnt2SigStrngth(), 
					                       trxMrsmnt.getAnt3SigStrngth(), 
					                       trxMrsmnt.getAnt4SigStrngth());
			   
			   // A relative diff is computed only when the TRX has a reading, at least one other
			   // TRX in the sector has one too, and the mode is exactly 27; otherwise the
			   // placeholder is written, which also keeps the division below from running with a
			   // divisor of zero when the count is 1.
			   if((!maxValForTRXStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))&&(countForTrxHavingValue!=1)&&(myCurrentRSSICmdMode == 27))
			   {
				   int maxValForTRX = Integer.parseInt(maxValForTRXStr);
				   int  maxValOfRestTRXs =sumOfMaxValOfAllTRXs-maxValForTRX;
				   // Example: maxima -50, -60 and -70 give sum -180 and count 3; for the -50 TRX
				   // the rest sum to -130, their integer mean is -65, and the relative diff is 15.
				   // Integer division truncates toward zero, so -131/2 gives -65.
				   int avgofMaxValOfAllTrxButCurrent=maxValOfRestTRXs/(countForTrxHavingValue-1);
				   int relDiff = maxValForTRX - avgofMaxValOfAllTrxButCurrent;
				   trxMrsmnt.setRelativeDiff(String.valueOf(relDiff));
			   }else
			       trxMrsmnt.setRelativeDiff(EMResourceBundle.getMessage(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL));
		   }
		}  
		EMLogger.logMethodExit();
	}
	
	/**
	 *         Function: getMaxValue()
 	 *         
	 *         Description: Returns the max value from all the antenna
	 *         
	 *         Input Parameters: sig strength values of all the antenna
	 *                         
	 *         Returns: max signal strength from sector antenna as a string.
	 */
			private String getMaxValue(String mainAntStrngth, 
                                   String ant2SigStrngth,
			                           String ant3SigStrngth,
			                           String ant4SigStrngth)
	{
		
		String absDiff = null;
		// -127 is the starting maximum; a valid main-antenna reading replaces it outright, and
		// each later valid reading replaces it only when larger.
		int  nMax = -127;
		int nVal  = 0;
		int validValCount = 0;

		// An antenna string equal to the default placeholder (ignoring case) is skipped; any other
		// value must parse as an int, or parseInt throws NumberFormatException.
		if(!mainAntStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(mainAntStrngth);
			nMax = nVal;
					}
		if(!ant2SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant2SigStrngth);
			nMax = (nVal>nMax) ? nVal : nMax;
			
		}
		if(!ant3SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant3SigStrngth);
			nMax = (nVal>nMax) ? nVal : nMax;
			
		}
		if(!ant4SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant4SigStrngth);
			nMax =  (nVal>nMax) ? nVal : nMax;
			
		}
		
		// With no valid antenna the placeholder is returned, so callers can test the result the
		// same way they test raw readings. Example: -60, placeholder, -55, -70 returns "-55".
		if (validValCount == 0)
		{
			absDiff = EMResourceBundle.getMessage(
					                                         ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
		}
		else
		{
			absDiff = String.valueOf(nMax);
		}
		
		
		return absDiff;
	
	}
	
	/**
	 *         Function: calculateAvgSectorDiff()
 	 *         
	 *         Description: Calculates the average value of all the TRX
	 *                      and sets the Avg value in each sectors.
	 *         
	 *         Input Parameters: rssiMeasurementsHash
	 *                         
	 *         Returns: void
	 */
	private void calculateAvgSectorDiff(TreeMap rssiMeasurementsHash)
	{
		Iterator itr = rssiMeasurementsHash.keySet().iterator();
		RSSIMeasurement sectorMrsmnt = null;
		RSSIMeasurement trxMrsmnt = null;
		ArrayList trxList = null;
		// For each sector, averages the absolute diffs already stored on its TRXs by
		// getRSSIMeasurementsWithAvgCals, skipping placeholder values.
		while(itr.hasNext())
		{
			sectorMrsmnt = (RSSIMeasurement) itr.next();
			trxList = (ArrayList) rssiMeasurementsHash.get(sectorMrsmnt);
			int sumOfAvgOfAllTRXs = 0;
			int trxCountInSector  = 0;
			for(int i=0;i<trxList.size();i++)
			{
				trxMrsmnt = (RSSIMeasurement)trxList.get(i);
				if(!trxMrsmnt.getAbsoluteDiff().equalsIgnoreCase(EMResourceBundle.getMessage(
                                                                                                                                  ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
				 {
					sumOfAvgOfAllTRXs =  sumOfAvgOfAllTRXs +
					                            Integer.parseInt(trxMrsmnt.getAbsoluteDiff());
					
					trxCountInSector=trxCountInSector+1;
				 }
			}
			String diffForSector=null;
		    if(trxCountInSector!=0)
			  {
				// Integer mean: TRX diffs 10, 5 and a placeholder give sum 15 over 2 TRXs, so the
				// sector gets "7"; a sector with no numeric diffs gets the placeholder instead.
				int avgOfAllTrxs=(sumOfAvgOfAllTRXs/trxCountInSector);
		        diffForSector = String.valueOf(avgOfAllTrxs);
			  }else
				  diffForSector = EMResourceBundle.getMessage(
                                                                                                   ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
			sectorMrsmnt.setAbsoluteDiff(String.valueOf(diffForSector));
		}
	}
	
	/**
	 *         Function: calculateAbsDiff()
 	 *         
	 *         Description: Calculates the delta value amongst the values 
	 *                      of antennas.
	 *         
	 *         Input Parameters:  sig strength values of all the antenna
	 *                         
	 *         Returns: difference between the highest and lowest antenna value
	 *         as a string.
	 */

	private String calculateAbsDiff(String mainAntStrngth, String ant2SigStrngth,
			                              String ant3SigStrngth, String ant4SigStrngth)
	{
		String absDiff = null;
		// Max and min start at -127 and 127; a valid main reading resets both, and later valid
		// readings widen the range.
		int  nMax = -127;
		int nMin  = 127;
		int nVal  = 0;
		int validValCount = 0;

		if(!mainAntStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(mainAntStrngth);
			nMax = nVal;
			nMin = nVal;
		}
		if(!ant2SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant2SigStrngth);
			nMax = (nVal>nMax) ? nVal : nMax;
			nMin = (nVal<nMin) ? nVal : nMin;	
		}
		if(!ant3SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant3SigStrngth);
			nMax = (nVal>nMax) ? nVal : nMax;
			nMin = (nVal<nMin) ? nVal : nMin;
		}
		if(!ant4SigStrngth.equalsIgnoreCase(
				                                          EMResourceBundle.getMessage(
				                                                                               ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL)))
		{
			validValCount++;
			nVal = Integer.parseInt(ant4SigStrngth);
			nMax =  (nVal>nMax) ? nVal : nMax;
			nMin = (nVal<nMin) ? nVal : nMin;
		}
		
		// Three outcomes: no valid reading returns the placeholder; exactly one returns that
		// reading negated, so a lone -60 gives "60"; two or more return max minus min, so -60,
		// -55, -70 give "15".
		if (validValCount == 0)
		{
			absDiff = EMResourceBundle.getMessage(
			                                                        ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
		}
		else if (validValCount == 1)
		{
			absDiff = String.valueOf(0 - nMax);
		}
		else
		{
			absDiff = String.valueOf(nMax - nMin);
		}
		
		return absDiff;
	}
	/**
	 *         Function: getRSSIMeasurementsWithAvgCals()
 	 *         
	 *         Description: Calculates the average values for sector, trx of 
	 *                      actualRssiMeasurementList i.e. Signal strength 
	 *                      of different TRX present in  particular BSC[BTSType-Sector-TRX]. 
	 *         
	 *         Input Parameters: actualRssiMeasurementList, myCurrentRSSICmdMode
	 *                         
	 *         Returns: map of sector measurements to their TRX measurements,
	 *                with avg values for sector, trx
	 */
	public TreeMap getRSSIMeasurementsWithAvgCals(ArrayList actualRssiMeasurementList,int myCurrentRSSICmdMode) throws EMException {
		EMLogger.logMethodEntry();

		ArrayList rssiMeasurementList = new ArrayList();
		ModelDispatcherToRSSIInterface ctrl = null;
		boolean isTRXObjectExists = false;
	    Comparor myComparator=new Comparor();
		

				
		/** Avg Cal RSSI measurements hash is a TreeMap, instead of a Hashtable,
		 *  so that the sectors are kept ordered by their index.
		 */
		TreeMap rssiMeasurementHash=new TreeMap(myComparator);		
		// The copy and the controller lookup share one try: a DEEP_COPY_FAILED error is rethrown
		// to the caller, while CONTROLLER_REFERENCE_NOT_FOUND is logged and answered with an empty
		// map.
		try 
		{
			// The grouping below works on the list returned by DeepCopy.copy, not on the caller's
			// list.
			rssiMeasurementList = (ArrayList) DeepCopy.copy(actualRssiMeasurementList);
			ctrl = (ModelDispatcherToRSSIInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e1)
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			if(e1.getCode() == EMErrorCodes.DEEP_COPY_FAILED)
			{
				EMLogger.logError("Failed to copy RssiMeasurementList");
				throw e1;
			}
			else if(e1.getCode() == EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND)
			{
				EMLogger.logError(e1.getMessage(), e1);
				EMLogger.logError("Error while fetching TRX Object Status");
				return new TreeMap();
			}			
		}
		ArrayList trxList = null;
		// Each measurement's object id must hold a numeric TRX id on entry, or parseInt throws.
		// Measurements whose TRX the dispatcher does not know, or whose sector id is 0, are
		// dropped from the result.
		for(int i=0; i<rssiMeasurementList.size(); i++) 
		{
			RSSIMeasurement rssiMsrmnt = null;
					
			rssiMsrmnt = (RSSIMeasurement)rssiMeasurementList.get(i);
									
			int trxID = Integer.parseInt(rssiMsrmnt.getObjectID());
			isTRXObjectExists = ctrl.isTRXObjectExists(trxID);
						
			if(isTRXObjectExists)
			{				
				if(!(ctrl.getSectorIDFor(trxID) == 0)) 	
				{
					// From here the object id holds the TRX's object name instead of its number;
					// ComparorNode and sortTrxListOnNodeId later parse that name.
					rssiMsrmnt.setObjectID(getObjectNameForTRX(trxID));
					
					// The absolute diff stored here is what calculateAvgSectorDiff averages per
					// sector.
					String absDiff = calculateAbsDiff(rssiMsrmnt.getMainAntSigStrngth(), 
							rssiMsrmnt.getAnt2SigStrngth(), rssiMsrmnt.getAnt3SigStrngth(), 
							rssiMsrmnt.getAnt4SigStrngth());
					rssiMsrmnt.setAbsoluteDiff(absDiff);
							
						
					// The sector's logical name becomes the object id of the synthetic sector key,
					// and later TRXs are matched against it.
					String sectorID = String.valueOf(Mapping.getLogicalObjectName(5, ctrl.getSectorIDFor(trxID), 0,false));
					String bssBtsID = null;
					bssBtsID = String.valueOf( "BSS BTS "+ ctrl.getBSSBTSIDFor(trxID));
							
					/* Create a sector of TRX and add it into the RSSI 
					 * Measurement hash.
					 */
					Iterator itr = rssiMeasurementHash.keySet().iterator();
					
					RSSIMeasurement sectorMrsmnt = null;
					boolean isTrxSectorPresentInHash = false;
					// Sectors are found by a linear scan comparing object ids without regard to
					// case, because the TreeMap itself orders and matches keys only by index. A
					// match also refreshes the sector's BSS BTS id from the current TRX.
					while(itr.hasNext())
					{
						sectorMrsmnt = (RSSIMeasurement) itr.next();
						if(sectorMrsmnt.getObjectID().equalsIgnoreCase(sectorID))
						{
							isTrxSectorPresentInHash=true;
							sectorMrsmnt.setBSSBTSID(bssBtsID);
							
							trxList = (ArrayList) rssiMeasurementHash.get(sectorMrsmnt);
							
							trxList.add(rssiMsrmnt);							
							break;
						}
					}
					// Before a new sector is opened, the list that received the previous insert is
					// sorted with ComparorNode.
					if (!isTrxSectorPresentInHash)
					{  
						/** Check for trxList to avoid a NPE */
						if (null != trxList)
						{
							Collections.sort(trxList,new ComparorNode()); //Sort while insert
						}
						RSSIMeasurement sectorMsrmnt = new RSSIMeasurement(sectorID);
						// The index set here is what Comparor orders sector keys by, so sectors
						// iterate in ascending sector id.
						sectorMsrmnt.setIndex(ctrl.getSectorIDFor(trxID));
						sectorMsrmnt.setBSSBTSID("BSS BTS "+ ctrl.getBSSBTSIDFor(trxID));

						trxList = new ArrayList();
						trxList.add(rssiMsrmnt);
						rssiMeasurementHash.put(sectorMsrmnt,trxList);
					}
				}
			}
		}
		// trxList now refers to the list that received the last inserted measurement, so only that
		// list gets this final sort and the node-id regrouping; it stays null if nothing was
		// added.
		if (null != trxList)
		{
			Collections.sort(trxList, new ComparorNode());
		}
		// sortTrxListOnNodeId returns at once for a null or empty list.
		sortTrxListOnNodeId(trxList);
		// Relative diffs are set from raw antenna strengths and sector averages from the per-TRX
		// absolute diffs, and then the map of sector keys to TRX lists is returned.
		calculateRelDiffForTRXs(rssiMeasurementHash,myCurrentRSSICmdMode);
		calculateAvgSectorDiff(rssiMeasurementHash);
		EMLogger.logMethodExit();
		return rssiMeasurementHash;
	}
	
	/**
	 *         Function: getRSSIMeasurementsWithCorrectAntennaIDs()
 	 *         
	 *         Description: Groups the measurements of rssiMeasurementList
	 *                      by their connected antennas, i.e. Signal strength 
	 *                      of different TRX present in particular BSC 
	 *                      [BTSType-Sector-TRX]. 
	 *         
	 *         Input Parameters: rssiMeasurementList, TRXIDToAntennaIdListMap
	 *                         
	 *         Returns: map of antenna measurements to their TRX measurements
	 */
	
	public Hashtable getRSSIMeasurementsWithCorrectAntennaIDs(ArrayList rssiMeasurementList,TreeMap			TRXIDToAntennaIdListMap) {
		EMLogger.logMethodEntry();

		ModelDispatcherToRSSIInterface ctrl = null;
		boolean isTRXObjectExists = false;
		/** Avg Cal RSSI measurements hash is a Hashtable, instead of a TreeMap..
		 */
		Hashtable rssiMeasurementHash=new Hashtable();		
		// Unlike the sector variant, a failed controller lookup here yields an empty Hashtable
		// whatever the error code.
		try 
		{			
			ctrl = (ModelDispatcherToRSSIInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		} catch (EMException e) 
		{	
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logError("Error while fetching TRX Object Status");
			return new Hashtable();
		}
		// For secondary IDD TRXs move their antenna ids to the entry
		// of their main TRX
		{
			// Keys of the map are strings of the form "TRX" plus a TRX number, and values are
			// ArrayLists of antenna ids; this block changes the caller's map in place.
			Iterator it = TRXIDToAntennaIdListMap.keySet().iterator();
			
			while(it.hasNext())
			{
				Object key=it.next();
				TRX trxChild = null;
				try {
					// A lookup failure is logged and leaves trxChild null, so that key is skipped.
					trxChild = (TRX) ctrl.findBTSObject(key.toString());
				} catch (EMException e) 
				{
					EMLogger.logWarning("BTS object is not found",e);
					EMLogger.logError(e.getStackTrace().toString());
				}
				// Only a TRX that is IDD-enabled and not a main TRX is folded: its antenna ids are
				// appended to the entry of the TRX it names as main, and its own list is emptied.
				// Only list contents change, never the map's keys, so the key iteration is
				// unaffected.
				if((trxChild != null)
						&&(ctrl.isTRXObjectEnabledIDD(trxChild.getIndex())) && (!(trxChild.isMainTRX()))){
					String parentKey = "TRX" + trxChild.getMainIDDTRXRefer();					
					if(TRXIDToAntennaIdListMap.containsKey(parentKey))
					{
						// append/addAll into parent key
						((ArrayList) TRXIDToAntennaIdListMap.get(parentKey)).addAll((ArrayList) TRXIDToAntennaIdListMap.get(key));
						((ArrayList) TRXIDToAntennaIdListMap.get(key)).clear();
					}
				}
			}
		
		}
		ArrayList trxList = null;
		for(int i=0; i<rssiMeasurementList.size(); i++) 
		{
			RSSIMeasurement rssiMsrmnt = null;
			
			rssiMsrmnt = (RSSIMeasurement)rssiMeasurementList.get(i);
			int trxID = Integer.parseInt(rssiMsrmnt.getObjectID());
			isTRXObjectExists = ctrl.isTRXObjectExists(trxID);
			String  trxKey = "TRX"+String.valueOf(trxID);
			// A measurement is kept only when its TRX exists and the antenna map has an entry for
			// it under its original TRX number.
			if((isTRXObjectExists)&&(TRXIDToAntennaIdListMap.containsKey(trxKey)))
			{
				rssiMsrmnt.setObjectID(getObjectNameForTRX(trxID));
				String absDiff = calculateAbsDiff(rssiMsrmnt.getMainAntSigStrngth(), 
						rssiMsrmnt.getAnt2SigStrngth(), rssiMsrmnt.getAnt3SigStrngth(), 
						rssiMsrmnt.getAnt4SigStrngth());
				rssiMsrmnt.setAbsoluteDiff(absDiff);
				Iterator itr = rssiMeasurementHash.keySet().iterator();
				
				RSSIMeasurement AntennaIdMrsmnt = null;
				//ME TRX Id logic 
				if( (!(BTSName.isME()) )&&((!(rssiMsrmnt.getNodeId().equals("")))) && ((Integer.parseInt(rssiMsrmnt.getNodeId())) != 1) && ((Integer.parseInt(rssiMsrmnt.getNodeId())) != 0))
				{
					String temp = "";
					String nodeID = "";
					temp = Integer.toHexString(trxID);
					if (temp.length()==1)
					{
						temp = "0"+temp;
					}
					
					nodeID = Integer.toHexString(Integer.parseInt(rssiMsrmnt.getNodeId()));
					temp = nodeID+temp;
					trxID = Integer.parseInt(String.valueOf(temp),16);
				}
				// A TRX with no entry under the resulting key is left out of the result.
				ArrayList antennaIdList = (ArrayList) TRXIDToAntennaIdListMap.get("TRX"+String.valueOf(trxID));
				if(antennaIdList!=null)	
				{
					Comparators comparator=new Comparators();
					// Sorting lets ArrayList.equals match this list against the keys' antenna
					// lists, so TRXs with the same antennas listed in a different order land in
					// one group; the list inside the caller's map is sorted as well.
					Collections.sort(antennaIdList,comparator.getComparorAntenna()); //Sort
				
					boolean isTrxAntennaPresentInHash = false;
				
					// Groups are found by a linear scan over the existing keys, not by Hashtable
					// lookup.
					while(itr.hasNext())
					{
						AntennaIdMrsmnt = (RSSIMeasurement) itr.next();
						if(AntennaIdMrsmnt.getConnectedAntennasList().equals(antennaIdList))
						{
					    	isTrxAntennaPresentInHash=true; 
							trxList = (ArrayList) rssiMeasurementHash.get(AntennaIdMrsmnt);
							
							trxList.add(rssiMsrmnt);	
							
							/** Check for trxList to avoid a NPE */
							if(null != trxList)
							{
								// The matched group is re-sorted by TRX number, then node id,
								// after every insert.
								Collections.sort(trxList,new ComparorNode()); 
							}
							break;
						}
					}
					
					if (!isTrxAntennaPresentInHash)
					{  
						/** Check for trxList to avoid a NPE */
						if(null != trxList)
						{
							Collections.sort(trxList,new ComparorNode()); //Sort while insert
						}
						// A new group's key is a measurement built from the sorted antenna list,
						// with its index set to the lookup id, which is the node-adjusted id when
						// the node rule applied.
						RSSIMeasurement AntennaMsrmnt = new RSSIMeasurement(antennaIdList);
						AntennaMsrmnt.setIndex(trxID);
						trxList = new ArrayList();
						trxList.add(rssiMsrmnt);
						rssiMeasurementHash.put(AntennaMsrmnt,trxList);
					}	
				}
			}
		}
		/** Check for trxList to avoid a NPE */
		if(null != trxList)
		{
			Collections.sort(trxList,new ComparorNode()); 
		}
		EMLogger.logMethodExit();
		return rssiMeasurementHash;
	}
	
	
	/**
	 * Looks up controllers from the controller repository.
	 */
	protected class RSSIMeasurementsCalculatorBuilder
	{
		/**
		 * Thin wrapper over ControllerRepository.getController; it throws EMException, which both
		 * public methods catch.
		 */
		public ControllerInterface getController(ControllerId ctrlId)throws EMException
		{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
	}
	private class Comparor
	implements Comparator
	{
		
		/**
		 * Orders sector keys by getIndex ascending; equal indexes compare as 0, so the TreeMap
		 * treats two such keys as one.
		 */
		public int compare(Object obj1,Object obj2)	
		{
			RSSIMeasurement rssiMsrmnt1 = (RSSIMeasurement) obj1;
			RSSIMeasurement rssiMsrmnt2 = (RSSIMeasurement) obj2;
			int index1 = rssiMsrmnt1.getIndex();
			int index2 = rssiMsrmnt2.getIndex();			
			if(index1>index2)
				return 1;
			else if (index1<index2)
				return -1;
			else
				return 0;                                                                                                                                                                                                                                                                                                                                                                               
			 
		}		
	}
	
	/* Orders measurements by the TRX number of their object id,
	 * then by node id. */
	
	private class ComparorNode
	implements Comparator
	{
		
		public int compare(Object obj1,Object obj2)
		{
			RSSIMeasurement rssiMsrmnt1 = (RSSIMeasurement) obj1;
			RSSIMeasurement rssiMsrmnt2 = (RSSIMeasurement) obj2;
			
			// Takes the object id up to the first '(' and drops its first three characters before
			// parsing, so "TRX12" and "TRX12(a)" both yield 12; an id not shaped that way throws
			// NumberFormatException.
			int objectId1 = Integer.parseInt((new StringTokenizer(rssiMsrmnt1.getObjectID(), "(")).nextToken().substring(3));
			int objectId2 = Integer.parseInt((new StringTokenizer(rssiMsrmnt2.getObjectID(), "(")).nextToken().substring(3));
			// A null or empty node id counts as 0, so such measurements sort before positive node
			// ids of the same TRX.
			int nodeID1 =0;
			if(rssiMsrmnt1.getNodeId()!=null)
			{
				if((rssiMsrmnt1.getNodeId().equals("")))
					nodeID1=0;
				else
					nodeID1 = Integer.parseInt(rssiMsrmnt1.getNodeId());
			}
			else
				nodeID1 = 0; 
			int nodeID2 =0;
			if(rssiMsrmnt2.getNodeId() != null)
			{
				if(((rssiMsrmnt2.getNodeId().equals(""))))
					nodeID2=0;
				else
					nodeID2 = Integer.parseInt(rssiMsrmnt2.getNodeId());
			}
			else
				nodeID2 = 0; 
			if(objectId1 > objectId2)
			{
				return 1;
			}
			else if (objectId1 < objectId2)
					 return -1;
			else
			{
				if(nodeID1 > nodeID2)
					return 1;
				else if (nodeID1 < nodeID2)
						 return -1;
				else
						return 0;
			}
			
					 
		}		
	}
	
	/**
 	* function : getObjectNameForTRX()
 	*
 	* Description: This funaction is used to return the object name for the TRX
 	*
 	* Input Parameters : trxIndex
 	* 
 	* return : name 
 	*/
	private String getObjectNameForTRX(int  trxIndex)
	{
		String name ="";
		ObjectModel objectRef = ObjectModel.getReference();
		// Looks the TRX up by index in the shared ObjectModel.
		TRX trxObject = (TRX)objectRef.findObject(UnitTypeTSC.TRX, trxIndex, 0);
		
		// TRXs identified as ABIS_SDB_MAIN or ABIS_SDB_AUXILIARY are shown by their visible name;
		// every other TRX is shown by its plain name.
		if((null != trxObject) && ((TRXStateEnum.ABIS_SDB_MAIN == trxObject.getIdentifierEnum()) || (TRXStateEnum.ABIS_SDB_AUXILIARY == trxObject.getIdentifierEnum())))
		{
  		  	name = trxObject.getVisibleName();
		}		
		else
		{
			name = trxObject.getName();
		}
		return name;
	}
	
	/**
	 * Reorders the list in place so that measurements of the same TRX sit together, each group in
	 * node-id order, with groups kept in the order their TRX first appears. Example: TRX1 node 2,
	 * TRX2 node 1, TRX1 node 1 become TRX1 node 1, TRX1 node 2, TRX2 node 1.
	 */
	private void sortTrxListOnNodeId(ArrayList trxList)
	 {
		
		try
		{
			/** If the trxlist is null or empty do nothing */
             if(null == trxList || trxList.isEmpty())
             {
            	return;
             }   
             ArrayList finalSortedTrxlist = new ArrayList();
             ApplicationCompositeCellProcessor appCMSTProcessorInstance = ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
             ObjectModel objectRef = ObjectModel.getReference();
            
             /**Map to hold TRX names and RSSIMeasurement Object which represent that trx*/
             LinkedHashMap<String,ArrayList> mapByTrxName = new LinkedHashMap<String,ArrayList>();
             
             Iterator iter = trxList.iterator();
             
             while(iter.hasNext())
             {
            	 Object object = iter.next();
            	    	
            	 String trxStr = ((RSSIMeasurement)object).getObjectID();
            	 TRX trxObject = null;
            	 int trxIndex = 0;
            	 // Ids of three characters or fewer are skipped; the rest are parsed as a TRX
            	 // number after their first three characters.
            	 if(trxStr.length() > 3)
            	 {
	            	 trxIndex = Integer.parseInt(trxStr.substring(3));
	            	 trxObject = (TRX)objectRef.findObject(UnitTypeTSC.TRX, trxIndex, 0);
	            	        	
	            	 String trxName = null;
	            	 // A replicated TRX is renamed through the composite cell processor and
	            	 // stripped of apostrophes, so measurements whose names map to the same
	            	 // replicated name share one group.
	            	 if(trxObject.isReplicatedTRX())
	            	 {
	                     ArrayList<String> trxStrlist = new ArrayList<String>();
		                 trxStrlist.add(trxStr);
		                 /** Convert all the trxs into replicated trx */
		                 ArrayList<String> replicateTrsStrList =  appCMSTProcessorInstance.getChangeTRXnameToReplicatedTRX(trxStrlist);
		                 trxName = replicateTrsStrList.get(0).replace("'","");
	            	 }
	            	 else
	            	 {
	            		 trxName = trxStr;
	            	 }
	            	 /**If the trxname is already there in map then add object to list*/ 
	            	 if(mapByTrxName.containsKey(trxName))
	            	 {
	            		 mapByTrxName.get(trxName).add(object);
	            	 }
	            	 else
	            	 {  
	            		 /**If it is a new trx create list and add it to map */
	            		 ArrayList similarList = new ArrayList();
	            		 similarList.add(object);
	            		 mapByTrxName.put(trxName, similarList);
	            	 }   	
            	 }
             } 
             
             if(mapByTrxName.isEmpty())
             {
            	 return;
             }
             
             Set<String> keySet = mapByTrxName.keySet();
             /**Iterate through keyset of trxname in map and sort them on nodeid*/
             for(String key : keySet)
             {
            	 ArrayList list = mapByTrxName.get(key);
            	 // NodeIdComparator parses node ids directly, so an empty or null node id throws;
            	 // the catch below then logs the error and leaves the input list in its original
            	 // order.
            	 Collections.sort(list,new NodeIdComparator());
            	 finalSortedTrxlist.addAll(list);
             }
             
             /**After successful completion,clear the input list and add elements to it.
              * This check is added for safety instead of checking for all the cases
              * */
             if(finalSortedTrxlist.size() == trxList.size())
             {
            	 trxList.clear();
                 trxList.addAll(finalSortedTrxlist);
             }
		}
		catch(Exception e)
		{
			 EMLogger.logError("Exception while sorting by node id : "+e.getMessage(),e);
		}
	 }
	

	 
	 /**
	  * Orders measurements by numeric node id ascending; unlike ComparorNode, both node ids must
	  * parse as ints.
	  */
	 private class NodeIdComparator
	 implements Comparator
	 {
		
		public int compare(Object obj1,Object obj2)	
		{
			RSSIMeasurement rssiMsrmnt1 = (RSSIMeasurement) obj1;
			RSSIMeasurement rssiMsrmnt2 = (RSSIMeasurement) obj2;
			int index1 = Integer.parseInt(rssiMsrmnt1.getNodeId());
			int index2 = Integer.parseInt(rssiMsrmnt2.getNodeId());			
			if(index1>index2)
				return 1;
			else if (index1<index2)
				return -1;
			else
				return 0;                                                                                                                                                                                                                                                                                                                                                                               
			 
		}		
	 }	
}
