/*
 * Tests the base station display and its helpers. The first test runs the ME display: it fills
 * ObjectModel with one FRM and one antenna port, creates and registers the three controllers in
 * IDS, and launches the view. It then notifies a hardware report and searches the Swing tree by
 * component name for the unit buttons and the twister, before and after a click. The other tests
 * check that the PropertiesUI GPS table is added once and removed in takeover mode, that the title
 * panel contains the zoom controls, that BTSViewMessageHandler keeps a shown object when the model
 * adapter throws, and that the sector group lists an updated sector once. Tests that need a screen
 * are skipped when headless, and the static state they set (BTSName, EMMain's launching mode, the
 * registered controllers) is shared across tests.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewTitlePanel;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationViewButtonController;
import com.nokia.ebts.eem.application.btsdisplay.PropertiesUI;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewMessageHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSectorGroupHandler;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.GPSSatelliteInUseTypeEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerSelectorInfoProvider;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObjectsHierarchy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * Show the base station's state: the ME base station display is built by BaseStationController
 * through the view framework from the shipped config/UIFrameworkXMLFileMapping.xml. Once the
 * hardware report is notified (as a snapshot does), the RF module shows in its RF chain, and the
 * chain's twister expands it to show the module's antenna ports.
 */
public class BaseStationDisplayTest {

    /**
     * The controllers the display test creates and registers in this order; tearDown deregisters
     * the same ids.
     */
    private static final ControllerId[] IDS = {ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID,
        ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID, ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID};

    /**
     * Runs after every test, even one that failed, so the next test starts with none of these
     * controllers registered.
     */
    @After
    public void tearDown() {
        for (ControllerId id : IDS) {
            ControllerRepository.deregister(id);
        }
    }

    @Test
    public void rfChainShowsItsModuleAndExpandsToItsAntennaPorts() throws Exception {
        // The test needs a real screen; on a headless JVM it is skipped, not failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        BTSName.setMyBTS("ME");
        // The start sets the launching mode from its command line.
        Field mode = EMMain.class.getDeclaredField("theLaunchingMode");
        // The field is private and static, so it is opened by reflection and set with a null
        // receiver.
        mode.setAccessible(true);
        mode.set(null, new LaunchingMode(LaunchingModeBTSType.ME));
        // The proxy answers getLaunchingModeBTSType with ME and returns null for every other
        // method.
        BTSParamInfoInterface info = (BTSParamInfoInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BTSParamInfoInterface.class},
                (proxy, method, args) -> "getLaunchingModeBTSType".equals(method.getName()) ? LaunchingModeBTSType.ME : null);
        ControllerRepository.getCreateControllerInstance();
        ControllerRepository.setControllerSelectorInfo(new ControllerSelectorInfoProvider(info));

        // The model is filled before the controllers are created and registered below.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel model = ObjectModel.getReference();
        FRM frm = (FRM) model.addObject(UnitTypeTSC.FRM, 1, 0);
        frm.setName("FXDA.1.1");
        frm.setProductCode("");
        frm.setRPPortNo(1);
        frm.setPositionInChain(1);
        frm.setDeviceExistence(0);
        // The port carries the FRM's name as its parent id and the same RP port and chain position
        // (1 and 1) as the FRM.
        AntennaPort port = (AntennaPort) model.addObject(UnitTypeTSC.AntennaPort, 11, 0);
        port.setName("FXDA.1.1-Antenna port1");
        port.setParentId(frm.getName());
        port.setRPPortNo(1);
        port.setPositionInChain(1);
        port.setAntennaPortNo(1);

