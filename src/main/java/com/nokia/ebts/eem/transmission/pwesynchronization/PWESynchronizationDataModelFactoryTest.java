/*
 * Checks which synchronization data model class the factory picks for the element's MIV version.
 * Each test builds an EP object model, sets the platform to EP, sets an MIV version and calls the
 * factory's getPWESynchronizationDataModel method by reflection with a locally online state and a
 * standalone context. The tests then check the type of the returned instance. A transmission UI
 * controller is created before each test, and all controllers are deregistered after it so that no
 * test sees registrations left by another.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.powermock.core.classloader.annotations.PrepareForTest;

public class PWESynchronizationDataModelFactoryTest {

    /**
     * Set up by setUp and cleared in tearDown; the tests themselves never read it.
     */
    ControllerInterface uiController = null;

    @Before
    public void setUp() throws Exception {
        uiController = ControllerRepository.getCreateControllerInstance()
                .create(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    }

    @After
    public void tearDown() throws Exception {
        uiController = null;
        // Clears every controller registration so the next test starts from an empty repository.
        ControllerRepository.deregisterAll();
    }

    @Test
    @PrepareForTest({ControllerRepository.class, ObjectModel.class, EMResourceBundle.class })
    public void testGetPWESynchronizationDataModel() throws Exception {
        // Locally online state and standalone context are the fixed inputs; only the MIV version
        // changes between the tests.
        EMState emState = EMState.LOCALLY_ONLINE;
        ContextType contextType = ContextType.LAUNCHED_STANDALONE;
        String methodToInvoke = "getPWESynchronizationDataModel";

        // The object model has to exist before getReference is called on the next lines to set the
        // MIV version.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        InstanceCreator.setPlatform("EP");
        // Set MIV version as 6.50
        ObjectModel.getReference().setMIVVersion(new MIV(6, 50));

        // Use Reflection to invoke the factory method
        Method mt = ReflectionHelper.getMethod(methodToInvoke, new Class<?>[]{EMState.class, ContextType.class},
                PWESynchronizationDataModelFactory.class);
        // The method object is resolved with the exact parameter types EMState and ContextType, so
        // a change to the factory method's signature makes this lookup fail.
        Object instance = ReflectionHelper.invokeMethod(mt, new Object[]{emState, contextType},
                PWESynchronizationDataModelFactory.class);

        // With MIV 6.50 the factory is expected to return the EX5_1 variant of the model.
        Assert.assertTrue(instance instanceof PWESynchronizationDataModelEX5_1);
    }

    @Test
    @PrepareForTest({ControllerRepository.class, ObjectModel.class, EMResourceBundle.class })
    public void testGetPWESynchronizationDataModelForLessMIV() throws Exception {
        EMState emState = EMState.LOCALLY_ONLINE;
        ContextType contextType = ContextType.LAUNCHED_STANDALONE;
        String methodToInvoke = "getPWESynchronizationDataModel";

        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        InstanceCreator.setPlatform("EP");
        // Set MIV version as 6.0
        ObjectModel.getReference().setMIVVersion(new MIV(6, 0));

        // Use Reflection to invoke the factory method
        Method mt = ReflectionHelper.getMethod(methodToInvoke, new Class<?>[]{EMState.class, ContextType.class},
                PWESynchronizationDataModelFactory.class);
        // Same call as in the first test; only the MIV version of 6.0 set above differs.
        Object instance = ReflectionHelper.invokeMethod(mt, new Object[]{emState, contextType},
                PWESynchronizationDataModelFactory.class);

        // With the lower MIV 6.0 the factory is expected to return the base data model type.
        Assert.assertTrue(instance instanceof PWESynchronizationDataModel);
    }

}
