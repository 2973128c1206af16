/*
 * Checks that writing packet Abis security data into an SCF model whose TRS data has no IPSecurity
 * managed object yet leaves a plane settings list behind. The list must have the management plane
 * first, carrying the cipher of the child SA that protects it. The test builds default data,
 * attaches one child SA, runs the mediator's write and reads the list back from the same TRScmData
 * object it registered.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Transmission settings, packet Abis security page: the plane settings written to the SCF
 * model.
 */
public class PacketAbisSecuritySCFMediatorTest {

    @Test
    public void writeToANewIPSecurityMoKeepsThePlaneSettingsWithTheChildSaCipher() throws Exception {
        TRScmData trsCmData = new TRScmData();
        SCFDataModel scfModel = new SCFDataModel();
        // The write reaches the TRS data only through the SCF model, so trsCmData is the object
        // the assertions read afterwards.
        scfModel.setMyTRScmData(trsCmData);

        PacketAbisSecurityDataEX5_1_EP1 data = new PacketAbisSecurityDataEX5_1_EP1();
        data.setDefaultValue();
        ChildSAConfigurationData childSa = new ChildSAConfigurationData();
        childSa.setDefaultValue();
        childSa.setChildSAId(1);
        childSa.setTunnelId(1);
        childSa.setSaEncryptAlgoCHLDSAEnum(SaEncryptAlgoCHLDSAEnum.ALGORITHM_3DES_192_CBC_ONLY);
        // The assertions look only at row 0, the management plane that this child SA protects.
        childSa.setProtectedPlaneList(Arrays.asList(PlanesEnum.MPLANE));
        List<ChildSAConfigurationData> childSas = new ArrayList<ChildSAConfigurationData>();
        childSas.add(childSa);
        data.setMyChildSAConfigurationDataList(childSas);

        new PacketAbisSecuritySCFMediator().write(scfModel, data);

        ArrayList<PlaneSettingsItem> planes = trsCmData.getMyIPSecurityMo().getMyPlaneSettingsItemList();
        assertNotNull(planes);
        assertEquals(6, planes.size());
        assertEquals(PlanesEnum.MPLANE.getString(), planes.get(0).getPlane());
        // The 3DES enum constant is expected to reach the SCF row as the text 3DES-192-CBC.
        assertEquals("3DES-192-CBC", planes.get(0).getSaEncryptAlgo());
    }
}
