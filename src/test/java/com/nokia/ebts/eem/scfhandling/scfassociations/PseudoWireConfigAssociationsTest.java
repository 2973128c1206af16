/*
 * Reads the settings of pseudowire 2 from a hand-built SCF model through
 * PseudoWireConfigAssociations, writes them straight back, and checks that the E1 timeslot map
 * text of the model's item is unchanged. The model holds a single PWSettingsItem, so both calls
 * work on that one item.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Transmission settings, pseudowire settings: reading a pseudowire from the SCF model and
 * writing it back.
 */
public class PseudoWireConfigAssociationsTest {

    @Test
    public void writingBackAnUnchangedPseudowireKeepsTheSlotsOfPseudowireOne() throws Exception {
        PWSettingsItem item = new PWSettingsItem();
        item.setPwID(PWIDType.PSEUDO_WIRE_2);
        // After the round trip the map text is compared character for character, so any rewrite of
        // it fails the test, even one with the same meaning.
        item.setPwToE1TimeslotMap("2211000");
        ArrayList<PWSettingsItem> items = new ArrayList<PWSettingsItem>();
        items.add(item);
        PseudoWireConfigmo pwConfigMo = new PseudoWireConfigmo();
        pwConfigMo.setMyPWSettings(items);
        TRScmData trsCmData = new TRScmData();
        trsCmData.setMyPseudoWireConfigmo(pwConfigMo);
        SCFDataModel scfModel = new SCFDataModel();
        scfModel.setMyTRScmData(trsCmData);

        PseudoWireConfigAssociations associations = new PseudoWireConfigAssociations(scfModel);
        PseudoWireSettingsData data = associations.getPseudoWireSettingsData(PWIDType.PSEUDO_WIRE_2);
        // The data goes back unmodified, so any change to the item can only come from the
        // conversion done by reading and writing.
        associations.writePseudoWireSettings(data);

        assertEquals("2211000", item.getPwToE1TimeslotMap());
    }
}
