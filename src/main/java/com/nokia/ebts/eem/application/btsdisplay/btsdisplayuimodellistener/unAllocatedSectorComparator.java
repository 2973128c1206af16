package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Orders sector groups by the antenna port number shown in their sector text
 *
 */
class unAllocatedSectorComparator implements Comparator<NotifiedViewObject> {

    @Override
    public int compare(NotifiedViewObject Obj1, NotifiedViewObject Obj2) {

        // Ports are compared only when both objects are sector groups. Any other pairing, or an
        // unreadable port, is ordered by rank.
        if (Obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTORGROUP)
                && Obj2.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTORGROUP)) {
            try {
                // get Ant Port values
                int Obj1antPort = getProperty(Obj1, "SECTOR1_TEXT");
                int Obj2antPort = getProperty(Obj2, "SECTOR1_TEXT");

                // Sorts ascending by port: ports 2 and 5 give a negative result, so port 2 comes
                // first.
                return Obj1antPort - Obj2antPort;
            } catch (NumberFormatException ne) {
                EMLogger.logError(ne.getMessage(), ne);
                return rank(Obj1) - rank(Obj2);
            }
        } else {
            return rank(Obj1) - rank(Obj2);
        }
    }

    /**
     * Ranks an object for ordering: sector groups with a readable port first, then sector
     * groups whose port text cannot be parsed, then all other object types.
     */
    private int rank(NotifiedViewObject obj) {
        if (!obj.getMyViewObject().getObjectType().equals(ObjectTypeEnum.SECTORGROUP)) {
            return 2;
        }
        try {
            getProperty(obj, "SECTOR1_TEXT");
            return 0;
        } catch (NumberFormatException ne) {
            return 1;
        }
    }

    /**
     * Reads the first entry of the property list. When the text holds a space, the second
     * space-separated token is parsed ("Port 3" gives 3); otherwise the whole text is parsed ("3"
     * gives 3).
     */
    private int getProperty(NotifiedViewObject obj, String key) {
        String portNo = (String) ((ArrayList) obj.getMyViewObject().getPropertyMap().get(key)).get(0);
        if (portNo.contains(" ")) {
            return Integer.parseInt(portNo.split(" ")[1]);
        } else {
            return Integer.parseInt(portNo);
        }
    }
}
