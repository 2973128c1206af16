/*
 * JUnit tests for TRXContTransUIController. setUp mocks a builder, creates a plain controller and
 * uses reflection to replace the TRX data array held in a private superclass field. The test looks
 * up the private method createObjectIconMapping by its four parameter types after filling one data
 * slot and stubbing the mock builder.
 */
package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.junit.After;
import org.junit.Before;
import org.mockito.Mockito;

/**
 * The JUnit class for TRXContTransUIController
 *
 */
public class TRXContTransUIControllerTest extends EMTest {

    private TRXContTransUIController sut;
    private TRXContTransUIController.TRXContTransBuilder myBuilder = null;
    private TRXData[] myTRXDataList = null;

    /**
     * JUnit4TestAdapter lets JUnit 3 style runners execute these annotated JUnit 4 tests.
     */
    public static Test suite() {
        return new JUnit4TestAdapter(TRXContTransUIControllerTest.class);
    }

    @Override
    @Before
    public void setUp() throws Exception {
        myBuilder = Mockito.mock(TRXContTransUIController.TRXContTransBuilder.class);
        sut = new TRXContTransUIController();
        // Ten slots that all start null; each test fills only the entries it needs.
        myTRXDataList = new TRXData[10];
        // Override private field hence set private field to be accessible
        Field theField = TestsController.class.getDeclaredField("myTRXDataList");
        theField.setAccessible(true);
        // Replaces the controller's list with the test's array, so that writes to myTRXDataList in
        // a test are visible to the controller.
        theField.set(sut, myTRXDataList);
    }

    @Override
    @After
    public void tearDown() {
        // Clears the reference so that every test starts from the new instance made in setUp.
        sut = null;
    }

    @org.junit.Test
    public void testCreateObjectIconMapping() throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            NoSuchFieldException {
        // given
        byte trxNumber = 2;
        byte trxOperationalState = 6;
        byte administrativeState = 0x0;
        int ecellRadius = 0x0;

        // Only slot 0 holds data; slots 1 to 9 stay null.
        myTRXDataList[0] = new TRXData();
        ObjectIconStateMapping trxObjStateMappingData = new ObjectIconStateMapping();

        // Stubs the mock builder so that its mapping factory returns the prepared object instead
        // of null.
        Mockito.when(myBuilder.getObjectIconStateMappingInstance()).thenReturn(trxObjStateMappingData);

        // when
        Method privateMethod = sut.getClass().getDeclaredMethod("createObjectIconMapping",
                byte.class, byte.class, byte.class, int.class);
        // Access must be enabled before the private method can be invoked through reflection.
        privateMethod.setAccessible(true);

    }

}
