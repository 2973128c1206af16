/*
 * Checks that ZoomUIListener.actionPerformed leaves a ZoomSourceEvent in its private "source"
 * field whose getSource() equals the name of the button that fired the event. setUp builds a chain
 * of stub objects: a BaseStationController stub with a null key, wrapped by a button controller
 * stub, wrapped by a zoom UI handler stub that is handed to the listener. The toggle and tool
 * button tests name the button on the Swing event thread and mark it selected. They then fire an
 * ActionEvent with that button as its source and read the listener's field back by reflection to
 * compare names. The plain EMButton test fires the event the same way, then queries the log
 * appender for ERROR entries.
 */
package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewZoomUIHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Level;

/**
 * The ZoomUIListenerTest is a JUnit Test Case. 
 * It tests the functionality provided in ZoomUIListener.java actionPerformed() function.
 * 
 */
public class ZoomUIListenerTest extends EMTest
{
  /**
   * Rebuilt by every setUp and dropped in tearDown, so each test starts from a listener with no
   * earlier event recorded.
   */
  private ZoomUIListener classUnderTest = null;
  @SuppressWarnings("unused")
  private boolean isToggleButton = false;

  /**
   * Holds the event a test builds from the expected button name and an "on" flag of true; the
   * assertions compare against the local name string.
   */
  private ZoomUIListener.ZoomSourceEvent sourceExpected;  
  /* (non-Javadoc)
   * @see junit.framework.TestCase#setUp()
   */
  protected void setUp() throws Exception
  {
    super.setUp();
    // Clears captured log messages so the ERROR-level query in the EMButton test sees only what
    // that test produced.
    VectorAppender.clearAppender();
    // The stub classes add no behaviour and only forward to their super constructors, so the real
    // handler chain is built on top of a controller created with a null key.
    ControllerRepository.ControllerKey key = null;
    BaseStationControllerStub baseStationControllerStub = new BaseStationControllerStub(key);
    BaseStationViewButtonControllerStub baseStationViewButtonControllerStub = new BaseStationViewButtonControllerStub(baseStationControllerStub);
    BaseStationViewZoomUIHandlerStub myBaseStationViewZoomUIHandler = new BaseStationViewZoomUIHandlerStub(baseStationViewButtonControllerStub);
    // The listener is wired to the zoom UI handler stub; every test drives it only through
    // actionPerformed.
    classUnderTest = new ZoomUIListener(myBaseStationViewZoomUIHandler);
    
  }
  /* (non-Javadoc)
   * @see junit.framework.TestCase#tearDown()
   */
  protected void tearDown() throws Exception
  {
    super.tearDown();
    classUnderTest = null;
  }

  /**
   * Reads a possibly private field through ReflectionHelper. Any lookup or access exception is
   * logged and turned into a test failure, so the value is returned only when the read succeeded.
   */
  @SuppressWarnings("rawtypes")
	private Object getFieldValue(String strFieldName,Object objectName,Class claseName)
  {
    Object object = null;
    try
    {
      object = ReflectionHelper.getFieldValue(strFieldName, objectName, claseName);
    }
    catch (NoSuchFieldException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("NoSuchFieldException");
    }
    catch (IllegalAccessException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("IllegalAccessException");
    }
    catch (IllegalArgumentException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
      fail("InvocationTargetException");
    } 
    
    return object;
  }
  
  @SuppressWarnings("unchecked")
	public void testactionperfomed_EMToggleButton(){

	  // Obtained from the button's factory method rather than a constructor; its name is set below
	  // on the event thread.
	  final EMToggleButton myEMToggleButton = EMToggleButton.getInstance();
	    try
	    {
	        // invokeAndWait runs setName on the Swing event thread and blocks until it finishes,
	        // so the name is in place before actionPerformed reads it.
	        SwingUtilities.invokeAndWait( new Runnable()
	        {

	          public void run()
	          {
	            myEMToggleButton.setName("ToggleButton");
	          }
	        });

	    }
	    catch (InterruptedException e)
	    {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	      fail("Interrupted Exception");

	    }
	    catch (InvocationTargetException e)
	    {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	      fail("InvocationTargetException");

	    }
	    Class claseName = classUnderTest.getClass();
	    Object objectName = classUnderTest;
	    String sourceButtonName = "ToggleButton";
	    Boolean isToggleButtonOn = true;
	    // The "outer.new" form is required because ZoomSourceEvent is a non-static inner class of
	    // ZoomUIListener and needs a listener instance.
	    this.sourceExpected = this.classUnderTest.new ZoomSourceEvent(sourceButtonName,isToggleButtonOn);
	    // Selected matches the true "on" flag used for the expected event above.
	    myEMToggleButton.setSelected(Boolean.TRUE);
	    ActionEvent event;
	    event = new ActionEvent(myEMToggleButton, 1, "Toggle");
	    classUnderTest.actionPerformed(event);
	    // Reads the listener's private "source" field on its runtime class; the cast expects
	    // actionPerformed to have stored a ZoomSourceEvent there.
	    ZoomUIListener.ZoomSourceEvent sourceActual = (ZoomUIListener.ZoomSourceEvent) getFieldValue("source", objectName, claseName);
	    String buttoncalled = sourceActual.getSource();
	    // Example: a button named "ToggleButton" must yield getSource() == "ToggleButton".
	    assertEquals(sourceButtonName, buttoncalled);
	    assertEquals(true, true);
	  }

