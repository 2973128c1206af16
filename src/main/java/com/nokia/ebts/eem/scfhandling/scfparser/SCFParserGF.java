/*
 * Applies GF-specific rules on top of SCFParserFC while SCF data is parsed and validated. RMODs
 * are checked against position-in-chain limits for 2G, and missing link ids are filled in on GERAN
 * SMODs. Ethernet port items become port settings whose port ids depend on the hardware variant,
 * and radio chaining per port and antenna-to-sector allocation are checked against radio-type and
 * local-sector-constraint XML data. NCF-related MOs (AUTOCON, CERT, ETHIF, ETHLKNCF, IPNO, IPRT)
 * are filled with range checks. Results go through inherited state (tempcmData, tempScope,
 * myModifiedInfoList, setRNWResult, scfDataModel): depending on the case, MOs are removed, an
 * EMException stops processing, or "Not Configured" or -1 is stored.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.localsectorconstraints.parser.LocalSectorConstraintsParser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.AUTOCONmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHIFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKNCFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPNOmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AUTOCONMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AdministrativeStateEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CERTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHIFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKNCFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPNOMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IPRTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpeedAndDuplexEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TLSModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.example.localSectorConstraints.FamilyGroup;
import org.example.localSectorConstraints.GroupType;
import org.example.localSectorConstraints.RadioWithFamilyGroup;
import org.example.radioTypes.FamilyType;
import org.example.radioTypes.RadioType;

/**
 * This is class is for handling GF specific methods.
 *
 */
public class SCFParserGF extends SCFParserFC {

	
	private static final int MAX_NUMBER_OF_CHAINS_IN_GF = 4;
	/**
	 * Technology value that marks an SMOD as GERAN; it is compared with String.equals, so the
	 * match is exact and case-sensitive.
	 */
	private static final String GERAN = "GERAN";
	/**
	 * Namespace used with QName to select the allowedRMList and noOfFamilies children of a radio
	 * type's possibleChainings element.
	 */
	private static final String CHAINING_CONSTRAINTS_NS = "http://www.example.org/RFChainingConstraints";
	/**
	 * Suffixes appended to a parameter name to build the message text passed to setRNWResult when
	 * a filled NCF value is rejected.
	 */
	private static final String RNW_INVALID_VALUE_MSG = " has invalid value.";
	private static final String RNW_INVALID_IP_ADDRESS_MSG = " is invalid.";
	private static final String RNW_OUT_OF_RANGE_MSG = " value is out of range.";

	/**
	 * Constructor.
	 * @param fileType
	 */
	
	public SCFParserGF(FileType fileType) {
		// The file type is kept by the base class; validateAllMO reads it to decide whether the
		// chaining and sector checks run.
		super(fileType);
	}
	
	/**
	 * Runs the base duplicate-FRM check on the data first, then applies the GF position-in-chain
	 * limits to the same RAMLCMData, which can remove RMODs from it.
	 */
	protected void checkDuplicateFRM(SCFParser scfParser, RAMLCMData tempcmData) throws EMException {
		// Order matters: duplicates are handled by the base class before ValidatePosInChain counts
		// RMODs against the per-chain cap.
		super.checkDuplicateFRM(tempcmData);
		ValidatePosInChain(tempcmData);
	}
	
