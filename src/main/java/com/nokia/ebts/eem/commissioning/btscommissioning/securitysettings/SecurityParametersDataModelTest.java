/*
 * Unit tests for SecurityParametersDataModel, using a mocked SCFDataModel and MOClassName with a
 * real builder. Three tests leave the SCF chain without a LUAC object and check that the default
 * LUAC values come back. One test supplies a populated LUAC object and checks that its values are
 * returned. The last checks that updateSCFDataModel writes the object to both the model and its
 * BTS cm data exactly once.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SecurityParametersDataModelTest {

    private SecurityParametersDataModel classUnderTest = null;
    private SCFDataModel scfDataModel = null;
    private MOClassName myMOClassName = null;
    private SecurityParametersUIController.SecurityParametersUIControllerBuilder myBuilder = null;
    private LUACmo myLUACModel = null;
    SecurityParametersUIController securityParametersUIController = null;

    @Before
    public void setUp() throws Exception {
        // A fresh instance per test matters, because createLUACModel builds defaults only while
        // the instance holds no LUAC object.
        classUnderTest = new SecurityParametersDataModel();
        securityParametersUIController = new SecurityParametersUIController();
        // The builder is an inner class, so it needs an enclosing SecurityParametersUIController
        // instance; it supplies the object that receives the defaults.
        myBuilder = securityParametersUIController.new SecurityParametersUIControllerBuilder();
        scfDataModel = Mockito.mock(SCFDataModel.class);
        myMOClassName = Mockito.mock(MOClassName.class);

    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
        securityParametersUIController = null;
        myBuilder = null;
        scfDataModel = null;
        myMOClassName = null;
    }

    @Test
    public void testUpdateLocalDataModelWhenSCFModelIsNull() {

        // A null model fails the first null check, so defaults are built.
        scfDataModel = null;

        myLUACModel = classUnderTest.updateLocalDataModel(scfDataModel, myMOClassName, myBuilder);

        verifyLuacParameters();

    }

    private void verifyLuacParameters() {
        // The expected numbers are the defaults set in createLUACModel: 15, 5, 5, 1, 0 and 45.
        assertEquals(myLUACModel.getBtsAccountLockoutDuration(), 15L);
        assertEquals(myLUACModel.getBtsFailedLoginCountingPeriod(),
                5L);
        assertEquals(myLUACModel.getBtsMaxFailedLoginAttempts(),
                5L);
        assertEquals(myLUACModel.getBtsSessionLoginDelay(), 1L);
        assertEquals(myLUACModel.getPwdAgeing(), 0L);
        assertEquals(myLUACModel.getEmIdleSessionTime(), 45L);
    }

    @Test
    public void testUpdateLocalDataModelWhenBTSCmDataIsNull() {

        // The model is present but its BTS cm data is null, the second link of the check.
        when(scfDataModel.getMyBTScmData()).thenReturn(null);

        myLUACModel = classUnderTest.updateLocalDataModel(scfDataModel, myMOClassName, myBuilder);

        verifyLuacParameters();

    }

    @Test
    public void testUpdateLocalDataModelWhenLUACModelIsNull() {

        // getMyBTScmData is not stubbed, so the Mockito mock returns null and the creation path
        // runs; this stub only supplies the class attribute for the default object.
        when(myMOClassName.getLUAC()).thenReturn(MoAttributeTagClassValueType.LUAC);

        myLUACModel = classUnderTest.updateLocalDataModel(scfDataModel, myMOClassName, myBuilder);

        verifyLuacParameters();

    }

    @Test
    public void testUpdateLocalDataModelWhenLUACModelIsNotNull() {

        LUACmo luacMo = new LUACmo();
        // Five of the six values differ from the defaults, so passing assertions show that the SCF
        // object's values were used rather than defaults.
        short btsAccountLockoutDuration = 1000;
        short btsFailedLoginCountingPeriod = 1100;
        short pwdAgeing = 5000;
        byte btsMaxfailedLoginAttempts = 10;
        short btsSessionLoginDelay = 10;
        short emIdleSessionTime = 45;
        luacMo.setBtsFailedLoginCountingPeriod(btsFailedLoginCountingPeriod);
        luacMo.setBtsAccountLockoutDuration(btsAccountLockoutDuration);
        luacMo.setBtsMaxfailedLoginAttempts(btsMaxfailedLoginAttempts);
        luacMo.setBtsSessionLoginDelay(btsSessionLoginDelay);
        luacMo.setEmIdleSessionTime(emIdleSessionTime);
        luacMo.setPwdAgeing(pwdAgeing);

        BTSOMcmData btsOmData = Mockito.mock(BTSOMcmData.class);

        when(scfDataModel.getMyBTScmData()).thenReturn(btsOmData);
        // The chained call reaches btsOmData through the stub above, so this line stubs
        // getMyLUACmo on that mock.
        when(scfDataModel.getMyBTScmData().getMyLUACmo()).thenReturn(luacMo);

        myLUACModel = classUnderTest.updateLocalDataModel(scfDataModel, myMOClassName, myBuilder);

        // These assertions pass only if the object from copy() carries each of these fields over.
        assertEquals(myLUACModel.getBtsAccountLockoutDuration(), btsAccountLockoutDuration);
        assertEquals(myLUACModel.getBtsFailedLoginCountingPeriod(), btsFailedLoginCountingPeriod);
        assertEquals(myLUACModel.getBtsMaxFailedLoginAttempts(), btsMaxfailedLoginAttempts);
        assertEquals(myLUACModel.getBtsSessionLoginDelay(), btsSessionLoginDelay);
        assertEquals(myLUACModel.getPwdAgeing(), pwdAgeing);
        assertEquals(myLUACModel.getEmIdleSessionTime(), emIdleSessionTime);
    }

    @Test
    public void updateSCFDataModelTest() {

        BTSOMcmData btsOmData = Mockito.mock(BTSOMcmData.class);

        // getMyLUACmo on this mock is unstubbed and returns null, so updateLocalDataModel builds
        // defaults before the write-back is checked.
        when(scfDataModel.getMyBTScmData()).thenReturn(btsOmData);

        myLUACModel = classUnderTest.updateLocalDataModel(scfDataModel, myMOClassName, myBuilder);

        classUnderTest.updateSCFDataModel(scfDataModel, myLUACModel);

        verify(scfDataModel, times(1)).setLuacMo(myLUACModel);
        // Calling getMyBTScmData here returns the same btsOmData mock, so the verification targets
        // that mock.
        verify(scfDataModel.getMyBTScmData(), times(1)).setMyLUACmo(myLUACModel);

    }

}
