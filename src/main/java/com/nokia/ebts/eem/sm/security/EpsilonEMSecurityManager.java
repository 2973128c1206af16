package com.nokia.ebts.eem.sm.security;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.emjaas.EMAuthorizationPermissions;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.security.AccessController;
import java.security.Permission;

/** This class is extended from the default java Security Manager.
 * 
 * Only EMAuthorizationPermissions and the request to replace this manager are checked, every other check is allowed.
 *
 */
public class EpsilonEMSecurityManager extends SecurityManager {
	/** default data field to hold the status of Security Manager installation.*/
	private boolean initialized;
	
	/** data field to hold the reference of instance of EpsilonEMSecurityManagerBuilder*/
	EpsilonEMSecurityManagerBuilder myBuilder;
	
	private boolean hasAllPermission() {
		//log the method entry
		EMLogger.logMethodEntry();
    	//log the method exit
		EMLogger.logMethodExit();
		return true;
	}
	
	/** Creates the security manager, checking with any installed manager
	 * that a new security manager may be created.
	 */
	public EpsilonEMSecurityManager() {
		// super() already has any installed manager check createSecurityManager, and the block
		// below repeats that check through the builder. When the installed manager is an
		// EpsilonEMSecurityManager, its checkPermission lets this RuntimePermission through, so a
		// further instance can be built.
		super();
		//initialize the flag to false.
		initialized = false;
		//log the method entry
		EMLogger.logMethodEntry();
		//initialize the Builder
		myBuilder = new EpsilonEMSecurityManagerBuilder();
		
		//synchronize this block with SecurityManager class object in JVM
		synchronized (SecurityManager.class) {
		    // No setter can run before construction ends, so this check always uses the builder
		    // created just above.
		    SecurityManager sm = myBuilder.getSecurityManager();
		    if (sm != null) {
			// A SecurityException here aborts construction, and initialized stays false.
			sm.checkPermission(new RuntimePermission("createSecurityManager"));
		    }
		    this.initialized = true;
		}
		//log the method exit
		EMLogger.logMethodExit();
	}
	/** This function is to set the builder class instance during dependency injection.
	 * 
	 * @param inBuilder - instance of builder class.
	 */
	public void setEpsilonEMSecurityManagerBuilder(EpsilonEMSecurityManagerBuilder inBuilder) {
		//log the method entry
		EMLogger.logMethodEntry();
		// A replaced builder is used by later EMAuthorizationPermissions checks.
		this.myBuilder = inBuilder;
		//log the method exit
		EMLogger.logMethodExit();
	}
	
    
	/** This functiomn is to get the Security context of this object from Access Controller.
	 * 
	 * @return Object will have the protection domain info which matters for Authorization.
	 */
	public Object getSecurityContext() {
		//log the method entry
		EMLogger.logMethodEntry();
		//log the method exit
		EMLogger.logMethodExit();
		// The returned AccessControlContext captures the protection domains on the current call
		// stack.
		return AccessController.getContext();
	}
	
	/* This function will check if given permission is allowed by AccessController or not.
	 * 
	 * @see java.lang.SecurityManager#checkPermission(java.security.Permission)
	 */
	public void checkPermission(Permission perm) {
		//log the method entry
		EMLogger.logMethodEntry();
		
		/* Logic:-  As every body calls this function when Java System manager is installed,
		 *  process this particular extended permission only.
		 *   Whenever invocation is done by user for a particular feature, then we are creating its extended permission and asking for grant 
		 *   to java based access controller. 
		 */
		
		if(perm instanceof EMAuthorizationPermissions
				|| (perm instanceof RuntimePermission && "setSecurityManager".equals(perm.getName()))) {
			// Only EMAuthorizationPermissions and the request to replace this manager through
			// setSecurityManager reach the AccessController. Every other permission returns
			// without a check. Together with the empty overrides below, every other standard
			// operation is granted, including System.exit.
			EMLogger.logInfo("Checking the permission");
			// Throws AccessControlException when the current context does not grant the
			// permission. The exception propagates to the code that asked for the feature.
			myBuilder.checkPermissionFromAccessController(perm);
		}
		
		//log the method exit
		EMLogger.logMethodExit();
		
	}

	
	/** This function is just overloading of the previous function. So need to implement as unused for our special case.
	 * 
	 * @param perm
	 * @param context Object type info.
	 */
	public void checkPermission(Permission perm, Object context) {
		//log the method entry
		EMLogger.logMethodEntry();
		
		//log the method exit
		EMLogger.logMethodExit();
	}
	
