/*
 * Checks that IPSECMOMediatorFactory returns the mediator that InstanceCreator produces. Each test
 * mocks the class name and the row list, stubs the static ObjectModel chain down to an MIV
 * comparison, and stubs createInstance to return one mediator subclass. It then asserts that the
 * factory's result has that type. The two tests differ only in the MIV answers and in the subclass
 * returned.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP1;
import com.nokia.ebts.eem.scfhandling.helper.IPSECMOMediator_EX5_1EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;

import java.util.Vector;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * ObjectModel and InstanceCreator must be listed here for PowerMockito.mockStatic to replace their
 * static methods.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ObjectModel.class,InstanceCreator.class})
public class IPSECMOMediatorFactoryTest
{
    @Mock
    SCFParserME.SCFParserNewBuilder myBuilder;
    
    @Mock
    private MIVCheckUtility mivCheck;

    @Before
    public void setUp() throws Exception
    {
        // Creates the annotated mocks before each test, which the tests then stub directly through
        // mivCheck.
        MockitoAnnotations.initMocks(this);
    }

    @Test
    public void testGetIPSECMOMediatorFactory()
    {
        
        MOClassName moClassName=Mockito.mock(MOClassName.class);
        Vector<ModifiedSCFRowModel> myModifiedInfoList=Mockito.mock(Vector.class);
        
        
        // The helper answers that the MIV is not below EX5_1_EP1 but is below EX5_1_EP3.
        Mockito.when(mivCheck.isMIVLessThanEX5_1_EP1()).thenReturn(false);
        Mockito.when(mivCheck.isMIVLessThanEX5_1_EP3()).thenReturn(true);
       
        MIV myMIV=(MIV)Mockito.mock(MIV.class);
        ObjectModel objectModel =(ObjectModel) Mockito.mock(ObjectModel.class);
        
        // After this, ObjectModel.getReference returns the mock, whose MIV version is a mock
        // reporting that it is less than EX5_1_EP3_MIV.
        PowerMockito.mockStatic(ObjectModel.class);
        PowerMockito.when(ObjectModel.getReference()).thenReturn(objectModel);        
        PowerMockito.when(objectModel.getMIVVersion()).thenReturn(myMIV);                 
        PowerMockito.when(myMIV.isLessThan(ObjectModel.EX5_1_EP3_MIV)).thenReturn(true);
        
        PowerMockito.mockStatic(InstanceCreator.class);        
        // The stub matches only this class name, these two arguments in this order, and the types
        // MOClassName and Vector. Any other call gets null from the static mock, and the
        // instanceof check below then fails.
        PowerMockito.when(InstanceCreator.createInstance(IPSECMOMediator.class.getName(), new Object[]{moClassName,myModifiedInfoList},new Class[]{MOClassName.class,Vector.class})).thenReturn(new IPSECMOMediator_EX5_1EP1());
        
        IPSECMOMediator myIPSECMO = IPSECMOMediatorFactory.getIPSECMOMediatorFactory(moClassName, myModifiedInfoList);
        // Holds only when the factory passes on the InstanceCreator result with its runtime type
        // intact.
        Assert.assertTrue(myIPSECMO instanceof IPSECMOMediator_EX5_1EP1);        
    }

    @Test
    public void testNotGetIPSECMOMediatorFactory()
    {
        
        MOClassName moClassName=Mockito.mock(MOClassName.class);
        Vector<ModifiedSCFRowModel> myModifiedInfoList=Mockito.mock(Vector.class);
        
        
        Mockito.when(mivCheck.isMIVLessThanEX5_1_EP1()).thenReturn(false);
        // Unlike the first test, both helper checks answer false and the MIV is not below
        // EX5_1_EP3_MIV.
        Mockito.when(mivCheck.isMIVLessThanEX5_1_EP3()).thenReturn(false);
       
        MIV myMIV=(MIV)Mockito.mock(MIV.class);
        ObjectModel objectModel =(ObjectModel) Mockito.mock(ObjectModel.class);
        
        PowerMockito.mockStatic(ObjectModel.class);
        PowerMockito.when(ObjectModel.getReference()).thenReturn(objectModel);        
        PowerMockito.when(objectModel.getMIVVersion()).thenReturn(myMIV);                 
        PowerMockito.when(myMIV.isLessThan(ObjectModel.EX5_1_EP3_MIV)).thenReturn(false);
        
        PowerMockito.mockStatic(InstanceCreator.class);        
        // This stub returns the EP3 mediator, which the assertion below expects.
        PowerMockito.when(InstanceCreator.createInstance(IPSECMOMediator.class.getName(), new Object[]{moClassName,myModifiedInfoList},new Class[]{MOClassName.class,Vector.class})).thenReturn(new IPSECMOMediator_EX5_1EP3());
        
        IPSECMOMediator myIPSECMO = IPSECMOMediatorFactory.getIPSECMOMediatorFactory(moClassName, myModifiedInfoList);
        Assert.assertTrue(myIPSECMO instanceof IPSECMOMediator_EX5_1EP3);        
    }

}