	/**
	 * Returns true only when the first LSECT MO has an anchorNodeId that parses to an integer from
	 * 1 to 35; a missing, empty or non-numeric value gives false.
	 */
	protected boolean isCompositeCellEnabledInRAMLCMData() {
	    try {
	    	MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
            // Reads the inherited tempcmData field rather than a parameter, so that field must
            // already hold the data being checked when this is called.
            List<RAMLManagedObject> lsectMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
	    	if (lsectMoList != null && lsectMoList.size() > 0) {
	    	    // Only the first LSECT in the list decides the result; any further LSECTs are not
	    	    // looked at.
	    	    RAMLManagedObject managedObject = lsectMoList.get(0);
	    	    RAMLParameter anchorNodeParam = managedObject.getParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString());
	    	    if (anchorNodeParam == null) {
	    	        return false;
	    	    }
	    	    String anchorNodeStrVal = anchorNodeParam.getValue();
	    	    if (anchorNodeStrVal == null || anchorNodeStrVal.equals("")) {
	    	        return false;
	    	    }
	    	    else {
        	        // Example: "7" parses to 7, inside 1..35, so true; "0" or "36" gives false;
        	        // "abc" throws NumberFormatException and ends up in the catch below.
        	        int anchorNodeIntVal = Integer.parseInt(anchorNodeStrVal);
        	        if (anchorNodeIntVal > 0 && anchorNodeIntVal < 36) {
        	            return true;
        	        }
        	        else {
        	            return false;    
        	        }
	    	    }
	    	}
	    	else {
	    	    return false;
	    	}
        }
        catch (NumberFormatException e) {
            // A non-numeric anchorNodeId is logged and treated as composite cell disabled rather
            // than failing the parse.
            EMLogger.logError(e.getStackTrace().toString(), e);
            return false;
        }
	}
	
	/**
	 * For each RMOD, walks its ConnList items and finds the SMOD each item points to by smodId.
	 * For 2G SMODs, it enforces a positionInChain limit and a cap on how many RMODs may be
	 * accepted. Rejected RMODs get an error row and are removed from the data at the end.
	 */
	@SuppressWarnings("unused")
	protected void ValidatePosInChain(RAMLCMData tempcmData) {
		
		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		// Sets the shared tempScope field; the ModifiedSCFRowModel rows built below use it as
		// their scope.
		tempScope = tempcmData.getAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr());
		
    	List<RAMLManagedObject> rmodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
    	ArrayList<RAMLManagedObject> validRmodMOList = new ArrayList<RAMLManagedObject>();
    	// RMODs to drop are collected here and removed only after all loops finish, so every RMOD
    	// is examined against the same list.
    	Vector<RAMLManagedObject> removedRmodlMoList = new Vector<RAMLManagedObject>();

    	for (int j=0, rmodListSize = rmodMoList.size(); j < rmodListSize; j++) {
    		
    		RAMLManagedObject rmodlMO = rmodMoList.get(j);
    		int maxFrmPerChain;
    		RAMLParameter posInChainParam = null;
    		// An RMOD without a ConnList is skipped entirely and stays in the data.
    		RAMLItemList itemList = (RAMLItemList) rmodlMO.getList(ListNamesType.ConnList.getListNamesTypeStr());
    		
    		if (itemList != null) {
    			List<RAMLItem> ramlItem = itemList.getItems();
    			for(RAMLItem item: ramlItem) {
    				// Taken from the current ConnList item, so the limit check below uses the
    				// position of that particular connection.
    				posInChainParam = item.getParameter(RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());

    				// Items without an smodId cannot be tied to a technology and are not checked.
    				RAMLParameter smodIdParam = item.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
    				if(smodIdParam != null) {
    					String smodId = smodIdParam.getValue();
    		    		// The SMOD list is fetched again for every ConnList item and searched
    		    		// linearly for the one this item points to.
    		    		List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
    		    		
    		    		for(int k=0, smodListSize = smodMoList.size(); k < smodListSize; k++) {
    		    			RAMLManagedObject smodlMO = smodMoList.get(k);
    		    			String distName = smodlMO.getDistName();
    		    			String distNameIndex = MEManagedObjectUtil.getDistNameIndex(distName);
    		    			// The item's smodId is compared with the index part of each SMOD's
    		    			// distName, as extracted by MEManagedObjectUtil.getDistNameIndex.
    		    			if(smodId.equals(distNameIndex)) {
    		    				RAMLParameter technologyParam = smodlMO.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
    		    				if(technologyParam != null) {
    		    					String technology = technologyParam.getValue();
    			    				try {
    			    					if(TechnologyEnum.TECHNOLOGY_2G == TechnologyEnum.getTechnologyEnum(technology)) {
    			    						// A 2G chain allows positions up to 3, or up to 6 when
    			    						// composite cell is enabled according to the first
    			    						// LSECT's anchorNodeId.
    			    						maxFrmPerChain = 3;
    			    						if( isCompositeCellEnabledInRAMLCMData()) {
    			    							maxFrmPerChain = 6;
    			    						}
    			    						// A missing positionInChain counts as within the
    			    						// limit. Example: with limit 3, positionInChain 3
    			    						// passes and goes on to the cap check, while 4 falls
    			    						// through to the out-of-range report below.
    			    						if( posInChainParam == null || posInChainParam.getValueAsInt() <= maxFrmPerChain ) {   		
    			    							// The cap is four times the per-chain limit. With
    			    							// limit 3, once 12 entries have been accepted, the
    			    							// next qualifying RMOD is reported and removed; with
    			    							// limit 6 the cap is 24.
    			    							if(validRmodMOList.size() >= maxFrmPerChain * 4) {
    			    								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
    			    										tempScope,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),rmodlMO.getDistName(),
    			    										"FRM occurance is more than 12 having 2G technology",
    			    										ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));
    			    								
    			    								// The break ends the SMOD search for this ConnList
    			    								// item; the loop then moves to the RMOD's next item.
    			    								removedRmodlMoList.add(rmodlMO);
    			    								break;
    			    							}

    			    							// Accepted RMODs are counted here; this list only
    			    							// feeds the cap check above.
    			    							validRmodMOList.add(rmodlMO);
    			    							break;
    			    						}

											// Reached only for a 2G SMOD whose positionInChain
											// exceeds the limit; the reported text includes the
											// limit that applied, 3 or 6.
											setRNWResult(rmodlMO.getDistName(), rmodlMO.getMOClass(),
													RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(),
													RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString() + " has value more than "
															+ maxFrmPerChain);
			    							myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
			    									tempScope,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_MO),rmodlMO.getDistName(),
			    									"FRM is having positionInChain as value more than " + maxFrmPerChain,
			    									ModifiedSCFRowModel.STATUS.ERROR, CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_REMOVED)));

			    							// The RMOD is queued for removal, and the data still
			    							// holds it until the final removeMOs call.
			    							removedRmodlMoList.add(rmodlMO);
			    							// The continue skips the break below, so the SMOD
			    							// search goes on with the remaining SMODs.
			    							continue;
    			    					}
    			    				}
    			    				catch (EMException e) {
    			    					// If the technology string cannot be mapped to a
    			    					// TechnologyEnum, the error is logged and the RMOD is left
    			    					// as it is.
    			    					EMLogger.logError("TechnologyEnum couldn't be fetched",e);
    			    				}
    		    				}
    		    				// Reached for a matching SMOD that has no technology parameter, is
    		    				// not 2G, or whose technology lookup failed; the search stops at
    		    				// the first matching SMOD.
    		    				break;
    		    			}
    		    		}
    				}
    				
    			}//foreach for connList
    		}
    	
    	}
    	// Every RMOD queued for removal is taken out of the data in a single call after all
    	// checks.
    	tempcmData.removeMOs(removedRmodlMoList);
    }
	
	
	/**
	 * For each GERAN SMOD, checks the LinkList for link ids 1 to 6. Ids 1, 2, 3 and 6 are added as
	 * default items when missing. Any item carrying link id 4 or 5 is reported as invalid.
	 */
	@Override
	protected void checkSMODMoLinkIds(SCFParser scfparser,
			RAMLCMData tempcmData) throws EMException {

		MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
		List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
		boolean invalidLinkId = false;

		// A null or empty SMOD list means there is nothing to check.
		if (null != smodMoList && !smodMoList.isEmpty()) {

			for (RAMLManagedObject smodMO : smodMoList) {

				/**  Check If Smod MO has a technology parameter  */
				if(smodMO.getParameter("technology")!=null)
				{
					// The technology value must be non-null and exactly "GERAN" before any link
					// ids are examined.
					String tech= smodMO.getParameter("technology").getValue();

					if(tech!=null)
					{
						/**  Check If technology Type is GERAN  */
						if(GERAN.equals(tech))
						{
							// The list of lists must be non-empty for a GERAN SMOD to be checked.
							List<RAMLList<?>> lists = smodMO.getLists();

							// In the else branch below, a GERAN SMOD with no lists returns from
							// the whole method, so SMODs after it in the list are not examined.
							if (null != lists && !lists.isEmpty()) {

								for (RAMLList linkList : lists) {

									// Only lists that are RAMLItemList instances named LinkList
									// are checked; other lists on the SMOD are ignored.
									if ((linkList instanceof RAMLItemList) && (linkList.getName().equals(ListNamesType.LinkList.getListNamesTypeStr()))) {

										List<RAMLItem>linkListItems= ((RAMLItemList) linkList).getItems();
										/**    Begin , Values of Link ID count can be from 1 to 6   */
										for(int i=1;i<=6;i++)
										{
											// Ids 4 and 5 start as present, so their absence alone
											// never adds a default item for them.
											boolean isPresent=false;
											/** Begin, Link Id 4 and 5 should be present in scf by default*/
											if(i==4 || i==5)
												isPresent=true;

											for(RAMLItem linkItem:linkListItems)
											{
												RAMLParameter linkIdParam = linkItem.getParameter(SMODMoPnameValueEnum.LINK_ID.toString());

												// Stops scanning at the first item whose linkId
												// equals i; getValueAsInt is only called when the
												// parameter exists.
												if(linkIdParam != null && i == linkIdParam.getValueAsInt() )
												{
													isPresent=true;
													break;
												}
												// Checked only for items before any match for i. An
												// item carrying id 4 or 5 is reported through
												// setRNWResult and sets invalidLinkId, which also
												// triggers the default-item branch below.
												if(linkIdParam != null && (linkIdParam.getValueAsInt() == 4 || linkIdParam.getValueAsInt() == 5))
												{
													setRNWResult(smodMO.getDistName(), smodMO.getMOClass(),
															SMODMoPnameValueEnum.LINK_ID.toString(),
															SMODMoPnameValueEnum.LINK_ID.toString()
															+ " has invalid value");
													invalidLinkId = true;
												}
											}
											// Example: items with link ids 1 and 2 give no match
											// for i = 3, so a default item with linkId 3 is added,
											// and the same happens for i = 6.
											if((!isPresent || invalidLinkId))
											{
												/** If Link Id is not present, Create default MO and add in scf as new item  */

												myModifiedInfoList.add(new ModifiedSCFRowModel(
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_MO),
														smodMO.getMOClass(),
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM),
														smodMO.getDistName(),
														"Link Id " + i + " is not present",
														ModifiedSCFRowModel.STATUS.INFO,
														CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));

												// Each default item carries linkId i and radioMaster
												// "true"; these are the only two parameters it gets.
												RAMLItem newLinkItem=new RAMLItem();
												RAMLParameter linkIdParamToAdd= new RAMLParameter("linkId",i);
												newLinkItem.addParameter(linkIdParamToAdd);

												RAMLParameter radioMasterParam=new RAMLParameter("radioMaster", "true");
												newLinkItem.addParameter(radioMasterParam);
												// Sets the list name to LinkList, the same name the
												// filter above already required, before the new item
												// is appended.
												linkList.setName(ListNamesType.LinkList.getListNamesTypeStr());
												((RAMLItemList)linkList).add(newLinkItem);			 	
											}					 	 
										}//End For 
									}//End If smodList type Check
								}//End For SmodList			
							}//SmodList Empty Check
							else
								return;
						}//End If -  Technology value Check
					}//End -  Technology Type is not NULL Check 
				}	 
			}//End For smodMOList 
		}//SmodTempList Empty Check
	}//End Method

	/**
	 * Override base-class's method to check and set eport ID.
	 * 
	 * @param scfparser
	 * @param eportList
	 * @param ethprtMo
	 * @throws EMException
	 */
	@Override
	protected void populateETHPRTList(SCFParser scfparser,RAMLItemList eportList, EthernetPortmo ethprtMo) throws EMException {
		// Turns every item of the Ethernet port list into one port-settings object. It maps known
		// parameter names to setters, converts port ids using the hardware variant, and appends
		// the result to the EthernetPortmo.
		List<RAMLItem> itemList = eportList.getItems();
		PortInterfaceSettingsItemList portInterfaceSettingItem;
		Vector<RAMLParameter> params = new Vector<RAMLParameter>();
		
		for (RAMLItem ramlItem : itemList) {
			// A settings object is obtained from myBuilderInterface for every item and filled from
			// that item's parameters.
			portInterfaceSettingItem = myBuilderInterface.getPortIFSettingsItemListRef();
				List<RAMLParameter> paramList = ramlItem.getParameters();
				for (RAMLParameter ramlParam : paramList) {
					params.add(ramlParam);
					// Parameter names are compared exactly with the names from
					// EthernetPortPnameValueType; a name matching none of them is only logged.
					if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
						try {
							// The port id is looked up with "_" and the hardware variant appended
							// to the raw value, so the same raw value can map to different
							// PortIDType entries depending on hwvariant.
							portInterfaceSettingItem.setPortID(PortIDType.getTscGF(ramlParam.getValue()+"_"+hwvariant.getHwVariant()));
						} catch (EMException ex) {

							EMLogger.logError(ex.getStackTrace().toString(), ex);
							setRNWResult(ethprtMo.getMyDistNameAtrb(),
									ethprtMo.getMyClassAtrb().toString(),
									ramlParam.getName(), ex.getMessage());
							// An unresolvable portId is logged, reported through setRNWResult and
							// rethrown, which stops the whole list; unlike the other parameters,
							// it is not just ignored.
							throw ex;
						}
						else
							EMLogger.logInfo("Value of portId is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							try {
								
								// An unknown portInUse value adds an error row with action
								// "ignored", and the settings object keeps its earlier value.
								portInterfaceSettingItem.setPortInUse(InterfaceUsageType.getTsc(ramlParam.getValue()));
							}
							catch (EMException e) {
								EMLogger
								.logError(e.getStackTrace().toString(), e);
								
								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
										moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR, 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
								
							}
						else
							EMLogger.logInfo("Value of portInUse is missing in ETHPRT MO." );

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="") {
							try {
								// The destination ingress and egress ports use the same
								// value-plus-hardware-variant lookup as portId, but a failure here
								// only adds an error row instead of throwing.
								portInterfaceSettingItem.setDestinationIngressPort(PortIDType.getTscGF(ramlParam.getValue()+"_"+hwvariant.getHwVariant()));
							}

							catch (EMException e) {
								EMLogger
								.logError(e.getStackTrace().toString(), e);
								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
										moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										EthernetPortPnameValueType.DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR, 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							}
						}else
							EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!=""){
							try {
								portInterfaceSettingItem.setDestinationEgressPort(PortIDType.getTscGF(ramlParam.getValue()+"_"+hwvariant.getHwVariant()));
							}
							catch (EMException e) {
								EMLogger
								.logError(e.getStackTrace().toString(), e);
								myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
										moClassName.getEPORT().getMoAttributeTagClassValueTypeStr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										EthernetPortPnameValueType.DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr(), 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR, 
										CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
							}
						}else
							EMLogger.logInfo("Value of destinationIngressPort is missing in ETHPRT MO.");

					}  else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ROLE.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="") {
							// The role is stored as given; only the exact text "Backhaul" triggers
							// the extra step below.
							portInterfaceSettingItem.setPortRole(ramlParam.getValue());
							String portRole = ramlParam.getValue();

							if ("Backhaul".equals(portRole)) {
								// This takes whatever port id the settings object holds at this
								// point, so portId must come before portRole in the item for the
								// correct port to be registered.
								BackHaulPortUtil.setBackhaulPort(portInterfaceSettingItem.getPortID());
							}
						}
						 else
							EMLogger.logInfo("Value of PORT_ROLE is missing in ETHPRT MO.");

					}
					else if (ramlParam.getName().equals(EthernetPortPnameValueType.ETHERNET_AUTONEGOTIATION.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setEthernetAutoNegotiation(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of ETHERNET_AUTONEGOTIATION is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortType(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of ETHERNET_AUTONEGOTIATION is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_POLICING.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortIngressPolicing(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_INGRESS_POLICING is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_INGRESS_CIR.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortIngressCIR(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_INGRESS_CIR is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_POLICING.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortEgressPolicing(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_EGRESS_POLICING is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_EGRESS_CIR.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortEgressCIR(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_EGRESS_CIR is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr())) {
						String linkSpeed = ramlParam.getValue();
						// Link speed is stored without the null check the other parameters get, so
						// a missing value is passed to the setter as it is.
						portInterfaceSettingItem.setPortLinkSpeed(linkSpeed);
					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortClockSelectionMode(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_CLOCK_SELECTION_MODE is missing in ETHPRT MO.");

					} else if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_MAC_ADDRESS.getEthernetPortPnameValueTypetr())) {
						if(ramlParam.getValue()!=null && ramlParam.getValue()!="")
							portInterfaceSettingItem.setPortMacAddress(ramlParam.getValue());
							else
								EMLogger.logInfo("Value of PORT_EGRESS_CIR is missing in ETHPRT MO.");

					} else {
						EMLogger.logInfo("Not a valid Parameter.");
					}
				}

				// The first item creates the list on the EthernetPortmo; later items are appended
				// to it in item order.
				if (ethprtMo.getPortInterfaceSettingsItemList() == null) {
					ArrayList<PortInterfaceSettingsItemList> portList = new ArrayList<PortInterfaceSettingsItemList>();
					portList.add(portInterfaceSettingItem);
					ethprtMo.setPortInterfaceSettingsItemList(portList);
				} else 
					ethprtMo.getPortInterfaceSettingsItemList().add(portInterfaceSettingItem);
		}
	}
	
	/**
	 * Override base-class's method
	 * Added noOfNodesTransmitting parameter in SMOD MO of 2G
	 * @param mo
	 * @return
	 * @throws EMException 
	 */
	@Override
	protected SMODmo populateSMOD(RAMLManagedObject mo) throws EMException{
		// The base class builds the SMOD first; the GF-only fields below are then added to that
		// object.
		SMODmo smod =super.populateSMOD(mo);
		// noOfNodesTransmitting is read only when CompatibilityChecker reports the feature; the
		// info message is logged only when the feature is unsupported.
		if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NO_OF_NODES_TRANSMITTING)) {
			if(null!=mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString())) {
				String noOfNodesTransmittingStr=mo.getParameter(SMODMoPnameValueEnum.NO_OF_NODES_TRANSMITTING.toString()).getValue();
				// Integer.parseInt is not guarded here, so a non-numeric value throws
				// NumberFormatException out of populateSMOD.
				smod.setNoOfNodesTransmitting(Integer.parseInt(noOfNodesTransmittingStr));
			}
		} else {
			EMLogger.logInfo("noOfNodesTransmitting is not present in SMOD MO.");
		}
		
		// For lean GSM, allSelectedBeams uses Boolean.valueOf: "true" in any letter case gives
		// true, and any other text gives false.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			if(null != mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString())) {
				String allSelectedBeams =  mo.getParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString()).getValue();
				smod.setAllSelectedBeams(Boolean.valueOf(allSelectedBeams));
	}
		}
		
		// These three fills run for every SMOD, whatever the feature checks above decided.
		populateSymmRFAlloc(mo, smod);
		fillTempSyncMasterTriggerTime(mo, smod);
		fillTempSyncMasterRecovTime(mo, smod);
		
		return smod;
	}
	
	/**
	 * GF reports itself as 2G-dedicated, shared and RM-only at once, so any base-class logic that
	 * consults these three flags sees true for all of them.
	 */
	@Override
	protected boolean is2GDedicatedConfig() {
		return true;
	}
	
	@Override
	protected boolean isSharedConfig() {
		return true;
	}
	
	@Override
	protected boolean isRMOnlyConfig() {
		return true;
	}
    /**
     * Override base-class's method, added validation of sector and chaining here for GF
     */
    @Override
    protected void validateAllMO(RAMLCMData tempcmData) throws EMException {
        // validation of chaining mo for FC.
        super.validateAllMO(tempcmData);
        if (fileType == FileType.COMPLETE_SCF || fileType == FileType.HW_TEMPLATE || fileType == FileType.PARTIAL_SCF ||
                fileType == FileType.PARTIAL_SCF_TO_EXPORT || fileType != FileType.TRS_TEMPLATE || fileType == FileType.TRS_NODE) {
            // Chaining is validated before sectors; both throw EMException at the first violation,
            // so a chaining error means the sector check never runs.
            checkForInvalidChainingConfig(tempcmData);
            checkForInvalidSectorConfig(tempcmData);
        }
    }

    /**
     * Check for invalid sector configuration as per LLD
     * @param tempcmData
     * @throws EMException
     */
    private void checkForInvalidSectorConfig(RAMLCMData tempcmData) throws EMException {
        // For each LSECT, resolves every ResourceList entry to the radio-type name of the RMOD
        // behind that antenna, then checks the set of names against the local sector constraints.
        // An invalid set is reported and an EMException is thrown.
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> lesctMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getLSECT().getMoAttributeTagClassValueTypeStr());
        
        if(null!=lesctMoList && !lesctMoList.isEmpty()){
            for(RAMLManagedObject lsectMO : lesctMoList){
                // ResourceList entries are parameters whose values are ANTL distName indexes; an
                // LSECT with a missing or empty list is skipped.
                RAMLParameterList resourceList = (RAMLParameterList)lsectMO.getList(ListNamesType.ResourceList.getListNamesTypeStr());
                if(resourceList != null && resourceList.size()>0){
                    // A set, so several antennas on the same radio type count as one name.
                    HashSet<String> rmodIdentifiersToWhichAntsConnected = new HashSet<String>();
                    for (int index = 0, resourceListsize = resourceList.size(); index < resourceListsize; index++) {
                        RAMLParameter param = (RAMLParameter) resourceList.getParameters().get(index);
                        // Entries whose ANTL, RMOD or radio type cannot be resolved yield null and
                        // are left out of the set.
                        String rmodIdentifierOfAntConnected = getRFMNameOfAntConnected(param.getValue(),tempcmData);
                        if(rmodIdentifierOfAntConnected!=null){
                            rmodIdentifiersToWhichAntsConnected.add(rmodIdentifierOfAntConnected);
                        }
                    }
                    
                    // If no entry resolves, the set is empty and validateAntsAllocationToLcelc
                    // returns false, so the LSECT is reported as invalid.
                    boolean isValid = validateAntsAllocationToLcelc(rmodIdentifiersToWhichAntsConnected);
                    if(!isValid){
                        setRNWResult(lsectMO.getDistName(), lsectMO.getMOClass(),RMODMoPnameValueEnum.ID.toString(), 
                                EMResourceBundle.getMessage(ResourceBundleType.INVALID_SECTOR_CONFIGURATION_MSG_FOR_FILE)+ MEManagedObjectUtil.getDistNameIndex(lsectMO.getDistName()));
                        // The thrown message ends with the LSECT's distName index, the same suffix
                        // passed to setRNWResult above.
                        throw new EMException(EMResourceBundle.getMessage(ResourceBundleType.INVALID_SECTOR_CONFIGURATION_MSG)+ MEManagedObjectUtil.getDistNameIndex(lsectMO.getDistName()));
                    }
                }
            }
        }
    }

    /**
     * 
     * @param distNameIndex
     * @param tempcmData
     * @return
     */
    private String getRFMNameOfAntConnected(String distNameIndex, RAMLCMData tempcmData) {
        // Resolves resource index to ANTL, ANTL to RMOD through rmodId, and RMOD to radio type
        // through prodCode and hwType; it returns null if the ANTL or the radio type is not found.
        RAMLManagedObject antlMo = getAntlMoFromResourceIndex(distNameIndex,tempcmData);
        if(antlMo == null){
            return null;
        }
        RAMLManagedObject rmodMo = getAntConnectedRM(antlMo,tempcmData);
        RadioType radioType = getRadioType(rmodMo);
        if(radioType == null){
            return null;
        }
        return radioType.getName();
    }

    /**
     * Validate whether connected Antennas to a sector are compatible with max number of families
     * allowed in a sector which is configure in local sector constraints file
     * @param allocatedAntsRadioIdentifiers
     * @return
     */
    private boolean validateAntsAllocationToLcelc(HashSet<String> allocatedAntsRadioIdentifiers) {
        // Accepts the set when at least one constraint group lists every allocated radio name and
        // allows at least as many families as the set spans. The first such group ends the search
        // with true.
        GroupType[] groupArray = LocalSectorConstraintsParser.getGroupListDocument().getGroupList().getGroupArray();
        
        // An empty set skips every group and gives false.
        if(!allocatedAntsRadioIdentifiers.isEmpty()){
            for (GroupType groupType : groupArray) {
                FamilyGroup familyGroup = groupType.getFamilyGroup();
                RadioWithFamilyGroup radioWithFamilyGroup = groupType.getRadioWithFamilyGroup();
                Set<String> radioNamesFromEachGroupOfXml = new HashSet<String>();
                int maxNoOfFamiliesAllowedInSectorFromXml = 0;
                // A family group contributes all radio names of its allowed families, as looked up
                // through RadioTypesParser.
                if(familyGroup!=null){
                    FamilyType.Enum[] allowedfamilyEnumArray = familyGroup.getAllowedfamilyNameArray();
                    for (FamilyType.Enum familyNameEnum : allowedfamilyEnumArray) {
                        Set<String> allowedRMFamily = RadioTypesParser.getRadioNamesFromFamily(familyNameEnum);
                        if(allowedRMFamily!=null){
                            radioNamesFromEachGroupOfXml.addAll(allowedRMFamily);
                        }
                    }
                    maxNoOfFamiliesAllowedInSectorFromXml = familyGroup.getMaxNoOfFamiliesAllowedInSector();
                }else if(radioWithFamilyGroup!=null){
                    String radioNamesFromXml = radioWithFamilyGroup.getRadioName();
                    // The split is on bare commas with no trimming, so a space after a comma stays
                    // part of the next radio name and it will not match.
                    String[] radioNamesAfterSplit = radioNamesFromXml.split("\\,");
                    List<String> radioNamesListAfterSplit = new ArrayList<String>(Arrays.asList(radioNamesAfterSplit));
                    radioNamesFromEachGroupOfXml.addAll(radioNamesListAfterSplit);
                    FamilyType.Enum[] otherAllowedfamilyNameArray = radioWithFamilyGroup.getOtherAllowedfamilyNameArray();
                    for (FamilyType.Enum familyNameEnum : otherAllowedfamilyNameArray) {
                        Set<String> allowedRMFamily = RadioTypesParser.getRadioNamesFromFamily(familyNameEnum);
                        if(allowedRMFamily!=null){
                            radioNamesFromEachGroupOfXml.addAll(allowedRMFamily);
                        }
                    }
                    maxNoOfFamiliesAllowedInSectorFromXml = radioWithFamilyGroup.getMaxNoOfFamiliesAllowedInSector();
                }
                
                // Example: radios A and B from two different families pass a group that lists both
                // with maximum 2; with maximum 1, the next group is tried.
                if(radioNamesFromEachGroupOfXml.containsAll(allocatedAntsRadioIdentifiers)){
                    HashSet<FamilyType.Enum> allocatedAntsRadioTypeFamilies = getRadioTypeFamiliesOfAntsConnected(allocatedAntsRadioIdentifiers);
                    if(allocatedAntsRadioTypeFamilies.size()<=maxNoOfFamiliesAllowedInSectorFromXml){
                        return true;
                    }
                }
            }
        }
        
        // Reached when no group accepts the set, or the set is empty.
        return false;
    }

    /**
     * 
     * @param allocatedAntsRadioIdentifiers
     * @return
     */
    private HashSet<FamilyType.Enum> getRadioTypeFamiliesOfAntsConnected(HashSet<String> allocatedAntsRadioIdentifiers) {
        // Maps each radio name to its family; the size of this set is the number of distinct
        // families in the sector.
        HashSet<FamilyType.Enum> allocatedAntsRadioTypeFamilies = new HashSet<FamilyType.Enum>();
        for (String antConnectedRmodIdentifier : allocatedAntsRadioIdentifiers) {
            allocatedAntsRadioTypeFamilies.add(RadioTypesDataProvider.getInstance().getRadioType(antConnectedRmodIdentifier).getFamily());
        }
        return allocatedAntsRadioTypeFamilies;
    }

    /**
     * 
     * @param antlMo
     * @param tempcmData
     * @return
     */
    private RAMLManagedObject getAntConnectedRM(RAMLManagedObject antlMo, RAMLCMData tempcmData) {
        // Expects every ANTL to carry rmodId; its value is matched against RMOD ids without regard
        // to case.
        String rmodIndex = antlMo.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString()).getValue();
        RAMLManagedObject rmodMo = getRmodMo(tempcmData,rmodIndex);
        return rmodMo;
    }

    /**
     * 
     * @param tempcmData
     * @param rmodIndex
     * @return
     */
    private RAMLManagedObject getRmodMo(RAMLCMData tempcmData, String rmodIndex) {
        // Returns the first RMOD whose id equals rmodIndex ignoring case, or null if none does.
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLManagedObject rmod = null;
        for(RAMLManagedObject rmodMO : rmodMOList){
            if(rmodIndex.equalsIgnoreCase(rmodMO.getId())){
                rmod = rmodMO;
                break;
            }
        }
        return rmod;
    }

    /**
     * 
     * @param distNameIndex
     * @param tempcmData
     * @return
     */
    private RAMLManagedObject getAntlMoFromResourceIndex(String distNameIndex, RAMLCMData tempcmData) {
        // Returns the first ANTL whose distName index equals the resource value ignoring case, or
        // null when no ANTL matches.
        RAMLManagedObject requiredAntlMo = null;
        
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> antlMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
        for(RAMLManagedObject antlMo : antlMOList){
            if(MEManagedObjectUtil.getDistNameIndex(antlMo.getDistName()).equalsIgnoreCase(distNameIndex)){
                requiredAntlMo = antlMo;
                break;
            }
        }
        return requiredAntlMo;
    }

    /**
     * Check for invalid chaining configured in RNW xml
     * @param tempcmData
     * @throws EMException
     */
    private void checkForInvalidChainingConfig(RAMLCMData tempcmData) throws EMException {
        // Groups the radio-type names of GERAN-connected RMODs by the link id they use, then
        // validates each group as one chain. validateRmChaining throws on the first invalid chain.
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> rmodMOList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        HashMap<String, ArrayList<String>> rmodListAtPortMap = getRmodListAtPortMap(rmodMOList);
        
        if(!rmodListAtPortMap.isEmpty()){
            for(String portNum: rmodListAtPortMap.keySet()){
                if(rmodListAtPortMap.get(portNum)!=null){
                    ArrayList<String> rmodListAtPort = rmodListAtPortMap.get(portNum);
                    // Ports are visited in HashMap key order, so when several ports are invalid,
                    // which one gets reported is not fixed by port number.
                    validateRmChaining(rmodListAtPort,rmodMOList,portNum);
                }
            }
        }
    }

    /**
     * 
     * @param rmodListAtPort
     * @return
     */
    private void validateRmChaining(ArrayList<String> rmodListAtPort, List<RAMLManagedObject> rmodMOList, String port) throws EMException {
        // Counts the distinct families in the chain once, then checks each radio in list order
        // against its own allowed-successor list and family limit.
        int numOfRmFamiliesPresentInChain = getNumOfFamilies(rmodListAtPort);
        
        if(!rmodListAtPort.isEmpty()){
            for(int itr =0;itr<rmodListAtPort.size();itr++) {
                String radioTypeName = rmodListAtPort.get(itr);
                if(radioTypeName!=null){
                    RadioType radio = RadioTypesDataProvider.getInstance().getRadioType(radioTypeName);
                    // Reads this radio's noOfFamilies from its possibleChainings; 0 when the
                    // element is absent or not an XmlInt.
                    int numOfAllowedRmFamiliesInChain = getValueOfNumOfFamiliesForRm(radioTypeName);
                    if(radio!=null){
                        ArrayList<String> allowedChainingRmList = getPossibleChainingListFromXml(radio);
                        // A radio with an empty allowedRMList is not checked at all, not even for
                        // the family count.
                        if(!allowedChainingRmList.isEmpty()){
                            // Fails when the next radio in the list is not in this radio's
                            // allowedRMList, or when the chain's distinct family count exceeds
                            // noOfFamilies. Example: chain [A, B] where A allows "B" but has
                            // noOfFamilies 1 while A and B are of different families fails on A.
                            if((itr!=(rmodListAtPort.size()-1) && !allowedChainingRmList.contains(rmodListAtPort.get(itr+1)))
                                    || numOfRmFamiliesPresentInChain > numOfAllowedRmFamiliesInChain){
                                RadioType radioObj = RadioTypesDataProvider.getInstance().getRadioType(rmodListAtPort.get(itr));
                                if(radioObj!=null){
                                    // The RMOD to report is found by the radio type's prodCode, so
                                    // with several RMODs sharing a product code, the first one in
                                    // the list is reported.
                                    RAMLManagedObject rmodMo = getRmodMo(rmodMOList,radioObj);
                                    setRNWResult(rmodMo.getDistName(), rmodMo.getMOClass(),
                                            RMODMoPnameValueEnum.ID.toString(),
                                            EMResourceBundle.getMessage(ResourceBundleType.CHAINING_ERROR_MSG) +port, EMResourceBundle.getMessage(ResourceBundleType.INVALID_CHAINING_CORRECTTION_MSG));
                                    // The thrown message names the radio type and the port, with
                                    // the AT_OPT text between them.
                                    throw new EMException( EMResourceBundle.getMessage(ResourceBundleType.CHAINING_ERROR_MSG_FOR_FILE)+radioObj.getName() + EMResourceBundle.getMessage(ResourceBundleType.AT_OPT) + port);
                                }
                            }                        
                        }
                    }
                }
            }
        }
    }

    /**
     * 
     * @param radio
     * @return
     */
    private ArrayList<String> getPossibleChainingListFromXml(RadioType radio) {
        // Returns the radio names listed in the first allowedRMList child of possibleChainings, or
        // an empty list when it is missing or not an XmlString.
        List<String> allowedChainingRmList = new ArrayList<String>();
        if(radio!=null){
            XmlObject[] allowedRMListXmlObj = radio.getPossibleChainings().selectChildren(new QName(CHAINING_CONSTRAINTS_NS, "allowedRMList"));
            if (allowedRMListXmlObj.length > 0 && allowedRMListXmlObj[0] instanceof XmlString){
                XmlString xmlString = (XmlString)allowedRMListXmlObj[0];
                String stringValue = xmlString.getStringValue();
                // Whitespace around commas is removed by the regex, so "A , B" gives [A, B].
                List<String> rmItems = Arrays.asList(stringValue.split("\\s*,\\s*"));
                allowedChainingRmList = new ArrayList<String>(rmItems);
            }
        }
        return (ArrayList<String>) allowedChainingRmList;
    }

    /**
     * 
     * @param rmodListAtPort
     * @return
     */
    private int getNumOfFamilies(ArrayList<String> rmodListAtPort) {
        // Each name is resolved through RadioTypesDataProvider, and each radio must resolve so
        // that its family can be read.
        HashSet<FamilyType.Enum> families = new HashSet<FamilyType.Enum>();
        if(!rmodListAtPort.isEmpty()){
            for(String rmodAtPort: rmodListAtPort){
                RadioType radioObj = RadioTypesDataProvider.getInstance().getRadioType(rmodAtPort);
                families.add(radioObj.getFamily());
            }
        }
        
        return families.size();
    }

    /**
     * 
     * @param rmodAtPort
     * @return
     */
    private int getValueOfNumOfFamiliesForRm(String rmodAtPort) {
        RadioType radioObj = RadioTypesDataProvider.getInstance().getRadioType(rmodAtPort);
        // Only the first noOfFamilies child is used, and only if the XmlObject is an XmlInt.
        XmlObject[] numberOfFamiliesXmlObj = radioObj.getPossibleChainings().selectChildren(new QName(CHAINING_CONSTRAINTS_NS, "noOfFamilies"));
        int maxNumberOfFamilies = 0;
        if (numberOfFamiliesXmlObj.length > 0 && numberOfFamiliesXmlObj[0] instanceof XmlInt){
            XmlInt xmlInt = (XmlInt)numberOfFamiliesXmlObj[0];
            maxNumberOfFamilies = xmlInt.getIntValue();
        }
        return maxNumberOfFamilies;
    }

    /**
     * 
     * @param rmodMOList
     * @param radioObj
     * @return
     */
    private RAMLManagedObject getRmodMo(List<RAMLManagedObject> rmodMOList, RadioType radioObj) {
        // Matches on the prodCode parameter ignoring case; an RMOD without prodCode is skipped.
        String prodCode = radioObj.getProdCode();
        RAMLManagedObject requiredRmod = null;
        
        if(!rmodMOList.isEmpty()){
            for(RAMLManagedObject rmod: rmodMOList){
                if(rmod!=null){
                    RAMLParameter param = rmod.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString());
                     if(param!=null && param.getValue()!=null && param.getValue().equalsIgnoreCase(prodCode)){
                         requiredRmod = rmod;
                         break;
                     }
                }
            }
        }
        
        return requiredRmod;
    }

    /**
     * 
     * @param rmodMOList
     * @return
     */
    private HashMap<String,ArrayList<String>> getRmodListAtPortMap(List<RAMLManagedObject> rmodMOList) {
        
        // Maps each link id to the radio-type names of the RMODs on it, in the order the RMODs
        // come from getMOsByClass; that order is the chain order checked later.
        HashMap<String,ArrayList<String>> radiosAtPortMap = new HashMap<String, ArrayList<String>>();
        
        if(!rmodMOList.isEmpty()){
            for(RAMLManagedObject rmodMO: rmodMOList){
                // Uses the inherited tempcmData field, not a parameter, to find the GERAN SMODs.
                String portNum = getPortNumFromRmodMo(rmodMO,tempcmData);  
                if(portNum!=null){
                    // RMODs with no GERAN connection or with an unknown radio type are left out of
                    // the map.
                    RadioType radio = getRadioType(rmodMO);
                    if(radio!=null){
                        String radioName = radio.getName();
                        ArrayList<String> radioList = new ArrayList<String>();
                        // The first RMOD on a port creates the list; later ones are appended to
                        // the list already stored.
                        if(!radiosAtPortMap.containsKey(portNum)){
                            radioList.add(radioName);
                            radiosAtPortMap.put(portNum, radioList);
                        } else{
                            radioList = radiosAtPortMap.get(portNum);
                            radioList.add(radioName);
                        }
                    }
                }
            }
        }
        
        return radiosAtPortMap;
    }

    /**
     * 
     * @param rmodMO
     * @return
     */
    private RadioType getRadioType(RAMLManagedObject rmodMO) {
        RadioType radioType = null;
        if(rmodMO!=null){
            RAMLParameter prodCode = rmodMO.getParameter(RMODMoPnameValueEnum.PROD_CODE.toString());
            RAMLParameter hwType = rmodMO.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
            // A missing prodCode is passed as an empty string and a missing hwType as null to the
            // product-code lookup.
            String prodCodeStr = "";
            String hwTypeStr = null;
            if(prodCode!=null){
                prodCodeStr = prodCode.getValue();
            }
            if(hwType!=null){
                hwTypeStr = hwType.getValue();
            }
            radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(prodCodeStr,hwTypeStr);
        }
        return radioType;
    }

    /**
     * 
     * @param rmodMO
     * @param tempcmData 
     * @return
     */
    private String getPortNumFromRmodMo(RAMLManagedObject rmodMO, RAMLCMData tempcmData) {
        // Returns the linkId of the first ConnList item whose smodId points to a GERAN SMOD, or
        // null if there is none.
        RAMLItemList itemList = (RAMLItemList) rmodMO.getList(ListNamesType.ConnList.getListNamesTypeStr());
        String portNum = null;
        if (itemList != null) {
            List<RAMLItem> items = itemList.getItems();
            for (RAMLItem item : items) {
                RAMLParameter smodId = item.getParameter(RMODMoPnameValueEnum.SMOD_ID.toString());
                if(smodId!=null){
                    if(rmodConnectedToGeran(tempcmData, smodId.getValue())){
                        RAMLParameter param = item.getParameter(RMODMoPnameValueEnum.LINK_ID.toString());
                        // Expects the matching item to carry linkId; its text is used directly as
                        // the port key.
                        portNum = param.getValue();
                        break;
                    }
                }
            }
        }

        return portNum;
    }

    /**
     * 
     * @param tempcmData
     * @param smodId
     * @return
     */
    private boolean rmodConnectedToGeran(RAMLCMData tempcmData, String smodId) {
        // True only if some SMOD's distName index equals smodId (case-sensitive) and its
        // technology is exactly "GERAN".
        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
        List<RAMLManagedObject> smodMoList = tempcmData.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());

        if (null != smodMoList && !smodMoList.isEmpty()) {

            for (RAMLManagedObject smodMO : smodMoList) {

                /** Check If Smod MO has a technology parameter */
                if (smodMO.getParameter("technology") != null) {
                    if (MEManagedObjectUtil.getDistNameIndex(smodMO.getDistName()).equals(smodId) &&
                            GERAN.equals(smodMO.getParameter("technology").getValue())) {
                        return true;
                    }
                }
            }

        }
        return false;
    }
    
    
    @Override    
    protected void validateTRENEParams(RAMLManagedObject mo, TRENEmo treneMo) throws EMException {
        // Sorts each TRENE parameter into one of three groups. Parameters known to the metadata
        // are validated together, and the three LMP routing parameters are logged and dropped. Any
        // other parameter gets an INFO row and is kept on the TRENEmo as unknown.
        List<RAMLParameter> params = mo.getParameters();
        ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();

        // The metadata for the MO class supplies the names of the known parameters; names are
        // matched exactly.
        MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();

        Set<String> paramSet = paramPropsMap.keySet();
        for (RAMLParameter param : params) {
            if (paramSet.contains(param.getName())) {
                validRamlParameterList.add(param);
            } else if (param.getName() != null
                    && (param.getName().equalsIgnoreCase(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP
                            .getTrasmissionNeMoPnameValueTypeStr())
                            || param.getName().equalsIgnoreCase(
                                    TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr())
                            || param.getName().equalsIgnoreCase(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK
                                    .getTrasmissionNeMoPnameValueTypeStr()))) {
                // ipRoutingViaLmp, publicLmpIp and publicLmpSubnetMask are matched ignoring case
                // and are not stored anywhere.
                EMLogger.logInfo("Parameter " + param.getName() + " in " + moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() + " mo is ignored ");
            } else {
                myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
                        mo.getMOClass(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO,
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
                // Unknown parameters are kept on the model, matching the "parsed and saved" action
                // in the row above.
                treneMo.setUnKnParameter(param);
            }

        }

        // Validation runs once, after sorting, over the known parameters only.
        validateMOParams(validRamlParameterList, mo, paramSet, null);
    }
    
    
    @Override
    protected void populateNCFParameters(RAMLManagedObject mo) throws EMException {
        
        // Dispatches on the MO class name ignoring case; a class outside these six is passed over
        // without any action.
        if (mo.getMOClass().equalsIgnoreCase(moClassName.getAUTOCON().getMoAttributeTagClassValueTypeStr())) {
            populateAUTOCONmo(mo);
        }
        else if (mo.getMOClass().equalsIgnoreCase(moClassName.getCERT().getMoAttributeTagClassValueTypeStr())) {
            populateCERTmo(mo);
        }
        else if (mo.getMOClass().equalsIgnoreCase(moClassName.getETHIF().getMoAttributeTagClassValueTypeStr())) {
            populateETHIFmo(mo);    
        }
        else if (mo.getMOClass().equalsIgnoreCase(moClassName.getETHLKNCF().getMoAttributeTagClassValueTypeStr())) {
            populateETHLKNCFmo(mo);    
        }
        else if (mo.getMOClass().equalsIgnoreCase(moClassName.getIPNO().getMoAttributeTagClassValueTypeStr())) {
            populateIPNOmo(mo);    
        }
        else if (mo.getMOClass().equalsIgnoreCase(moClassName.getIPRT().getMoAttributeTagClassValueTypeStr())) {
            populateIPRTmo(mo);    
        } 
    }
    
    /**
     * Each populate method follows the same order: validate the raw parameters, copy distName,
     * version, operation and class, then fill and store the class-specific fields.
     */
    private void populateAUTOCONmo(RAMLManagedObject mo) throws EMException {
        AUTOCONmo autoConMo = new AUTOCONmo();
        // Validation comes first, so an EMException from it stops before the model object is
        // filled or stored.
        validateNCFParams(mo);
        autoConMo.setMyDistNameAtrb(mo.getDistName());
        autoConMo.setMyVersionAtrb(mo.getVersion());
        // The operation text is converted with MoAttributeTagOperationValueType.getTsc, which is
        // declared to throw EMException.
        autoConMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        autoConMo.setMyClassAtrb(moClassName.getAUTOCON());
        // The fill step also stores the object in scfDataModel, replacing any AUTOCON stored
        // before.
        fillAUTOCONmoParams(autoConMo, mo);
    }
    
    /**
     * Same sequence as AUTOCON, storing the result as the CERT model.
     */
    private void populateCERTmo(RAMLManagedObject mo) throws EMException {
        CERTmo certMo = new CERTmo();
        validateNCFParams(mo);
        certMo.setMyDistNameAtrb(mo.getDistName());
        certMo.setMyVersionAtrb(mo.getVersion());
        certMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        certMo.setMyClassAtrb(moClassName.getCERT());
        fillCERTmoParams(certMo, mo);
    }
    
    /**
     * Same sequence, storing the result as the ETHIF model.
     */
    private void populateETHIFmo(RAMLManagedObject mo) throws EMException {
        ETHIFmo ethifMo = new ETHIFmo();
        validateNCFParams(mo);
        ethifMo.setMyDistNameAtrb(mo.getDistName());
        ethifMo.setMyVersionAtrb(mo.getVersion());
        ethifMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        ethifMo.setMyClassAtrb(moClassName.getETHIF());
        fillETHIFmoParams(ethifMo, mo);
    }
    
    /**
     * Same sequence; the fill method for this class is fillETHLKmoParams.
     */
    private void populateETHLKNCFmo(RAMLManagedObject mo) throws EMException {
        ETHLKNCFmo ethlkNCFMo = new ETHLKNCFmo();
        validateNCFParams(mo);
        ethlkNCFMo.setMyDistNameAtrb(mo.getDistName());
        ethlkNCFMo.setMyVersionAtrb(mo.getVersion());
        ethlkNCFMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        ethlkNCFMo.setMyClassAtrb(moClassName.getETHLKNCF());
        fillETHLKmoParams(ethlkNCFMo, mo);
    }
    
    /**
     * Same sequence, storing the result as the IPNO model.
     */
    private void populateIPNOmo(RAMLManagedObject mo) throws EMException {
        IPNOmo ipnoMo = new IPNOmo();
        validateNCFParams(mo);
        ipnoMo.setMyDistNameAtrb(mo.getDistName());
        ipnoMo.setMyVersionAtrb(mo.getVersion());
        ipnoMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        ipnoMo.setMyClassAtrb(moClassName.getIPNO());
        fillIPNOmoParams(ipnoMo, mo);
    }
    
    /**
     * Same sequence, storing the result as the IPRT model.
     */
    private void populateIPRTmo(RAMLManagedObject mo) throws EMException {
        IPRTmo iprtMo = new IPRTmo();
        validateNCFParams(mo);
        iprtMo.setMyDistNameAtrb(mo.getDistName());
        iprtMo.setMyVersionAtrb(mo.getVersion());
        iprtMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
        iprtMo.setMyClassAtrb(moClassName.getIPRT());
        fillIPRTmoParams(iprtMo, mo);
    }
    
/**
 * Fills the four AUTOCON fields. Text fields failing their length range become "Not Configured",
 * and numeric fields failing their range or parsing become -1. Each rejection is reported through
 * setRNWResult, while a missing parameter gets the default with no report.
 */
private void fillAUTOCONmoParams(AUTOCONmo autoConMo, RAMLManagedObject mo) {
        
        RAMLParameter identificationServerIPAddress = mo.getParameter(AUTOCONMoPnameValueEnum.IDENTIFICATION_SERVER_IP.toString()); 
        if(identificationServerIPAddress!=null && identificationServerIPAddress.getValue()!=null){
            // The check uses the trimmed length but stores the untrimmed value. Example: a
            // 15-character address passes 2..45, while a single character is rejected as an
            // invalid IP address.
            if(checkRange(2, 45, identificationServerIPAddress.getValue().trim().length())){
                autoConMo.setIdentificationServerIpAddress(identificationServerIPAddress.getValue());    
            }
            else{
                autoConMo.setIdentificationServerIpAddress("Not Configured");
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        AUTOCONMoPnameValueEnum.IDENTIFICATION_SERVER_IP.toString(),
                        AUTOCONMoPnameValueEnum.IDENTIFICATION_SERVER_IP.toString() + RNW_INVALID_IP_ADDRESS_MSG);
            }
        }
        else{
            autoConMo.setIdentificationServerIpAddress("Not Configured");
        }
        RAMLParameter neID = mo.getParameter(AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString());
        
        if(neID!=null && neID.getValue()!=null){
            try {
                // Inclusive range 0..16777216: "16777216" is accepted and "16777217" becomes -1
                // with an out-of-range report.
                if(checkRange(0, 16777216, Integer.parseInt(neID.getValue()))){
                    autoConMo.setNeId(Integer.parseInt(neID.getValue()));    
                }
                else{
                    autoConMo.setNeId(-1);
                    setRNWResult(mo.getDistName(), mo.getMOClass(),
                            AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString(),
                            AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString() + RNW_OUT_OF_RANGE_MSG);
                }    
            }
            catch (NumberFormatException exception) {
                // Non-numeric text such as "abc" also becomes -1, but is reported as an invalid
                // value and logged.
                autoConMo.setNeId(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString(),
                        AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString() + RNW_INVALID_VALUE_MSG);
                EMLogger.logError(exception.getMessage(), exception);
            }
            
        }
        else{
            autoConMo.setNeId(-1);
        }
        RAMLParameter neSwVersion = mo.getParameter(AUTOCONMoPnameValueEnum.NE_SOFTWARE_VERSION.toString());
        if(neSwVersion!=null && neSwVersion.getValue()!=null){
            // The software version must be 1 to 50 characters after trimming; an empty or blank
            // value is rejected.
            if(checkRange(1, 50, neSwVersion.getValue().trim().length())){
                autoConMo.setNeSwVersion(neSwVersion.getValue());    
            }
            else{
                autoConMo.setNeSwVersion("Not Configured");
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        AUTOCONMoPnameValueEnum.NE_SOFTWARE_VERSION.toString(),
                        AUTOCONMoPnameValueEnum.NE_SOFTWARE_VERSION.toString() + RNW_OUT_OF_RANGE_MSG);
            }
        }
        else{
            autoConMo.setNeSwVersion("Not Configured");
        }
        RAMLParameter neType = mo.getParameter(AUTOCONMoPnameValueEnum.NE_TYPE.toString());
        if(neType!=null && neType.getValue()!=null){
            try {
                // neType accepts 0 to 24 inclusive; the parse and range handling match neId above.
                if(checkRange(0, 24, Integer.parseInt(neType.getValue()))){
                    autoConMo.setNeType((Integer.parseInt(neType.getValue())));    
                }
                else{
                    autoConMo.setNeType(-1);
                    setRNWResult(mo.getDistName(), mo.getMOClass(),
                            AUTOCONMoPnameValueEnum.NE_TYPE.toString(),
                            AUTOCONMoPnameValueEnum.NE_TYPE.toString() + RNW_OUT_OF_RANGE_MSG);
                }    
            }
            catch (NumberFormatException exception) {
                autoConMo.setNeType(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        AUTOCONMoPnameValueEnum.NE_TYPE.toString(),
                        AUTOCONMoPnameValueEnum.NE_TYPE.toString() + RNW_INVALID_VALUE_MSG);
                EMLogger.logError(exception.getMessage(), exception);
            }
        }
        else{
            autoConMo.setNeType(-1);
        }
        // Stored in scfDataModel, replacing any AUTOCON stored before.
        scfDataModel.setAutoConMo(autoConMo);
    }
    
