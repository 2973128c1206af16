/*
 * Tests PseudoWireSettingsUI. setUp builds a real UI over a new EMPanel with a mocked controller,
 * data model and builder, and the single test calls the UI's no-argument initialize by reflection,
 * failing on any exception. The query and change interfaces are mocked with plain EasyMock and the
 * classes with the class-extension variant. None of the mocks are replayed or verified here.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

public class PseudoWireSettingsUIEasyMockTest extends EMTest
{

   private PseudoWireSettingsUI myUI;
   private PseudoWireSettingsUI myUI1;
   private PseudoWireSettingsUI.PseudoWireSettingsUIBuilder myBuilder;
   private PseudoWireSettingsUIController myCtrl;
   private PseudoWireSettingsQueryInterface myQueryInterface;
   private EMPanel myPanel;
   private PseudoWireSettingsChangeInterface myPseudoWireChangeInterface;
   private PseudoWireSettingsDataModel myModel;

   protected void setUp() throws Exception
   {
      super.setUp();

      myPanel = new EMPanel();
      myBuilder = (PseudoWireSettingsUI.PseudoWireSettingsUIBuilder) EasyMock.createMock(PseudoWireSettingsUI.PseudoWireSettingsUIBuilder.class);
      myCtrl = (PseudoWireSettingsUIController) EasyMock.createMock(PseudoWireSettingsUIController.class);
      myQueryInterface = (PseudoWireSettingsQueryInterface) org.easymock.EasyMock
            .createMock(PseudoWireSettingsQueryInterface.class);
      myModel = (PseudoWireSettingsDataModel) EasyMock.createMock(PseudoWireSettingsDataModel.class);
      myPseudoWireChangeInterface = (PseudoWireSettingsChangeInterface) org.easymock.EasyMock
            .createMock(PseudoWireSettingsChangeInterface.class);

      // A new UI is built from these mocks before each test method runs.
      myUI = new PseudoWireSettingsUI(myCtrl, myModel, myPanel, myBuilder);

   }

   protected void tearDown() throws Exception
   {
      super.tearDown();
   }

   /**
    * Passes as long as initialize returns normally; neither the returned value nor the mocks are
    * checked.
    */
   public void testinitialize()
   {
      String method = "initialize";
      Method m = null;
      Object ret = null;

      try
      {
         // The method is looked up on PseudoWireSettingsUI by name with an empty parameter list.
         m = ReflectionHelper.getMethod(method, new Class[]
         {}, PseudoWireSettingsUI.class);
         ret = ReflectionHelper.invokeMethod(m, new Object[]
         {}, myUI);
      }
      catch (NoSuchMethodException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found in class under test: " + method);
      }
      catch (InvocationTargetException e)
      {
         // Anything thrown inside initialize arrives here wrapped and fails the test with its
         // message.
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + method + ", " + e.getMessage());
      }
      catch (IllegalAccessException e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + method + ", " + e.getMessage());
      }
      catch (Exception e)
      {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + method + ", " + e.getMessage());
      }
   }

}
