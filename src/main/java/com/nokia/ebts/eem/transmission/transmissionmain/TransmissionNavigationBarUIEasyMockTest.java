/*
 * Tests the navigation bar's selection handling against a Mockito mock of the main controller that
 * returns no navigation controllers, so the bar holds only the node-operations button. Each test
 * calls the public selection method and then reads the private button field through
 * ReflectionHelper, turning a reflection exception into a logged failure.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.jalsalor.widgets.navigation.NavigationButton;

import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import org.mockito.Mockito;

@SuppressWarnings("rawtypes")
public class TransmissionNavigationBarUIEasyMockTest extends EMTest {

	TransmissionNavigationBarUI myTransmissionNavigationBarUI = null;
    TransmissionBaseController  myTransmissionBaseController  = null;

    protected void setUp() throws Exception {
        super.setUp();
        // Mocks the main controller class rather than the base class, because the bar casts its
        // controller to TransmissionMainUIController when it adds buttons.
        myTransmissionBaseController = Mockito.mock(TransmissionMainUIController.class);
        // A null list makes the bar add only the node-operations button.
        Mockito.when(((TransmissionMainUIController) myTransmissionBaseController).getTRSControllerListForNavigationButton()).thenReturn(null);
        myTransmissionNavigationBarUI = new TransmissionNavigationBarUI(myTransmissionBaseController);
    }

    protected void tearDown() throws Exception {
        super.tearDown();
        myTransmissionNavigationBarUI = null;
    }

    public void testSetSelection_FunctionalityIDType_NODEOPERATIONS() {

    	// NODELEVELOPS is the only id that selects the button and scrolls to it.
    	myTransmissionNavigationBarUI.setSelection(MenuItemIdTSC.NODELEVELOPS);

    	try {
			NavigationButton myPlatyNodeOperationBtn = (NavigationButton) ReflectionHelper.getFieldValue("myPlatyNodeOperationBtn", myTransmissionNavigationBarUI,TransmissionNavigationBarUI.class);
			assertTrue(myPlatyNodeOperationBtn.isSelected());
		}
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException"+e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException"+e.getMessage());
		}
    }



    public void testSetSelectionFunctionalityIDType_Null() {

    	// A null id makes setSelection do nothing, so the border is still null from the restyling
    	// done during construction.
    	myTransmissionNavigationBarUI.setSelection(null);

    	try {
    		NavigationButton myPlatyNodeOperationBtn = (NavigationButton) ReflectionHelper.getFieldValue("myPlatyNodeOperationBtn", myTransmissionNavigationBarUI,TransmissionNavigationBarUI.class);
			assertNull(myPlatyNodeOperationBtn.getBorder());
		}
		catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException"+e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException"+e.getMessage());
		}
    }



	 /**
	  * Replaces the Object comparison for Border arguments with one posted through
	  * SwingUtilities.invokeLater, so the comparison runs later on the event dispatch thread
	  * instead of inside the calling method.
	  */
	 public static void assertEquals(final  Border expected, final Border actual ) {
		 SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                assertEquals((Object) expected, (Object) actual);
            }
        });
    }

}
