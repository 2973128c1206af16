package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.viewframework.modeleventhandler.ModelEventRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelEventListener;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.example.radioTypes.RadioType;
import org.junit.Test;

/**
 * Commissioning wizard, FRM EAC settings: the EAC line table and the composite cell copy of
 * the first module's lines.
 */
public class FRMEACSettingsTest {

    /** Composite cell: copying to all modules gives the second module the first module's lines. */
    @Test
    public void copyToAllGivesTheOtherModulesTheFirstModulesLines() throws Exception {
        RadioType radio = RadioType.Factory.newInstance();
        // The radio type has one EAC line with input 4. Both modules below are built from it.
        radio.addNewEacLines().setInput(4);
        FRMEACDataModel model = new FRMEACDataModel();
        // Chain RP3_1 is created with 2 before its modules at positions 1 and 2 are added.
        model.addRFChain(LinkIdEnum.RP3_1, 2);
        model.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radio);
        model.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_2, radio);
        RFChain chain = model.getRFChainByPosition(LinkIdEnum.RP3_1);
        // Every line gets an EACItem with an empty description, so the copy has items on both
        // modules to work on.
        for (FRM frm : chain.getFRMList()) {
            for (EACLine line : frm.getEACLines()) {
                EACItem item = new EACItem();
                item.setDescr("");
                line.setEacItem(item);
            }
        }
        chain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1).getEACLine(IdEnum.getIdEnum("2")).getEacItem()
                .setPolarity(PolarityEnum.CLOSED);
        // The model is passed as its own source, with null as the second argument.
        model.updateEACLineConfigurationTableDataCompositeCellAll(model, null);
        assertEquals(PolarityEnum.CLOSED, chain.getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_2)
                .getEACLine(IdEnum.getIdEnum("2")).getEacItem().getPolarity());
    }

    /** A row the wizard locks can no longer be edited. */
    @Test
    public void aLockedRowIsNotEditable() {
        FRMEACUITableModel table = new FRMEACUITableModel();
        // Row 0 is locked, and column 3 of that row must no longer accept edits.
        table.setReadOnlyRow(0, true);
        assertFalse(table.isCellEditable(0, 3));
    }

    /** The IRM table of a shared radio module can not be edited. */
    @Test
    public void theIrmTableOfASharedModuleIsNotEditable() {
        FRMEACUITableModelFC table = new FRMEACUITableModelFC();
        // Marking the module shared must make column 3 of row 0 read-only.
        table.setFRMShared(true);
        assertFalse(table.isCellEditable(0, 3));
    }

    /** The FRM EAC view registers its own model event listener with the view framework. */
    @Test
    public void theFrmEacViewRegistersTheFrmEacModelListener() {
        final List<UIModelEventListener> registered = new ArrayList<UIModelEventListener>();
        // Every listener registered through this interface is recorded, whatever event types it
        // asks for.
        final ModelEventRegisterInterface register = new ModelEventRegisterInterface() {
            public void registerListener(UIModelEventListener listener, ArrayList<String> eventTypes) {
                registered.add(listener);
            }
        };
        // The proxy answers only getModelEventRegisterInterface, with the recording register;
        // every other query returns null.
        UIModelQueryInterface query = (UIModelQueryInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {UIModelQueryInterface.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getModelEventRegisterInterface".equals(method.getName()) ? register : null;
                    }
                });
        new FRMEACUIModelListenerCreator().createUIModelListeners(query);
        // get(0) throws if nothing was registered. Otherwise the first listener must be the FRM
        // EAC model event listener.
        assertTrue(registered.get(0) instanceof FRMEACUIModelEventListener);
    }
}
