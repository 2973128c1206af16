/*
 * Runs execute on a spied scenario with the BTS wait stubbed out and checks that the listener is
 * told of success. setUp registers an object-management controller in ControllerRepository, so the
 * constructor's observer registration and execute's send can find it. It also mocks the static
 * InstanceCreator so that the ACM feature is reported as unsupported.
 */
package com.nokia.em.bts.common.core;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand;
import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Created the tests specific to
 * {@link com.nokia.em.bts.common.core.ChangeGPSDeviceControlModeScenarioImpl}
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ ChangeGPSDeviceControlModeScenarioImpl.class,
    InstanceCreator.class })

public class ChangeGPSDeviceControlModeScenarioImplTest {

    ChangeGPSDeviceControlModeScenarioImpl sut;
    // Never assigned, so it is false and the tests request normal mode.
    private boolean takeoverRequested;
    private GPSTakeOverModeListener listener;

    @Before
    public void setUp() throws Exception {
        listener = Mockito.mock(GPSTakeOverModeListener.class);
        // Created through the repository's own factory and registered under the id that the
        // scenario looks up.
        ControllerInterface mControllerInterface = ControllerRepository.getCreateControllerInstance()
                                                                       .create(ControllerId.OBJMGMT_CONTROLLER_ID);
                                    ControllerRepository.register(ControllerId.OBJMGMT_CONTROLLER_ID,
            mControllerInterface);
        // This instance is built in setUp, but testExecute works on its own spy.
        sut = new ChangeGPSDeviceControlModeScenarioImpl(takeoverRequested,
                listener);

        Mockito.doNothing().when(listener).modeChanged();
        PowerMockito.mockStatic(InstanceCreator.class);
       
     
     PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)).thenReturn(false);

    }

    @After
    public void tearDown() throws Exception {
        sut = null;

    }

    @Test
    public void testExecute() throws Exception {
    
        ChangeGPSDeviceControlModeScenarioImpl mChangeGPSDeviceControlModeScenarioImpl = 
                PowerMockito.spy(new ChangeGPSDeviceControlModeScenarioImpl(takeoverRequested,listener));
        ExternalCommand.ExternalCommandResponse c = new ExternalCommand.ExternalCommandResponse(
                ExternalCommand.ExternalCommandResponse.Status.SUCCESS,
                "Success");

        // Stubs the private responseFromBTS by name so execute does not poll for up to 120 s. This
        // path is reached only if sendChangeGPSDeviceControlModeCmd returns NO_ERROR.
        PowerMockito.doReturn(c).when(mChangeGPSDeviceControlModeScenarioImpl,"responseFromBTS");
        mChangeGPSDeviceControlModeScenarioImpl.execute();
        
        // SUCCESS reaches modeChanged through doReponse; a FAIL from the send, or an exception,
        // would call modeChangeFailed instead and this check would not pass.
        Mockito.verify(listener).modeChanged();

    }

}
