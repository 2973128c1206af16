package com.nokia.ebts.eem.transmission.q1messagehandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.ProtocolSettingsQ1Operation;
import com.nokia.ebts.eem.transmission.util.TrafficMappingQ1Operation;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Q1 commands as the creators build them: the BFD parameters fetch sends its command; the
 * congestion control state fetch asks for that state (-119), not the shaping state; the VLAN use
 * send carries the send flag before the use value; the SFP module fetch, beside an SFP in slot 71,
 * asks slot 73 with the display info id the response processor parses without a port.
 */
public class Q1FetchAndSendCommandCreatorsTest {

    private static String text(Q1Command theCommand) {
        return new String(theCommand.getCommand());
    }

    @Test
    public void theBFDParametersFetchSendsItsCommand() throws Exception {
        ProtocolSettingsQ1CmdCreator creator = new ProtocolSettingsQ1CmdCreator(FunctionalityIDType.PROTOCOL_SETTING);
        creator.setProtocolSettingsQ1Operation(ProtocolSettingsQ1Operation.fetchBFDParameters);
        ArrayList commands = new ArrayList();
        assertTrue(creator.createFetchCommands(commands));
        assertEquals(1, commands.size());
        assertEquals(-109, ((Q1Command) commands.get(0)).getCommandId());
    }

    @Test
    public void theCongestionControlStateFetchAsksForThatState() throws Exception {
        TrafficMappingQ1CmdCreator creator = new TrafficMappingQ1CmdCreator(FunctionalityIDType.PAoPSN_PERFORMANCE);
        creator.setTrafficVlanIdMappingQ1Operation(TrafficMappingQ1Operation.FETCH_CONGESTION_CONTROL_STATE);
        ArrayList commands = new ArrayList();
        creator.createFetchCommands(commands);
        assertEquals(1, commands.size());
        assertEquals(-119, ((Q1Command) commands.get(0)).getCommandId());
        assertTrue(text((Q1Command) commands.get(0)).contains("10,11,1,0"));
    }

    @Test
    public void theVLANUseSendCarriesTheSendFlag() throws Exception {
        VlanSettingsQ1CommandCreator creator = new VlanSettingsQ1CommandCreator(FunctionalityIDType.TRAFFIC);
        VlanSettingsData data = new VlanSettingsData();
        data.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
        creator.setVlanSettingsSendData(data);
        ArrayList commands = new ArrayList();
        creator.createSendCommands(commands);
        // A VLAN not in use gets only the use command: "6,11,81,4,1", the send flag 1, then 2.
        assertEquals(1, commands.size());
        assertTrue(text((Q1Command) commands.get(0)).contains("6,11,81,4,1,1,2"));
    }

    @Test
    public void theSFPModuleFetchAsksSlot73BesideSlot71() throws Exception {
        SFPProportiesCommandCreator outer = new SFPProportiesCommandCreator();
        SFPProportiesCommandCreator.SFPProportiesCommandCreatorBuilder builder = outer.new SFPProportiesCommandCreatorBuilder() {
            @Override
            public Boolean getSFPModuleExistence() {
                return true;
            }

            @Override
            public Boolean getSFPExistenceSB71() {
                return true;
            }

            @Override
            public Boolean getSFPExistenceSB72() {
                return false;
            }
        };
        SFPProportiesCommandCreator creator = new SFPProportiesCommandCreator(FunctionalityIDType.SFP_PRODUCT_INFO, builder);
        ArrayList commands = new ArrayList();
        creator.addFetchCommandDisplaySFPInfo(commands);
        assertEquals(2, commands.size());
        Q1Command module = (Q1Command) commands.get(1);
        assertEquals(0x79, module.getCommandId());
        assertTrue(text(module).contains("6,12,100,73,5,0"));
    }
}
