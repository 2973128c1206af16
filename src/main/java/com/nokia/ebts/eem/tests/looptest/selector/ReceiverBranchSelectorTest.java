/*
 * JUnit tests that reach two private methods of ReceiverBranchSelector through reflection, each on
 * a fresh selector built in setUp, and fail on any exception.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TRXTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.ReceiverBranchTypeData;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ReceiverBranchSelectorTest 
{
    ReceiverBranchSelector sut;
    Method method;
    
    @Before
    public void setUp() 
    {
        // A new selector per test keeps the rule list empty, so rules added in one test never
        // reach another.
        sut=new ReceiverBranchSelector();
    }
    
    @After
    public void tearDown() 
    {
        sut=null;
        method=null;
    } 
    
    /**
     * This method is used to test the method getTRXTypeConstant
     */
    @Test
    public void testGetTRXTypeConstant_001() 
    {
        try 
        {
            LoopbackPointsEnum loopBackPoint = LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS0_AIR4_STR_4UD_WITHOUD_IDD; //LBLP VALUE
            int iddState=5;//DOESN'T MATTER IT GIVES THE VALUE FROM LBLP
            TxPathEnum txPath=TxPathEnum.TX_PATH_MAIN;
            // getDeclaredMethod needs the exact parameter types, including primitive int, to find
            // the private method.
            method = sut.getClass().getDeclaredMethod("getTRXTypeConstant",
                              new Class[]
                              { LoopbackPointsEnum.class,int.class,TxPathEnum.class });
            //Make it accessible from outside
            method.setAccessible(true);
            // invoke autoboxes the int argument and unboxes it for the int parameter.
            TRXTypesEnum returnValue = (TRXTypesEnum) method.invoke(sut,loopBackPoint,iddState,txPath);
                      
            // Passes only if this loopback point reports TRX_TYPE_4UD, since the method returns
            // the point's own TRX type.
            Assert.assertEquals("Return value is not correct",returnValue,TRXTypesEnum.TRX_TYPE_4UD);
        }
        catch(Exception e)
        {
            // Reflection failures, and exceptions thrown inside the invoked method and wrapped in
            // InvocationTargetException, all land here and fail the test.
            EMLogger.logError("An exception occurred "+e,e);
            Assert.fail("An exception occurred "+e);
        }
    }
    /**
     * This method is used to test the method getSupportedReceiverBranchTypes
     */
    @Test
    public void testGetReceiverBranchTypes() 
    {
        try 
        {
            LoopbackPointsEnum loopBackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR; //LBLP VALUE
            int iddState=0;//DOESN'T MATTER IT GIVES THE VALUE FROM LBLP
            TxPathEnum txPath=TxPathEnum.TX_PATH_MAIN;
            // getMyTxPath is left unstubbed, so the mock returns null for it.
            ReceiverBranchTypeData mReceiverBranchTypeData = Mockito.mock(ReceiverBranchTypeData.class);
            
            Mockito.when(mReceiverBranchTypeData.getMyLoopbackPoint()).thenReturn(loopBackPoint);
            // A null rule tx path plus TRX_TYPE_ALL makes the rule match on loopback point alone,
            // provided the point's TRX type is not SDB_ALL.
            Mockito.when(mReceiverBranchTypeData.getMyTRXType()).thenReturn(TRXTypesEnum.TRX_TYPE_ALL);
            Mockito.when(mReceiverBranchTypeData.getMyReceiverBranchType()).thenReturn(ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY);
            
            // The mock is the only rule, so it is also the first match.
            sut.setReceiverBranchTypes(mReceiverBranchTypeData);
            method = sut.getClass().getDeclaredMethod("getSupportedReceiverBranchTypes",
                                      new Class[]
                                      { LoopbackPointsEnum.class,int.class,TxPathEnum.class});
            //Make it accessible from outside
            method.setAccessible(true);
            ReceiverBranchesEnum receiver = (ReceiverBranchesEnum) method.invoke(sut,loopBackPoint,iddState,txPath);
            Assert.assertEquals("Return value is not correct",ReceiverBranchesEnum.RECEIVER_BRANCH_TYPES_MAIN_ONLY,receiver);
        }
        catch(Exception e)
        {
            EMLogger.logError("An exception occurred "+e,e);
            Assert.fail("An exception occurred "+e);
        }
    }
}
