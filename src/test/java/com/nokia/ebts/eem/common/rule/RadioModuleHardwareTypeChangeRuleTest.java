package com.nokia.ebts.eem.common.rule;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

import org.junit.Test;
import org.objenesis.ObjenesisStd;

/**
 * A radio module counts as changed when its hardware type differs from the fallback site file's;
 * a type missing on one side against the plain RM type on the other is no change.
 */
public class RadioModuleHardwareTypeChangeRuleTest {

    @Test
    public void aChangedHardwareTypeIsFoundAndAMissingOneAgainstRMIsNot() {
        assertEquals(true, evaluate("RM", "FXDA"));
        assertEquals(false, evaluate(null, "RM"));
        assertEquals(false, evaluate("RM", null));
    }

    private static boolean evaluate(String theHwType, String theFallBackHwType) {
        ObjenesisStd objenesis = new ObjenesisStd();
        Handler handler = objenesis.newInstance(Handler.class);
        handler.myModel = objenesis.newInstance(Model.class);
        handler.myModel.myRMODList = rmodList(theHwType);
        handler.myFallBackModel = objenesis.newInstance(Model.class);
        handler.myFallBackModel.myRMODList = rmodList(theFallBackHwType);
        return new RadioModuleHardwareTypeChangeRule().evaluateResult(handler)[0].getResult();
    }

    private static ArrayList<RMODmo> rmodList(String theHwType) {
        RMODmo rmod = new RMODmo();
        rmod.setMyDistNameAtrb("MRBTS-1/RMOD-1");
        rmod.setHwType(theHwType);
        ArrayList<RMODmo> list = new ArrayList<RMODmo>();
        list.add(rmod);
        return list;
    }

    /** Site file model holding only its radio modules; made without running a constructor. */
    static class Model extends SCFDataModel {
        ArrayList<RMODmo> myRMODList;

        @Override
        public ArrayList<RMODmo> getRMODList() {
            return myRMODList;
        }
    }

    /** Send handler holding only the two models; made without running a constructor. */
    static class Handler extends SendSCFActionHandler {
        Model myModel;
        Model myFallBackModel;

        Handler() {
            super(null, null);
        }

        @Override
        public SCFDataModel getSCFDataModelInstance() {
            return myModel;
        }

        @Override
        public SCFDataModel getFallBackData() {
            return myFallBackModel;
        }

        @Override
        public void setRMODHWTypeChangedIDs(java.util.HashSet<String> theIDs) {
        }
    }
}
