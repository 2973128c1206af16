package com.nokia.ebts.eem.application.appprocessor;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.MHAProperties;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.communication.SubunitTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import java.util.ArrayList;

/**
 * Builds and updates the ActiveMHA and RET objects of the object model from device status reports.
 * Values are matched against the SCF data model, and the state flags are static, so all instances
 * share them.
 */
public class BaseStationModelController implements ControllerInterface, AppNotificationServicesInterface,
        NotificationInterface, SFPNotificationInterface, BTSRealTimeOffsetInterface, TimeOutHandlerInterface {

    // Flag that, when set, triggers a device status report again.
    private static boolean theDevStatusReportAgainFlag = false;

    // for DUMB device status handling specially for MHA
    private static boolean theMHADumbToOK = false;

    // for DUMB device status handling specially for RET
    private static boolean theRETDumbToOK = false;

    // for Dev Status changed flag
    private static boolean theDevStatusChanged = false;

    // Store the model objects
    private ObjectModel myObjectModel = null;

    private BaseStationModelControlBuilder myBuilder = null;
    private LaunchingModeBTSType btsType;

    private SCFDataModel scfDataModel = null;

    /**
     * Finds the RET's RMOD through its first antenna line and builds a device number from link id,
     * chain position and antenna id. Returns -1 when any mo is missing, when the dispatcher has no
     * model, or when the RMOD has no 2G connection.
     */
    private int parsePosition ( RETmo retMo ) {
        int deviceNumber = -1;
        ArrayList<Integer> anlIdList = retMo.getAntIdList();
        if ( null == anlIdList ) {
            EMLogger.logError("AntlId List in RETmo is not present");
            return deviceNumber;
        }
        // Only the first ANTL id is used to locate the antenna line.
        int antlId = anlIdList.get(0).intValue();
        ANTLmo antlMo = this.getANTLmo(antlId);
        if ( null == antlMo ) {
            EMLogger.logError("no ANTLmo corresponding to " + antlId +
                    " is present in SCFDataModel");
            return deviceNumber;
        }
        int rmodId = antlMo.getRModId();
        RMODmo rmodMo = this.getRMODmo(rmodId);
        if ( null == rmodMo ) {
            EMLogger.logError("no RMODmo corresponding to " + rmodId +
                    " is present in SCFDataModel");
            return deviceNumber;
        }
        try {
            // This local variable hides the field of the same name. The dispatcher's current model
            // is used, not the field.
            SCFDataModel scfDataModel = null;
            SCFModelDispatcherInterface scfModelDispatcherRef = null;
            scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository.
                    getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            if ( null == scfDataModel ) {
                EMLogger.logInfo("SCFDataModel is null");
                return deviceNumber;
            }
            if ( ! MEManagedObjectUtil.is2GConnPresentForRMOD(rmodMo,
                    scfDataModel.getSMODList()) ) {
                EMLogger.logInfo("2G connection not present for " +
                        MEManagedObjectUtil.getFRMIdentifier(scfDataModel, rmodMo));
                return deviceNumber;
            }
            // A non-numeric link id or chain position throws NumberFormatException. The catch
            // below handles only EMException.
            int retRPPort = Integer.parseInt(getLinkId(scfDataModel, rmodMo).toString());
            int retChainPos = Integer.parseInt(getPositionInChain(scfDataModel, rmodMo).toString());
            int retAntPort = antlMo.getAntId();
            deviceNumber = createDeviceNumber(retRPPort, retChainPos, retAntPort);
        } catch ( EMException e ) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the " +
                    "ControllerRepository", e);
        }
        
        return deviceNumber;
    }

    private void copyRETProperties ( RET newRETObj, RET retObj ) {
        newRETObj.setProductCode(retObj.getProductCode());
        newRETObj.setSerialNumber(retObj.getSerialNumber());
        newRETObj.setVersion(retObj.getVersion());
        newRETObj.setVendorId(retObj.getVendorIdStr());
        newRETObj.setAntlIds(retObj.getAntlIdList());
        newRETObj.setSWVersion(retObj.getSWVersionStr());
        newRETObj.setNetworkType(retObj.getNetworkType());
        newRETObj.setCommissioningState(retObj.getCommissioningState());
        newRETObj.setDeviceState(retObj.getDeviceState());
        newRETObj.setDeviceExistence(retObj.getDeviceExistence());
        newRETObj.setPositionInChain(retObj.getPositionInChain());
        newRETObj.setRPPortNo(retObj.getRPPortNo());
        newRETObj.setAntennaPortNo(retObj.getAntennaPortNo());
        newRETObj.setParentId(retObj.getParentId());
        newRETObj.setDetected(retObj.getDetectedStr());
        newRETObj.setDistNumber(retObj.getDistNumber());
        newRETObj.setUnitType(retObj.getUnitType());
        // Detected is set twice. The value from getDetected() is the one that remains.
        newRETObj.setDetected(retObj.getDetected());
        
        // When the source is a RETEX5_1, the target is cast to RETEX5_1 too, so it must be one as
        // well or a ClassCastException is thrown.
        if ( retObj instanceof RETEX5_1 ) {
            String tiltAngle = ( ( RETEX5_1 ) retObj ).getTiltAngleStr();
            ( ( RETEX5_1 ) newRETObj ).setTiltAngleStr ( tiltAngle );
            ( ( RETEX5_1 ) newRETObj ).setBaseStationID ( ( ( RETEX5_1 ) retObj ).getBaseStationID() );
            ( ( RETEX5_1 ) newRETObj ).setSectorID ( ( ( RETEX5_1 ) retObj ).getSectorID() );
        }

    }

    private String populateDevStatusForActiveMHA( BTSObject obj, int index,
            int state, int existence, MHAProperties mhaProperty, String swVersion ) {
        String description = null;
        String parentName = null;
        // The index encodes chain position, RP port and antenna port. The parent id is built from
        // these three values.
        int thePositionInChain = getChainPosition(index);
        int theRPPortNo = getRPPortNo( index );
        int antennaPortNo = getAntennaPortNo( index );

        parentName = getParentModuleId( thePositionInChain, theRPPortNo,
                antennaPortNo );

        int type = mhaProperty.getMHAType();
        int mySubUnits = mhaProperty.getSubUnits();

        String mhaCodeStr = MHAPropertyMap.getMHACodeStr(type);

        MHAType mhaType = MHAPropertyMap.getMHAGainType(mhaCodeStr, true);

        String mhaNetworktype = null;
        int networktype = 0;
        // The network type stays 0 when the MHA code has no network type.
        if ( null != MHAPropertyMap.getMHANetworkType( mhaCodeStr, true ) ) {
            mhaNetworktype = MHAPropertyMap.getMHANetworkType( mhaCodeStr, true );
            networktype = Mapping.networkTypeForMHA(mhaNetworktype);
        }

        SubunitTypeEnum subUnits = null;
        try {
            subUnits = SubunitTypeEnum.getSubunitTypeEnum(mySubUnits);
        } catch ( EMException ex ) {
            EMLogger.logError("invalid Subunits received in MHA properties", ex);
            // An unknown subunit value falls back to a normal MHA, so the report is still
            // processed.
            subUnits = SubunitTypeEnum.NORMAL_MHA;
        }

        int commissionedState = 0;
        float currentMHAGain = EMDefaultConstants.DEFAULT_VAL.
                getEMDefaultConstantsVal();
        String antlId = "Unknown";
        // These defaults are kept when no MHA mo is found for the parent.
        float feederCableLoss = -9999.0f;
        int distNum = 0;
        String lnaNumber = "Unknown";
        ByPassSupportEnum byPassSupportedEnum = ByPassSupportEnum.
                BYPASS_SUPPORT_FALSE;
        ArrayList<MHAmo> activeMHAMoList = getMHAmo( subUnits,
                ActiveEnum.AISG_MHA, parentName );
        if ( null != activeMHAMoList  && ( ! activeMHAMoList.isEmpty() ) ) {
            if ( SubunitTypeEnum.DUAL_MHA == subUnits ) {

                // A count other than two is only logged. Every mo in the list is still processed.
                if ( 2 != activeMHAMoList.size() ) {
                    EMLogger.logError("improper number of MHAmo's found in " +
                            "SCFDataModel for DUAL MHA");
                }
                for ( MHAmo mhaMo : activeMHAMoList ) {
                    
                    String scannedAntennaBasedParentId = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                    String antlIdBasedParentId = getAntlIdBasedParentIdOfMHA(mhaMo);
                    
                    // A dual MHA mo is taken as this device only when its scanned-antenna parent
                    // equals both its ANTL-based parent and the object's current parent id
                    // (ignoring case). That check must read the parent id before it is overwritten
                    // further down.
                    if ( ( null != scannedAntennaBasedParentId ) && ( scannedAntennaBasedParentId.equalsIgnoreCase( antlIdBasedParentId ) ) &&
                            ( scannedAntennaBasedParentId.equalsIgnoreCase( ( ( ActiveMHA ) obj ).getParentId() ) ) ) {                    
                        ( ( ActiveMHA ) obj ).setDetected( scannedAntennaBasedParentId );

                        commissionedState = 1;
                        // The mo gain is divided by 100 on this path. For example, 1250 becomes
                        // 12.5.
                        currentMHAGain = ( float )mhaMo.getMhaGain() / 100.0f;

                        antlId = getAntlId( mhaMo );
                        feederCableLoss = getFeederCableLoss( mhaMo );

                        String distNameString = mhaMo.getMyDistNameAtrb();
                        String [] distNameArray = distNameString.split( "-" );
                        // The distinguishing number is the text after the last '-' of the mo's
                        // dist name, so a name ending in "-3" gives 3. A name with no '-' is
                        // parsed whole, and a non-numeric tail throws NumberFormatException.
                        distNum = Integer.parseInt( distNameArray[distNameArray.length - 1] );

                        if ( null != mhaMo.getBypassSupported () ) {
                            byPassSupportedEnum = mhaMo.getBypassSupported ();
                        }

                        if ( null != mhaMo.getLnaNumber () ) {
                            lnaNumber = mhaMo.getLnaNumber().toString();
                        }
                    } else {
                    // Any mo that does not match is passed to the dual-MHA updater with the same
                    // reported state, existence and software version.
                    updateDualMHADevStatusProperties ( ( ActiveMHA ) obj, mhaMo, mhaProperty, state, existence,
                            swVersion);
                   }
                }
            } else {
                MHAmo mhaMo = activeMHAMoList.get( 0  );
                commissionedState = 1;
                // The gain is taken as stored here, without the division by 100 used on the dual
                // path.
                currentMHAGain = mhaMo.getMhaGain();

                antlId = getAntlId( mhaMo );
                feederCableLoss = getFeederCableLoss( mhaMo );

                String distNameString = mhaMo.getMyDistNameAtrb ();
                String [] distNameArray = distNameString.split ( "-" );
                distNum = Integer.parseInt ( distNameArray[distNameArray.length -1] );
                String scannedAntennaDetectedFrom = getScannedAntennaBasedParentIdOfMHA(mhaMo);
                ( ( ActiveMHA ) obj ).setDetected( scannedAntennaDetectedFrom );
                if ( null != mhaMo.getBypassSupported () ) {
                    byPassSupportedEnum = mhaMo.getBypassSupported ();
                }

                if ( null != mhaMo.getLnaNumber () ) {
                    lnaNumber = mhaMo.getLnaNumber().toString();
                }
            }
        } else {
            EMLogger.logError("populateDevStatusForActiveMHA : " +
                    "required MHA mo is not present in the SCFDataModel");
            ( ( ActiveMHA ) obj ).setDetected( parentName );
        }
        // When a gain was found, it overrides the type from the MHA code. A gain from 0 to 16
        // inclusive gives LOW, and anything else, including negative values, gives HIGH. For
        // example, 12.5 gives LOW and 18.0 gives HIGH.
        if ( currentMHAGain != EMDefaultConstants.DEFAULT_VAL.
                getEMDefaultConstantsVal() ) {
            if ( ( 0.0f <= currentMHAGain )
                    && ( 16.0f >= currentMHAGain ) ) {
                mhaType = MHAType.LOW;
            } else {
                mhaType = MHAType.HIGH;
            }
        }
        // A distNum of 0 means no mo was matched, so the name ends in "?". The description strips
        // that "?" again.
        String distName = "?";
        if (  0 != distNum ) {
            distName = String.valueOf( distNum );
        }

        // The stored object is compared with the report only on a repeated report. On a first
        // report the block below always runs, whatever theDevStatusChanged holds.
        if ( theDevStatusReportAgainFlag ) {
            theDevStatusChanged = isActiveMHAStatusChanged ( index, state, existence, swVersion );
        }

        // The current existence is saved as the last existence before the new one is written
        // below. This happens on every call, even when the rest of the update is skipped.
        int prevoiusExistence = ( ( HWUnit ) obj ).getDeviceExistence();
        ( ( HWUnit ) obj ).setLastDeviceExistence( prevoiusExistence );

        // On a repeated report with no change, nothing below runs and null is returned. Callers
        // must treat null as "nothing to report". The last existence above is still recorded.
        if ( theDevStatusChanged || ( ! theDevStatusReportAgainFlag ) ) {

            // On a repeated report where the MHA existence drops from 1 to 0,
            // the flag theMHADumbToOK is turned on.
            if ( theDevStatusReportAgainFlag && ( prevoiusExistence == 1 ) &&
                    ( existence == 0 ) ) {

                // This static flag is shared by all instances. It is only ever set here, never
                // cleared.
                theMHADumbToOK = true;
            }

            ( ( ActiveMHA ) obj ).setMHACode( mhaCodeStr );

        ( ( ActiveMHA ) obj ).setName( parentName + "_" + mhaCodeStr + "-" +
                Mapping.getUnitName(UnitTypeTSC.ActiveMHA) + distName );

        ( ( ActiveMHA ) obj ).setParentId( parentName );
        ( ( ActiveMHA ) obj ).setDetected( parentName );

        ( ( ActiveMHA ) obj ).setDeviceState( state );
        ( ( ActiveMHA ) obj ).setDeviceExistence( existence );

        if ( null != mhaType ) {
            ( ( ActiveMHA ) obj ).setMHAType( mhaType );
        }
        ( ( ActiveMHA ) obj ).setCommissioningState( commissionedState );
        ( ( ActiveMHA ) obj ).setCurrentMHAGain( currentMHAGain );
        ( ( ActiveMHA ) obj ).setAntlId( antlId );
        ( ( ActiveMHA ) obj ).setFeederCableLoss( feederCableLoss );
        ( ( ActiveMHA ) obj ).setPositionInChain ( thePositionInChain );
        ( ( ActiveMHA ) obj ).setRPPortNo ( theRPPortNo );
        ( ( ActiveMHA ) obj ).setAntennaPortNo ( antennaPortNo );
        ( ( ActiveMHA ) obj ).setDistNumber( distNum );
        ( ( ActiveMHA ) obj ).setLNANumber( lnaNumber );
        ( ( ActiveMHA ) obj ).setNetworkType ( networktype );
        ( ( ActiveMHA ) obj ).setMHABypass ( getMHABypassTypeEnum( byPassSupportedEnum ) );

        if ( null != subUnits ) { 
            ( ( ActiveMHA ) obj ).setSubunits( subUnits );
        }
        
        StringBuffer desc = new StringBuffer();
        desc.append( BTSDisplayConstants.BSMC_RECVD_DEV_STATUS );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.OBJ_NAME );
        desc.append( ": " );
        String myObjName = obj.getName();
        // Only one trailing "?" is removed, so the unknown-number marker does not appear in the
        // displayed name.
        if ( myObjName.endsWith( "?" ) ) {
            myObjName = myObjName.substring( 0, myObjName.length() - 1 );
        }
        desc.append( myObjName );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.DEV_EXISTENCE );
        desc.append( ": " );
        desc.append( Mapping.deviceExistence2Str( existence ) );
        desc.append( ", " );
        desc.append( BTSDisplayConstants.MODULE_STATE );
        desc.append( ": " );
        desc.append( Mapping.state2StrForActiveMHA( state ) );
        description = desc.toString();
        }
        return description;
    }

    /**
     * Compares state, existence and software version with the ActiveMHA already in the model at
     * this index. The shared change flag is set as a side effect and also returned.
     */
    private boolean isActiveMHAStatusChanged ( int index, int newState, int newExistence, String newSWVersion ) {
        BTSObject existingObj = myObjectModel.findObject( UnitTypeTSC.ActiveMHA, index, 0 );
        int oldState = ( ( HWUnit ) existingObj ).getDeviceState();
        int oldExistence = ( ( HWUnit ) existingObj ).getDeviceExistence();
        String oldSWVersion = ( ( ActiveMHA ) existingObj ).getSWVersion();
        if ( oldState == newState && oldExistence == newExistence && oldSWVersion.equals( newSWVersion ) ) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }
    
    private String populateDevStatusForRET( BTSObject obj, int index,
            int state, int existence, String swVersion ) {
        String description = null;
        String parentName = null;
        int thePositionInChain = getChainPosition(index);
        int theRPPortNo = getRPPortNo( index );
        int antennaPortNo = getAntennaPortNo( index );

        parentName = getParentModuleId( thePositionInChain, theRPPortNo,
                antennaPortNo );

        int commissionedState = 0;
        ArrayList<String> antlds = new ArrayList<String>();
        int distNum = 0;
        
        // Without a RET mo, the RET is reported as not commissioned, with no antenna lines and an
        // unknown number.
        RETmo retMo = getRETmo( parentName );
        if ( null == retMo ) {
            EMLogger.logError("populateDevStatusForRET : " +
                    "required RET mo is not present in the SCFDataModel");
        } else {
            commissionedState = 1;
            antlds = getAntlIdList( retMo );

            String distNameString = retMo.getMyDistNameAtrb ();
            String [] distNameArray = distNameString.split ( "-" );
            distNum = Integer.parseInt ( distNameArray[distNameArray.length -1] );            
        }
        String distName = "?";
        if (  0 != distNum ) {
            distName = String.valueOf( distNum );
        }

        if ( theDevStatusReportAgainFlag ) {
            theDevStatusChanged = isRETStatusChanged ( index, state, existence, swVersion );
        }

        int prevoiusExistence = ( ( HWUnit ) obj ).getDeviceExistence();
        ( ( HWUnit ) obj ).setLastDeviceExistence( prevoiusExistence );

        if ( theDevStatusChanged || ( ! theDevStatusReportAgainFlag ) ) {

            // On a repeated report where the RET existence drops from 1 to 0,
            // the flag theRETDumbToOK is turned on.
            if ( theDevStatusReportAgainFlag && ( prevoiusExistence == 1 ) &&
                    ( existence == 0 ) ) {

                // This static flag is shared by all instances. It is only ever set here, never
                // cleared.
                theRETDumbToOK = true;
            }

            ( ( RET ) obj ).setName( parentName + "_" +
                Mapping.getUnitName( UnitTypeTSC.RET ) + distName );

            ( ( RET ) obj ).setParentId( parentName );
            ( ( RET ) obj ).setDetected( parentName );

            ( ( RET ) obj ).setDeviceState( state );
            ( ( RET ) obj ).setDeviceExistence( existence );

            ( ( RET ) obj ).setCommissioningState( commissionedState );
            ( ( RET ) obj ).setAntlIds( antlds );
            
            ( ( RET ) obj ).setPositionInChain ( thePositionInChain );
            ( ( RET ) obj ).setRPPortNo ( theRPPortNo );
            ( ( RET ) obj ).setAntennaPortNo ( antennaPortNo );
            if ( obj instanceof RETEX5_1 ) {
                ( ( RETEX5_1 ) obj ).setTiltAngleStr ( ( ( RETEX5_1 ) obj ).getTiltAngleStr() );
            }

            StringBuffer desc = new StringBuffer();
            desc.append( BTSDisplayConstants.BSMC_RECVD_DEV_STATUS );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.OBJ_NAME );
            desc.append( ": " );
            String myObjName = obj.getName();
            if ( myObjName.endsWith( "?" ) ) {
                myObjName = myObjName.substring( 0, myObjName.length() - 1 );
            }
            desc.append( myObjName );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.DEV_EXISTENCE );
            desc.append( ": " );
            desc.append( Mapping.deviceExistence2Str( existence ) );
            desc.append( ", " );
            desc.append( BTSDisplayConstants.MODULE_STATE );
            desc.append( ": " );
            desc.append( Mapping.state2StrForRET( state ) );
            description = desc.toString();
        }
        return description;
    }

    /**
     * Same comparison as for the active MHA, but against the RET at this index, using its software
     * version string.
     */
    private boolean isRETStatusChanged ( int index, int newState, int newExistence, String newSWVersion ) {
        BTSObject existingObj = myObjectModel.findObject( UnitTypeTSC.RET, index,  0 );
        int oldState = ( ( HWUnit ) existingObj ).getDeviceState();
        int oldExistence = ( ( HWUnit ) existingObj ).getDeviceExistence();
        String oldSWVersion = ( ( RET ) existingObj ).getSWVersionStr();
        if ( oldState == newState && oldExistence == newExistence && oldSWVersion.equals( newSWVersion ) ) {
            theDevStatusChanged = false;
        } else {
            theDevStatusChanged = true;
        }
        return theDevStatusChanged;
    }

    /**
     * This method gives the Launching Mode Type of the BTS.
     * @return the launching mode type
     */
    public LaunchingModeBTSType getBtsType() {
        return btsType;
    }

    private int getAntennaPortNo( int deviceNumber ) {
        int antPortNo = -1;
        // Only the lowest three bits of the device number give the antenna port, which is then
        // made 1-based, so the result is always 1..8. For example, device number 27 (binary 11011)
        // gives 27 & 7 = 3, so antenna port 4.
        antPortNo = deviceNumber & 0x0000000000000007;
        return antPortNo + 1;
    }

    private String getParentModuleId( int chainPosition, int rpPortNo,
            int antennaPortNo ) {
        String parentFRMModuleId = getFRMModuleIdentifier( chainPosition, rpPortNo );
        // The parent id has the form "<FRM id>-<antenna port text><port>", with the port number
        // 1..8.
        String parentAntennaPortModuleId = myBuilder.getMessage ( ResourceBundleType.ANTENNA_PORT ) +  antennaPortNo;
        String parentModuleId = parentFRMModuleId + "-" + parentAntennaPortModuleId;
        return parentModuleId;
    }
}
