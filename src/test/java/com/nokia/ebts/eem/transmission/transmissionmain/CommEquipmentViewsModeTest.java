/*
 * Builds commissioning equipment views in E1 and T1 interface modes and inspects what they show.
 * Setup saves the current BTS name and sets it to ME. Teardown clears each view class's static
 * panel and restores the name, so views from one test are not seen by the next. The graphic checks
 * build an E1 view and then a T1 view, polling the centre of each view's BorderLayout until a
 * component appears.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.function.Function;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Commissioning equipment views follow the interface mode they are built with: the interfaces are
 * typed for it, and a view of the other mode gets a graphic of its own while the earlier view
 * keeps its graphic.
 */
public class CommEquipmentViewsModeTest {

    /**
     * The BTS name found before the test, put back in tearDown so the shared singleton is left as
     * it was.
     */
    private String myOldBTS;

    @Before
    public void setUp() {
        myOldBTS = BTSName.getInstance().getMyBTS();
        BTSName.setMyBTS("ME");
    }

    @After
    public void tearDown() {
        // clearPanel is static, so each view class keeps a panel across instances; clearing all
        // five keeps one test's panel out of the next.
        CommFIEAPAoTDMEquipmentViewUI.clearPanel();
        CommFIPAPAoTDMEquipmentViewUI.clearPanel();
        CommFIQAPWE_relayEquipmentViewUI.clearPanel();
        CommFIQBPAoPSNEquipmentViewUI.clearPanel();
        CommETH_E1T1_TDMquipmentViewUI.clearPanel();
        BTSName.setMyBTS(myOldBTS);
    }

    @Test
    public void ethE1T1TdmViewInE1ModeTypesItsInterfacesE1() throws Exception {
        CommETH_E1T1_TDMquipmentViewUI view = new CommETH_E1T1_TDMquipmentViewUI(null,
                InterfaceModeType.MODE_E1_120, null, TransmissionConstants.INDOOR_HWVAR);
        // getInterfacesPnl is called to build the interface panel. The empty invokeAndWait then
        // lets the events already queued on the event dispatch thread run before the labels are
        // read.
        view.getInterfacesPnl();
        SwingUtilities.invokeAndWait(() -> { });
        for (InterfaceUI ui : view.getAllInterfaceUIs()) {
            assertEquals("E1", ui.myPlatyInterfaceTypeLbl.getText());
        }
    }

    @Test
    public void fieaPAoTdmViewOfTheOtherModeGetsItsOwnGraphic() throws Exception {
        // The static panel is cleared first so a graphic left by an earlier test cannot be taken
        // for this one's.
        CommFIEAPAoTDMEquipmentViewUI.clearPanel();
        checkOwnGraphicPerMode(mode -> new CommFIEAPAoTDMEquipmentViewUI(null, mode, null));
    }

    @Test
    public void fipaPAoTdmViewOfTheOtherModeGetsItsOwnGraphic() throws Exception {
        CommFIPAPAoTDMEquipmentViewUI.clearPanel();
        checkOwnGraphicPerMode(mode -> new CommFIPAPAoTDMEquipmentViewUI(null, mode, null));
    }

    @Test
    public void fiqaPweRelayViewOfTheOtherModeGetsItsOwnGraphic() throws Exception {
        CommFIQAPWE_relayEquipmentViewUI.clearPanel();
        checkOwnGraphicPerMode(mode -> new CommFIQAPWE_relayEquipmentViewUI(null, mode, null));
    }

    @Test
    public void fiqbPAoPsnViewOfTheOtherModeGetsItsOwnGraphic() throws Exception {
        CommFIQBPAoPSNEquipmentViewUI.clearPanel();
        checkOwnGraphicPerMode(mode -> new CommFIQBPAoPSNEquipmentViewUI(null, mode, null));
    }

    /**
     * Builds an E1 view and then a T1 view without clearPanel() in between.
     */
    private static void checkOwnGraphicPerMode(Function<InterfaceModeType, Container> newView)
            throws Exception {
        // The E1 view is kept so the last assertion can check that building the T1 view did not
        // take the E1 view's graphic away.
        Container e1View = newView.apply(InterfaceModeType.MODE_E1_120);
        Component e1Graphic = waitForGraphic(e1View);
        Component t1Graphic = waitForGraphic(newView.apply(InterfaceModeType.MODE_T1_100));
        assertNotSame("T1 view after an E1 view shows the E1 graphic", e1Graphic, t1Graphic);
        assertSame("the E1 view lost its graphic", e1Graphic, graphicOf(e1View));
    }

    private static Component waitForGraphic(Container view) throws Exception {
        Component graphic = null;
        // Tries up to 50 times, 200 ms apart, about ten seconds in all. Each empty invokeAndWait
        // lets the events queued so far finish before the layout is read.
        for (int i = 0; i < 50 && graphic == null; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> { });
            graphic = graphicOf(view);
        }
        assertNotNull("no graphic was added", graphic);
        return graphic;
    }

    private static Component graphicOf(Container view) {
        // Casts to BorderLayout, so a view with another layout throws ClassCastException. It
        // returns null while nothing sits in the centre.
        return ((BorderLayout) view.getLayout()).getLayoutComponent(BorderLayout.CENTER);
    }
}
