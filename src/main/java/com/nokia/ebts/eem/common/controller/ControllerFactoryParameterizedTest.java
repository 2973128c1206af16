/*
 * Parameterized JUnit test checking which ControllerFactoryBase subclass
 * ControllerFactory.getControllerFactory returns for each MIV. Each run swaps a mock ObjectModel
 * into its static singleton field, stubs getMIVVersion to return the row's MIV, sets the
 * InstanceCreator platform and fallback MIV, and compares the class of the created factory with
 * the row's expected class.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mockito.Mockito;
import java.util.Arrays;
import org.powermock.api.mockito.PowerMockito;

@RunWith(Parameterized.class)
public class ControllerFactoryParameterizedTest {

    MIV miv;
    Class className;

    /**
     * Each row pairs an MIV with the factory class INSTANCE_FACTORY_CFG_FILE.xml names for it. The
     * null row has no MIV, so InstanceCreator's own MIV, 0, picks ControllerFactoryBase.
     */
    @Parameterized.Parameters
    public static Collection listMIV(){

        // Several MIVs share a factory: (6, 6) and (6, 7) both expect ControllerFactoryEX5_1EP1,
        // while the sub-versions (6, 61) and (6, 71) expect ControllerFactoryEX5_1PP1_2 and
        // ControllerFactoryEX5_1EP3.
        return Arrays.asList(new Object[][]{
            {new MIV(5, 6), ControllerFactoryBase.class},
            {new MIV(5, 7), ControllerFactoryEX42MP1.class},
            {new MIV(6, 4), ControllerFactoryEX42MP1.class},
            {new MIV(6, 5), ControllerFactoryEX5_1.class},
            {new MIV(6, 51), ControllerFactoryEX5_1.class},
            {new MIV(6, 6), ControllerFactoryEX5_1EP1.class},
            {new MIV(6, 61), ControllerFactoryEX5_1PP1_2.class},
            {new MIV(6, 7), ControllerFactoryEX5_1EP1.class},
            {new MIV(6, 71), ControllerFactoryEX5_1EP3.class},
            {new MIV(6, 8), ControllerFactoryEX5_2.class},
            {null, ControllerFactoryBase.class},
        });
    }

    public ControllerFactoryParameterizedTest(MIV miv, Class className){
        this.miv = miv;
        this.className = className;
    }

    @Test
    public void test() {

        ObjectModel objectModelMock = PowerMockito.mock(ObjectModel.class);
        try {
            // The field is static, so set is called with a null target object.
            Field theObjectModelField = ObjectModel.class.getDeclaredField("theObjectModel");
            theObjectModelField.setAccessible(true);
            theObjectModelField.set(null, objectModelMock);

            Mockito.when(objectModelMock.getMIVVersion()).thenReturn(miv);
            // EP takes the file's "ALL" entry; the MIV set here is the fallback a row without MIV
            // uses.
            InstanceCreator.setPlatform("EP");
            InstanceCreator.setMivVersion(0.0F);
            ControllerFactoryBase controller = ControllerFactory.getControllerFactory();
            Assert.assertEquals(className, controller.getClass());
        } catch (Exception e) {
            // Any exception, such as a missing field or a failed instance creation, is logged and
            // then fails the test with a fixed message. AssertionError is not an Exception, so a
            // class mismatch from assertEquals escapes this catch and is reported as it is.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Exception occured !!!");
        }
    }
}
