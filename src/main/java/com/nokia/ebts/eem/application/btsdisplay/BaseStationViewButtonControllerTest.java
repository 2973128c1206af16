package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.jalsalor.widgets.layout.PHorizontalLayout;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.logging.log4j.Level;

/**
 * <P>Description: This is the test case class for BaseStationViewButtonController class.
 * Does the unit testing of the BaseStationViewButtonController class.
 * 
 */
public class BaseStationViewButtonControllerTest extends EMTest
{
    /**
     *{@link BaseStationViewButtonController} class reference.
     */
    private BaseStationViewButtonController classUnderTest = null;

    /**
     * {@link BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface} class reference
     */
    private BaseStationViewButtonControllerStub builderStub = null;

    /**
     *{@link BaseStationController} class reference
     */
    private BaseStationControllerStub baseStationControllerStub = null;

    /**
     * {@link ZoomAction} class reference
     */
    private ZoomAction myZoomAction = null;
    
    /**
     * EMPanel
     */
    private EMPanel  zoomPanel;

    /**
     * Zoom limits and flags recording which builder methods were called
     */

    private static final double THE_MAX_ZOOM = 300d;
    private static final double THE_MIN_ZOOM = 100d;
    private static final double THE_ZOOM_INCREMENT_FACTOR = 50d;
    private boolean isGetZoomActionCall = false;
    private boolean isGetZoomUICall = false;
    private boolean isGetBTSViewTitlePanelCall = false;
    private boolean throwClassCastException = false;


    /**
     * JUnit framework method called before executing the test(s).
     * 
     * @exception Exception
     *                Whenever any exception occurs it is thrown.
     */
    protected void setUp() throws Exception
    {

        // Base-class setup runs before any stub is built, so the stubs are created inside a
        // prepared test environment.
        super.setUp();
        builderStub = new BaseStationViewButtonControllerStub();
        // The null key goes straight to BaseStationController's constructor. Only performZoom is
        // overridden, and it just records the action.
        baseStationControllerStub = new BaseStationControllerStub(null);
        // The controller's constructor is not public, so it is built by reflection. If that fails
        // the result is null and every test fails at its first use of classUnderTest.
        classUnderTest = getBaseStationViewButtonControllerInstance(baseStationControllerStub, builderStub);
        // Each test starts with no zoom action recorded and every call flag cleared, so an
        // assertion sees only calls made during that test.
        myZoomAction = null;
        isGetZoomActionCall = false;
        isGetZoomUICall = false;
        isGetBTSViewTitlePanelCall = false;
    }

    /**
     * JUnit framework method called for clearing memory after test(s).
     * 
     * @exception Exception
     *                Whenever any exception occurs it is thrown.
     */
    protected void tearDown() throws Exception
    {
        classUnderTest = null;
        baseStationControllerStub = null;
        builderStub = null;
        isGetZoomActionCall = false;
        isGetZoomUICall = false;
        isGetBTSViewTitlePanelCall = false;

        super.tearDown();
    }

    /**
     * Testcase for getMyButtonPanel method when the button panel is null
     */
    public void testGetMyButtonPanelIfBTSViewTitlePanelNull()
    {
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        ZoomAction prviousZoomAction = new ZoomActionStub();
        prviousZoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        
        // Clearing the cached panel forces getMyButtonPanel to ask the builder for a new one. The
        // builder stub then raises isGetBTSViewTitlePanelCall.
        setFieldValue("myButtonPanel", null, claseName, objectName);

        // This cast holds only because the builder stub always returns a BTSViewTitlePanelStub.
        BTSViewTitlePanelStub viewTitlePanelStub = (BTSViewTitlePanelStub)classUnderTest.getMyButtonPanel();
        
        assertNotNull(viewTitlePanelStub);
        assertTrue(isGetBTSViewTitlePanelCall);
        isGetBTSViewTitlePanelCall = false;
        isGetZoomUICall = false;
    }

    
    public void testGetMyButtonPanelIfBTSViewTitlePanelNotNull()
    {
        Class claseName = classUnderTest.getClass();
        Object objectName = classUnderTest;
        ZoomAction prviousZoomAction = new ZoomActionStub();
        prviousZoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        
        BTSViewTitlePanelStub viewTitlePanelStub = new BTSViewTitlePanelStub();
                
        // A panel already present must come back unchanged, without the builder being consulted.
        setFieldValue("myButtonPanel", viewTitlePanelStub, claseName, objectName);

        BTSViewTitlePanelStub outViewTitlePanelStub = (BTSViewTitlePanelStub)classUnderTest.getMyButtonPanel();
        
        assertEquals(viewTitlePanelStub,outViewTitlePanelStub);
        // Both flags stay false only if getMyButtonPanel used the cached panel and built nothing.
        assertFalse(isGetBTSViewTitlePanelCall);
        assertFalse(isGetZoomUICall);
        isGetBTSViewTitlePanelCall = false;
        isGetZoomUICall = false;
        
    }
    
