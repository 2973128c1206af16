/*
 * Checks the ToP phase warning of SiteSpecificUIControllerEX5 with JUnit 4, setting the
 * controller's fields directly rather than launching the screen. Setup gives the SCF model one
 * synchronization MO whose only sync item is ToP phase, and sets the BTS sync source to
 * PPS_TOD_GPS_DEV. This makes both warning conditions true.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SiteSpecificUIControllerEX5Test {

	private SiteSpecificUIControllerEX5 sut = null;

    @Before
    public void setUp() {
        // The EX5 UI is set on the field directly, so the controller's lazy UI lookup is not used.
        sut = new SiteSpecificUIControllerEX5();

        //Creating SCfDataModel object and adding the TopPhase as a Sync Source
        SCFDataModel scfDataModel = new SCFDataModel();
        ArrayList<Synchronizationmo> moList = new ArrayList<Synchronizationmo>();
        Synchronizationmo syncMO = new Synchronizationmo();
    
        ArrayList<SyncSourcesItem> syncSourceItemList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem sync = new SyncSourcesItem();
        sync.setMySyncType(SynchType.TYPE_TOP_PHASE);
        syncSourceItemList.add(sync);
        syncMO.setSyncSourceItemList(syncSourceItemList);
        moList.add(syncMO);
        scfDataModel.setSYNCList(moList);
        
        SiteSpecificUIEX5 ui = new SiteSpecificUIEX5();
        sut.mySiteSpecificUI = ui;
        // isTopPhaseInPriorityList reads this field first, so the ObjectModel fallback is not
        // reached.
        sut.mySCFDataModel = scfDataModel;
        
        //Setting a BTS sync source other than BSC defined
        BTSNEmo btsnEmoReference = sut.getBTSNEmoReference();
        
        // Any source other than BSC_DEFINED would do; the test relies on getBTSNEmoReference
        // returning the model that checkForWarningMessage reads.
        btsnEmoReference.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);				
    }
   
	@Test
	public void testCheckForWarningMessage() throws Exception {
		sut.checkForWarningMessage();
		EMLabel actual = ((SiteSpecificUIEX5)sut.mySiteSpecificUI).getBTSSyncSourceWarningMsgLabel();
		// Compares against the literal message text, so the resource bundle must resolve the
		// warning key to exactly this string, including the embedded newline.
		Assert.assertEquals(actual.getText(),"ToP phase sync currently selected in the "
				+ "transmission sync priority list will not work if "
				+ "BTS sync source \n is not 'BSC Defined'");

	}

}
