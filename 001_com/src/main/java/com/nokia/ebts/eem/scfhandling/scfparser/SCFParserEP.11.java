package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Class will parse SCF RAML file for EP Interface
 * It will contain methods to populate different Params Objects or MO into the BTS OM CM data
 * 
 */
public class SCFParserEP extends SCFParser{

	/**
	 * This field starts as null and must be assigned before populateECxAMO runs, because that
	 * method dereferences it without a check.
	 */
	private GenericSCFParserValidationsInterface mySCFParserValidations = null;
	/**
	 * This field starts as null, and the ERxA EXT helpers and ECxA validation append to it without
	 * a check. It must therefore hold a list before any populate method runs.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	
	/**
	 * The Function will populate EXT parameters of ERxAmo( i.e. ExtA and ExtB) in ERXA MO.
	 * @param RAMLManagedObject mo - MO that represents ERXA class in RAML file
	 * @param ERxAmo erxaMO - ERxAmo that will store all ERxA MO related data
	 */
	private void populateERxAEXTParameters(RAMLManagedObject mo, ERxAmo erxaMO)
	{
		if(null != mo.getParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()))
		{
			String ExTAVal = mo.getParameter(ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr()).getValue();
			// Exactly one value is accepted, and the match is case-sensitive. Any other value
			// leaves ExtA unset and adds an ERROR row whose action is "ignored", so the MO is
			// still populated without it.
			if(ExTAVal.equals("ExternalBTS"))
			{
				erxaMO.setExtA(ExTAVal);
			}
			else
			{
				EMLogger.logInfo("Invalid value found for " + ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr());
				// The row reports a parameter of the ERXA class with invalid data, status ERROR
				// and action "ignored". The texts come from the resource bundle.
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));

			}
		}
		// ExtB follows the same rule as ExtA: only the exact value is stored, and anything else is
		// reported and left unset.
		if(null != mo.getParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()))
		{
			String ExTBVal = mo.getParameter(ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr()).getValue();
			if(ExTBVal.equals("ExternalBTS"))
			{
				erxaMO.setExtB(ExTBVal);
			}
			else
			{
				EMLogger.logInfo("Invalid value found for " + ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr());
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()))
		{
			try
			{
				// There is no empty-value check here, unlike the RX ports. Any value that getTsc
				// rejects, including an empty one, ends up in the catch block as an ERROR row.
				erxaMO.setExtAntUsedForDivRx(
					ExtAntennaUsedForDivRxType.getTsc(mo.getParameter
						(ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for ExtAntUsedForDivRx in ERxAMo.");
				myModifiedInfoList.add(
					new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM), 
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
	}
	
	/**
	 * The Function will populate RX parameters (i.e. RXA1 to RXA4 and RXB1 to RXB4) of ERxAmo in ERXA MO.
	 * @param RAMLManagedObject mo - MO that represents ERXA class in RAML file
	 * @param ERxAmo erxaMO - ERxAmo that will store all ERxA MO related data
	 */
	private void populateERxARXParameters(RAMLManagedObject mo, ERxAmo erxaMO)
	{
		// A missing or empty RX value is skipped without any report. A value that fails conversion
		// is only logged. Unlike the EXT parameters, it adds no row to myModifiedInfoList. The
		// other seven ports follow the same rule.
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA1(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA1 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA2(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA2 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA3(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA3 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxA4(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxA4 in ERxAMo.");
			}
		}

		// The B ports repeat the A-port handling: empty values are skipped and conversion failures
		// are only logged.
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB1(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB1 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB2(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB2 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB3(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB3 in ERxAMo.");
			}
		}
		if(null != mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()) && !"".equals(mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()).getValue()))
		{
			try
			{
				erxaMO.setMyRxB4(EXxAPortType.convertToEXxAPortType(mo.getParameter(ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr()).getValue()));
			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				EMLogger.logInfo("Invalid found for RxB4 in ERxAMo.");
			}
		}
	}
		
	
	/**
	 * The Function will populate ECXA Managed Object Parameters into the BTS OM CM data
	 * @param RAMLManagedObject mo - MO that represents ECXA class in RAML file
	 * @param BTSOMcmData btscmData - structure to store BTS Object Data
	 * @throws EMException
	 */
	protected void populateECxAMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException
	{
		EMLogger.logMethodEntry();
		// Only DELETE and UPDATE operations are skipped. Any other operation builds a new ECxAmo.
		// A skipped MO is recorded under its class name and distName joined by "/", for example
		// "ECXA/" followed by the distName.
		if(MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE
			||MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE	)
		{
			EMLogger.logInfo("Ignoring MO with delete or update operation");
			addToIgnoreList(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr() + "/" + mo.getDistName());
		}
		else
		{
			ECxAmo ecxaMO = new ECxAmo();
			
			Vector params = mo.getParameters();
			// Validation runs before any field is populated. It receives the same params vector
			// that the populate helpers use next, and it reports through the shared
			// myModifiedInfoList.
			mySCFParserValidations.validateECxAmoData(params, mo, myModifiedInfoList);

			//Setting managed object class
			ecxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			
			// These helpers all receive the same ecxaMO and params, and the cable-loss helper
			// reads from mo alone. The list append below happens only after all of them return.
			populateECxAMONetwork(mo, ecxaMO, params);

			populateECxAMORx(mo, ecxaMO, params);
			
			populateECxAMOAntennaPort(mo, ecxaMO, params);
			
			populateECxAMOCableLossParameters(mo, ecxaMO);
			
			// The list is created on the first ECxA MO and appended to afterwards. Entries
			// therefore keep the order in which the MOs are parsed.
			if(btscmData.getMyEcxaList() == null)
			{
				ArrayList<ECxAmo> ecxaMOList = new ArrayList<ECxAmo>();
				ecxaMOList.add(ecxaMO);
				btscmData.setMyEcxaList(ecxaMOList);
			}
			else
			{
				btscmData.getMyEcxaList().add(ecxaMO);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
}
