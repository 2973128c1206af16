/*
 * Sorts sector notifications by a chain of integer keys taken from each object's property map: RP3
 * port number, then position in chain, then the number after "ANT" in the parent name, then order.
 * Each later key is compared only when all earlier keys are equal, and getProperty supplies 0 for
 * any missing key.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;
import java.util.Comparator;

class SectorComparator implements Comparator<NotifiedViewObject>
{
    public int compare(NotifiedViewObject Obj1, NotifiedViewObject Obj2)
    {
        if (((Obj1.getMyViewObject().getObjectType()).equals(ObjectTypeEnum.SECTOR)
                && (Obj2.getMyViewObject().getObjectType()).equals(ObjectTypeEnum.SECTOR)))
        {
            int Obj1antPort = getProperty(Obj1, "RP3 Port Number");
            int Obj2antPort = getProperty(Obj2, "RP3 Port Number");
            if (Obj1antPort == Obj2antPort)
            {
                int posInCHain1 = getProperty(Obj1, "Position in chain");
                int posInCHain2 = getProperty(Obj2, "Position in chain");
                if (posInCHain1 == posInCHain2)
                {
                    String antPortName1 = Obj1.getMyViewObject().getParent();
                    String antPortName2 = Obj2.getMyViewObject().getParent();
                    // The text after "ANT" in the parent name is parsed, e.g. "ANT3" splits to
                    // ["", "3"] and gives 3; a parent without "ANT" throws
                    // ArrayIndexOutOfBoundsException.
                    int ant1 = Integer.parseInt(antPortName1.split("ANT")[1]);
                    int ant2 = Integer.parseInt(antPortName2.split("ANT")[1]);
                    if (ant1 == ant2)
                    {
                        int order1 = getProperty(Obj1, "Order");
                        int order2 = getProperty(Obj2, "Order");
                        // The result is a plain difference, e.g. order 2 against 5 gives -3, so
                        // the first object sorts earlier.
                        return (order1 - order2);
                    }
                    else
                    {
                        return (ant1 - ant2);
                    }
                }
                else
                {
                    return (posInCHain1 - posInCHain2);
                }
            }
            else
            {
                return (Obj1antPort - Obj2antPort);
            }
        }
        // -1 is returned whenever either object is not a sector, whichever argument it is.
        return -1;
    }

    private int getProperty(NotifiedViewObject obj, final String key)
    {
        @SuppressWarnings("unchecked")
        ArrayList<String> list = (ArrayList<String>) obj.getMyViewObject().getPropertyMap()
                .get(key);
        if (list != null)
        {
            // Only the first string in the list is parsed, and a non-numeric value throws
            // NumberFormatException.
            return Integer.parseInt(list.get(0));
        }

        return 0;
    }
}