    /**
     * Testcase for performZoom method for if block
     */
    public void testPerformZoomForIfBlock()
    {
        ControllerRepository.ControllerKey key = null;
        BaseStationController baseStationController = new BaseStationControllerStub(key);
        // This swaps in a fresh stub by reflection. Its performZoom stores the action in
        // myZoomAction, which the assertion below reads.
        ReflectionHelper.setValueOfField("myBaseStationController", baseStationController,
                BaseStationViewButtonController.class, classUnderTest);

        ZoomAction zoomAction = new ZoomAction();

        try
        {
            classUnderTest.performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("performZoom is not called");
        }

        // A non-null value means the controller passed the action on to the base station
        // controller.
        assertNotNull("performZoom method is not called ", myZoomAction);
    }

    /**
     * Testcase for performZoom method for else block
     */
    public void testPerformZoomForElseBlock()
    {
        ZoomAction zoomAction = new ZoomAction();
        boolean exceptionFlag = false;

        ReflectionHelper.setValueOfField("myBaseStationController", null,
                BaseStationViewButtonController.class, classUnderTest);

        // The checks in the catch block run only when performZoom throws EMException. A normal
        // return fails the test.
        try
        {
            classUnderTest.performZoom(zoomAction);
            fail("EMexception is not raised ");
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);

            exceptionFlag = true;
            assertTrue("Error message is not logged ", VectorAppender.hasMessage(Level.ERROR));
            assertTrue("EMexception is not raised ", exceptionFlag);
        }
    }

    /***************************************************************************************************************************** 
     * 
     * Method to set the field value to the corresponding class object 
     * 
     * @param strFieldName - field name to found
     * @param value - Object to be set
     * @param claseName - class name to set the field value
     * @param objectName - class object of corresponding claseName
     ****************************************************************************************************************************/
    
    private void setFieldValue(String strFieldName, Object value, Class claseName, Object objectName)
    {
        ReflectionHelper.setValueOfField(strFieldName, value,claseName, objectName); 
    }

    /*****************************************************************************************************
     * The method invokes private/protected constructor of
     * BaseStationViewButtonController class and provides its instance.
     * 
     * @param baseStationControllerStub
     *            {@link BaseStationControllerStub} instance
     * @param builderStub
     *            {@link BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface} instance
     * 
     * @return instance of BaseStationViewButtonController
     *****************************************************************************************************/
    private BaseStationViewButtonController getBaseStationViewButtonControllerInstance(
            BaseStationControllerStub baseStationControllerStub, BaseStationViewButtonControllerStub builderStub)
    {
        BaseStationViewButtonController obj = null;

        try
        {
            // The constructor is matched on its exact declared parameter types. The stubs are
            // accepted because they subclass or implement those types.
            Constructor ctor = BaseStationViewButtonController.class.getDeclaredConstructor(new Class[] {
                    BaseStationController.class,
                    BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface.class });
            // Without this, newInstance throws IllegalAccessException for a non-public
            // constructor.
            ctor.setAccessible(true);

            obj = (BaseStationViewButtonController)ctor.newInstance(new Object[] { baseStationControllerStub,
                    builderStub });
        }
        catch(InstantiationException x)
        {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }
        catch(IllegalAccessException x)
        {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }
        catch(InvocationTargetException x)
        {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }
        catch(NoSuchMethodException x)
        {
            EMLogger.logError(x.getStackTrace().toString(), x);
        }

        return obj;
    }

    /**
     * 
     *{@link BaseStationViewButtonControllerStub}  class for stubbing {@link BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface}
     *
     */
    private class BaseStationViewButtonControllerStub
            implements BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface
    {
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface#getBTSViewTitlePanel()
         */
        public BTSViewTitlePanel getBTSViewTitlePanel()
        {
            // Records that the controller asked the builder for a title panel, for tests to assert
            // on.
            isGetBTSViewTitlePanelCall = true;
            return new BTSViewTitlePanelStub();
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface#getZoomUIHandler(com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController)
         */
        public BaseStationViewZoomUIHandler getZoomUIHandler(BaseStationViewButtonController controller)
        {
            // Returns a real zoom UI handler, not a stub, so zoom handling runs the production
            // code against the stubbed title panel.
            return new BaseStationViewZoomUIHandler(controller);
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController.BaseStationViewButtonControllerBuilderInterface#getFileActionHandler(com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController)
         */
        public BaseStationFileActionHandler getFileActionHandler(BaseStationViewButtonController controller)
        {
            return new BaseStationFileActionHandlerStub(controller);
        }        
    }

    /**
     *{@link BTSViewTitlePanel} class is stubbing for calling the zoom panel
     *
     */
    private class BTSViewTitlePanelStub extends BTSViewTitlePanel
    {
        /**
         *  Creates the stub with a {@link ZoomUIStub} as zoom panel
         *
         */
        public BTSViewTitlePanelStub()
        {
            // Assigns the outer test's zoomPanel field, so each new title panel stub replaces the
            // zoom panel shared by all of them. setZoomPanel writes the same field.
            zoomPanel = new ZoomUIStub();
        }
        
        /**
         * @return {@link EMPanel}
         */
        public EMPanel getZoomPanel()
        {

            // A one-shot switch. The next call returns a plain EMPanel that is not a ZoomUI, so a
            // caller casting it to ZoomUI gets ClassCastException. The flag is cleared so later
            // calls return the normal panel.
            if(throwClassCastException)
            {
                throwClassCastException = false;
                return new ZoomUIClassCastException();
            }
            return zoomPanel;
        }
        
        /**
         *{@link ZoomUIClassCastException}extends {@link EMPanel}
         *
         */
        private class ZoomUIClassCastException extends EMPanel
        {

        }

        /**
         * @param zPanel {@link EMPanel}
         */
        public void setZoomPanel(EMPanel zPanel)
        {
            zoomPanel = zPanel;
        }
    }

    /** 
     * Stub of {@link ZoomUI} recording the activation state of the zoom buttons
     *         
     */
    public class ZoomUIStub extends ZoomUI
    {
        private static final int BUTTON_SIZE = 24;
        /*
         * Buttons List
         */

        /**
         * {@link EMToolButton}  Zoom In  tool button.
         */
        EMToolButton zoomIn = null;

        /**
         * {@link EMToolButton}  Zoom Out  tool button.
         */
        EMToolButton zoomOut = null;
        
        /**
         * {@link EMToolButton}  Actual size  tool button.
         */
        
        EMToolButton actualSize = null;
        
        /**
         * {@link EMToggleButton}  Fit to Screen toggle button.
         */
        EMToggleButton fitToScreen = null;
        
        /**
         * All three flags start true, meaning enabled. The activate and inactivate methods only
         * flip them, so tests read the button state through the isXxxButtonEnable methods.
         */
        public boolean activateActualSizeFlag = true;
        public boolean activateZoomINFlag = true;
        public boolean activateZoomOutFlag = true;
        
        /**
         * Creates the stub with its zoom buttons
         *         
         */
        public ZoomUIStub()
        {
            /**
             *  Initializes the stub 
             */
            init();
            
        }

        /**
         * Initializes the elements of the view.
         */
        private  void init() {

            PHorizontalLayout layout = new PHorizontalLayout();
            this.setLayout(layout);
            
            // Buttons are named from TitleButtonEnum so code that looks them up by name finds
            // them. They are added in the order actual size, fit to screen, zoom in, zoom out.
            actualSize = getActualSizeButton();
            fitToScreen = getFitToScreenButton();
            zoomIn = getZoomIn();
            zoomOut = getZoomOut();
            this.add(actualSize);
            this.add(fitToScreen);
            this.add(zoomIn);
            this.add(zoomOut);
                        
        }

        /**
         * Adds the required Listener in the class
         * @param The reference of the controller to which the listeners will be added.
         */
        public void addListener(BaseStationViewButtonController controller) {
        }       
             
        /**
         * {@inheritDoc}
         */    
        public void inactivateActualSizeButton() {
            activateActualSizeFlag = false;
        }

        /**
         * {@inheritDoc}
         */    
        public void activateActualSizeButton() {
            activateActualSizeFlag = true;
        }

        /**
         * {@inheritDoc}
         */    
        public void inactivateZoomInButton() {
            activateZoomINFlag = false;
        }

        /**
         * {@inheritDoc}
         */    
        public void activateZoomInButton() {
            activateZoomINFlag = true;
        }

        /**
         * {@inheritDoc}
         */    
        public void  inactivateZoomOutButton() {
            activateZoomOutFlag = false;
        }

        /**
         * {@inheritDoc}
         */    
        public void activateZoomOutButton() {
            activateZoomOutFlag = true;
        }

        /**
         * @return boolean
         */
        public boolean isActualSizeButtonEnable() {

            return activateActualSizeFlag;
            
        }

        /**
         * @return boolean
         */
        public boolean isZoomInButtonEnable() {

            return activateZoomINFlag;
            
        }

        /**
         * @return boolean
         */
        public boolean isZoomOutButtonEnable() {

            return activateZoomOutFlag;
            
        }

        /**
         * To create Zoom in Tool Button.
         * @return EMToolButton zoomIn Tool Button.
         */ 
        
        private EMToolButton getZoomIn() {
            EMToolButton zoomInToolButton = EMToolButton.getInstance();
            zoomInToolButton.setName(TitleButtonEnum.ZOOMIN.toString());
            return zoomInToolButton;
        }

        /**
         * To create Zoom out Tool Button.
         * @return EMToolButton zoomOut Tool Button.
         */      
        private EMToolButton getZoomOut() {

            EMToolButton zoomOutToolButton = EMToolButton.getInstance();
            zoomOutToolButton.setName(TitleButtonEnum.ZOOMOUT.toString());
        
            return zoomOutToolButton;
        }

        /**
         * To create FitToScreenButton Button.
         * @return EMToggleButton fitToScreen  Button.
         */ 
        
        private EMToggleButton getFitToScreenButton() {

            EMToggleButton fitToScreen  = EMToggleButton.getInstance();
            fitToScreen.setName(TitleButtonEnum.FITTOSCREEN.toString());
            
            return fitToScreen;
        }

        /**
         * To create ActualSizeButton  Button.
         * @return EMToolButton ActualSizeButton  Button.
         */          
        private EMToolButton getActualSizeButton() {
            EMToolButton actualSizeToolButton = EMToolButton.getInstance();
            actualSizeToolButton.setName(TitleButtonEnum.ACTUALSIZE.toString());
        
            return actualSizeToolButton;
        }
        
        
    }

    /**
     * 
     * Stubbing ZoomAction
     *
     */
    private class ZoomActionStub extends ZoomAction
    {
    	private ZoomTypeEnum zoomType;
        private Point referencePoint;
        private double zoomFactor;
        private ZoomFactorTypeEnum zoomFactorType;

    	/**
    	 * Until a setter runs, the getters return null, or 0.0 for the zoom factor.
    	 */
    	public ZoomActionStub()
    	{
        }

        /**
         * {@inheritDoc}
         */
        public ZoomTypeEnum getZoomType()
        {
            return zoomType;
        }

        /**
         * {@inheritDoc}
         */
        public void setZoomType(ZoomTypeEnum zoomType)
        {
            this.zoomType = zoomType;
        }

        /**
         * {@inheritDoc}
         */
        public Point getReferencePoint()
        {
            return referencePoint;
        }

        /**
         * {@inheritDoc}
         */
        public void setReferencePoint(Point referencePoint)
        {
            this.referencePoint = referencePoint;
        }

        /**
         * {@inheritDoc}
         */
        public double getZoomFactor()
        {
            return zoomFactor;
        }

        /**
         * {@inheritDoc}
         */
        public void setZoomFactor(double zoomFactor)
        {
            this.zoomFactor = zoomFactor;
        }

        /**
         * {@inheritDoc}
         */
        public ZoomFactorTypeEnum getZoomFactorType()
        {
            return zoomFactorType;
        }

        /**
         * {@inheritDoc}
         */
        public void setZoomFactorType(ZoomFactorTypeEnum zoomFactorType)
        {
            this.zoomFactorType = zoomFactorType;
        }
    }

    /**
     * 
     * Stubbing {@link BaseStationController}
     *
     */
    private class BaseStationControllerStub extends BaseStationController
    {

        /**
         * Super constructor
         * 
         * @param key
         *            controller key reference
         */
        public BaseStationControllerStub(ControllerRepository.ControllerKey key)
        {
            super(key);
        }

        /*
         * (non-Javadoc)
         * @see com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController#performZoom(com.nokia.ebts.eem.common.viewframework.util.ZoomAction)
         */
        public void performZoom(ZoomAction zoomAction)
        {
            // Stores the action in the test's field instead of zooming, so tests can check that
            // the call arrived.
            myZoomAction = zoomAction;
        }
    }
    /**
     * 
     * Stubbing ActionEvent
     *
     */
    private class ActionEventStub extends ActionEvent
    {
         private Object source = null;
         private int id = Integer.MIN_VALUE;
         private String command = null; // String identifying the "logical" action that occurred
         
         
        public ActionEventStub(Object source, int id, String command)
        {
            super(source, id, command);
            // The constructor arguments are kept in fields of this stub as well as passed to the
            // superclass.
            this.source = source;
            this.id = id;
            this.command = command;
        }
        /*
         * (non-Javadoc)
         * @see java.awt.AWTEvent#getSource()
         */
        public Object getSource()
        {
            // Returns this stub's own source field.
            return this.source;
        }
    }
    /**
     * Stubbing BaseStationFileActionHandler.class
     */
    private class BaseStationFileActionHandlerStub extends BaseStationFileActionHandler 
    {

        /**
         * @param baseStationViewButtonController
         */
        public BaseStationFileActionHandlerStub(BaseStationViewButtonController baseStationViewButtonController)
        {
            super(baseStationViewButtonController);
        }
    }
}
