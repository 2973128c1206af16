package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import java.util.ArrayList;
import java.util.Vector;

public class SCFParserEP extends SCFParser {
	
	/**
	 * This must be set before populateCrossConnMO runs, because it is dereferenced for every
	 * parameter.
	 */
	private GenericSCFParserValidationsInterface mySCFParserValidations = null;
	
	private CrossConn8kmo crossConnMo = null;
	
	private PDHGranularity granularity = null;
	
	/**
	 * Receives the per-item error rows and is passed to the validations, so it must be non-null
	 * before parsing.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * When this is TDMMode, every TPSB interface ID is shifted by mapInterfaceIDForTMDMode.
	 */
	protected ModeType myModeTypeIfPresent = null;
	
	protected void populateCrossConnMO(RAMLManagedObject mo, TRScmData trscmData ) throws EMException {		
		
		EMLogger.logMethodEntry();
		// Only MOs whose operation is neither DELETE nor UPDATE are parsed. The others are logged
		// and recorded in the ignore list as "class/distName".
		if ( (!(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE ||
				MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE ) )){
			crossConnMo = new CrossConn8kmo() ;
		
			crossConnMo.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			crossConnMo.setMyDistNameAtrb(mo.getDistName());
			crossConnMo.setMyVersionAtrb(mo.getAttribute("version"));
			crossConnMo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
			
			ArrayList q1ItemList = new ArrayList();
			
			if(list != null)
			{
				Vector items = list.getItems();
				
				
				for(int i=0 ; i<items.size(); i++ )
				{
					RAMLItem item = (RAMLItem) items.get(i);
					Vector paramList = item.getParameters();
					CrossConn8kItem crossConnItem = new CrossConn8kItem();
					int j;
					for(j= 0 ; j<paramList.size(); j++)
					{
						mySCFParserValidations.validateCrossConnListData(paramList, myModifiedInfoList);
						
						RAMLParameter param = (RAMLParameter) paramList.get(j);
						//If any exception occurs in process for cross conn, crossconnitem returns null
						crossConnItem = processForCrossConn(crossConnItem, param, paramList); 
						if (crossConnItem == null)
							break;
					}
					if (crossConnItem == null) {
						// Records one ERROR row per dropped item, naming the parameter that
						// failed, with the action set to ignored.
						myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_ITEM),
								"CROSS CONNECTIONS/CrossConnections Item",CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_ITEM), 
								((RAMLParameter)paramList.get(j)).getName(),CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						// The failed item is removed from the RAML list so that
						// createCrossConnList, which reads the list again, does not include it.
						list.remove((RAMLItem) items.get(i));
					}
				}
				try {
					mySCFParserValidations.validateCrossConnections(mo, myModifiedInfoList);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(),e);
					throw e;
				} finally {
					// This runs in finally, so the cross-connection list is rebuilt from the MO
					// even when validateCrossConnections throws. The exception is still rethrown
					// afterwards, and the MO is then not added to trscmData.
					q1ItemList = createCrossConnList(mo);
					crossConnMo.setMyCrossConn8kItemList(q1ItemList);
				}
			}
			// The MO is added even when it has no CROSS_CONNECTIONS list, and in that case its
			// item list is never set.
			if(trscmData.getMyCrossConnList() == null)
				trscmData.setMyCrossConnList(new java.util.ArrayList());
			trscmData.getMyCrossConnList().add(crossConnMo);
		}else{
			EMLogger.logInfo("Ignoring MOs with operation not as create");
			addToIgnoreList( MoAttributeTagClassValueType.CROSS_CONNECTION_8K.getMoAttributeTagClassValueTypeStr() + "/" +  mo.getDistName() );
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will create the cross connections list by parsing through the parameters
	 */
	private ArrayList createCrossConnList(RAMLManagedObject mo) {
		
		EMLogger.logMethodEntry();
		RAMLItemList list = (RAMLItemList) mo.getList(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
		ArrayList q1ItemList = new ArrayList();
		
		if(list != null)
		{
			Vector items = list.getItems();
			for(int i=0 ; i<items.size(); i++ )
			{
				RAMLItem params = (RAMLItem) items.get(i);
				
				Vector paramList = params.getParameters();
				
				CrossConn8kItem crossConnItem = new CrossConn8kItem();
				// Unlike the first pass, this pass runs no per-item validation and does not check
				// for a null item.
				for(int j=0 ; j<paramList.size(); j++)
				{
					RAMLParameter param = (RAMLParameter) paramList.get(j);
					crossConnItem = processForCrossConn(crossConnItem, param, paramList);
				}
				crossConnItem = addGranularityAsPerTimeSlot(crossConnItem);				
				q1ItemList.add(crossConnItem);
			}
		}
		EMLogger.logMethodExit();
		return q1ItemList;
	}
	
	
	/**
	 * Parses all the parameters and sets the values to model objects	
	 * @param crossConnItem represents a single item of the list
	 * @param param represents a single parameter of the list item
	 * @param paramList list of parameters of the list item 
	 * @return corresponding model object of the cross connection item, or null if parsing fails
	 */
	private CrossConn8kItem processForCrossConn(
			CrossConn8kItem crossConnItem, RAMLParameter param, Vector paramList) {
		
		EMLogger.logMethodEntry();
		ConditionType conType = null;		
		CrossConnectionType crossConnType = null;
		
		try {
			if( param.getName().equals(
					CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()))
			{
				// The granularity field is shared across parameters and items, and MASKING_BIT
				// reads it, so CC_GRANULARITY must come before MASKING_BIT within an item or the
				// masking bit is converted with the previous item's granularity.
				granularity = null;
				PDHGranularityType granularityType = PDHGranularityType.getTSC(Integer.parseInt(param.getValue()));
				granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
				// CC_N is looked up in the whole parameter list, so its position relative to
				// CC_GRANULARITY does not matter. For nx64k the factory result is cast to
				// PDHGranularityWithN.
				if(granularityType == PDHGranularityType.Granularity_nx64k) {
					RAMLParameter ccnparam = getParameter(paramList,CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr());
					int ccN = Integer.parseInt(ccnparam.getValue());
					((PDHGranularityWithN)granularity).setNSize(ccN);
				}
				crossConnItem.setCcGranularity(granularity);
			}else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setCcLabel(param.getValue());
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr()))
			{
				crossConnType =CrossConnectionType.getTsc(Integer.parseInt(param.getValue()));
				crossConnItem.setCcType(crossConnType);
			}else if(param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setFirstTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr()))
				crossConnItem.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));			
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.MASKING_BIT.getCrossConnectionMoPnameValueTypeStr()))
			{
				String maskingBit = convertToStringValue(param.getValue(), granularity);
				// CC_TYPE must be parsed before MASKING_BIT in the item. The value is stored as
				// the masking bit for masked bi-directional, as the masking type for
				// uni-directional fixed data, and is dropped for any other type.
				if (crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL ) {
					EMLogger.logInfo("CCType is Masked");
					crossConnItem.setMaskingBit(maskingBit);
				}
				else if (crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA ){
					EMLogger.logInfo("CCType is UnitDirectional");
					crossConnItem.setMaskingType(maskingBit);
				}
				else{EMLogger.logInfo("CCType is neither Masked nor UnitDirectional");}
			}
			else if(param.getName().equals(
					CrossConnectionMoPnameValueType.CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr())
					&& !param.getValue().equals("")) // for an empty value we will keep the default
			{
				String conTypeStr = param.getValue();
				// The first three characters of the condition type are skipped and the rest is
				// parsed as an integer, so "abc12" gives 12. An empty value never reaches here and
				// keeps the item's default.
				String str = conTypeStr.substring(3, conTypeStr.length());
				conType =  ConditionType.getTsc(Integer.parseInt(str));
				crossConnItem.setConditionType(conType);
			} else {
				// Any parameter not matched above goes to the MO attribute mapping. Names that
				// match nothing there leave the item unchanged.
				crossConnItem = processForMOAttributes(param, crossConnItem);
			}
			
			EMLogger.logMethodExit();
			return crossConnItem;
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);			
		}
		return null;
	}
	
	/**
	 * Parses all MO Attributes parameters of a single list cross connection item
	 * @param param represents a single parameter of the list item
	 * @param crossConnItem represents a single item of the list
	 * @return corresponding model object of the cross connection item
	 */
	private CrossConn8kItem processForMOAttributes(RAMLParameter param,
			CrossConn8kItem crossConnItem) throws EMException{
		
		EMLogger.logMethodEntry();
		// compareTagAndValue also requires a non-empty value, so a parameter with an empty value
		// matches no branch and the item keeps its default.
		if (compareTagAndValue(param, CrossConnectionMoPnameValueType.FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr()))				
			crossConnItem.setProtectingTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setProtectingTPConnectionUnit_E0_Bit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setProtectingTPConnectionUnit_E0_TS(SignalTimeSlotType.getTsc(param.getValue()));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr()))
			crossConnItem.setConditionFirstTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionFirstTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionFirstTPTS(SignalTimeSlotType.getTsc(param.getValue()));				
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPSB(InterfaceIDType.getTsc(mapInterfaceIDForTMDMode(param)));			
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPBit(BitType.convertToBitType(Integer.parseInt(param.getValue())));
		else if (compareTagAndValue(param, CrossConnectionMoPnameValueType.CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr())) 
			crossConnItem.setConditionSecondTPTS(SignalTimeSlotType.getTsc(param.getValue()));
		EMLogger.logMethodExit();
		return crossConnItem;
	}
	
	
	/**
	 * Compares parameter name with the tag and checks that the value is set
	 * @param param represents a single parameter of the list item
	 * @param tag Tag value of the parameter
	 * @return true if the parameter name equals the tag and its value is not empty
	 */
	private boolean compareTagAndValue(RAMLParameter param, String tag){
		EMLogger.logMethodEntry();
		if (param.getName().equals(tag) && !param.getValue().equals("")){
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logMethodExit();
		return false;
	}
	
	
	/**
	 * Maps the InterfaceID for TDM Mode
	 * @param p parameter containing the value of the Interface Id
	 * @return String representation of the value of Interface ID
	 */
	private String mapInterfaceIDForTMDMode(RAMLParameter p) {
		EMLogger.logMethodEntry();
		if (myModeTypeIfPresent == ModeType.TDMMode) {
			EMLogger.logMethodExit();
			// In TDM mode interface IDs are shifted down by 8, so "9" becomes "1" and values below
			// 8 become negative. In any other mode the value passes through unchanged.
			return String.valueOf(Integer.valueOf(p.getValue()).intValue() - 8);
		}
		EMLogger.logMethodExit();
		return (p.getValue());
	}
	
	
	/**
	 * Modifies the granularity for UniDirectional  and Masked-BiDirectional and BiDirectional cross connection type
	 * @param crossConnItem represents a single cross connection list item
	 * @return corresponding single cross connection model object
	 */
	private CrossConn8kItem addGranularityAsPerTimeSlot(CrossConn8kItem crossConnItem) {
		
		EMLogger.logMethodEntry();
		// Once all parameters are read, granularity is halved (8k to 4k, 16k to 8k, 32k to 16k)
		// when the first timeslot is ZERO for uni-directional connections, or when both timeslots
		// are ZERO for bi-directional and masked bi-directional ones. Other granularities and
		// other connection types are left unchanged.
		if(crossConnItem.getCcType() == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA )
		{
			if(crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO )
			{
				PDHGranularityType granuType = crossConnItem.getCcGranularity().getType();
				PDHGranularity granuToBeFilledInItem = null;
				if (granuType == PDHGranularityType.Granularity_8k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_16k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_32k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else
					EMLogger.logInfo("Granularity will remain the same");
			}
			else
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
		}
		else if(crossConnItem.getCcType() == CrossConnectionType.MASKED_BI_DIRECTIONAL ||
				crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL )
		{
			if(crossConnItem.getFirstTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO && 
					crossConnItem.getSecondTPConnectionUnit_E0_TS() == SignalTimeSlotType.ZERO )
			{
				PDHGranularityType granuType = crossConnItem.getCcGranularity().getType();
				PDHGranularity granuToBeFilledInItem = null;
				if (granuType == PDHGranularityType.Granularity_8k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_16k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else if(granuType == PDHGranularityType.Granularity_32k)
				{
					granuToBeFilledInItem = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
					crossConnItem.setCcGranularity(granuToBeFilledInItem);
				}
				else
					EMLogger.logInfo("Granularity will remain the same");
			}
			else
				crossConnItem.setCcGranularity(crossConnItem.getCcGranularity());
		}
		EMLogger.logMethodExit();
		return crossConnItem;
	}	
	
	
	/**
	 * Gets the parameter from the parameter list corresponding to the parameter name
	 */
	protected  RAMLParameter getParameter(Vector list , String parameter)
	{
		// Returns the first parameter with the given name, or null if there is none.
		for(int i=0 ; i < list.size() ; i++)
		{
			RAMLParameter param = (RAMLParameter)list.elementAt(i);
			if(parameter.equals(param.getName()))
				return param;
		}
		return null;
	}
}
