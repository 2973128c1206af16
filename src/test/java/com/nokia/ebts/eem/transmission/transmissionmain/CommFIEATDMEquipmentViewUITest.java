/*
 * Builds FIEA TDM commissioning views in the order T1, E1, T1 and compares the graphic each shows
 * at the centre of its BorderLayout, polling until one appears. The BTS name is set to ME and the
 * class's static panel is cleared before the first view, so no graphic is left over from earlier.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The commissioning FIEA TDM equipment view shares its graphic between views of the same
 * interface mode; a view of the other mode gets a graphic of its own.
 */
public class CommFIEATDMEquipmentViewUITest {

    @Test
    public void aViewOfTheOtherModeGetsItsOwnGraphic() throws Exception {
        BTSName.setMyBTS("ME");
        CommFIEATDMEquipmentViewUI.clearPanel();

        CommFIEATDMEquipmentViewUI t1View =
                new CommFIEATDMEquipmentViewUI(null, InterfaceModeType.MODE_T1_100, null);
        Component t1Graphic = waitForGraphic(t1View);
        CommFIEATDMEquipmentViewUI e1View =
                new CommFIEATDMEquipmentViewUI(null, InterfaceModeType.MODE_E1_120, null);
        Component e1Graphic = waitForGraphic(e1View);
        assertNotSame("E1 view after a T1 view shows the T1 graphic", t1Graphic, e1Graphic);

        // A second T1 view after the E1 one checks the switch back as well. The E1 view's graphic
        // must still be in place afterwards.
        Component t1GraphicAgain = waitForGraphic(
                new CommFIEATDMEquipmentViewUI(null, InterfaceModeType.MODE_T1_100, null));
        assertNotSame("T1 view after an E1 view shows the E1 graphic", e1Graphic, t1GraphicAgain);
        assertSame("the E1 view lost its graphic", e1Graphic, graphicOf(e1View));
    }

    private static Component waitForGraphic(Container view) throws Exception {
        Component graphic = null;
        // Waits at most 50 × 200 ms, about ten seconds, and flushes the event queue on each try
        // before looking in the centre.
        for (int i = 0; i < 50 && graphic == null; i++) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> { });
            graphic = graphicOf(view);
        }
        assertNotNull("no graphic was added", graphic);
        return graphic;
    }

    private static Component graphicOf(Container view) {
        return ((BorderLayout) view.getLayout()).getLayoutComponent(BorderLayout.CENTER);
    }
}
