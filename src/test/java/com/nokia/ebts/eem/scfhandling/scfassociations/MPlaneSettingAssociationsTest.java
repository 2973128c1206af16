/*
 * Checks that MPlaneSettingAssociations.writeMPlaneSettings copies M-Plane addresses into the PA
 * transport MO of the SCF model while keeping fields the settings do not carry. The model is built
 * by hand around one PATransportMo whose VLAN id is set beforehand, and the settings get four
 * addresses made by address.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;

import org.junit.Test;

/**
 * Transmission settings, M-Plane settings: writing them into the SCF model.
 */
public class MPlaneSettingAssociationsTest {

    /**
     * Saving M-Plane settings keeps the fields of the transport MO that they do not hold.
     */
    @Test
    public void savingMPlaneSettingsKeepsTheVlanIdOfTheTransportMo() throws Exception {
        PATransportMo myPATransportMo = new PATransportMo();
        // Set before writing; the settings have no VLAN field, so this value must survive the
        // write.
        myPATransportMo.setMPlaneVlanId("12");
        TRScmData myTRScmData = new TRScmData();
        myTRScmData.setMyPATransportMo(myPATransportMo);
        SCFDataModel myModel = new SCFDataModel();
        myModel.setMyTRScmData(myTRScmData);

        MPlaneSettingsData myData = new MPlaneSettingsData();
        myData.setBtsIPAddress(address("10.0.0.2"));
        myData.setSubnetMask(address("255.255.255.0"));
        myData.setBscIPAddress(address("10.0.1.2"));
        myData.setGatewayIPAddress(address("10.0.0.1"));
        // The transport MO is reached through the model's TRScmData, so the write changes the same
        // object the assertions read.
        new MPlaneSettingAssociations(myModel).writeMPlaneSettings(myData);

        assertEquals("10.0.0.2", myTRScmData.getMyPATransportMo().getMPlaneLocalIpAddress());
        assertEquals(Integer.valueOf(24), myTRScmData.getMyPATransportMo().getMPlaneSubnetMask());
        assertEquals("12", myTRScmData.getMyPATransportMo().getMPlaneVlanId());
    }

    /**
     * An address holding the given text.
     */
    private IPAddress address(String theText) {
        // Only the address text is set.
        IPAddress myAddress = new IPAddress();
        myAddress.setIPAddressString(theText);
        return myAddress;
    }
}
