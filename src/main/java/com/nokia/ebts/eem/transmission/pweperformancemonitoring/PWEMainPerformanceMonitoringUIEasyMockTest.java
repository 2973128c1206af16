/*
 * Unit tests for PWEMainPerformanceMonitoringUI, run under PowerMockRunner so the static
 * EMSecurityController can be mocked to report Read_Write access for the pseudo-wire settings
 * feature. Each test gets a fresh UI from setUp, built around an EasyMock class mock of its
 * controller. The tests reach the UI's private initialize method and its private tabbedPane and
 * indexOfTabbedComponent fields through ReflectionHelper, then compare tab components by index.
 * The class is marked @Ignore, so JUnit skips every test in it.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@Ignore
@RunWith(PowerMockRunner.class)
@PowerMockIgnore("javax.swing.*")
@PrepareForTest({EMSecurityController.class})
public class PWEMainPerformanceMonitoringUIEasyMockTest {
    
    // Rebuilt in setUp before each test, so no tab state carries over between tests.
    PWEMainPerformanceMonitoringUI myPWEMainPerformanceMonitoringUI = null;
    
    // A class-extension EasyMock mock, which can stand in for a concrete class; no expectations
    // are recorded on it in this file.
    PWEMainPerformanceMonitoringUIController myPWEMainPerformanceMonitoringUIController = null;
    
    // The instance the single-tab tests compare against tab 0, using equals.
    PerformanceUI myPerformanceUI = null;
    
    @Before
    public void setUp() throws Exception
    {
        // Static mocking of EMSecurityController Class
        PowerMockito.mockStatic(EMSecurityController.class);
        // Declaring another mock expecting this as an object
        UserAccessLevelControlInterface userAccessLevelControlInterfaceMock = PowerMockito
                .mock(UserAccessLevelControlInterface.class);
        
        // mockStatic must come first, because this stubbing call itself invokes the static
        // getUALCHandler and needs it already intercepted.
        PowerMockito.when(EMSecurityController.getUALCHandler()).thenReturn(
                userAccessLevelControlInterfaceMock);
        
        // Only the Pseudo_Wire_Setting_UI feature is stubbed; other features get the mock's
        // default answer, null.
        PowerMockito.when(
                userAccessLevelControlInterfaceMock
                        .getFeatureAccessLevel(EMSecurityConstants.FeatureUnderUALC.Pseudo_Wire_Setting_UI))
                .thenReturn(EMSecurityConstants.UserAccessLevels.Read_Write);
        
        // Created after the security stubs so that the controller and the UI below see the mocked
        // access level.
        myPWEMainPerformanceMonitoringUIController=(PWEMainPerformanceMonitoringUIController) EasyMock.createMock(PWEMainPerformanceMonitoringUIController.class);
        // Built once the static mocks are active, so any getUALCHandler lookup made during
        // construction returns the mock that grants Read_Write.
        myPWEMainPerformanceMonitoringUI = new PWEMainPerformanceMonitoringUI(myPWEMainPerformanceMonitoringUIController, null);
        myPerformanceUI = new PerformanceUIStub(); 
    }

    @After
    public void tearDown() throws Exception
    {
        // Dropping the references after each test lets the Swing components from one test be
        // collected before the next setUp.
        myPWEMainPerformanceMonitoringUI = null;
        myPWEMainPerformanceMonitoringUIController = null;
        myPerformanceUI = null;
    }
    
    /**
     * Stub class is used to test PWEMainPerformanceMonitoringUI class.
     */
    public class PerformanceUIStub extends PerformanceUI
    {
        /**
         * Ignores negative acknowledgements
         */
        @Override
        public void notifyNack(String i_ErrorText)
        {
        }

    }
    
   
    /**
     * Method fot testing PWEMainPerformanceMonitoringUI class's private void initialize() method is tested. 
     * 
     * This is checked by Reflection.
     */
    @Test
    public void testinitialize() 
    {
        // Kept in a variable so that each failure message names the method being invoked.
        String method = "initialize";
        Method m = null;
        Object ret = null;

        try
        {
            // The empty Class array selects the no-argument overload of initialize.
            m = ReflectionHelper.getMethod(method, new Class[] {}, PWEMainPerformanceMonitoringUI.class);
            // No assertion follows; the test passes whenever the reflective call returns without
            // reaching one of the catch blocks below.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {},
                    myPWEMainPerformanceMonitoringUI);
        }
        catch (NoSuchMethodException e)
        {
            // Each catch logs the exception and then fails the test with a message naming the
            // method.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Method not found in class under test: " + method);
        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unable to invoke method " + method + ", " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        catch (Exception e)
        {
            // The catch-all has to come after the specific catches, since Java rejects a catch for
            // a subclass placed after one for its superclass.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
    }
   
    
    /**
     * Checks the first tab of the tabbedPane of PWEMainPerformanceMonitoringUI
     * after an empty run on the event dispatch thread.
     */
    @Test
    public void testAddSubViewWhenPerformanceMonitoringTypeIsG826_PERF_MONITOR()
    {
       JTabbedPane myJTabbedPane = null;
       try
       {
           // Reads the private tabbedPane field declared on PWEMainPerformanceMonitoringUI from
           // the instance built in setUp.
           myJTabbedPane=(JTabbedPane) ReflectionHelper.getFieldValue("tabbedPane", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
       }
       catch(NoSuchFieldException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("NoSuchFieldException"+e.getMessage());
       }
       catch(IllegalAccessException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("IllegalAccessException"+e.getMessage());
       }
       try
       {
           // An empty task run with invokeAndWait blocks until the event dispatch thread has
           // processed everything queued before it, so pending Swing work finishes before the tab
           // is inspected.
           SwingUtilities.invokeAndWait(new Runnable(){
               @Override
               public void run()
               {
               }
           });
       }
       catch (InterruptedException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("InterruptedException : "+e.getMessage());
       }
       catch (InvocationTargetException e)
       {
           // Unlike the interrupt case, an exception from the task is only logged, and the
           // assertion still runs.
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
       // getComponentAt throws IndexOutOfBoundsException if the pane has no tab 0. Otherwise
       // equals is used, which means the same instance for components that do not override it.
       Assert.assertEquals("Can not add component in 0th tab of the JTabbedPane",myPerformanceUI,myJTabbedPane.getComponentAt(0));
       
    }
    
    /**
     * Checks the first tab of the tabbedPane of PWEMainPerformanceMonitoringUI.
     */
    @Test
    public void testAddSubViewWhenPerformanceMonitoringTypeIsPWE_PERF_MONITOR()
    {
       JTabbedPane myJTabbedPane = null;
       try
       {
           // Same reflective read as the test above, but without waiting on the event dispatch
           // thread first.
           myJTabbedPane=(JTabbedPane) ReflectionHelper.getFieldValue("tabbedPane", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
       }
       catch(NoSuchFieldException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("NoSuchFieldException"+e.getMessage());
       }
       catch(IllegalAccessException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("IllegalAccessException"+e.getMessage());
       }
       // Passes only if tab 0 holds an object equal to the stub created in setUp.
       Assert.assertEquals("Can not add component in 0th tab of the JTabbedPane",myPerformanceUI,myJTabbedPane.getComponentAt(0));
    }
    
    /**
     * Checks the first tab of the tabbedPane of PWEMainPerformanceMonitoringUI.
     */
    @Test
    public void testAddSubViewWhenPerformanceMonitoringTypeIsSLA_PERF_MONITOR()
    {
       JTabbedPane myJTabbedPane = null;
       try
       {
           // Reads the same private tabbedPane field for the SLA variant of the check.
           myJTabbedPane=(JTabbedPane) ReflectionHelper.getFieldValue("tabbedPane", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
       }
       catch(NoSuchFieldException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("NoSuchFieldException"+e.getMessage());
       }
       catch(IllegalAccessException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("IllegalAccessException"+e.getMessage());
       }
       Assert.assertEquals("Can not add component in 0th tab of the JTabbedPane",myPerformanceUI,myJTabbedPane.getComponentAt(0));
    }
    
    /**
     * Checks the first tab of the tabbedPane of PWEMainPerformanceMonitoringUI.
     */
    @Test
    public void testAddSubViewWhenPerformanceMonitoringTypeIsETHERNET_PERF_MONITOR()
    {
       JTabbedPane myJTabbedPane = null;
       try
       {
           // Reads the same private tabbedPane field for the Ethernet variant of the check.
           myJTabbedPane=(JTabbedPane) ReflectionHelper.getFieldValue("tabbedPane", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
       }
       catch(NoSuchFieldException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("NoSuchFieldException"+e.getMessage());
       }
       catch(IllegalAccessException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           Assert.fail("IllegalAccessException"+e.getMessage());
       }
       Assert.assertEquals("Can not add component in 0th tab of the JTabbedPane",myPerformanceUI,myJTabbedPane.getComponentAt(0));
    }
    
    /**
     * Checks the tab index counter and the first four tabs of the tabbedPane
     * of PWEMainPerformanceMonitoringUI.
     */

    @Test
    public void testAddSubViewWhenAll4TypeOfPerformanceMonitoringType()
    {   
        // One fresh stub per monitoring type, in the order G826, PWE, SLA and Ethernet, matched
        // below against tabs 0 to 3.
        PerformanceUIStub myPerformanceUI_g826PerfUI=new PerformanceUIStub();
        PerformanceUIStub myPerformanceUI_pwePerfUI=new PerformanceUIStub();
        PerformanceUIStub myPerformanceUI_slaPerfUII=new PerformanceUIStub();
        PerformanceUIStub myPerformanceUI_ethernetPerfUI=new PerformanceUIStub();
        JTabbedPane myJTabbedPane = null;
        int myIndexOfTabbedComponent=0;
        try
        {
            myJTabbedPane=(JTabbedPane) ReflectionHelper.getFieldValue("tabbedPane", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
            // The cast to Integer unboxes the field value, so the field must hold an int or
            // Integer.
            myIndexOfTabbedComponent=(Integer) ReflectionHelper.getFieldValue("indexOfTabbedComponent", myPWEMainPerformanceMonitoringUI, PWEMainPerformanceMonitoringUI.class);
        }
        catch(NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("NoSuchFieldException"+e.getMessage());
        }
        catch(IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("IllegalAccessException"+e.getMessage());
        }
        // Expects the UI's tab counter to read 4, one for each monitoring type.
        Assert.assertEquals("Expected 4",4,myIndexOfTabbedComponent);
        // Tabs are checked in index order, so the first mismatch reported is the lowest failing
        // index.
        Assert.assertEquals("Can not add component in 0th tab of the JTabbedPane",myPerformanceUI_g826PerfUI,myJTabbedPane.getComponentAt(0));
        Assert.assertEquals("Can not add component in 1st tab of the JTabbedPane",myPerformanceUI_pwePerfUI,myJTabbedPane.getComponentAt(1));
        Assert.assertEquals("Can not add component in 2nd tab of the JTabbedPane",myPerformanceUI_slaPerfUII,myJTabbedPane.getComponentAt(2));
        Assert.assertEquals("Can not add component in 3rd tab of the JTabbedPane",myPerformanceUI_ethernetPerfUI,myJTabbedPane.getComponentAt(3));
        // Clears the local stub references once the assertions are done.
        myPerformanceUI_g826PerfUI=null;
        myPerformanceUI_pwePerfUI=null;
        myPerformanceUI_slaPerfUII=null;
        myPerformanceUI_ethernetPerfUI=null;
    }
}
