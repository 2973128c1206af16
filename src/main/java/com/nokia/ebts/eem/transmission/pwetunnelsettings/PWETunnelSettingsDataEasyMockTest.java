/*
 * Round-trip test for PWETunnelSettingsData: each setter is called once and the matching getter is
 * checked for the same value, on a new instance made for every test.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

/*
 * Test class for the getters and setters of PWETunnelSettingsData.
 */
public class PWETunnelSettingsDataEasyMockTest extends EMTest
{
    private PWETunnelSettingsData myPWETunnelSettingsData;

    @Override
    protected void setUp() throws Exception {
        // EMTest's own setup runs first, then a fresh data object is created so no test sees
        // values left by another.
        super.setUp();
        myPWETunnelSettingsData = new PWETunnelSettingsData();
    }
    
    @Override
    protected void tearDown() throws Exception {
        // Only delegates to EMTest; this class holds nothing else to release.
        super.tearDown();
    }
    
    public void testAllMethods(){
        // One IPAddress instance is stored as gateway, local address, subnet mask and peer
        // address, so each of those checks compares against the same object.
        IPAddress ipAddress  = new IPAddress();
        myPWETunnelSettingsData.setGateWayAddress(ipAddress);
        myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Disabled);
        myPWETunnelSettingsData.setLocalIPAddress(ipAddress);
        myPWETunnelSettingsData.setLocalIPAddSubnetMask(ipAddress);
        myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.REACHABLE);
        myPWETunnelSettingsData.setTunnelIdType(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        myPWETunnelSettingsData.setTypeOfService(new TypeOfService());
        myPWETunnelSettingsData.setPeerIPAddress(ipAddress);
        assertEquals(myPWETunnelSettingsData.getGateWayAddress(), ipAddress);
        assertEquals(myPWETunnelSettingsData.getIcmpModeType(), IcmpModeType.Disabled);
        assertEquals(myPWETunnelSettingsData.getLocalIPAddress(), ipAddress);
        assertEquals(myPWETunnelSettingsData.getLocalIPAddSubnetMask(), ipAddress);
        assertEquals(myPWETunnelSettingsData.getMyReachabilityStatusTSC(), ReachabilityStatusTSC.REACHABLE);
        assertEquals(myPWETunnelSettingsData.getTunnelIdType(), PSNTunnelIdType.TUNNEL_IDENTIFIER);
        // TypeOfService is built inline with no reference kept, so only non-null is asserted
        // rather than equality.
        assertNotNull(myPWETunnelSettingsData.getTypeOfService());
        assertEquals(myPWETunnelSettingsData.getPeerIPAddress(), ipAddress); 
        
    }

    

}