	/**
	 * Checks permission to create a class loader.
	 * This is allowed by default.
	 */

	public void checkCreateClassLoader() {
		//log the method entry
		EMLogger.logMethodEntry();
		//log the method exit
		EMLogger.logMethodExit();
		
	}
	    /**
	     * Checks permission to modify the given thread.
	     */
	    public void checkAccess(Thread t) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }

	    /**
	     * Checks permission to modify the given thread group.
	     */

	    public void checkAccess(ThreadGroup g) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }

	    /**
	     * Checks permission to cause the VM to exit with the given
	     * status code.
	     */

	    public void checkExit(int status) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to exec the given command.
	     */

	    public void checkExec(String cmd) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    /**
	     * Checks permission to dynamic link the given library.
	     */

	    public void checkLink(String lib) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to read the file specified by the specified
	     * FileDescriptor.
	     */
	    
	    public void checkRead(FileDescriptor fd) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    /**
	     * Checks permission to read the specified file.
	     */
	    public void checkRead(String file) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to read the specified file.
	     */
	    
	    public void checkRead(String file, Object context) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to write to the file specified by the
	     * specified FileDescriptor.
	     */
	    
	    public void checkWrite(FileDescriptor fd) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to write to the specified file.
	     */
	    
	    public void checkWrite(String file) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to delete the specified file.
	     */
	    
	    public void checkDelete(String file) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to open a socket connection to the specified
	     * host and port number.
	     */
	    
	    public void checkConnect(String host, int port) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to open a socket connection to the specified
	     * host and port number.
	     */
	    
	    public void checkConnect(String host, int port, Object context) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to start listening for connections
	     * on the specified port.
	     */

	    public void checkListen(int port) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to accept a connection from the specified host
	     * and port number.
	     */

	    public void checkAccept(String host, int port) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to create a datagram multicast
	     * with the specified address.
	     */

	    public void checkMulticast(InetAddress maddr) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to read all the properties
	     * at once.
	     */

	    public void checkPropertiesAccess() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to read the specified property.
	     */

	    public void checkPropertyAccess(String key) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to bring up a window without a top
	     * level banner.
	     */

	    public boolean checkTopLevelWindow(Object window) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
			// Returning true lets every top-level window be shown without the warning banner.
			return true;
	    }
	    
	    /**
	     * Checks permission to print a job.
	     */

	    public void checkPrintJobAccess() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to access the system clipboard.
	     */

	    public void checkSystemClipboardAccess() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to access the AWT event queue.
	     */

	    public void checkAwtEventQueueAccess() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to access a package.
	     */

	    public void checkPackageAccess(String pkg) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	
	    /**
	     * Checks permission to define a package.
	     */

	    public void checkPackageDefinition(String pkg) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Checks permission to set a factory.
	     */

	    public void checkSetFactory() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    

	    /**
	     * Checks permission to access members.
	     */

	    public void checkMemberAccess(Class clazz, int which) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    /**
	     * Checks permission for the given security target.
	     */

	    public void checkSecurityAccess(String target) {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
	    }
	    
	    /**
	     * Returns the current thread's thread group.
	     */

	    public ThreadGroup getThreadGroup() {
	    	//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
			// Thread constructors called without a group use this value, so new threads join the
			// creating thread's group, as with the default manager.
			return Thread.currentThread().getThreadGroup();
	}

		/**Builder class for building the EpsilonEMSecurityManager
		 * 
		 *
		 */
   	protected class EpsilonEMSecurityManagerBuilder {
		
		/**
		 * Null when no manager is installed, in which case the constructor skips its permission
		 * check.
		 */
		public SecurityManager getSecurityManager() {
			return System.getSecurityManager();
		}
		
		/** This function will check the given permission by invoking the Access Controller 
		 * 
		 */
		public void checkPermissionFromAccessController(Permission inPermission) {
			// Throws AccessControlException if the permission is not granted in the calling
			// thread's access control context.
			AccessController.checkPermission(inPermission);
		}
	}
}