        // Each id is created through the repository's factory and registered under that same id,
        // in IDS order.
        for (ControllerId id : IDS) {
            ControllerRepository.register(id, ControllerRepository.getCreateControllerInstance().create(id));
        }
        ControllerInterface display = ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        display.init(EMState.LOCALLY_ONLINE, info);
        // The first component launchUI returns is the root searched for buttons below.
        JComponent view = display.launchUI(null)[0];
        ((BaseStationModelController) ControllerRepository
                .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID)).notifyHWReportUpdateInSnapshotMode();

        // Buttons are looked up by component name, which is the object name plus "_Unit" for units
        // and "Twister1_Twister" for the chain's twister.
        assertEquals("FXDA.1.1", waitForButton(view, "FXDA.1.1_Unit").getText());
        final AbstractButton twister = waitForButton(view, "Twister1_Twister");
        assertEquals("Show RF units", twister.getText());
        // The click runs on the event dispatch thread, and invokeAndWait returns only after it has
        // run.
        SwingUtilities.invokeAndWait(twister::doClick);
        // The port's button appears only after the chain expands; the twister's text then reads
        // "Hide RF units" instead of "Show RF units".
        assertEquals("FXDA.1.1-Antenna port1", waitForButton(view, "FXDA.1.1-Antenna port1_Unit").getText());
        assertEquals("Hide RF units", waitForButton(view, "Twister1_Twister").getText());
    }

    @Test
    public void gpsSatelliteTableIsShownOnceAndClearedInTakeoverMode() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // The whole body runs on the event dispatch thread. A failed assertion inside it comes
        // back as an InvocationTargetException, which still fails the test.
        SwingUtilities.invokeAndWait(() -> {
            PropertiesUI ui = new PropertiesUI(1);
            Container propertyPnl = ui.getPropertyPnl();
            // The row count and height are taken after this reset, so they are the baseline the
            // GPS table is measured against.
            ui.reinitializePlatyPropertyPnl(3);
            int rows = propertyPnl.getComponentCount();
            int height = propertyPnl.getPreferredSize().height;
            GPSSatelliteSignalLevel satellite = new GPSSatelliteSignalLevel();
            satellite.setID((short) 5);
            satellite.setSignalLevel(42);
            satellite.setInUse(GPSSatelliteInUseTypeEnum.IN_USE);
            ArrayList<GPSSatelliteSignalLevel> data = new ArrayList<>(Collections.singletonList(satellite));
            ui.displayGPSSatelliteData(data, false);
            // The same data is shown twice, yet only one component and 160 pixels of height are
            // added, so the second call doesn't add a second table.
            ui.displayGPSSatelliteData(data, false);
            assertEquals(rows + 1, propertyPnl.getComponentCount());
            assertEquals(height + 160, propertyPnl.getPreferredSize().height);
            // Null data in takeover mode removes the table and brings the panel back to its
            // baseline.
            ui.displayGPSSatelliteData(null, true);
            assertEquals(rows, propertyPnl.getComponentCount());
            assertEquals(height, propertyPnl.getPreferredSize().height);
        });
    }

    @Test
    public void viewTitleShowsTheZoomControls() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        SwingUtilities.invokeAndWait(() -> {
            BTSViewTitlePanel title = new BaseStationViewButtonController(null).getMyButtonPanel();
            // getViewInfoPnl is called before the zoom panel is looked for inside the title panel.
            title.getViewInfoPnl();
            assertTrue(SwingUtilities.isDescendingFrom(title.getZoomPanel(), title));
        });
    }

    @Test
    public void failedModelFetchKeepsTheShownUnits() throws Exception {
        // This test builds no Swing view, so it runs headless too.
        Field mode = EMMain.class.getDeclaredField("theLaunchingMode");
        mode.setAccessible(true);
        mode.set(null, new LaunchingMode(LaunchingModeBTSType.ME));
        ViewObjectsHierarchy viewModel = new ViewObjectsHierarchy();
        viewModel.addObject(viewObject(ObjectTypeEnum.TRS, "TRS1", "ESMB"));
        // Every method of this adapter throws an EMException.
        ObjectModelAdapterInterface unreadableModel = (ObjectModelAdapterInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ObjectModelAdapterInterface.class},
                (proxy, method, args) -> {
                    throw new EMException("object model not readable");
                });

        // Nothing catches here, so an exception escaping the handler errors the test.
        new BTSViewMessageHandler(viewModel, unreadableModel).updateBTSViewObject(null);

        assertNotNull("the TRS is wiped from the display", viewModel.findObject("TRS1"));
    }

    @Test
    public void updatedUnallocatedSectorStaysOnceInItsGroup() throws Exception {
        ViewObjectsHierarchy viewModel = new ViewObjectsHierarchy();
        viewModel.addObject(viewObject(ObjectTypeEnum.BCF, "BCF", null));
        ViewObject sector = viewObject(ObjectTypeEnum.SECTOR, "BSS BTS 1", "BCF");
        BTSViewSectorGroupHandler handler = new BTSViewSectorGroupHandler(viewModel);

        handler.addBTSViewObject(sector);
        // The same sector is added and then updated. Its group, found by "SECTORGROUP" plus the
        // sector id, must list the sector's name exactly once.
        handler.updateBTSViewObject(sector);

        assertEquals(Arrays.asList("BSS BTS 1"),
                viewModel.findObject("SECTORGROUPBSS BTS 1").getPropertyMap().get("INCLUDED_SECTOR_TEXT"));
    }

    /**
     * Builds a view object with an empty property map and the default unselected state; a null
     * parent is used for the root BCF.
     */
    private static ViewObject viewObject(ObjectTypeEnum type, String id, String parent) {
        return new ViewObject(type, false, id, false, new LinkedHashMap<String, ArrayList<String>>(),
                DefaultSelectedStateEnum.DEFAULT_UNSELECTED, parent);
    }

    /**
     * Polls up to 50 times, 200 ms apart, which is about ten seconds at most. The empty
     * invokeAndWait on each pass lets pending UI updates run before the tree is searched.
     */
    private static AbstractButton waitForButton(Component view, String name) throws Exception {
        AbstractButton button = null;
        for (int i = 0; i < 50 && button == null; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> { });
            button = find(view, name);
        }
        // If the button never appeared, the failure message is the button's name.
        assertNotNull(name, button);
        return button;
    }

    /**
     * Searches depth-first, checking a component before its children, and returns the first
     * matching button or null.
     */
    private static AbstractButton find(Component component, String name) {
        if (component instanceof AbstractButton && name.equals(component.getName())) {
            return (AbstractButton) component;
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                AbstractButton found = find(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
