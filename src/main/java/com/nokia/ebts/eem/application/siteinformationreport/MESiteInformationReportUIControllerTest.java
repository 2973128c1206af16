/*
 * Tests init of the multiradio report controller, using a mocked builder and a statically mocked
 * ObjectModel. setUp creates a new controller around a new builder mock before each test. testInit
 * makes the TRS lookup return an object named "TRS". It then checks that the builder was asked for
 * the SFP controller, which is only added when a known TRS is present, and for the VSWR
 * controller, which is always added.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class MESiteInformationReportUIControllerTest {
    MESiteInformationReportUIController sut = null;
    SiteInformationReportUIController.SiteInformationReportUIControllerBuilder myBuilder = null;

    /**
     * Initializing variables required for running the tests
     */
    @Before
    public void setUp() {
        // Every getter on this mock returns null, so the list built by init holds only nulls. The
        // casts in createSubLevelControllers accept null.
        myBuilder = Mockito.mock(SiteInformationReportUIController.SiteInformationReportUIControllerBuilder.class);
        try {
            sut = new MESiteInformationReportUIController(myBuilder);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Clear out the variables initialized for running the tests
     */
    @After
    public void tearDown() {
        myBuilder = null;
        sut = null;
    }

    /**
     * test for init()
     */
    @Test
    @PrepareForTest({ ObjectModel.class })
    public void testInit() {

        // getReference is static, so it needs PowerMock together with the PrepareForTest
        // annotation on this test.
        PowerMockito.mockStatic(ObjectModel.class);

        EMState currState = Mockito.mock(EMState.class);
        BTSParamInfoInterface btsParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);

        LaunchingModeBTSType launchingMode = LaunchingModeBTSType.ME;

        Mockito.when(btsParamInfoInterface.getLaunchingModeBTSType()).thenReturn(launchingMode);

        // mock the ObjectModel
        ObjectModel mObjectModel = Mockito.mock(ObjectModel.class);
        TRS btsObj = Mockito.mock(TRS.class);
        // Unless the not-known resource text equals "TRS", ignoring case, this name makes both
        // transport blocks in createSubLevelControllers run.
        Mockito.when(btsObj.getName()).thenReturn("TRS");
        Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRS, 0, 0)).thenReturn(btsObj);
        PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);
        try {
            sut.init(currState, btsParamInfoInterface);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Exceptions other than EMException also fail the test.
            Assert.fail(e.toString());
        }
        // Mockito's default verify checks for exactly one call. The SFP getter is called zero
        // times if the TRS branch is skipped, so this line confirms the branch was taken.
        Mockito.verify(myBuilder).getSFPPropertiesSublevelCotroller();
        Mockito.verify(myBuilder).getVSWRValuesSubLevelController();

        PowerMockito.verifyStatic();
    }

}
