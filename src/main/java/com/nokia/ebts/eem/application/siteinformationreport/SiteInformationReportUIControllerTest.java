/*
 * Tests processSave of MESiteInformationReportUIController with its collaborators replaced.
 * PowerMock replaces the static ObjectModel.getReference with a mock model. The controller under
 * test is a Mockito spy built around a mock builder, which hands out mock sublevel controllers
 * whose populateView does nothing. HTML and XML saving on the spy are stubbed out. The test forces
 * a private flag on through reflection and runs processSave against a real directory. It then
 * checks that XML saving ran once, that each sublevel controller was populated, and that the
 * status is SAVING_SUCESSFUL.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.MTFileUtil;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PrepareForTest on ObjectModel is what allows mockStatic to replace its static getReference.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ObjectModel.class})
public class SiteInformationReportUIControllerTest {

    // A real filesystem path; testProcessSave deletes it if it exists and then recreates it.
    String DIR_PATH = "d:\\fff";

    SiteInformationReportUIController.SiteInformationReportUIControllerBuilder mBuilder;
    MESiteInformationReportUIController sut;
    ARPDataSublevelController mARPDataSublevelController;
    PowerControlSublevelController mPowerControlSublevelController;
    IFLoopSettingSublevelController mIFLoopSettingSublevelController;

    @Before
    public void setUp() throws Exception {
        // Any findObject call on the mocked model returns a BTS object named "TRS", whatever unit
        // type and indices are passed.
        PowerMockito.mockStatic(ObjectModel.class);
        ObjectModel mObjectModel = mock(ObjectModel.class);
        when(ObjectModel.getReference()).thenReturn(mObjectModel);
        BTSObject mBTSObject = mock(BTSObject.class);
        when(mBTSObject.getName()).thenReturn("TRS");
        when(mObjectModel.findObject(any(UnitTypeTSC.class), anyInt(),
                anyInt())).thenReturn(mBTSObject);

        mBuilder = mock(
                SiteInformationReportUIController.SiteInformationReportUIControllerBuilder.class);
        // If building the spy throws, setUp logs the error and returns with sut still null; the
        // test method checks for that and returns early.
        try {
            sut = (MESiteInformationReportUIController) Mockito
                    .spy(new MESiteInformationReportUIController(mBuilder));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);

            return;
        }
        // On a spy, the doNothing().when(sut) form stubs the method without invoking the real one
        // while the stub is being set up.
        PowerMockito.doNothing().when(sut).
                saveReportInHtmlFormat(anyString(), anyString());

        // Reports the ME launching mode and returns null for the MIV versions.
        BTSParamInfoInterface btsParamInfoInterface = new BTSParamInfoInterface() {

            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return LaunchingModeBTSType.ME;
            }

            public float[] getAllMIVVersions() {
                return null;
            }
        };
        // The catch is needed because populateView declares InterruptedException, even in the
        // stubbing calls.
        try {
            mARPDataSublevelController = mock(ARPDataSublevelController.class);
            when(mBuilder.getARPDataSublevelCotroller()).
                    thenReturn(mARPDataSublevelController);
            doNothing().when(mARPDataSublevelController).populateView();

            mPowerControlSublevelController = mock(
                    PowerControlSublevelController.class);
            when(mBuilder.getPowerControlSublevelCotroller()).
                    thenReturn(mPowerControlSublevelController);
            doNothing().when(mPowerControlSublevelController).populateView();

            mIFLoopSettingSublevelController = mock(
                    IFLoopSettingSublevelController.class);
            when(mBuilder.getIFLoopSettingSublevelCotroller()).
                    thenReturn(mIFLoopSettingSublevelController);
            doNothing().when(mIFLoopSettingSublevelController).populateView();
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Initialises the spy in SNAPSHOT state, so every test starts from a controller that has
        // already been through init.
        sut.init(EMState.SNAPSHOT, btsParamInfoInterface);
    }

    @After
    public void tearDown() throws Exception {
        mBuilder = null;
        sut = null;
    }

    @Test
    public void testProcessSave() throws Exception {
        if (sut == null) {
            return;
        }
        try {
            doNothing().when(sut).saveReportInXMLFormat(anyString());
            // Stubs the bcf id on the builder held by the controller, which is the mock that was
            // passed to the constructor.
            when(sut.myBuilder.getBcfId()).thenReturn("123456");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

        // Deletes and recreates the directory so that processSave writes into a folder that exists
        // and is empty.
        File folder = new File(DIR_PATH);
        if (folder.exists()) {
            MTFileUtil.deleteFolder(folder);
        }
        folder.mkdirs();

        // The field is declared on SiteInformationReportUIController, so reflection must look it
        // up on that class, not on the ME subclass. It is set to true before processSave runs.
        Field privateStringField = SiteInformationReportUIController.class.
                getDeclaredField("myIsCreateSublevelControllers");
        privateStringField.setAccessible(true);
        privateStringField.set(sut, true);

        SavingStatusTypeEnum  actualValue = sut.processSave(DIR_PATH);
        
        try {
            // saveReportInXMLFormat must have run exactly once, and each of the three mocked
            // sublevel controllers must have been asked to populate its view.
            verify(sut, times(1)).saveReportInXMLFormat(anyString());
            verify(mARPDataSublevelController).populateView();
            verify(mPowerControlSublevelController).populateView();
            verify(mIFLoopSettingSublevelController).populateView();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        Assert.assertEquals(SavingStatusTypeEnum.SAVING_SUCESSFUL, actualValue);

    }
}
