package com.nokia.ebts.eem.scfhandling.scfwriter;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.BTSElementsASCIIRangecheck;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.PseudoWireConfigCardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;
import java.util.ArrayList;

public class SCFWriterEP extends SCFWriter {
    private AbisMappingCardinality abisMappingCardinality;
    private AbisTreminationCardinality abisTerminationCardinality;

    protected ConflictValidation conflictValidation;
    private PseudoWireConfigCardinality myPseudoWireConfigCardinality;

    private ISCFWriterBuilder myBuilder;
    ///Cleared if any of the MOs could not be written
    protected boolean isAllMosPresent = true;

    /**
     * Written by populatePWInUse and read by the local and remote UDP port populators for the same
     * item.
     */
    private boolean pwInUse = false;
    private PseudoWireSettingsValidations pwValidation;
    private PseudoWireSettingsValidationResponse pwValidateResponse;
    /**
     * Holds one flag per PW ID 1 to 8. A set flag means that PW must be in use, so writing
     * PW_INUSE as not in use is marked as an error.
     */
    private boolean isOMUSigAllocateOnPWID[] = new boolean[8];

    private void populateTypeOfService(RAMLItem item, PSNTunnelConfigItem modelItem) {
	EMLogger.logMethodEntry();
        if ("" != modelItem.getTypeOfService()) {
            if (myBuilder.checkQualityOfService(modelItem.getTypeOfService())) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getTypeOfService()));
            } else {
                 // The parameter name is error-marked but the rejected value is kept, so it still
                 // appears in the output.
                 item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr()),
		modelItem.getTypeOfService()));
            }
        } else {
             // When the value is absent, a parameter is written only if cardinality makes it
             // mandatory. An optional absent value is simply left out of the item.
             if (myPseudoWireConfigCardinality.isTypeOfServiceMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TYPE_OFSERVICE ");
            } else {
                EMLogger.logInfo("Non-mandatory TYPE_OFSERVICE is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populate all PWSettingsItem objects at PWConfigData level.
     * This methods will iterate over all existing PWSettingItem objects and create
     * RAMLITem object for each PWSettingItem present in the SCF model and add to the RAML data
     *
     * @param ramlItemList  Reference to the List to which the RAMLItem has to be added
     * @param tempmodelPseudoWireConfigmoSource model data containing the PWSettingsItem objects
     *
     */
    protected void populatePseudoWirePWSettingsItemListMO(RAMLItemList ramlItemList,
            ArrayList<PWSettingsItem> tempmodelPseudoWireConfigmoSource) {
        EMLogger.logMethodEntry();
        PWSettingsItem modelItem;
        RAMLItem item;

        // A null list writes no items and only logs. An empty list creates the validator but adds
        // nothing.
        if(null != tempmodelPseudoWireConfigmoSource) {
            pwValidation = new PseudoWireSettingsValidations();
            // All items are validated together before any item is written, so the cross-item
            // checks on ports, jitter buffer and frame size compare each item against the full
            // list. pwValidateResponse must be set before the loop, because every populator below
            // dereferences it.
            pwValidateResponse = pwValidation.validateSCFData(tempmodelPseudoWireConfigmoSource);
            for (int i = 0, modelPSNListSize = tempmodelPseudoWireConfigmoSource.size(); i < modelPSNListSize; i++) {
                // pwInUse is per-item state kept in a field, so it is reset here so that one
                // item's value cannot leak into the next. If PW_INUSE is absent it stays false for
                // the whole item.
                pwInUse = false;
                modelItem = tempmodelPseudoWireConfigmoSource.get(i);
                item = myBuilder.getInstanceOfRAMLItem();
                populatePWTunnelId(item, modelItem);
                populatePWID(item, modelItem);
                // populatePWInUse must run before the two UDP port populators, because it sets the
                // pwInUse field that they read to decide whether port 0 is acceptable.
                populatePWInUse(item, modelItem);
                populateLocalUDPPort(item, modelItem);
                populateRemoteUDPPort(item, modelItem);
                populatePWToE1TimeslotMap(item, modelItem);
                populateJitterBufferSize(item, modelItem);
                populateTDMFramePerPWPacket(item, modelItem);
                ramlItemList.add(item);
            }
        } else {
            EMLogger.logInfo("Null Argument passed");
        }
        EMLogger.logMethodExit();
    }

  private void populatePWTunnelId(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        // Only the tunnel ID string is written, taken from the referenced tunnel config item, not
        // the item itself.
        if (null != modelItem.getPWTunnelId()) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPWTunnelId().getPSNTunnelId()));
        } else {
            if (myPseudoWireConfigCardinality.isPSNTunnelIDMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PWTUNNEL_ID ");
            } else {
                EMLogger.logInfo("Non-mandatory PWTUNNEL_ID is missing");
            }

        }
        EMLogger.logMethodExit();

    }

    private void populatePWID(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();

        if (null != modelItem.getPwID()) {
            item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPwID().toString()));
        } else {
            if (myPseudoWireConfigCardinality.isPWIDMandatory()) {
                 item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PWID ");
            } else {
                EMLogger.logInfo("Non-mandatory PWID is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populatePWInUse(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getPwInUse()) {
	    if (modelItem.getPwInUse() == PWInUseType.PW_INUSE_YES) {
		pwInUse = true;
            } else {
		pwInUse = false;
            }
            // The PW ID is used as a 1-based index into the eight-entry flag array, so IDs 1 to 8
            // map to indices 0 to 7. Any other ID throws ArrayIndexOutOfBoundsException, and a
            // null PW ID throws NullPointerException whenever PW_INUSE is present and not in use.
            if (!pwInUse && isOMUSigAllocateOnPWID[modelItem.getPwID().getInt() - 1]) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr()),
		String.valueOf(modelItem.getPwInUse().getInterfaceUsageTypeStr())));
		EMLogger.logInfo("PW inuse Should be in use.");
            } else {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getPwInUse().getInterfaceUsageTypeStr()));
            }
        } else {
            if (myPseudoWireConfigCardinality.isPWInUseMandatory()) {
            	item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.PW_INUSE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("PW inuse ");
            } else {
		EMLogger.logInfo("Non-mandatory PW_INUSE is missing");
            }

        }
        EMLogger.logMethodExit();
    }

    private void populateLocalUDPPort(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        // -9999 marks an absent value. Only then does cardinality decide whether an error-marked
        // empty parameter is written.
        if (-9999 != modelItem.getLocalUDPPort()) {
            // The port passes if it is within the TESTS_UDP_Port range, or if it is 0 while the PW
            // is not in use, and the validation response also returns true for this PW ID. For
            // example, port 0 with PW_INUSE_NO passes the range part, but port 0 with PW_INUSE_YES
            // must fall within the range.
            if ((myBuilder.checkRange(modelItem.getLocalUDPPort(), RangeType.TESTS_UDP_Port) || (!pwInUse && modelItem.getLocalUDPPort() == 0)) && pwValidateResponse.isLocalPortDuplicate(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getLocalUDPPort())));
		EMLogger.logInfo("LOCAL_UDP_PORT " + modelItem.getLocalUDPPort());
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		String.valueOf(modelItem.getLocalUDPPort())));
		EMLogger.logInfo("LOCAL_UDP_PORT " + modelItem.getLocalUDPPort());
            }
        } else {
            if (myPseudoWireConfigCardinality.isLocalUDPPortMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("LOCAL_UDP_PORT set to ");
            } else {
		EMLogger.logInfo("Non-mandatory LOCAL_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populateRemoteUDPPort(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (-9999 != modelItem.getRemoteUDPPort()) {
            // Same acceptance rule as the local port: in range, or 0 when the PW is not in use,
            // combined with the remote-port result from the validation response.
            if ((myBuilder.checkRange(modelItem.getRemoteUDPPort(), RangeType.TESTS_UDP_Port) || (!pwInUse && modelItem.getRemoteUDPPort() == 0)) && pwValidateResponse.isRemotePortDuplicate(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getRemoteUDPPort())));
		EMLogger.logInfo("REMOTE_UDP_PORT " + modelItem.getRemoteUDPPort());
            } else {
                item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
			String.valueOf(modelItem.getRemoteUDPPort())));
            }
        } else {
             if (myPseudoWireConfigCardinality.isRemoteUDPPortMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("REMOTE_UDP_PORT set to ");
            } else {
		EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populateJitterBufferSize(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (-9999 != modelItem.getJitterbufferSize()) {
            // Both the range check and the cross-item frame check must pass. Otherwise the name is
            // error-marked, but the value is still written so it stays visible.
            if (myBuilder.checkRange(modelItem.getJitterbufferSize(), RangeType.TESTS_JITTER_BUFFER_SIZE) && pwValidateResponse.isJitterBufferSizeCorrectWithFrame(modelItem.getPwID()) == true) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr(),
			String.valueOf(modelItem.getJitterbufferSize())));
		EMLogger.logInfo("JITTER_BUFFER_SIZE " + modelItem.getJitterbufferSize());
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr()),
			String.valueOf(modelItem.getJitterbufferSize())));
		EMLogger.logInfo("JITTER_BUFFER_SIZE " + modelItem.getJitterbufferSize());
            }
        } else {
             if (myPseudoWireConfigCardinality.isJitterbufferSizeMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("JITTER_BUFFER_SIZE set to ");
            } else {
                EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populateTDMFramePerPWPacket(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if (null != modelItem.getTDMFramesPerPWPacket()) {
            // On failure here the value is replaced by an empty string rather than kept, unlike
            // the other fields, which keep the rejected value.
            if (pwValidateResponse.isFrameSizeCorrectWithPayload(modelItem.getPwID()) == true) {
		item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr(),
		modelItem.getTDMFramesPerPWPacket().getTDMFramesPerPWPackStr()));
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TDM_FRAMESPER_PWPACKET is missing");
            }
        } else {
            if (myPseudoWireConfigCardinality.isTDMFramesPerPWPacketMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("TDM_FRAMESPER_PWPACKET is missing");
            } else {
                EMLogger.logInfo("Non-mandatory REMOTE_UDP_PORT is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    private void populatePWToE1TimeslotMap(RAMLItem item, PWSettingsItem modelItem) {
        EMLogger.logMethodEntry();
        if ("" != modelItem.getPwToE1TimeslotMap()) {
            // The map text is kept even when the check fails, and only the parameter name is
            // error-marked.
            if(myBuilder.checkPWToE1TimeslotMap(modelItem.getPwToE1TimeslotMap())) {
                item.addParameter(new RAMLParameter(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr(),
			modelItem.getPwToE1TimeslotMap()));
            } else {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr()),
			modelItem.getPwToE1TimeslotMap()));
		EMLogger.logInfo("pwToE1TimeslotMap is set to " + modelItem.getPwToE1TimeslotMap());
            }
        } else {
            if (myPseudoWireConfigCardinality.isPwToE1TimeslotMapMandatory()) {
		item.addParameter(new RAMLParameter(addErrorString(PseudoWireConfigPnameValueType.pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr()),
		""));
		EMLogger.logInfo("pwToE1TimeslotMap ");
            } else {
                EMLogger.logInfo("Non-mandatory pwToE1TimeslotMap is missing");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Populate all AbisSignals objects at TRXSignalingData level.
     * Delegates the writing to an AbisSignalsWriter created by the builder.
     *
     * @param ramlTRSCmData  Reference to RAMLCM Data
     * @param modeltrsCMData model data containing the Abis signals
     *
     */
    protected void populateAbisData(RAMLCMData ramlTRSCmData, TRScmData modeltrsCMData) {
        // The builder supplies the writer together with the shared conflict and cardinality
        // validators, so Abis checks use the same rules as the rest of this writer.
        AbisSignalsWriter abisSignalsWriter = myBuilder.createAbisSignalsWriter(ramlTRSCmData, modeltrsCMData,
			conflictValidation, abisMappingCardinality,
			abisTerminationCardinality);
        // Any failure clears isAllMosPresent. Nothing here sets it back to true, so one failed
        // write marks the whole run.
        if (!abisSignalsWriter.writeAbisSignalDetails()) {
            isAllMosPresent = false;
        }
    }

    /**
     * Populate all CrossConnection objects at CrossConn8k level.
     * This methods will iterate over all existing CrossConn8kItem objects and create
     * RAMLITem object for each CrossConn8kItem present in the SCF model and add to the RAML data
     *
     * @param ramlTRSCmData  Reference to RAMLCM Data to which the MO has to be added
     * @param modelCrossConnMo contains the List of CrossConn8kItem objects
     *
     */
    protected void populateCrossConnectionData(RAMLCMData ramlTRSCmData, CrossConn8kmo modelCrossConnMo) {

        EMLogger.logMethodEntry();
        RAMLManagedObject ramlCrossConnmo = new RAMLManagedObject();
	populateAttributes(ramlCrossConnmo, modelCrossConnMo);
        RAMLItemList ramlItemList = new RAMLItemList();
        ramlItemList.setName(ListNamesType.CROSS_CONNECTIONS.getListNamesTypeStr());
        RAMLItem item;
        CrossConn8kItem modelItem;
        ArrayList crossConnList = modelCrossConnMo.getMyCrossConn8kItemList();
        /* Populate all ListElements inside the List_Pname and add List_Name under MO */
        if (crossConnList != null && crossConnList.size() > 0) {
            for (int i = 0; i < crossConnList.size(); i++) {
                // The model list is untyped, so every element must be a CrossConn8kItem or this
                // cast throws ClassCastException.
                modelItem = (CrossConn8kItem) crossConnList.get(i);
                item = new RAMLItem();
		// The item is added to the list before it is filled. The setters change that same object,
		// so the list still holds the complete item.
		ramlItemList.add(item);
                setCCGranularity(modelItem, item);
                setCCLabel(modelItem, item);
                setCCType(modelItem, item);
                setFirstTPConnectionUnit_E0_Bit(modelItem, item);
                setFirstTPConnectionUnit_E0_TS(modelItem, item);
                setFirstTPSB(modelItem, item);
                setSecondTPConnectionUnit_E0_Bit(modelItem, item);
                setSecondTPConnectionUnit_E0_TS(modelItem, item);
                setSecondTPSB(modelItem, item);
                setMaskingBit(modelItem, item);
                setMaskigType(modelItem, item);
                setConditionType(modelItem, item);
                setConditionFirstTPBit(modelItem, item);
                setConditionFirstTPTS(modelItem, item);
                setConditionFirstTPSB(modelItem, item);
                setConditionSecondTPBit(modelItem, item);
                setConditionSecondTPTS(modelItem, item);
                setConditionSecondTPSB(modelItem, item);
                populateProtectingCrossConnection(item, modelItem);
            }
            ramlCrossConnmo.addList(ramlItemList);
        }
        ramlTRSCmData.addMO(ramlCrossConnmo);

        EMLogger.logMethodExit();
    }

    private void setCCGranularity(CrossConn8kItem modelItem, RAMLItem item) {
        if (null != modelItem.getCcGranularity()) {
             PDHGranularityType granu = null, granuForSCFWriter=null;
	    // changing the granularity based on timeslot zero
	    granuForSCFWriter = getGranularityForTimeSlotZero(granu, modelItem);
	    int granuForSCF = -1;
	    granuForSCF = granuForSCFWriter.getSCFFileInt();
	    item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),
	    granuForSCF + ""));
	// For nx64k granularity the item also carries CC_N, which is read from PDHGranularityWithN.
	// This cast relies on the nx64k type always being backed by that class.
	if (modelItem.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
		item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
		((PDHGranularityWithN) (modelItem.getCcGranularity())).getNSize() + ""));
	    }
        } else {
            // An absent granularity writes an empty value with no error marker.
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr(),
		""));
        }
        if (null != modelItem.getCcGranularity()
                && modelItem.getCcGranularity().getType() == PDHGranularityType.Granularity_nx64k) {
	    item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
		((PDHGranularityWithN) (modelItem.getCcGranularity())).getNSize() + ""));
        } else {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_N.getCrossConnectionMoPnameValueTypeStr(),
		""));
        }
    }

    private void setCCLabel(CrossConn8kItem modelItem, RAMLItem item) {
        ValRes myValResultASCII = BTSElementsASCIIRangecheck.validateStringWithASCIIRange(modelItem.getCcLabel(), 7);
        ValRes myValResultFTM = BTSElementsASCIIRangecheck.validateStringWithNonSupportedFTMCharacters(modelItem.getCcLabel());
        // Either failed check, the ASCII range or the unsupported FTM characters, marks the label
        // as an error. isCCLableValid is consulted only when both checks pass.
        if (myValResultASCII.getValidationResult() == ResultType.VALRES_FAILURE || myValResultFTM.getValidationResult() == ResultType.VALRES_FAILURE) {
            item.addParameter(new RAMLParameter(addErrorString(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()),
		modelItem.getCcLabel()));
         } else {
        if (isCCLableValid(modelItem.getCcLabel())) {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr(),
			modelItem.getCcLabel()));
        } else {
            item.addParameter(new RAMLParameter(addErrorString(CrossConnectionMoPnameValueType.CC_LABEL.getCrossConnectionMoPnameValueTypeStr()),
		modelItem.getCcLabel()));
		}
        }
    }

    private void setCCType(CrossConn8kItem modelItem, RAMLItem item) {
        // An absent CC type writes an empty value without an error marker, unlike the mandatory
        // pseudo-wire fields.
        if (null != modelItem.getCcType()) {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),
			modelItem.getCcType().getIntValue() + ""));
        } else {
            item.addParameter(new RAMLParameter(CrossConnectionMoPnameValueType.CC_TYPE.getCrossConnectionMoPnameValueTypeStr(),
			""));
        }
    }

}
