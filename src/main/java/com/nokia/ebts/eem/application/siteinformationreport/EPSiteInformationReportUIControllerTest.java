/*
 * Checks that EPSiteInformationReportUIController's init asks its builder for the SFP properties
 * and VSWR values sub-level controllers. setUp creates several controllers through
 * ControllerRepository, initialises the transmission main UI controller offline in EP launch mode,
 * and has the mocked builder hand that controller out before the controller under test is built
 * from the builder. testInit replaces the static ObjectModel.getReference with a mock that finds a
 * TRS object. PowerMockRunner and @PrepareForTest are needed for that static mocking.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * It contains Junit Test Cases corresponding to
 * EPSiteInformationReportUIController Class
 * 
 */
@RunWith(PowerMockRunner.class)
public class EPSiteInformationReportUIControllerTest {

    /**
     * Rebuilt in setUp for every test and cleared in tearDown, so no state carries over between
     * tests.
     */
    EPSiteInformationReportUIController sut = null;
    /**
     * Mocked builder; only getController for the transmission main UI controller ID is stubbed,
     * and other calls return Mockito defaults.
     */
    SiteInformationReportUIController.SiteInformationReportUIControllerBuilder myBuilder = null;

    /**
     * Each test gets a fresh mocked builder and controller under test. Setup failures are
     * logged and rethrown, so the test fails instead of running with a partial fixture.
     */
    @Before
    public void setUp() {
        myBuilder = mock(SiteInformationReportUIController.SiteInformationReportUIControllerBuilder.class);

        ControllerInterface controller = null;
        try {
            // The base station model, SCF handling and licensing controllers are created first,
            // ahead of the transmission controller that is initialised below.
            ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.LICENSING_CONTROLLER_ID);
            controller = ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // The anonymous parameter source reports EP launch mode and returns null for the MIV
            // version list.
            controller.init(EMState.OFFLINE, new BTSParamInfoInterface() {

                @Override
                public LaunchingModeBTSType getLaunchingModeBTSType() {
                    return LaunchingModeBTSType.EP;
                }

                @Override
                public float[] getAllMIVVersions() {
                    return null;
                }

            });

            // Gives the controller under test the real, initialised transmission controller when
            // it asks the builder for that ID.
            when(myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID))
                    .thenReturn(controller);
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new RuntimeException(e);
        }
        try {
            // If construction throws, the failure is logged and rethrown so the test fails.
            sut = new EPSiteInformationReportUIController(myBuilder);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new RuntimeException(e);
        }

    }

    @After
    public void tearDown() {
        myBuilder = null;
        sut = null;
    }

    @Test
    @PrepareForTest(ObjectModel.class)
    public void testInit() {
        // mockStatic makes ObjectModel.getReference stubbable; it needs the @PrepareForTest on
        // this method.
        PowerMockito.mockStatic(ObjectModel.class);
        EMState currState = mock(EMState.class);
        BTSParamInfoInterface btsParamInfoInterface = mock(BTSParamInfoInterface.class);
        LaunchingModeBTSType launchingMode = LaunchingModeBTSType.EP;
        when(btsParamInfoInterface.getLaunchingModeBTSType()).thenReturn(launchingMode);
        ObjectModel mObjectModel = mock(ObjectModel.class);
        TRS btsObj = mock(TRS.class);
        when(btsObj.getName()).thenReturn("TRS");
        // Only the exact arguments (TRS, 0, 0) return the mocked TRS; any other lookup returns
        // null.
        when(mObjectModel.findObject(UnitTypeTSC.TRS, 0, 0)).thenReturn(btsObj);
        PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);
        // Any exception from init fails the test before the builder verifications.
        try {
            sut.init(currState, btsParamInfoInterface);
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            throw new RuntimeException(e);
        }
        // Each verify expects exactly one call on the builder during init.
        verify(myBuilder).getSFPPropertiesSublevelCotroller();
        verify(myBuilder).getVSWRValuesSubLevelController();
        PowerMockito.verifyStatic();
    }
}
