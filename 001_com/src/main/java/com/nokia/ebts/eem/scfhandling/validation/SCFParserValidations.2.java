package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ERxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import java.util.Vector;

/**
 * Validates the parameter lists of parsed SCF managed objects against cardinality rules. Findings
 * are appended to modifiedInfoList as report rows instead of being thrown, so one pass can collect
 * every problem.
 */
public class SCFParserValidations implements GenericSCFParserValidationsInterface
{

/**
 * These cardinality fields are dereferenced without a null check, so each must be assigned before
 * any validate or check method that uses it runs.
 */
private BTSNECardinality btsneCardinality = null;
private ERxACardinality erxaCardinality = null;
private BBUCardinality bbuCardinality = null;
private AntennaCardinality antennaCardinality = null;

	/**
	 * Checks the BTS NE installation date tag only when the BTS NE cardinality marks it mandatory.
	 * Otherwise no row is added.
	 */
	private void checkInstallationData(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList) 
	{
        if( btsneCardinality.isInstallationDateMandatory() ) 
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_DATE.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }
    }

	/**
	 * Same pattern as checkInstallationData, for the installation person tag.
	 */
	private void checkInstallationPerson(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
        if( btsneCardinality.isInstallationPersonMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_PERSON.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }

	/**
	 * Same pattern, for the installation notes tag.
	 */
	private void checkInstallationNotes(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{
        if( btsneCardinality.isInstallationNotesMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.INSTALLATION_NOTES.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }

	/**
	 * Same pattern, for the climate control profiling tag.
	 */
	private void checkClimateControlProfiling(RAMLManagedObject bsmMo,
			Vector<ModifiedSCFRowModel> modifiedInfoList)
	{

        if( btsneCardinality.isClimateControlProfilingMandatory() )
        {
            validateTag(bsmMo,
                BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING.getBtsNeMoPnameValueTypeStr(),
                MoAttributeTagClassValueType.BTS_NE.getMoAttributeTagClassValueTypeStr(),
                modifiedInfoList);
        }

    }
	

	/**
	 * Runs two passes in a fixed order: unknown parameters are reported first, then each mandatory
	 * ERxA tag is checked. Rows land in modifiedInfoList in that order.
	 */
	@Override
	public void validateERxAmoData(Vector data, RAMLManagedObject erxaMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();

		RAMLParameter param;
		
		// Check, if any extra parameter is present in ERxAMo
		{
			// Each element of the raw Vector is cast to RAMLParameter, so any other element type
			// fails with ClassCastException. An empty vector adds no rows here.
			for(int j = 0; j < (data.size()); j ++)
			{
				param = (RAMLParameter) data.elementAt(j);
				// A name counts as unknown when getTsc returns null for it. Duplicate unknown
				// names each produce their own row.
				if( ERxAMoPnameValueType.getTsc(param.getName() ) == null )
				{
					EMLogger.logError("Invalid entry " + param.getName() + " found in ERxAMo");
					// The unknown parameter is only reported, as INFO with action "ignored". It is
					// not removed from data, and the pass does not stop. For example, three
					// parameters with one unknown name give exactly one row.
					modifiedInfoList.add(
						new ModifiedSCFRowModel(
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
							MoAttributeTagClassValueType.ERXA.getMoAttributeTagClassValueTypeStr(),
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
							param.getName(),
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
							ModifiedSCFRowModel.STATUS.INFO,
							CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
						)
					);
				}
			}

		}

        // check if mandatory or conditionally mandatory tags are present
        if ( erxaCardinality.isAntennaPortAMandatory() )
        {
			// Each tag is checked only when erxaCardinality says it is mandatory. Tags that are
			// not mandatory are never looked at, even if present.
			validateTag(erxaMo, ERxAMoPnameValueType.ANTENNA_PORT_A.getERxAMoPnameValueTypeStr() , "ERxAmo",modifiedInfoList);
        }
                
        if ( erxaCardinality.isAntennaPortBMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.ANTENNA_PORT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

        
        if ( erxaCardinality.isExtAMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXTA.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isExtAntUsedForDivRxMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isExtBMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.EXTB.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isPortIdentifierMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.PORT_IDENTIFIER.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxA1Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_A1.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA2Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_A2.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA3Mandatory() )
        {
			validateTag(erxaMo,  ERxAMoPnameValueType.RX_A3.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);	
		}
        
        if ( erxaCardinality.isRxA4Mandatory() )
        {
			validateTag(erxaMo,  ERxAMoPnameValueType.RX_A4.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
		}
        
        if ( erxaCardinality.isRxB1Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B1.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB2Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B2.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB3Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B3.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isRxB4Mandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.RX_B4.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

//tags VSWR based on cardinality
        if ( erxaCardinality.isVswrAntAMajorLimitMandatory() )
        {
			// Major limits map to the MAX tag and minor limits to the MIN tag, for both antenna A
			// and antenna B.
			validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if (erxaCardinality.isVswrAntAMinorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_A.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
                
        if ( erxaCardinality.isVswrAntBMinorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MIN_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isVswrAntBMajorLimitMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.VSWR_MAX_LIMIT_ANT_B.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

		        
        if ( erxaCardinality.isNetworkTypeMandatory() )
        {
			validateTag(erxaMo, ERxAMoPnameValueType.NETWORK_TYPE.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
           
        if ( erxaCardinality.isProductTypeMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.PRODUCT_TYPE.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isSerialNoMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.SERIAL_NO.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }
        
        if ( erxaCardinality.isCableLossMandatory() )
        {
					validateTag(erxaMo, ERxAMoPnameValueType.CABLE_LOSS_DB.getERxAMoPnameValueTypeStr(), "ERxAmo",modifiedInfoList);
        }

		EMLogger.logMethodExit();
	}


	/**
	 * Same two-pass order as the ERxA check: unknown BBU parameters are reported as ignored INFO
	 * rows, then mandatory BBU tags are checked.
	 */
	@Override
	public void validateBBUmoData(Vector data, RAMLManagedObject bbuMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param;

		for(int j = 0; j < (data.size()); j ++)
		{
			param = (RAMLParameter) data.elementAt(j);
			if( BatteryBackUpMoPnameValueType.getTsc( param.getName() ) == null )
			{
				EMLogger.logError("Invalid entry " + param.getName() + " found in BBUmo");
				modifiedInfoList.add(
					new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
						MoAttributeTagClassValueType.BATTERY_BACK_UP.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
						param.getName(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
					)
				);
			}
		}

        if ( bbuCardinality.isSerialNoMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitTypeMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isProductTypeMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitExpiryDateMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitInstallationDateMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        if ( bbuCardinality.isUnitDescMandatory() )
        {
            validateTag(bbuMo, BatteryBackUpMoPnameValueType.UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr(), "BBUmo",modifiedInfoList);
        }
        
        EMLogger.logMethodExit();
	}


	/**
	 * Order matters here. Unknown parameters are reported first, then the fixed antenna tags, then
	 * tags whose need depends on the MHA type.
	 */
	@Override
	public void validateAntennamoData(Vector data, RAMLManagedObject antenaMo, Vector<ModifiedSCFRowModel> modifiedInfoList) {
		EMLogger.logMethodEntry();
		RAMLParameter param;

		for(int j = 0; j < (data.size()); j ++)
		{
			param = (RAMLParameter) data.elementAt(j);
			if( AntennaSettingsMoPnameValueType.getTsc( param.getName() ) == null )
			{
				EMLogger.logError("Invalid entry " + param.getName() + " found in Antennamo");
				modifiedInfoList.add(
					new ModifiedSCFRowModel(
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PARENT_TYPE_FOR_PARAM ),
						MoAttributeTagClassValueType.ANTSET_CLASS_NAME.getMoAttributeTagClassValueTypeStr(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ITEM_TYPE_PARAM ),
						param.getName(),
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.PROBLEM_TYPE_UNKNOWN ),
						ModifiedSCFRowModel.STATUS.INFO,
						CommissioningUtil.getFromResourceBundle( ResourceBundleType.ACTION_TAKEN_IGNORED )
					)
				);
			}
		}

        // These three checks do not depend on the MHA type and always run after the
        // unknown-parameter pass.
        checkAntennaID(antenaMo,modifiedInfoList);
        checkAntennaSerialNo(antenaMo,modifiedInfoList);
        checkProductType(antenaMo,modifiedInfoList);
        
        // the MHA type decides whether rx gain control, feeder cable loss and network type are needed
        if ( antennaCardinality.isMhaTypeMandatory()  ) {
			validateTag(antenaMo,  AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			// The MHA type value is read from antenaMo right after its tag check, under the same
			// parameter name.
			String mhaTypeStr = antenaMo.getParameter(AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr()).getValue();
			MHAType mhaType;
			// If the value cannot be resolved, the error is logged and a null MHA type is passed
			// on. Whether the dependent tags are then required is left to antennaCardinality.
			try {
				mhaType = MHAType.getTsc(mhaTypeStr);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				mhaType = null;
			}

			// Rx gain control, feeder cable loss and network type are evaluated only inside this
			// block, so they are never checked when the MHA type itself is not mandatory.
			if ( antennaCardinality.isRxGainControlMandatory(mhaType) )
			{
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}

			if ( antennaCardinality.isFeederCablelossMandatory(mhaType) )
			{
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}
			if ( antennaCardinality.isNetworkTypeMandatory(mhaType) ){
				validateTag(antenaMo,  AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
			}

		}

		// get the MHA type and check the MHA related tags of the antenna settings against it
		param = getParameter(data, AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr());
		// This second resolution reads from the data vector, not from antenaMo. It runs whether or
		// not the MHA type is mandatory, and a failed lookup again yields null.
		MHAType mhaType;
		try {
			mhaType = MHAType.getTsc(param.getValue());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			mhaType = null;
		}


		// These MHA checks and the shared-with-other-BTS check run for every antenna object, using
		// the type resolved from data.
		checkMHACurrentLower(antenaMo,modifiedInfoList,mhaType);
		checkMHACurrentUpper(antenaMo,modifiedInfoList,mhaType);
		checkMHASerialNo(antenaMo,modifiedInfoList,mhaType);
		checkMHAProductType(antenaMo,modifiedInfoList,mhaType);


		if ( antennaCardinality.isSharedWithOtherBTSMandatory(mhaType) )
		{
			validateTag(antenaMo,  AntennaSettingsMoPnameValueType.SHARED_WITH_OTHER_BTS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
		}


		checkMHABypass(antenaMo,modifiedInfoList,mhaType);

        
		EMLogger.logMethodExit();
	}


    /**
     * Checks the antenna ID tag only when antennaCardinality marks it mandatory.
     */
    private void checkAntennaID(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isAntennaIdMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.ANTENNA_ID.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }    

    private void checkAntennaSerialNo(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isSerialNoMandatory() )
        {
            validateTag( antennaMo, AntennaSettingsMoPnameValueType.SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList );
        }
    }
    private void checkProductType(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList)
    {
        if( antennaCardinality.isProductTypeMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }

    }
    
    /**
     * Whether the lower MHA current tag is needed is decided by antennaCardinality from mhaType,
     * which may be null.
     */
    private void checkMHACurrentLower(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaCurrentLowerMandatory(mhaType) )
        {
            validateTag(antennaMo,  AntennaSettingsMoPnameValueType.MHA_CURRENT_LOWER.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }


    /**
     * Same as checkMHACurrentLower, for the upper MHA current tag.
     */
    private void checkMHACurrentUpper(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaCurrentUpperMandatory(mhaType) )
        {
            validateTag(antennaMo,  AntennaSettingsMoPnameValueType.MHA_CURRENT_UPPER.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo",modifiedInfoList);
        }
    }
    
    private void checkMHASerialNo(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMHASerialNoMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_SERIAL_NO.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
    }
    private void checkMHAProductType(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMHAProductTypeMandatory() )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_PRODUCT_TYPE.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
        
    }

    /**
     * The bypass tag requirement depends on mhaType, which may be null when the type could not be
     * resolved.
     */
    private void checkMHABypass(RAMLManagedObject antennaMo,Vector<ModifiedSCFRowModel> modifiedInfoList,MHAType mhaType)
    {
        if( antennaCardinality.isMhaByPassMandatory(mhaType) )
        {
            validateTag(antennaMo, AntennaSettingsMoPnameValueType.MHA_BY_PASS.getAntennaSettingsMoPnameValueTypeStr(), "Antennamo", modifiedInfoList);
        }
    }
}
