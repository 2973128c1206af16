/*
 * Logs a Throwable as fatal, then logs a dump of every live thread's stack. A NullPointerException
 * raised on the Swing event dispatch thread is only logged. Any other Throwable also reads the
 * UNHANDLED_EXCEPTION_LOGGING setting; when that setting equals FILE_AND_SCREEN, the handler
 * disconnects a new CmdHandler, shows an exception dialog and exits the JVM. Every config,
 * message, dialog and exit call goes through the nested builder, which the second constructor lets
 * callers supply.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.awt.EventQueue;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * MainExceptionHandler class which handles any unchecked exception thrown by EM
 * and logs it into EM Log.
 */
public class MainExceptionHandler {

   /**
    * Static, so each constructor call replaces the builder used by every instance of this handler.
    */
   private static EMMainExceptionHandlerBuilder myBuilder = null;
   
   public static final String FILE_AND_SCREEN = "FILE_AND_SCREEN";
   public MainExceptionHandler( ) {
	  myBuilder = new EMMainExceptionHandlerBuilder();
   }

   public MainExceptionHandler(EMMainExceptionHandlerBuilder builder) {
	  myBuilder = builder;
   }
	
   public void handle( Throwable t ) {
	   EMLogger.logMethodEntry( );
	   StringBuilder stackTrace;
	   Thread key;
      
	   // On this branch the config setting is never read, so no dialog is shown and the process
	   // keeps running.
	   if ( ( t instanceof NullPointerException ) && EventQueue.isDispatchThread( ) ) {
		   EMLogger.logFatal( "NullPointerException in EDT ", t );
	       // The map gives each thread's frames. Each frame goes on its own tab-indented line, and
	       // each thread's block ends with a dashed separator.
	       Map< Thread, StackTraceElement[ ] > stackValues = Thread.getAllStackTraces( );
		   Iterator< Thread > iterator = Thread.getAllStackTraces( ).keySet( ).iterator( );
		   stackTrace = new StringBuilder( );
		   while ( iterator.hasNext( ) ) {
			  key = iterator.next( );
			  StackTraceElement[ ] stElement = stackValues.get( key );
			  for ( int i = 0; i < stElement.length; i++ ) {
			     stackTrace.append( "\n\t" + stElement[ i ].toString( ) );
			  }
			  stackTrace.append( "\n--------------------------------------------\n" );
		   }
		   // Show the stackTrace
		   EMLogger.logError( "StackTrace :\n" + stackTrace.toString( ) );
	   } else {
		  EMLogger.logFatal("Runtime Exception has occured->" , t);
		  Map< Thread, StackTraceElement[ ] > stackValues = Thread.getAllStackTraces( );
		  Iterator< Thread > iterator = Thread.getAllStackTraces( ).keySet( ).iterator( );
		  stackTrace = new StringBuilder( );
		  
		  while ( iterator.hasNext( ) ) {
			  key = iterator.next( );
			  StackTraceElement[ ] stElement = stackValues.get( key );
			  for ( int i = 0; i < stElement.length; i++ ) {
			     stackTrace.append( "\n\t" + stElement[ i ].toString( ) );
			  }
			  stackTrace.append( "\n--------------------------------------------\n" );
		  }
		  // Show the stackTrace
		  EMLogger.logError( "StackTrace :\n" + stackTrace.toString( ) );
		  // Returns null when the lookup fails, which skips the shutdown below.
		  String showingUnhandledException = myBuilder.getConfigValue( ConfigUtilType.UNHANDLED_EXCEPTION_LOGGING );
		  EMLogger.logError( "Exception Handling " + showingUnhandledException );
	      // The comparison is exact and case-sensitive, so only the literal FILE_AND_SCREEN
	      // triggers the disconnect, the dialog and the exit.
	      if ( showingUnhandledException != null && showingUnhandledException.equals( FILE_AND_SCREEN ) ) {
		     // The connection is dropped before the dialog, and exit runs only after the dialog
		     // call returns.
		     myBuilder.getCmdHandler().disconnect();
	         myBuilder.showExceptionDialog(myBuilder.getMessage(ResourceBundleType.EM_ERR_TITLE), 
	        		             myBuilder.getMessage(ResourceBundleType.FLEXIEDGE_BTS_MANAGER_SHUTDOWN), t );
		     myBuilder.exit();
	      }
	   }
	   EMLogger.logMethodExit( );
   }
   
   protected class EMMainExceptionHandlerBuilder {
	
	   /**
	    * Entry and exit are logged before System.exit, because nothing after that call runs. The
	    * status is 0 even on this error path.
	    */
	   public void exit() {
	       EMLogger.logMethodEntry();
	       EMLogger.logMethodExit();
           System.exit( 0 );
	   }
	
	   /**
	    * Logs the missing key and returns null instead of propagating the EMException.
	    */
	   public String getConfigValue( ConfigUtilType key ) {
	       String value = null;
	       try {
		       value = ConfigUtil.getConfigValue( key );
	       } catch ( EMException eme ) {
	           EMLogger.logError( "Missing information for key " + key.getKey() , eme );
	       }      
	       return value;
	   }
	
	   public void showErrorDialog( String alertTitle, String desc, String dlgTitle ) throws EMException{
		   Popup.errorDialog( alertTitle, desc, dlgTitle );
	   }
	   
	   public CmdHandler getCmdHandler() {
		   return new CmdHandler();
	   }

	   public String getMessage( ResourceBundleType key ) {
		   return EMResourceBundle.getMessage(key);
	   }
	
	   public void showExceptionDialog(String alertTitle, String desc, Throwable t) {
		   EMExceptionDialogUI.showExceptionDialog( alertTitle, desc, t );
	   }
   }
}
