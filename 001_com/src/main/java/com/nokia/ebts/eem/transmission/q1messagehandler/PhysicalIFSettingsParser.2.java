package com.nokia.ebts.eem.transmission.q1messagehandler;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/*
 * Parses Q1 responses and updates the physical interface settings model for port usage
 * and port type.
 *
 * Port usage responses carry 1 for "used" and 2 for "not used";
 * port type responses carry 1 for SFP and 2 for RJ45.
 */
public class PhysicalIFSettingsParser extends Q1Parser
{
    /**
     * Maps the single usage byte for the FE2/EIF3 pair onto both model entries and the shared
     * usage fields. Value 1 means one port of the pair is used, value 2 means neither is, and any
     * other value throws. The map must already hold an FC entry for Port_FE2_FC and an SFP entry
     * for Port_EIF3_SFP, or the casts or setters fail.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE2_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        // Exactly one data byte is accepted. An empty or longer payload is rejected like a null
        // one.
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        // The byte is sign-extended, so values 128 to 255 arrive as negative ints and fall into
        // the out-of-range branch.
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFCData myPhysicalIFSettingsFE2Data = null;
        PhysicalIFSettingsSFPData myPhysicalIFSettingsEIF3Data = null;

        myPhysicalIFSettingsFE2Data = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE2_FC );
        myPhysicalIFSettingsEIF3Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_EIF3_SFP );

        // The response does not name which port of the pair is in use. That comes from the port
        // type stored earlier by parseUpdateModelForQ1_GetPortType_FC. Any value other than RJ45,
        // including an unset one, takes the SFP branch.
        if( myCongestionStatus == 1 )
        {
            if( TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_RJ45 )
            {
                myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
                TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            else // SFP
            {
                myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
                TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }
        }
        else if( myCongestionStatus == 2 )
        {
            // Value 2 marks both ports of the pair unused, whatever the port type.
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            myPhysicalIFSettingsEIF3Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for EIF2/EIF3";
            EMLogger.logError( errStr );
            // Exit is logged before throwing so that entry and exit stay paired in the log.
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same rules as the FE2/EIF3 variant, applied to the FE1/EIF4 pair. The pair's port type is
     * read from eif1_eif4_portType.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE1_FC(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFCData myPhysicalIFSettingsFE1Data = null;
        PhysicalIFSettingsSFPData myPhysicalIFSettingsEIF4Data = null;

        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE1_FC );
        myPhysicalIFSettingsEIF4Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_EIF4_SFP );

        if( myCongestionStatus == 1 )
        {
            if( TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_RJ45 )
            {
                myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
                TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            }
            else // SFP
            {
                myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
                myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
                TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
                TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
            }
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            myPhysicalIFSettingsEIF4Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
            TransmissionUtilities.eif4Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for EIF1/EIF4";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Updates only the FE1 entry and eif1Usage. Value 1 means used and 2 means not used. The entry
     * must be FE data.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE1(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = null;

        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsFEData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE1 );

        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for FE1";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );

        }
        EMLogger.logMethodExit();
    }

    /**
     * Generic usage parser. The response holds only the usage byte, so the port is taken from the
     * last Q1 command sent in the operation.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_GF(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        final int portId = getGFPortId( operation.getLastQ1Command().getCommand() );
        // A port id with no matching PortIDType throws before the model is touched.
        final PortIDType port = PortIDType.getFromPortId( portId );
        if( port == null )
        {
      	  EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Wrong Port id \"" + portId + "\" for Dysplay Port Usage Command" );
        }
        PhysicalIFSettingsData myPhysicalIFSettingsData = null;
        myPhysicalIFSettingsData = myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get( port );

        final byte[] data = q1Response.getData();
        final int used = data[0];
        if( used == 1 )
        {
            myPhysicalIFSettingsData.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            // eifUsed is indexed by the raw numeric port id, so that id must lie within the array.
            TransmissionUtilities.eifUsed[portId] = true;
        }
        else if( used == 2 )
        {
            myPhysicalIFSettingsData.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eifUsed[portId] = false;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for " + port.getPortIDTypeStrForDisplay();
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Reads the port type of FE1_FC or FE2_FC. Value 1 means SFP and value 2 means RJ45. The
     * result is stored both in the model entry and in the pair-wide field that the FC usage
     * parsers read. Run this before parsing usage for the same pair.
     */
    public void parseUpdateModelForQ1_GetPortType_FC(final Q1Response q1Response,
        final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final PortIDType portId) throws EMException
    {
        EMLogger.logMethodEntry();
        PortType portType;
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        final int type = data[0];

        // For any other port, the error is only logged. No exception is thrown, and neither the
        // model nor the shared fields change.
        if( portId != PortIDType.Port_FE1_FC && portId != PortIDType.Port_FE2_FC )
        {           
            final String errStr = "Invalid portId type received";
            EMLogger.logError( errStr );
        }
        else
        {
            PhysicalIFSettingsFCData myPhysicalIFSettingsData = null;

            myPhysicalIFSettingsData = ( PhysicalIFSettingsFCData )myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get( portId );

            // This default is always overwritten, because both valid values assign a type and
            // every other value throws.
            portType = PortType.PORT_TYPE_RJ45;
            if( type == 1 )
            {
                // SFP
                myPhysicalIFSettingsData.setPortType( PortType.PORT_TYPE_SFP );
                portType = PortType.PORT_TYPE_SFP;
            }
            else if( type == 2 )
            {
                // RJ45
                myPhysicalIFSettingsData.setPortType( PortType.PORT_TYPE_RJ45 );
                portType = PortType.PORT_TYPE_RJ45;
            }
            else
            {
                final String errStr = "Out of Range Port Type received for " + portId.getPortIDTypeStrForDisplay();
                EMLogger.logError( errStr );
                EMLogger.logMethodExit();
                throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
            }

            // FE1_FC stores the type for the EIF1/EIF4 pair. FE2_FC stores it for the EIF2/EIF3
            // pair.
            if( portId == PortIDType.Port_FE1_FC )
            {
                TransmissionUtilities.eif1_eif4_portType = portType;
            }
            else
            {
                TransmissionUtilities.eif2_eif3_portType = portType;
            }
        }
    }

