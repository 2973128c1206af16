package com.nokia.em.poseidon.services.ui.items;

import java.util.List;

/**
 * A menu of the platform's menu bar. It is placed next to its relative item or at its index, and its action follows the named rules.
 */
public class PoseidonMenu extends javax.swing.JMenu implements RelativeItem, RuledItem {

    private static final long serialVersionUID = 1L;
    private final ItemSupport mySupport = new ItemSupport();

    /** Creates the item. */
    public PoseidonMenu() {
        super();
    }

    /** Creates the item (String text). */
    public PoseidonMenu(String text) {
        super(text);
    }

    /** Creates the item (Action action). */
    public PoseidonMenu(javax.swing.Action action) {
        super(action);
    }

    /** Creates the item (String text, boolean tearOff). */
    public PoseidonMenu(String text, boolean tearOff) {
        super(text, tearOff);
    }

    /** {@inheritDoc} */
    public String getRelativeItemName() {
        return mySupport.getRelativeItemName();
    }

    /** {@inheritDoc} */
    public void setRelativeItemName(String name) {
        mySupport.setRelativeItemName(name);
    }

    /** {@inheritDoc} */
    public boolean isBeforeRelativeItem() {
        return mySupport.isBeforeRelativeItem();
    }

    /** {@inheritDoc} */
    public void setBeforeRelativeItem(boolean before) {
        mySupport.setBeforeRelativeItem(before);
    }

    /** {@inheritDoc} */
    public int getIndex() {
        return mySupport.getIndex();
    }

    /** {@inheritDoc} */
    public void setIndex(int index) {
        mySupport.setIndex(index);
    }

    /** {@inheritDoc} */
    public List<String> getRuleNames() {
        return mySupport.getRuleNames();
    }

    /** {@inheritDoc} */
    public void setRuleNames(List<String> ruleNames) {
        mySupport.setRuleNames(ruleNames);
    }

    /** {@inheritDoc} */
    public void setRules(String rules) {
        mySupport.setRules(rules);
    }
}
