package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.helper.MOModeTypeHelper;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHSLCmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MOBase;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMMAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EventSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkOAMEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.OAMPRFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Turns RAML managed objects into SCF model objects for the ETHSLC, ETHLK, OAMMA and OAMPRF
 * classes. Parse problems are recorded as rows in myModifiedInfoList and do not stop the parse, so
 * the result can hold partly filled MOs.
 */
public class SCFParserME<T> extends SCFParser {
	protected SCFParserBuilderInterface myBuilderInterface = null;
	protected SCFDataModel scfDataModel = null;
	protected CMDataProperties cmDataProps = null;
	protected ModeType myModeTypeIfPresent = null;
	/**
	 * Every populate and validate method appends to this list without a null check, so it must be
	 * set before any MO is parsed.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	protected MOClassName moClassName = null;
	protected MOModeTypeHelper moModeTypeHelper;

	/**
	 * Fills the OAMPRF link-OAM profile fields from the MO. Each parameter is handled on its own:
	 * a missing one is only logged, while an unparsable one adds an ignore warning and leaves that
	 * field unset. The remaining parameters are still read in either case.
	 */
	private void populateOAMPRFParam(RAMLManagedObject mo, OAMPRFmo oamPRFmo)
			throws EMException {

		RAMLParameter linkOAMPrfname = mo
				.getParameter(OAMPRFMoPnameValueEnum.LINK_OAM_PROFILE_NAME
						.toString());

		if (null != linkOAMPrfname) {
			String str = linkOAMPrfname.getValue();
			// A present but null or empty profile name is treated as invalid and reported, not
			// stored as an empty name.
			if (!GeneralUtil.isNullOrEmpty(str)) {
				oamPRFmo.setLinkOAMProfileName(str);
			} else {
				myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
						.getMoAttributeTagClassValueTypeStr(),
						OAMPRFMoPnameValueEnum.LINK_OAM_PROFILE_NAME
								.toString()));
				EMLogger.logInfo("LinkOAMProfileName: invalid data");
			}
		} else {
			EMLogger
					.logInfo("Link OAM Profile Name is not present in OAMPRF MO.");
		}

		RAMLParameter activeMode = mo
				.getParameter(OAMPRFMoPnameValueEnum.ACTIVE_MODE.toString());

		// An EMException from the enum lookup is caught here, so a bad active mode value only
		// skips this field.
		try {
			if (null != activeMode) {
				oamPRFmo.setActiveMode(ActiveModeEnum
						.getactiveModeEnum(activeMode.getValue()));
			} else {
				EMLogger.logInfo("Active mode is not present in OAMPRF MO");
			}

		} catch (EMException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.ACTIVE_MODE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter oamPDUCounter = mo
				.getParameter(OAMPRFMoPnameValueEnum.OAM_PDU_COUNTER
						.toString());

		try {
			if (null != oamPDUCounter) {
				// Integer.parseInt throws NumberFormatException for a null, empty or out-of-range
				// value as well as for non-digits, so all of these end in the same ignore warning.
				oamPRFmo.setOamPDUCounter(Integer.parseInt(oamPDUCounter
						.getValue()));
			} else {
				EMLogger.logInfo("OAM PDU Counter is not present in OAMPRF MO");
			}

		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.OAM_PDU_COUNTER.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter linkLostTime = mo
				.getParameter(OAMPRFMoPnameValueEnum.LINK_LOST_TIME.toString());
		try {
			if (null != linkLostTime) {
				oamPRFmo.setLinkLostTime(Integer.parseInt(linkLostTime
						.getValue()));
			} else {
				EMLogger.logInfo("Link Lost Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.LINK_LOST_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter loopBackTime = mo
				.getParameter(OAMPRFMoPnameValueEnum.LOOPBACK_TIME.toString());
		try {
			if (null != loopBackTime) {
				String str = loopBackTime.getValue();
				oamPRFmo.setLoopBackTime(Integer.parseInt(str));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.LOOPBACK_TIME.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter testFrameRate = mo
				.getParameter(OAMPRFMoPnameValueEnum.TEST_FRAME_RATE.toString());
		try {
			if (null != testFrameRate) {
				oamPRFmo.setTestFrameRate(Integer.parseInt(testFrameRate
						.getValue()));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.TEST_FRAME_RATE.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Fills the OAMPRF event fields with the same per-parameter rule: missing means log only, and
	 * unparsable means an ignore warning with the field left unset.
	 */
	private void populateOAMPRFEventParam(RAMLManagedObject mo,
			OAMPRFmo oamPRFmo) throws EMException {

		RAMLParameter eventSupport = mo
				.getParameter(OAMPRFMoPnameValueEnum.EVENT_SUPPORT.toString());
		// Only NumberFormatException is caught for this parameter. Any other exception from the
		// enum lookup leaves the method and skips every event parameter after it.
		try {
			if (null != eventSupport) {
				oamPRFmo.setEventSupport(EventSupportEnum
						.getEventSupportEnum(eventSupport.getValue()));
			} else {
				EMLogger.logInfo("Event Support is not present in OAMPRF MO");
			}

		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EVENT_SUPPORT.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter eventRep = mo
				.getParameter(OAMPRFMoPnameValueEnum.EVENT_REPETITION
						.toString());

		try {
			if (null != eventRep) {
				oamPRFmo.setEventRepetition(Integer.parseInt(eventRep
						.getValue()));
			} else {
				EMLogger.logInfo("Loopback Timer is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EVENT_REPETITION.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter alarmClrDelay = mo
				.getParameter(OAMPRFMoPnameValueEnum.ALARM_CLEARANCE_DELAY
						.toString());

		try {
			if (null != alarmClrDelay) {
				oamPRFmo.setAlarmClearanceDelay(Integer.parseInt(alarmClrDelay
						.getValue()));
			} else {
				EMLogger.logInfo("Alarm Clearance Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.ALARM_CLEARANCE_DELAY.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EF_EVENT_THRES.toString());
		try {
			if (null != efEventThres) {
				// The errored-frame and errored-frame-period values are parsed as long, and the
				// others as int. For example, "2147483648" parses here but would fail
				// Integer.parseInt in an int field.
				oamPRFmo.setEfEventThreshold(Long.parseLong(efEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EF_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EF_EVENT_WINDOWS
						.toString());
		try {
			if (null != efEventWindow) {
				oamPRFmo.setEfEventWindow(Integer.parseInt(efEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EF_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efpEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFP_EVENT_THRES
						.toString());
		try {
			if (null != efpEventThres) {
				oamPRFmo.setEfpEventThreshold(Long.parseLong(efpEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFP_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter efpEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFP_EVENT_WINDOWS
						.toString());
		try {
			if (null != efpEventWindow) {
				oamPRFmo.setEfpEventWindow(Long.parseLong(efpEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFP_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		RAMLParameter efssEventThres = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFSS_EVENT_THRES
						.toString());
		try {
			if (null != efssEventThres) {
				oamPRFmo.setEfssEventThreshold(Integer.parseInt(efssEventThres
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFSS_EVENT_THRES.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		RAMLParameter efssEventWindow = mo
				.getParameter(OAMPRFMoPnameValueEnum.EFSS_EVENT_WINDOWS
						.toString());
		try {
			if (null != efssEventWindow) {
				oamPRFmo.setEfssEventWindow(Integer.parseInt(efssEventWindow
						.getValue()));
			} else {
				EMLogger.logInfo("ESPEventThreshold Delay is not present in OAMPRF MO");
			}
		} catch (NumberFormatException e) {
			myModifiedInfoList.add(getIgnoreWarning(moClassName.getOAMPRF()
					.getMoAttributeTagClassValueTypeStr(),
					OAMPRFMoPnameValueEnum.EFSS_EVENT_WINDOWS.toString()));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Stores a single ETHSLC object in the data model, so a later ETHSLC MO replaces the earlier
	 * one.
	 */
	private void validateTRSMOParamsETHSLC(RAMLManagedObject mo) {
        try {
            // An MO class not supported for the current mode type is reported with a warning and
            // not parsed at all.
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHSLC(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getETHSLC()));
            }
            else {
                ETHSLCmo ethslcmo = populateETHSLC(mo);
                scfDataModel.setMyETHSLCMo(ethslcmo);
            }
        }
        catch (EMException e) {
            // The exception is logged and swallowed, so one failing MO does not stop the remaining
            // MOs from being parsed; the failed MO is just not stored.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * Adds each ETHLK to a list in the data model, so several ETHLK MOs are kept in the order they
     * are parsed.
     */
    private void validateTRSMOParamsETHLK(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getETHLK(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getETHLK()));
            } else {
                ETHLKmo ethLKmo = populateETHLK(mo);
                // The list is created on the first ETHLK, so a model with no ETHLK MOs keeps a
                // null list.
                if (scfDataModel.getMyETHLKMoList() == null) {
                    ArrayList<ETHLKmo> items = new ArrayList<ETHLKmo>();
                    items.add(ethLKmo);
                    scfDataModel.setMyETHLKMoList(items);
                }
                else {
                    scfDataModel.getMyETHLKMoList().add(ethLKmo);
                }
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }
	
	/**
	 * Builds an ETHLK object from the RAML MO. Unknown lists and parameters are kept on the object
	 * and reported. A bad port ID, link OAM enabled value or profile ID gets an ignore warning and
	 * leaves that field unset. An EMException from the parameter check propagates to the caller,
	 * which then stores nothing.
	 */
	private ETHLKmo populateETHLK(RAMLManagedObject ramlMO) throws EMException
	{
	    ETHLKmo ethLKmo = myBuilderInterface.getETHLKMoReference();
        
	    /**
         * No lists are expected for this MO, so every list is kept
         * as an unknown item list and reported.
         */
	    List<RAMLList<?>> ramlItemLists = ramlMO.getLists();
        
        for(RAMLList<?> itemList: ramlItemLists)
        {
            // Every list is cast to RAMLItemList, so any other RAMLList subtype throws
            // ClassCastException here.
            ethLKmo.setUnKnItemList((RAMLItemList) itemList);
            this.myModifiedInfoList.add(new ModifiedSCFRowModel(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_LIST),
                    moClassName.getETHLK().getMoAttributeTagClassValueTypeStr(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_LIST),
                    itemList.getName(),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_UNKNOWN),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_PARSED_AND_SAVED)));
        }
	    /**
         * validateNolistParams stores any unknown parameter
	     * as an unknown parameter of the MO.
         */
	    
	    validateNolistParams(ramlMO, ethLKmo);
	    
		// The class, DN, version and operation attributes are only set once the parameter check
		// has passed without throwing.
		ethLKmo.setMyClassAtrb(moClassName.getETHLK());
		ethLKmo.setMyDistNameAtrb(ramlMO.getDistName());
		ethLKmo.setMyVersionAtrb(ramlMO.getVersion());
		ethLKmo.setMyOperationAtrb(MoAttributeTagOperationValueType.getTsc(ramlMO.getOperation()));
		
		RAMLParameter portId = ramlMO.getParameter(ETHLKMoPnameValueEnum.PORT_ID.toString());
		    try {
		        if(portId!= null)
		        {
		            String portIdValue = portId.getValue();
		            ethLKmo.setPortID(PortIDType.getTsc(portIdValue));
		        }
		        else
		        {
		            EMLogger.logInfo(ETHLKMoPnameValueEnum.PORT_ID.toString()+" param is not present");
		        }
		        
		    } catch (EMException e) {
	            myModifiedInfoList.add(getIgnoreWarning(
	                    moClassName.getETHLK().getMoAttributeTagClassValueTypeStr(),
	                    ETHLKMoPnameValueEnum.PORT_ID.toString()));
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
		RAMLParameter linkOAMEnabled = ramlMO.getParameter(ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString());
		    try {
                if(linkOAMEnabled!= null)
                {
                    String linkOAMEnabledValue = linkOAMEnabled.getValue();
                    ethLKmo.setLinkOAMEnabled(LinkOAMEnabledEnum.getLinkOAMEnabledEnum(linkOAMEnabledValue));
                }
                else
                {
                    EMLogger.logInfo(ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString()+" param is not present");
                }
            } catch (EMException e) {
                myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHLK()
                        .getMoAttributeTagClassValueTypeStr(),
                        ETHLKMoPnameValueEnum.LINK_OAM_ENABLED.toString()));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
		    
		RAMLParameter profileName = ramlMO.getParameter(ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString());
            try {
                if(profileName!= null)
                {
                    String prfNameValue = profileName.getValue();
                    
                    // An empty profile ID value is skipped silently with no warning. Only a
                    // non-numeric value is reported.
                    if (!GeneralUtil.isNullOrEmpty(prfNameValue)) {
                        ethLKmo.setLinkOAMProfileID(Integer
                                .parseInt(prfNameValue));
                    }
                }
                else
                {
                    EMLogger.logInfo(ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString()+" param is not present");
                }
            } catch (NumberFormatException e) {
                myModifiedInfoList.add(getIgnoreWarning(moClassName.getETHLK()
                        .getMoAttributeTagClassValueTypeStr(),
                        ETHLKMoPnameValueEnum.LINK_OAM_PRF_ID.toString()));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            
		
		return ethLKmo;
	}
	
	/**
     * Validates the parameters of an MO that has no lists; unknown
     * parameters are reported and stored in the MO.
     * 
     * @param ramlMO
     * @param mo
     *        object corresponding to the MO.
     * @throws EMException
     */
    private void validateNolistParams(RAMLManagedObject ramlMO, MOBase mo) throws EMException {
        // Splits the MO's parameters into known and unknown, using the parameter names configured
        // for the MO class in cmDataProps. Unknown ones get a warning and are stored on the model
        // object. Only the known ones go on to validateMOParams.
        List<RAMLParameter> params = ramlMO.getParameters();
        ArrayList<RAMLParameter> validRAMLParamterList = new ArrayList<RAMLParameter>();
        
        MOProperties moprops = cmDataProps.getMOProps(ramlMO.getMOClass());
        HashMap<String, ParamProperties> paramPropsMap = moprops.getParamPropsMap();
        Set<String> paramSet = paramPropsMap.keySet();

        for (RAMLParameter param : params) {
            // The name is trimmed only for the lookup: " portId " matches a known "portId", but an
            // unknown name is reported and stored untrimmed.
            if (paramSet.contains(param.getName().trim())) {
                validRAMLParamterList.add(param);
            } else {
                myModifiedInfoList.add(getWarningForUnknownParam(ramlMO.getMOClass(),
                        param.getName()));
                mo.setUnKnParameter(param);
            }
        }
        this.validateMOParams(validRAMLParamterList, ramlMO, paramSet, null);
    }
    /**
     * Same mode check and lazily created list as for ETHLK, so several OAMMA MOs accumulate in
     * parse order.
     */
    private void validateTRSMOParamsOAMMA(RAMLManagedObject mo) {
        try {
            if (!moModeTypeHelper.isMoSupportedForModeType(moClassName.getOAMMA(), myModeTypeIfPresent)) {
                myModifiedInfoList.add(this.getWarning(moClassName.getOAMMA()));
            }
            else {
                OAMMAmo oamMAMo = populateOAMMA(mo);

                if (scfDataModel.getMyOAMMAMoList()== null) {
                    ArrayList<OAMMAmo> items = new ArrayList<OAMMAmo>();
                    items.add(oamMAMo);
                    scfDataModel.setMyOAMMAMoList(items);
                }
                else {
                    scfDataModel.getMyOAMMAMoList().add(oamMAMo);
                }

            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
}
