package com.nokia.ebts.eem.sm.security;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.sm.emjaas.EMAuthorizationPermissions;

import java.io.FileDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;

import org.easymock.classextension.EasyMock;

/**
 * Most tests here pass when the call under test returns normally; nothing catches a thrown
 * exception such as a SecurityException, so it fails the test.
 */
public class EpsilonEMSecurityManagerTest extends EMTest {
    
    /** The instance of the myEpsilonEMSecurityManager */
    private EpsilonEMSecurityManager myEpsilonEMSecurityManager = null;
    
    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();       
        myEpsilonEMSecurityManager = new EpsilonEMSecurityManager();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.getSecurityContext()' 
     */
    public void testgetSecurityContext(){
       
        // Only requires a non-null context; its type and contents are not checked.
        Object ret = myEpsilonEMSecurityManager.getSecurityContext();
        assertNotNull("Object is null", ret);
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.hasAllPermission()' 
     */
    public void testhasAllPermission(){
      String method = "hasAllPermission";
      Method m = null;
      Boolean ret = null;
      try {
          // hasAllPermission is looked up and invoked through ReflectionHelper with an empty
          // parameter list, matching its no-argument signature.
          m = ReflectionHelper.getMethod(method, new Class[] {}, EpsilonEMSecurityManager.class);
          ret  = (Boolean) ReflectionHelper.invokeMethod(m, new Object[] {}, myEpsilonEMSecurityManager);
          // The result must be true; a null result throws on unboxing and falls into the generic
          // catch below, which also fails the test.
          assertTrue("", ret.booleanValue());
      } catch (NoSuchMethodException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Method not found in class under test: " + method);
         } catch (InvocationTargetException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Unable to invoke method " + method + ", " + e.getMessage());
         } catch (IllegalAccessException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Illegal access raised calling method " + method + ", "
                         + e.getMessage());
         }
      catch (Exception e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
             fail("Illegal access raised calling method " + method + ", "
                         + e.getMessage());
         }   
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPermission()' 
     */
    public void testcheckPermission(){
        // Class-extension EasyMock is needed because the builder is a class, not an interface.
        EpsilonEMSecurityManager.EpsilonEMSecurityManagerBuilder builder = EasyMock.createMock(EpsilonEMSecurityManager.EpsilonEMSecurityManagerBuilder.class);
        myEpsilonEMSecurityManager.setEpsilonEMSecurityManagerBuilder(builder);
        EMAuthorizationPermissions perm = new EMAuthorizationPermissions("MY_Dummy_ID", "Read");
        // Records the expected delegation while the mock is in record state; EasyMock matches the
        // argument with equals.
        builder.checkPermissionFromAccessController(perm);
        // Marks the void call above as expected exactly once.
        EasyMock.expectLastCall();
        Object obj[] = { builder };
        EasyMock.replay(obj);
        myEpsilonEMSecurityManager.checkPermission(perm);
        // Fails unless checkPermission passed the permission on to the builder exactly once.
        EasyMock.verify(obj);
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPermission()' 
     */
    public void testcheckPermissionTwoArguments(){
        // Passes null for both arguments; the test only requires that no exception escapes.
        myEpsilonEMSecurityManager.checkPermission(null,null);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkCreateClassLoader()' 
     */
    public void testcheckCreateClassLoader(){
        myEpsilonEMSecurityManager.checkCreateClassLoader();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkAccess()' 
     */
    public void testcheckAccess(){
        // A typed null picks checkAccess(Thread); a bare null would be ambiguous with
        // checkAccess(ThreadGroup).
        Thread t = null ;
        myEpsilonEMSecurityManager.checkAccess(t);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkAccess()' 
     */
    public void testcheckAccess1(){
        // The typed null selects the ThreadGroup overload.
        ThreadGroup t = null ; 
        myEpsilonEMSecurityManager.checkAccess(t);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkExit()' 
     */
    public void testcheckExit(){
        // Exit status 1 is only a sample value; passing means checkExit returned without throwing.
        myEpsilonEMSecurityManager.checkExit(1);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkExec()' 
     */
    public void testcheckExec(){
        myEpsilonEMSecurityManager.checkExec("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkLink()' 
     */
    public void testcheckLink(){
        myEpsilonEMSecurityManager.checkLink("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkRead()' 
     */
    public void testcheckRead(){
        // The typed null selects checkRead(FileDescriptor); a bare null would also match
        // checkRead(String).
        FileDescriptor fd = null;
        myEpsilonEMSecurityManager.checkRead(fd);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkRead()' 
     */
    public void testcheckRead1(){
        myEpsilonEMSecurityManager.checkRead("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkRead()' 
     */
    public void testcheckRead2(){
        myEpsilonEMSecurityManager.checkRead("", null);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkWrite()' 
     */
    public void testcheckWrite(){
        // Same overload selection as for checkRead: FileDescriptor rather than String.
        FileDescriptor fd = null;
        myEpsilonEMSecurityManager.checkWrite(fd);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkWrite()' 
     */
    public void testcheckWrite1(){
        myEpsilonEMSecurityManager.checkWrite("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPackageDefinition()' 
     */
    public void testcheckPackageDefinition(){
        myEpsilonEMSecurityManager.checkPackageDefinition("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkDelete()' 
     */
    public void testcheckDelete(){
        myEpsilonEMSecurityManager.checkDelete("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkConnect()' 
     */
    public void testcheckConnect(){
        // Empty host and port 1 are sample arguments; the overload with a context argument is
        // covered by the next test.
        myEpsilonEMSecurityManager.checkConnect("", 1);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkConnect()' 
     */
    public void testcheckConnect1(){
        myEpsilonEMSecurityManager.checkConnect("",1 ,null);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkListen()' 
     */
    public void testcheckListen(){
        myEpsilonEMSecurityManager.checkListen(1);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkAccept()' 
     */
    public void testcheckAccept(){
        myEpsilonEMSecurityManager.checkAccept("", 1);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkMulticast()' 
     */
    public void testcheckMulticast(){
        InetAddress maddr = null;
        myEpsilonEMSecurityManager.checkMulticast(maddr);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPropertiesAccess()' 
     */
    public void testcheckPropertiesAccess(){
        myEpsilonEMSecurityManager.checkPropertiesAccess();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPropertyAccess()' 
     */
    public void testcheckPropertyAccess(){
        myEpsilonEMSecurityManager.checkPropertyAccess("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkTopLevelWindow()' 
     */
    public void testcheckTopLevelWindow(){
        myEpsilonEMSecurityManager.checkTopLevelWindow(null);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPrintJobAccess()' 
     */
    public void testcheckPrintJobAccess(){
        myEpsilonEMSecurityManager.checkPrintJobAccess();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkSystemClipboardAccess()' 
     */
    public void testcheckSystemClipboardAccess(){
        myEpsilonEMSecurityManager.checkSystemClipboardAccess();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkAwtEventQueueAccess()' 
     */
    public void testcheckAwtEventQueueAccess(){
        myEpsilonEMSecurityManager.checkAwtEventQueueAccess();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPackageAccess()' 
     */
    public void testcheckPackageAccess(){
        myEpsilonEMSecurityManager.checkPackageAccess("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkPackageDefinition()' 
     */
    public void checkPackageDefinition(){
        myEpsilonEMSecurityManager.checkPackageDefinition("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkSetFactory()' 
     */
    public void testcheckSetFactory(){
        myEpsilonEMSecurityManager.checkSetFactory();//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkMemberAccess()' 
     */
    public void testcheckMemberAccess(){
        // A null class with member type 1; the call must return without throwing.
        myEpsilonEMSecurityManager.checkMemberAccess(null,1);//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.checkSecurityAccess()' 
     */
    public void testcheckSecurityAccess(){
        myEpsilonEMSecurityManager.checkSecurityAccess("");//Dummy method
    }
    
    /*
     * (non-Javadoc)
     * 
     * Test method for 'com.nokia.ebts.eem.sm.security.EpsilonEMSecurityManager.getThreadGroup()' 
     */
    public void testgetThreadGroup(){
        myEpsilonEMSecurityManager.getThreadGroup();//Dummy method
    }
    
    /**
     * The builder is an inner class of EpsilonEMSecurityManager, so the stub needs an enclosing
     * manager instance.
     */
    private class EpsilonEMSecurityManagerBuilderStub extends EpsilonEMSecurityManager.EpsilonEMSecurityManagerBuilder
    {
        public EpsilonEMSecurityManagerBuilderStub(EpsilonEMSecurityManager secMgr)
        {
            // The qualified superclass constructor call binds the stub to the given manager as its
            // enclosing instance.
            secMgr.super();
        }
        
        @Override
        public SecurityManager getSecurityManager()
        {
            // Returns a fresh default SecurityManager on every call, so no state is shared between
            // calls.
            return new SecurityManager();
        }
    }
}