/**
 * Fills the CMP certificate settings using the same pattern: a length or numeric range, a "Not
 * Configured" or -1 fallback, and an RNW report only when a present value is rejected.
 */
private void fillCERTmoParams(CERTmo certMo, RAMLManagedObject mo) {
    
    RAMLParameter cmpDirectory = mo.getParameter(CERTMoPnameValueEnum.CMP_DIR.toString());
    if(cmpDirectory!=null && cmpDirectory.getValue()!=null){
        // The directory must be 1 to 128 characters after trimming.
        if(checkRange(1, 128, cmpDirectory.getValue().trim().length())){
            certMo.setCmpDirectory(cmpDirectory.getValue());    
        }
        else{
            certMo.setCmpDirectory("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    CERTMoPnameValueEnum.CMP_DIR.toString(),
                    CERTMoPnameValueEnum.CMP_DIR.toString() + RNW_OUT_OF_RANGE_MSG);
        }
    }
    else{
        certMo.setCmpDirectory("Not Configured");
    }
    RAMLParameter cmpServerIpAddress = mo.getParameter(CERTMoPnameValueEnum.CMP_SERVER_IP.toString());
    if(cmpServerIpAddress!=null && cmpServerIpAddress.getValue()!=null){
        // Same 2..45 trimmed-length rule as the other IP address fields in this class.
        if(checkRange(2, 45, cmpServerIpAddress.getValue().trim().length())){
            certMo.setCmpServerIpAddress(cmpServerIpAddress.getValue());    
        }
        else{
            certMo.setCmpServerIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    CERTMoPnameValueEnum.CMP_SERVER_IP.toString(),
                    CERTMoPnameValueEnum.CMP_SERVER_IP.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        certMo.setCmpServerIpAddress("Not Configured");
    }
    RAMLParameter cmpServerPort = mo.getParameter(CERTMoPnameValueEnum.CMP_SERVER_PORT.toString());
    if(cmpServerPort!=null && cmpServerPort.getValue()!=null){
        try {
            // Port 1 to 65535 inclusive: "0" and "65536" become -1 with an out-of-range report.
            if(checkRange(1, 65535, Integer.parseInt(cmpServerPort.getValue()))){
                certMo.setCmpServerPort(Integer.parseInt(cmpServerPort.getValue()));    
            }
            else{
                certMo.setCmpServerPort(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        CERTMoPnameValueEnum.CMP_SERVER_PORT.toString(),
                        CERTMoPnameValueEnum.CMP_SERVER_PORT.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            certMo.setCmpServerPort(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    CERTMoPnameValueEnum.CMP_SERVER_PORT.toString(),
                    CERTMoPnameValueEnum.CMP_SERVER_PORT.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
        
    }
    else{
        certMo.setCmpServerPort(-1);
    }
    RAMLParameter cmpSubjectName = mo.getParameter(CERTMoPnameValueEnum.CMP_SUBJECT_NAME.toString());
    if(cmpSubjectName!=null && cmpSubjectName.getValue()!=null){
        // The lower bound is 0, so an empty or all-blank subject name passes and is stored as
        // given.
        if(checkRange(0, 128, cmpSubjectName.getValue().trim().length())){
            certMo.setCmpSubjectName(cmpSubjectName.getValue());    
        }
        else{
            certMo.setCmpSubjectName("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    CERTMoPnameValueEnum.CMP_SUBJECT_NAME.toString(),
                    CERTMoPnameValueEnum.CMP_SUBJECT_NAME.toString() + RNW_OUT_OF_RANGE_MSG);
        }
    }
    else{
        certMo.setCmpSubjectName("Not Configured");
    }
    // Stored in scfDataModel, replacing any CERT stored before.
    scfDataModel.setCertMo(certMo);
}

/**
 * Fills the ETHIF local address, prefix length and VLAN id with the same fallback and reporting
 * pattern.
 */
private void fillETHIFmoParams(ETHIFmo ethifMo, RAMLManagedObject mo) {

    RAMLParameter localIpAddress = mo.getParameter(ETHIFMoPnameValueEnum.LOCAL_IP.toString());
    if(localIpAddress!=null && localIpAddress.getValue()!=null){
        if(checkRange(2, 45, localIpAddress.getValue().trim().length())){
            ethifMo.setLocalIpAddress(localIpAddress.getValue());    
        }
        else{
            ethifMo.setLocalIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHIFMoPnameValueEnum.LOCAL_IP.toString(),
                    ETHIFMoPnameValueEnum.LOCAL_IP.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        ethifMo.setLocalIpAddress("Not Configured");
    }
    RAMLParameter localIpPrefixLength = mo.getParameter(ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString());
    if(localIpPrefixLength!=null && localIpPrefixLength.getValue()!=null){
        try {
            // Prefix lengths 0 to 126 are accepted; 127 becomes -1 with an out-of-range report.
            if(checkRange(0, 126, Integer.parseInt(localIpPrefixLength.getValue()))){
                ethifMo.setLocalIpPrefixLength((Integer.parseInt(localIpPrefixLength.getValue())));    
            }
            else{
                ethifMo.setLocalIpPrefixLength(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString(),
                        ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            ethifMo.setLocalIpPrefixLength(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString(),
                    ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
        ethifMo.setLocalIpPrefixLength(-1);
    }
    
    RAMLParameter vlanId = mo.getParameter(ETHIFMoPnameValueEnum.VLAN_ID.toString());
    if(vlanId!=null && vlanId.getValue()!=null){
        try {
            // VLAN ids 0 to 4094 are accepted; 4095 becomes -1.
            if(checkRange(0, 4094, Integer.parseInt(vlanId.getValue()))){
                ethifMo.setVlanId(Integer.parseInt(vlanId.getValue()));    
            }
            else{
                ethifMo.setVlanId(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        ETHIFMoPnameValueEnum.VLAN_ID.toString(),
                        ETHIFMoPnameValueEnum.VLAN_ID.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            ethifMo.setVlanId(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHIFMoPnameValueEnum.VLAN_ID.toString(),
                    ETHIFMoPnameValueEnum.VLAN_ID.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
        ethifMo.setVlanId(-1);
    }
    // Stored in scfDataModel, replacing any ETHIF stored before.
    scfDataModel.setEthifMo(ethifMo);
}

/**
 * Fills the link id by text length and the two state fields by enum lookup. A failed lookup falls
 * back to the enum's NOT_CONFIGURED constant.
 */
private void fillETHLKmoParams(ETHLKNCFmo ethlkNCFMo, RAMLManagedObject mo) {

    RAMLParameter ethLinkId = mo.getParameter(ETHLKNCFMoPnameValueEnum.ETHLINKID.toString());
    if(ethLinkId!=null && ethLinkId.getValue()!=null){
        // The check is on character count, not numeric value: "100" (3 characters) passes, while
        // "1000" becomes "Not Configured".
        if(checkRange(1, 3, ethLinkId.getValue().trim().length())){
            ethlkNCFMo.setEthLinkId(ethLinkId.getValue());    
        }
        else{
            ethlkNCFMo.setEthLinkId("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHLKNCFMoPnameValueEnum.ETHLINKID.toString(),
                    ETHLKNCFMoPnameValueEnum.ETHLINKID.toString() + RNW_OUT_OF_RANGE_MSG);
        }
    }
    else{
        ethlkNCFMo.setEthLinkId("Not Configured");
    }
    RAMLParameter speedAndDuplex = mo.getParameter(ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString());
    if(speedAndDuplex!=null && speedAndDuplex.getValue()!=null){
        try {
            // getSpeedAndDuplexEnum throws EMException for unknown text; the catch stores
            // NOT_CONFIGURED and reports an invalid value.
            SpeedAndDuplexEnum speedAndDuplexEnum = SpeedAndDuplexEnum.getSpeedAndDuplexEnum(speedAndDuplex.getValue());
            ethlkNCFMo.setSpeedAndDuplex(speedAndDuplexEnum);
        }
        catch (EMException exception) {
            ethlkNCFMo.setSpeedAndDuplex(SpeedAndDuplexEnum.NOT_CONFIGURED);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString(),
                    ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
        
    }
    else{
        ethlkNCFMo.setSpeedAndDuplex(SpeedAndDuplexEnum.NOT_CONFIGURED);
    }
    RAMLParameter administrativeState = mo.getParameter(ETHLKNCFMoPnameValueEnum.ADMINISTRATIVE_STATE.toString());
    if(administrativeState!=null && administrativeState.getValue()!=null){
        try {
            // Same lookup-and-fallback handling as speedAndDuplex, using AdministrativeStateEnum.
            AdministrativeStateEnum administrativeStateEnum = AdministrativeStateEnum.getAdministrativeStateEnum(administrativeState.getValue());
            ethlkNCFMo.setAdministrativeState(administrativeStateEnum);
        }
        catch (EMException exception) {
            ethlkNCFMo.setAdministrativeState(AdministrativeStateEnum.NOT_CONFIGURED);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    ETHLKNCFMoPnameValueEnum.ADMINISTRATIVE_STATE.toString(),
                    ETHLKNCFMoPnameValueEnum.ADMINISTRATIVE_STATE.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
        ethlkNCFMo.setAdministrativeState(AdministrativeStateEnum.NOT_CONFIGURED);
    }
    // Stored in scfDataModel, replacing any ETHLKNCF stored before.
    scfDataModel.setEthlkNCFMo(ethlkNCFMo);
}

/**
 * Fills two IP addresses by trimmed length, the TLS mode by enum lookup, and the renegotiation
 * interval by numeric range.
 */
private void fillIPNOmoParams(IPNOmo ipnoMo, RAMLManagedObject mo) {

    RAMLParameter oamPeerIpAddress = mo.getParameter(IPNOMoPnameValueEnum.OAM_PEER_IP_ADDRESS.toString());
    if(oamPeerIpAddress!=null && oamPeerIpAddress.getValue()!=null){
        if(checkRange(2, 45, oamPeerIpAddress.getValue().trim().length())){
            ipnoMo.setOamPeerIpAddress(oamPeerIpAddress.getValue());    
        }
        else{
            ipnoMo.setOamPeerIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPNOMoPnameValueEnum.OAM_PEER_IP_ADDRESS.toString(),
                    IPNOMoPnameValueEnum.OAM_PEER_IP_ADDRESS.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        ipnoMo.setOamPeerIpAddress("Not Configured");
    }
    RAMLParameter pnpSwMediatorIpAddress = mo.getParameter(IPNOMoPnameValueEnum.PNP_SWMEDIATOR_IP_ADDRESS.toString());
    if(pnpSwMediatorIpAddress!=null && pnpSwMediatorIpAddress.getValue()!=null){
        if(checkRange(2, 45, pnpSwMediatorIpAddress.getValue().trim().length())){
            ipnoMo.setPnpSwMediatorIpAddress(pnpSwMediatorIpAddress.getValue());    
        }
        else{
            ipnoMo.setPnpSwMediatorIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPNOMoPnameValueEnum.PNP_SWMEDIATOR_IP_ADDRESS.toString(),
                    IPNOMoPnameValueEnum.PNP_SWMEDIATOR_IP_ADDRESS.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        ipnoMo.setPnpSwMediatorIpAddress("Not Configured");
    }
    RAMLParameter tlsMode = mo.getParameter(IPNOMoPnameValueEnum.TLS_MODE.toString());
    if(tlsMode!=null && tlsMode.getValue()!=null){
        try {
            // An unknown TLS mode text makes getTlsModeEnum throw; the catch stores
            // NOT_CONFIGURED.
            TLSModeEnum tlsModeEnum = TLSModeEnum.getTlsModeEnum(tlsMode.getValue());
            ipnoMo.setTlsMode(tlsModeEnum);
        }
        catch (EMException exception) {
            ipnoMo.setTlsMode(TLSModeEnum.NOT_CONFIGURED);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPNOMoPnameValueEnum.TLS_MODE.toString(),
                    IPNOMoPnameValueEnum.TLS_MODE.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
        
    }
    else{
        ipnoMo.setTlsMode(TLSModeEnum.NOT_CONFIGURED);
    }
    RAMLParameter tlsRenegotiationInterval = mo.getParameter(IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString());
    if(tlsRenegotiationInterval!=null && tlsRenegotiationInterval.getValue()!=null){
        try {
            // Interval 0 to 86400 inclusive: "86400" is accepted and "86401" becomes -1.
            if(checkRange(0, 86400, Integer.parseInt(tlsRenegotiationInterval.getValue()))){
                ipnoMo.setTlsRenegotiationInterval(Integer.parseInt(tlsRenegotiationInterval.getValue()));    
            }
            else{
                ipnoMo.setTlsRenegotiationInterval(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString(),
                        IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            ipnoMo.setTlsRenegotiationInterval(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString(),
                    IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
        ipnoMo.setTlsRenegotiationInterval(-1);
    }
    // Stored in scfDataModel, replacing any IPNO stored before.
    scfDataModel.setIpnoMo(ipnoMo);
}

/**
 * Fills destination, prefix length, gateway and routing table id, using the same fallbacks as the
 * other NCF fills.
 */
private void fillIPRTmoParams(IPRTmo iprtMo, RAMLManagedObject mo) {

    RAMLParameter destIpAddress = mo.getParameter(IPRTMoPnameValueEnum.DESTINATION_IP.toString());
    if(destIpAddress!=null && destIpAddress.getValue()!=null){
        if(checkRange(2, 45, destIpAddress.getValue().trim().length())){
            iprtMo.setDestIpAddress(destIpAddress.getValue());    
        }
        else{
            iprtMo.setDestIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPRTMoPnameValueEnum.DESTINATION_IP.toString(),
                    IPRTMoPnameValueEnum.DESTINATION_IP.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        iprtMo.setDestIpAddress("Not Configured");
    }
    RAMLParameter destIpPrefixLength = mo.getParameter(IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString());
    if(destIpPrefixLength!=null && destIpPrefixLength.getValue()!=null){
        try {
            // The destination prefix accepts 0 to 128, a wider range than the 0..126 used for the
            // ETHIF local prefix.
            if(checkRange(0, 128, Integer.parseInt(destIpPrefixLength.getValue()))){
                iprtMo.setDestIpPrefixLength(Integer.parseInt(destIpPrefixLength.getValue()));    
            }
            else{
                iprtMo.setDestIpPrefixLength(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString(),
                        IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            iprtMo.setDestIpPrefixLength(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString(),
                    IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
       iprtMo.setDestIpPrefixLength(-1);
    }
    RAMLParameter gatewayIpAddress = mo.getParameter(IPRTMoPnameValueEnum.GATEWAY_IP.toString());
    if(gatewayIpAddress!=null && gatewayIpAddress.getValue()!=null){
        if(checkRange(2, 45, gatewayIpAddress.getValue().trim().length())){
            iprtMo.setGatewayIpAddress(gatewayIpAddress.getValue());
        }
        else{
            iprtMo.setGatewayIpAddress("Not Configured");
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPRTMoPnameValueEnum.GATEWAY_IP.toString(),
                    IPRTMoPnameValueEnum.GATEWAY_IP.toString() + RNW_INVALID_IP_ADDRESS_MSG);
        }
    }
    else{
        iprtMo.setGatewayIpAddress("Not Configured");
    }
    RAMLParameter ipRoutingTableId = mo.getParameter(IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString());
    if(ipRoutingTableId!=null && ipRoutingTableId.getValue()!=null){
        try {
            // Routing table ids 1 to 33 are accepted; 0 and 34 become -1.
            if(checkRange(1, 33, Integer.parseInt(ipRoutingTableId.getValue()))){
                iprtMo.setIpRoutingTableId(Integer.parseInt(ipRoutingTableId.getValue()));    
            }
            else{
                iprtMo.setIpRoutingTableId(-1);
                setRNWResult(mo.getDistName(), mo.getMOClass(),
                        IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString(),
                        IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString() + RNW_OUT_OF_RANGE_MSG);
            }    
        }
        catch (NumberFormatException exception) {
            iprtMo.setIpRoutingTableId(-1);
            setRNWResult(mo.getDistName(), mo.getMOClass(),
                    IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString(),
                    IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString() + RNW_INVALID_VALUE_MSG);
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
    else{
        iprtMo.setIpRoutingTableId(-1);
    }
    // Stored in scfDataModel, replacing any IPRT stored before.
    scfDataModel.setIprtMo(iprtMo);
}

/**
 * Runs the shared validateMOParams over only the parameters that the class metadata knows; the
 * rest are dropped here with no row and no log.
 */
protected void validateNCFParams(RAMLManagedObject mo) throws EMException {
    
    List<RAMLParameter> params = mo.getParameters();
    ArrayList<RAMLParameter> validRamlParameterList = new ArrayList<RAMLParameter>();
    MOProperties moProps = cmDataProps.getMOProps(mo.getMOClass());
    HashMap<String, ParamProperties> paramPropsMap = moProps.getParamPropsMap();
    Set<String> paramSet = paramPropsMap.keySet();
    for (RAMLParameter param : params) {
       // Names are matched exactly against the metadata keys.
       if (paramSet.contains(param.getName())) {
            validRamlParameterList.add(param);
        }
    }
    // The full set of known names is passed along with the filtered parameters.
    validateMOParams(validRamlParameterList, mo, paramSet , null);
}

/**
 * Inclusive at both ends: checkRange(1, 3, 3) is true and checkRange(1, 3, 4) is false.
 */
private boolean checkRange(int min, int max, int paramValue) {
    
    if (paramValue >= min && paramValue <= max){
        return true;
    }
    
    return false;
}

}
