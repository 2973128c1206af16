package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TagAttributeTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import java.util.Date;
import java.util.Vector;

/**
 * Parser for the EP launching mode. It turns RAML CM data into BTSOMcmData. Bad parameter values
 * become rows in myModifiedInfoList instead of exceptions. myModifiedInfoList and both validators
 * must be set before populateBTSCMData runs, since they are used without null checks.
 */
public class SCFParserEP extends SCFParser {

	private SCFParserBuilder myBuilder = null;

	/** The my validations. */
	private GenericSCFParserValidationsInterface mySCFParserValidations = null;

	/** The my SCF parser interdependency validations. */
	protected SCFParserInterdependencyValidation mySCFParserInterdependencyValidation = null;

	/**
	 * MIV Version check for climate control profiling.
	 */
	private static float BTS_MIV_VERSION = 1.3f;
	
	/**
	 * Only read by the climate control check. It stays false unless set elsewhere, and while false
	 * that check never logs.
	 */
	private boolean isSCFFetchedFromBTS = false;
	
	private String moVersionForBtsNeMo = TagAttributeTSC.MoVersionValueForBtsNeMo.getTagAttributeTSC();

	/** The myModifiedInfoList list */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;

	/** The MOClassname factory object */
	private MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP);

	/**
	 * Populate BTS CM data.
	 *
	 * @param ramlCmData
	 *            the RAML CM data
	 * @return the BTS OM cm data
	 * @throws EMException
	 *             the EM exception
	 */
	protected BTSOMcmData populateBTSCMData(RAMLCMData ramlCmData) throws EMException {

		EMLogger.logMethodEntry();

		// Cardinality is checked before anything is built, so an EMException here leaves no
		// partial BTSOMcmData behind.
		validateBTSCmDATAMOCardinality(ramlCmData);
		BTSOMcmData tempBTSOMcmData = new BTSOMcmData();
		
		populateCMDataAttributes(ramlCmData, tempBTSOMcmData);
		populateHeader(ramlCmData, tempBTSOMcmData);

		// Both interdependency checks look at the whole RAML data before any MO is converted. Any
		// rows they add come before the per-MO rows in myModifiedInfoList.
		mySCFParserInterdependencyValidation.validateCombinersAntennaIsNotRepeated(ramlCmData, myModifiedInfoList);
		mySCFParserInterdependencyValidation.validateAntennasParentCombinerPresent(ramlCmData, myModifiedInfoList);

		// The MOs are converted in file order, one populate call per recognised class.
		Vector myMOs = ramlCmData.getMOs();
		
		for (int i = 0; i < myMOs.size(); i++) {
			RAMLManagedObject mo = (RAMLManagedObject) myMOs.elementAt(i);
			// BTS_NE, PASSIVE_UNIT and BATTERY_BACK_UP must match case exactly. The remaining
			// classes match ignoring case. Any other class is only logged and adds nothing to the
			// result.
			if (mo.getMOClass().equals(MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr())) {
				populateBTSNEMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equals(
					MoAttributeTagClassValueType.PASSIVE_UNIT.getMoAttributeTagClassValueTypeStr())) {
				populatePassiveUnitMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equals(
					MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr())) {
				populateBBUMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.EXXA.getMoAttributeTagClassValueTypeStr())) {
				populateEXxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr())) {
				populateECxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr())) {
				populateERxAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ANTENNA_SETTINGS.getMoAttributeTagClassValueTypeStr())) {
				populateAntennaMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ESEA.getMoAttributeTagClassValueTypeStr())) {
				populateESEAMO(mo, tempBTSOMcmData);
			} else if (mo.getMOClass().equalsIgnoreCase(
					MoAttributeTagClassValueType.ESMA.getMoAttributeTagClassValueTypeStr())) {
				populateESMAMO(mo, tempBTSOMcmData);
			} else {
				EMLogger.logInfo("Ignoring all other MOs");
			}
		}

		EMLogger.logMethodExit();
		return tempBTSOMcmData;
	}

	/**
	 * Populate BTS NE MO.
	 *
	 * @param mo
	 *            the btsne mo object of RAMLManagedObject
	 * @param btscmData
	 *            the BTSOMcmData object
	 * @throws EMException
	 *             the EM exception
	 */
	protected void populateBTSNEMO(RAMLManagedObject mo, BTSOMcmData btscmData) throws EMException {
		EMLogger.logMethodEntry();
		
		// UPDATE and DELETE operations build nothing here, so btscmData keeps no BTS NE MO for
		// them. Every other operation builds one.
		if ((MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.UPDATE)
				|| (MoAttributeTagOperationValueType.getTsc(mo.getOperation()) == MoAttributeTagOperationValueType.DELETE)) {

		} else {

			// The same phase attribute is used to build the MO and to validate the RF cabling
			// source below, so the two stay consistent.
			BTSNEmo btsNEMO = new BTSNEmo(btscmData.getMyPhaseAtrb());
			Vector params = mo.getParameters();

			// These validations record their findings in myModifiedInfoList. The fields below are
			// still filled from the same parameters afterwards.
			mySCFParserValidations.validateBTSNeMoData(params, mo, myModifiedInfoList);
			mySCFParserValidations.validateRFCablingSource(mo, btscmData.getMyPhaseAtrb(), myModifiedInfoList);
			mySCFParserValidations.validateRXDSValue(mo, myModifiedInfoList);		
			btsNEMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(mo.getMOClass()));
			btsNEMO.setMyDistNameAtrb(mo.getDistName());
			// The version always comes from the fixed BTS NE value, never from the input MO.
			btsNEMO.setMyVersionAtrb(moVersionForBtsNeMo);
			btsNEMO.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(mo.getOperation()));
			
			try {
				// A missing or blank bcfId records a MISSING row and leaves bcfId unset. The blank
				// test trims, but parseInt does not, so " 12 " passes this test and then fails as
				// INVALID_DATA below.
				if(null == mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()) || mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue().
					 trim().equals("") )
				 {
					myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_MISSING),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOVERY_ACTION_ADD_BY_MANUAL_COMM)));
				 }
				 else
				 {
					 btsNEMO.setBcfId(Integer
								.parseInt(mo.getParameter(BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
				 }
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			try {
				// bscId is parsed only when present. An empty or non-numeric value throws
				// NumberFormatException, which records an INVALID_DATA row and leaves bscId unset.
				if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr())) {
					btsNEMO.setBscId(Integer
							.parseInt(mo.getParameter(BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr()).getValue()));
				}
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				myModifiedInfoList.add(new ModifiedSCFRowModel(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setBscName(mo.getParameter(BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr()).getValue());
			}

			fillSiteIdToBTSNE(mo, btsNEMO);

			if (null != mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr())) {
				String str = mo.getParameter(BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr()).getValue();
				btsNEMO.setBcfType(str);
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteName(mo.getParameter(BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteType(mo.getParameter(BtsNeMoPnameValueType.SITE_TYPE.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setSiteLocation(mo
						.getParameter(BtsNeMoPnameValueType.SITE_LOCATION.getBtsNeMoPnameValueTypeStr()).getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setInstallationPerson(mo
						.getParameter(BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}
			if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())) {
				btsNEMO.setInstallationNotes(mo
						.getParameter(BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr())
						.getValue());
			}

			fillClimateControlProfilingToBTSNE(mo, btsNEMO);

			if (null != mo
					.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())) {
				String AmbientTempCtrl = mo
						.getParameter(BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr())
						.getValue();
				// There is no catch here, so an EMException from the offset conversion ends
				// populateBTSNEMO before the MO is attached.
				btsNEMO.setAmbientAirTempOffset(AmbientAirTempOffsetType.getTsc(AmbientTempCtrl));
			}

			fillBtsSyncSrcToBTSNE(mo, btsNEMO);

			fillInstallationDateToBTSNE(mo, btsNEMO);

			if (null != mo.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())) {
				String rfCablingSource = mo
						.getParameter(BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr())
						.getValue();
				try {
					// An unrecognised RF cabling source adds an INVALID_DATA row with the ignored
					// action, and the field stays unset.
					btsNEMO.setRfCablingSource(RFCablingSourceType.convertToRFCablingSourceType(rfCablingSource));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found RFCablingSource.");
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
									.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.RF_CABLING_SOURCE.getBtsNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}

			}

			fillRXDSValueToBTSNE(mo, btsNEMO);


			// The MO is attached only after every field is filled. If anything above throws,
			// btscmData gets no BTS NE MO at all.
			btscmData.setMyBTSNEmo(btsNEMO);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is for filling up the BtsSyncSource.
	 * @param mo
	 * @param btsNEMO
	 */
	private void fillBtsSyncSrcToBTSNE(RAMLManagedObject mo, BTSNEmo btsNEMO) {

		if (null != mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())) {
			String btsTempSyncSource = mo.getParameter(BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr())
					.getValue();
			// An empty sync source is only logged and adds no row. An unrecognised one adds an
			// ERROR row with the defaults-added action and leaves btsSyncSource unset.
			if (btsTempSyncSource != null && !btsTempSyncSource.equals("")) {
				try {
					btsNEMO.setBtsSyncSource(BtsSyncSourceTypeEnum.getTsc(btsTempSyncSource));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					myModifiedInfoList.add(new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
							this.moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
							BtsNeMoPnameValueType.BTS_SYNC_SRC.getBtsNeMoPnameValueTypeStr(),
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
							ModifiedSCFRowModel.STATUS.ERROR,
							CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_DEFAULTS_ADDED)));
				}
			} else {
				EMLogger.logInfo(" btsSyncSource is empty in BTSNE MO.");
			}
		} else {
			EMLogger.logInfo("btsSyncSource is not present in BTSNE MO.");
		}
	}

	private void fillSiteIdToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO)
	{
		if (null != mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr())) {
			String str = mo.getParameter(BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr()).getValue();
			// A present but empty siteId is replaced by a fixed default name. An absent siteId
			// leaves the field unset.
			if(str != null && str.length() > 0)
				btsNEMO.setSiteId(str);
			else
			{
				btsNEMO.setSiteId("Flexi Multiradio BTS");
			}
		}
	}

	private void fillClimateControlProfilingToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO) throws EMException
	{
	// for BTS Climate Control Profiling parameter
		if (null != mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr())) {
			// myBuilder must be set before a BTS NE MO that carries climateControlProfiling is
			// parsed. It is read only on this path.
			EMUIController emUICtrl= (EMUIController)myBuilder.getEMUIControllerReference(); 
			// compResult >= 0 means the BTS MIV version is at or above BTS_MIV_VERSION. For
			// example, 1.4f gives 1 and 1.3f gives 0, but 1.2f gives -1.
			int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(), BTS_MIV_VERSION); 
		String climateCtrl=mo.getParameter(BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr()).getValue();
		try {
			btsNEMO.setClimateControlProfiling(ClimateControlProfilingType.getTsc(climateCtrl));
			// When the SCF was fetched from the BTS, this logs an error in two cases: NO_FANS on a
			// BTS at MIV 1.3 or above, or the connection is OFFLINE. The value set above is kept
			// either way, and no row is added to myModifiedInfoList.
			if((isSCFFetchedFromBTS == true) && (((btsNEMO.getClimateControlProfiling() == ClimateControlProfilingType.NO_FANS) && (compResult>=0)) || (emUICtrl.getEMMainModelRef().getConnectionState()==EMState.OFFLINE)))
			{
				EMLogger.logError("Invalid value"+climateCtrl+"passed in ClimateControlProfilingType");
			}
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logInfo("Invalid value found in ClimateControl.");
			myModifiedInfoList.add(new ModifiedSCFRowModel(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
					MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
					BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
					ModifiedSCFRowModel.STATUS.ERROR,
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			
		}
		}
		
	}

	private void fillRXDSValueToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO) 
	{
		
		// for RXDSValue parameter

		if (null != mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr())) {
			String rxdsValue = mo.getParameter(BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr()).getValue();
			try {
				// An unrecognised RXDS value adds an INVALID_DATA row with the ignored action, and
				// rxdsValue stays unset.
				btsNEMO.setRxdsValue(RXDSType.getTsc(rxdsValue));
				
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid value found RXDSValue.");
				myModifiedInfoList.add(new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
						MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(), CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
						BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
						ModifiedSCFRowModel.STATUS.ERROR,
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				
			}
		}
	}

	private void fillInstallationDateToBTSNE(RAMLManagedObject mo,BTSNEmo btsNEMO)
	{
		if (null != mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())) {
			String date = mo.getParameter(BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr())
					.getValue();
			// An empty date leaves installationDate unset. Otherwise the text is parsed as
			// dd-MMM-yyyy, for example "05-Mar-2014".
			if(!date.equals("")) {
				Date myDate = new Date();
				myDate = DateUtility.parseDate(date,"dd-MMM-yyyy");
				btsNEMO.setInstallationDate(myDate);
			}
		}
	}

}
