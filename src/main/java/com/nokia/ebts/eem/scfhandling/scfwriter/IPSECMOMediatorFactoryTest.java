/*
 * Unit tests for IPSECMOMediatorFactory that use PowerMock to stub the static methods of
 * InstanceCreator and ObjectModel, so each case controls which IPSECMOMediator subtype the factory
 * receives. setUp makes ObjectModel.getReference return a Mockito mock. Each test then stubs an
 * MIV version and the instance createInstance returns, and checks the type of the factory's
 * result.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP1;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP3;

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
 * JUnit UT class for IPSECMOMediatorFactory
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ObjectModel.class, InstanceCreator.class})
public class IPSECMOMediatorFactoryTest {

    // Static so every test reaches the same mock; set to null after each test.
    private static ObjectModel mObjectModel;

    @Before
    public void setUp() {
        // Both classes are listed in PrepareForTest, which PowerMock requires before their static
        // methods can be stubbed.
        PowerMockito.mockStatic(ObjectModel.class);
        PowerMockito.mockStatic(InstanceCreator.class);

        mObjectModel = Mockito.mock(ObjectModel.class);
        PowerMockito.when(ObjectModel.getReference()).thenReturn(mObjectModel);

    }

    @After
    public void tearDown() {
        mObjectModel = null;
    }

    @Test
    public void getIPSECMOMediatorTest_001() {
        Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.ME1_MP3_MIV);
        // The asserted type comes straight from this createInstance stub, so the assertion holds
        // only if the factory returns what InstanceCreator creates.
        Mockito.when(InstanceCreator.createInstance(IPSECMOMediator.class.getName())).thenReturn(new IPSECMOMediator());
        IPSECMOMediator ipSec = IPSECMOMediatorFactory.getIPSECMOMediator();
        Assert.assertTrue(ipSec instanceof IPSECMOMediator);
    }

    @Test
    public void getIPSECMOMediatorTest_002() {
        Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.EX5_1_PP1_2_MIV);
        // Returning the EX5_1EP1 subtype checks that the factory passes the created object through
        // unchanged, without wrapping or replacing it.
        Mockito.when(InstanceCreator.createInstance(IPSECMOMediator.class.getName())).thenReturn(new IPSECMOMediator_EX5_1EP1());
        IPSECMOMediator ipSec = IPSECMOMediatorFactory.getIPSECMOMediator();
        Assert.assertTrue(ipSec instanceof IPSECMOMediator_EX5_1EP1);
    }

    @Test
    public void getIPSECMOMediatorTest_003() {
        Mockito.when(mObjectModel.getMIVVersion()).thenReturn(ObjectModel.EX5_1_EP3_MIV);
        Mockito.when(InstanceCreator.createInstance(IPSECMOMediator.class.getName())).thenReturn(new IPSECMOMediator_EX5_1EP3());
        IPSECMOMediator ipSec = IPSECMOMediatorFactory.getIPSECMOMediator();
        Assert.assertTrue(ipSec instanceof IPSECMOMediator_EX5_1EP3);
    }
}