    /**
     * Reconciles the model entry's class with the port type the node reports. Value 1 (SFP) needs
     * SFP data and value 2 (RJ45) needs FE data. A mismatched entry is replaced by one of the
     * right class under the same key. A matching entry is left as it is.
     */
    public void parseUpdateModelForQ1_GetPortType(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        final int portId = getGFPortId( operation.getLastQ1Command().getCommand() );
        final PortIDType port = PortIDType.getFromPortId( portId );
        if( port == null )
        {
      	  EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Wrong Port id \"" + portId + "\" or port not Virtual" );
        }
        PhysicalIFSettingsData pisData = null;
        pisData = myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get( port );
        
        final byte[] data = q1Response.getData();
        final int type = data[0];
        PhysicalIFSettingsData pisDataNew = null;
        // Only a mismatch creates a new object. For example, type 2 with an entry that is already
        // FE data changes nothing.
        if( type == 1 && pisData instanceof PhysicalIFSettingsFEData )
        {
            pisDataNew = new PhysicalIFSettingsSFPData();
        }
        else if( type == 2 && pisData instanceof PhysicalIFSettingsSFPData )
        {
            pisDataNew = new PhysicalIFSettingsFEData();
        }
        else if( type != 1 && type != 2 )
        {
            final String errStr = "Out of Range Port Type received for " + port.getPortIDTypeStrForDisplay();
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }
        
        if( pisDataNew != null )
        {
            // Usage, role, policing types and CIRs are carried over so that a type change keeps
            // the port's settings. Any field not copied here starts from the new object's
            // defaults.
            pisDataNew.setInterfaceType( port );
            pisDataNew.setInterfaceUsage( pisData.getInterfaceUsage() );
            pisDataNew.setMyPortRole( pisData.getMyPortRole() );
            pisDataNew.setMyEgressPolicingType( pisData.getMyEgressPolicingType() );
            pisDataNew.setMyIngressPolicingType( pisData.getMyIngressPolicingType() );
            pisDataNew.setMyEgressULCIR( pisData.getMyEgressULCIR() );
            pisDataNew.setMyIngressDLCIR( pisData.getMyIngressDLCIR() );
            // Replacing the map value means callers that kept the old entry no longer see the live
            // one.
            myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().put( port, pisDataNew );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Updates only the FE2 entry and eif2Usage. Value 1 means used and 2 means not used. The entry
     * must be FE data.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_FE2(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = null;

        myPhysicalIFSettingsFE2Data = ( PhysicalIFSettingsFEData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_FE2 );

        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE2Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            final String errStr = "Out of Range value received for Port Usage for FE2";
            EMLogger.logError( errStr );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );

        }
        EMLogger.logMethodExit();
    }

    /**
     * Updates the Port_SFP entry. Its usage is kept in eif3Usage, which it shares with the EIF3
     * port of the FE2/EIF3 pair. The entry must be SFP data.
     */
    public void parseUpdateModelForQ1_DisplayPortUsage_SFP(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException
    {
        EMLogger.logMethodEntry();
        if( null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1 )
        {
            final String errStr = "Physical IF Settings : Null Argument Data";
            EMLogger.logError( errStr );
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, errStr );
        }

        final byte[] data = q1Response.getData();
        final int myCongestionStatus = data[0];
        PhysicalIFSettingsSFPData myPhysicalIFSettingsFE1Data = null;

        myPhysicalIFSettingsFE1Data = ( PhysicalIFSettingsSFPData )myPhysicalIFSettingsFetchedData
                .getMyHaspMapForPhysicalIFSettingsData().get( PortIDType.Port_SFP );

        if( myCongestionStatus == 1 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_YES );
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }
        else if( myCongestionStatus == 2 )
        {
            myPhysicalIFSettingsFE1Data.setInterfaceUsage( InterfaceUsageType.INTERFACE_USAGE_NO );
            TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        else
        {
            // The logged text and the exception text differ slightly, so search on both when
            // tracing this error.
            EMLogger.logError( "Out of Range value received for Port Usagefor SFP" );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT, "Out of Range value received for Port Usage for SFP" );
        }
        EMLogger.logMethodExit();
    }
}