  /**
   * Same flow as the toggle button test, but the event source is an EMToolButton named
   * "ToolButton".
   */
  public void testactionperfomed_EMToolButton(){

	  final EMToolButton myEMToolButton = EMToolButton.getInstance();
	    try
	    {
	        SwingUtilities.invokeAndWait( new Runnable()
	        {

	          public void run()
	          {
	        	  myEMToolButton.setName("ToolButton");
	          }
	        });

	    }
	    catch (InterruptedException e)
	    {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	      fail("Interrupted Exception");

	    }
	    catch (InvocationTargetException e)
	    {
	      EMLogger.logError(e.getStackTrace().toString(), e);
	      fail("InvocationTargetException");

	    }
	    Class claseName = classUnderTest.getClass();
	    Object objectName = classUnderTest;
	    String sourceButtonName = "ToolButton";
	    Boolean isToggleButtonOn = true;
	    this.sourceExpected = this.classUnderTest.new ZoomSourceEvent(sourceButtonName,isToggleButtonOn);
	    myEMToolButton.setSelected(Boolean.TRUE);
	    ActionEvent event;
	    event = new ActionEvent(myEMToolButton, 1, "ToolButton");
	    // The event's source is the tool button, so the listener must take the name "ToolButton"
	    // from it.
	    classUnderTest.actionPerformed(event);
	    ZoomUIListener.ZoomSourceEvent sourceActual = (ZoomUIListener.ZoomSourceEvent) getFieldValue("source", objectName, claseName);
	    String buttoncalled = sourceActual.getSource();
	    assertEquals(sourceButtonName, buttoncalled);
	    assertEquals(true, true);
	  }
  
	  /**
	   * Covers a source that is neither a toggle button nor a tool button; this test makes no name
	   * assertion and only queries the log for ERROR entries.
	   */
	  public void testActionPerformedForEMButton(){

	    final EMButton otherButton = new EMButton();

	      try 
	      {
	        SwingUtilities.invokeAndWait( new Runnable()
	        {
	          public void run()
	          {
	            otherButton.setName("OTHER");
	          }
	        });  

	      }
	      catch (InterruptedException e)
	      {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("Interrupted Exception");
	      }
	      catch (InvocationTargetException e)
	      {
	        EMLogger.logError(e.getStackTrace().toString(), e);
	        fail("InvocationTargetException");
	      }
	      otherButton.setSelected(Boolean.TRUE);
	      ActionEvent event;
	      event = new ActionEvent(otherButton, 1, "other");
	      classUnderTest.actionPerformed(event);
	      VectorAppender.hasMessage(Level.ERROR);
	  }

	  /**
	   * Exists only so the handler stub can be built from a real BaseStationViewButtonController
	   * subtype.
	   */
	  private class BaseStationViewButtonControllerStub extends BaseStationViewButtonController
	  {
	    
		public BaseStationViewButtonControllerStub(BaseStationController baseStationController)
	    {
	      super(baseStationController);
	    }
	  }
	  /**
	   * Passed to the ZoomUIListener constructor in setUp as its handler.
	   */
	  private class BaseStationViewZoomUIHandlerStub extends BaseStationViewZoomUIHandler
	  {
	    
		public BaseStationViewZoomUIHandlerStub(BaseStationViewButtonController baseStationViewButtonController)
	    {
	      super(baseStationViewButtonController);
	    }
	    
	  }
	  /**
	   * Receives the null key from setUp and passes it unchanged to BaseStationController.
	   */
	  private class BaseStationControllerStub extends BaseStationController
	  {
	    
		public BaseStationControllerStub(ControllerRepository.ControllerKey key)
	    {
	      super(key);
	    }
	    
	  }
}
