/*
 * Converts Q1 management managed objects from a RAML file into Q1Mgmtmo entries on TRScmData, as
 * an SCFParserEP subclass that overrides three of its population steps. The constructor builds a
 * NodeFileParserBuilder and uses it to fetch the node-file validation set. populateQ1Management
 * calls that set on the object, then on its EOC settings list as a whole, then on each item.
 * Parameters it does not map are either logged or recorded as ignored rows in the inherited
 * myModifiedInfoList. Objects whose operation is not create or exist go to the inherited ignore
 * list. BTS data is passed to the inherited ignored-data handling, FILE data is not built here,
 * and both methods return null.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.NodeFileParserValidationInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;

import java.util.ArrayList;
import java.util.Vector;

public class NodeFileParser extends SCFParserEP
{	
	
	private SCFParserBuilder myBuilder = null;
	/**
	 * Set once in init from ParserValidationsFactory, and populateQ1Management calls it for the
	 * object, the EOC list and each EOC item, so it must be non-null before any parse.
	 */
	private NodeFileParserValidationInterface myNodeFileParserValidations = null;
	private NodeFileParserBuilder myNodeBuilder = null;
	private SCFParserInterdependencyValidation mySCFParserInterdependencyValidation = null;

	/**
	 * The builder has to exist before init runs, because init reads the validation set through it;
	 * swapping these two lines would throw a NullPointerException.
	 */
	public NodeFileParser()
    {
         	myNodeBuilder = new NodeFileParserBuilder();
         	init();
    }
	
	private void init()
	{
		EMLogger.logMethodEntry();
		myNodeFileParserValidations = myNodeBuilder.getNodeParserValidationsRef();
		EMLogger.logMethodExit();
	}
	
	/*
	 * This method extracts parameters of QMgmt MO.
	 * 
	 */
	@Override
	protected void populateQ1Management(RAMLManagedObject mo,
			TRScmData tempTRSOMcmData) throws EMException 
	{
		EMLogger.logMethodEntry();
		// Only CREATE and EXIST objects are parsed; every other operation, such as an update,
		// falls to the else branch and is recorded as ignored under "class/distName".
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation())==MoAttributeTagOperationValueType.CREATE || MoAttributeTagOperationValueType.getTsc(mo.getOperation())==MoAttributeTagOperationValueType.EXIST)
		{
			// Validation runs before any model object is built, so an EMException thrown here
			// leaves tempTRSOMcmData unchanged.
			myNodeFileParserValidations.validateQ1ManagementMoData(mo, myModifiedInfoList);
		Q1Mgmtmo q1MO = new Q1Mgmtmo();
		q1MO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
		q1MO.setMyDistNameAtrb(mo.getDistName());
		q1MO.setMyVersionAtrb(mo.getAttribute("version"));
		q1MO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));		
		Vector params = mo.getParameters();
		for ( int j = 0; j < params.size(); j++ )
		{
			RAMLParameter p = (RAMLParameter) params.get(j);
			// Parameters with an empty value are skipped before any name check, so an empty baud
			// rate leaves the baud rate unset and an empty unknown parameter is not even logged.
			if(!"".equals(p.getValue())){
				// Remote address, remote group address and control timeout are read but dropped;
				// only the remote baud rate is copied, and any other name is just logged, not
				// added to myModifiedInfoList as unknown EOC parameters are.
				if(p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS.getQ1ManagementMoPnameValueTypeStr()))
				{
					continue;
				}
				
				else if (p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS.getQ1ManagementMoPnameValueTypeStr()))
				{
					continue;
				}
									
				else if(p.getName().equals(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr()))					
					q1MO.setQ1RemoteBaudRate(BaudRateType.convertToBaudRateType(p.getValue()));			
				else if (p.getName().equals(Q1ManagementMoPnameValueType.CONTROL_TIMEOUT.getQ1ManagementMoPnameValueTypeStr()))
					continue;
				else
					EMLogger.logInfo("Invalid param " + p.getName() + " found in Q1Mgmtmo");
			}
		}
		
		// The EOC settings list is optional; when it is absent the Q1Mgmtmo keeps a null EOC
		// settings list rather than an empty one.
		RAMLItemList eocList = (RAMLItemList) mo.getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
		if(eocList != null)
		{
			// Both list-wide checks, unique interfaces and protecting interfaces, run on all items
			// before any item is converted, so if either throws, no EOC item from this object is
			// added.
			Vector itemList = eocList.getItems();
			//Validate for unique interfaces
			myNodeFileParserValidations.validateEOCsForUniqueInterface(itemList);
			myNodeFileParserValidations.validateEOCsProtectingInterface(itemList);
			for (int i = 0; (itemList != null) && ( i < itemList.size()); i++)
			{
				RAMLItem item = (RAMLItem) itemList.elementAt(i);
				Vector paramList = item.getParameters();
				// Each item's parameters are validated on their own, with myModifiedInfoList
				// passed in, before the item is built.
				myNodeFileParserValidations.validateEOCItemData(paramList, myModifiedInfoList);
				EocSettingsItem eocItem = new EocSettingsItem();
				for (int j = 0; (paramList != null) && (j < paramList.size()); j++)
				{
					RAMLParameter param = (RAMLParameter) paramList.elementAt(j);
					
					if(param.getName().equals(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr()))
					{
						eocItem.setEocUse(EOCUseType.getTSC(param.getValue()));
					}
					
					else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr()))
					{
						String interfaceID = param.getValue();
						// In TDM mode the numeric value is shifted down by 8 before lookup, e.g. a
						// value of "9" becomes "1"; in other modes the string is looked up
						// unchanged.
						if(myModeTypeIfPresent == ModeType.TDMMode)
						{
							interfaceID = String.valueOf(Integer.valueOf(param.getValue())-8);
						}
						eocItem.setEocInterface(InterfaceIDType.getTsc(interfaceID));
					}
					
					else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr()))
						eocItem.setEocBitRate(SamplingRateType.convertToSamplingRateType(param.getValue()));
					
					else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr()))
						eocItem.setEocTS(SignalTimeSlotType.getTsc(param.getValue()));
					
					else if (param.getName().equals(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr()))
						eocItem.setEocBits(EOCSignalRangeType.getSignalEOCRangeType(param.getValue()));						
						
					else if (param.getName().equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr()))
					{
						InterfaceIDType interfaceID = null;
						// Same shift by 8 in TDM mode as the EOC interface, and an EMException
						// from the lookup is logged and leaves the protecting interface null
						// instead of aborting the parse. Outside TDM the value still passes
						// through Integer.valueOf, so "03" is looked up as "3".
						try
						{
							if(myModeTypeIfPresent == ModeType.TDMMode)
								interfaceID = InterfaceIDType.getTsc(String.valueOf(Integer.valueOf(param.getValue())-8));
							else
								interfaceID = InterfaceIDType.getTsc(String.valueOf(Integer.valueOf(param.getValue())));
						}
						catch(EMException e)
						{
							interfaceID = null;
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
						eocItem.setProtectingInterface(interfaceID);
					}
					else
					{
                        // An EOC parameter with an unrecognised name is not stored on the item but
                        // reported as an INFO row under Q1 management with the action marked
                        // ignored.
                        myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr(),
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM), param.getName(), CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN), ModifiedSCFRowModel.STATUS.INFO, 
                                CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				}
				// The EOC list is created lazily on the first item, so an EOC list present but
				// holding zero items also leaves a null list on the Q1Mgmtmo.
				if(q1MO.getEocSettingItemList()==null)
				{
					
					ArrayList<EocSettingsItem> temp = new ArrayList<>();
					temp.add(eocItem);
					q1MO.setEocSettingItemList(temp);
				}
				else
					q1MO.getEocSettingItemList().add(eocItem);
			}
		}
				
		// The Q1 management list is likewise created on first use, so several Q1 objects in one
		// parse are appended in the order they are reached.
		if(tempTRSOMcmData.getQ1MgmtList()==null)
		{
			
			ArrayList<Q1Mgmtmo> temp = new ArrayList<>();
			temp.add(q1MO);
			tempTRSOMcmData.setQ1MgmtList(temp);
		}
		else
			tempTRSOMcmData.getQ1MgmtList().add(q1MO);		
	}
	else
	{
		EMLogger.logInfo("Ignoring MOs with update operation");
		addToIgnoreList(MoAttributeTagClassValueType.Q1_MANAGEMENT.getMoAttributeTagClassValueTypeStr()+"/"+mo.getDistName());
	}
		EMLogger.logMethodExit();
	}

	/**
	 * FILE data is not read by this parser; it returns null without touching ramlCmData.
	 */
	@Override
	protected FILEcmData populateFILECMData(RAMLCMData ramlCmData) throws EMException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("No implementation for this method is required in  node file parser");
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * BTS data is not parsed here but handed whole to the inherited ignored-data handling, and
	 * null is returned in place of a BTSOMcmData.
	 */
	@Override
	protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Add the BTSCMData to ignoredList as is not needed to be parsed in node file parser");
		addIgnoredCMDataToListForGenericFile(ramlCmData);
		EMLogger.logMethodExit();
		return null;
	}	
	
	/**
	 * Supplies the node-file validation set from ParserValidationsFactory; init is its only caller
	 * in this class.
	 */
	protected class NodeFileParserBuilder
	{

		public NodeFileParserValidationInterface getNodeParserValidationsRef()
		{
			return ParserValidationsFactory.getNodeFileParserValidations();
		}
	}
}
