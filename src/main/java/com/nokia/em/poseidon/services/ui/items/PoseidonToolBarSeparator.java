package com.nokia.em.poseidon.services.ui.items;

/**
 * A separator in the platform's tool bar. It is placed next to its relative item or at its index.
 */
public class PoseidonToolBarSeparator extends javax.swing.JToolBar.Separator implements RelativeItem {

    private static final long serialVersionUID = 1L;
    private final ItemSupport mySupport = new ItemSupport();

    /** Creates the item. */
    public PoseidonToolBarSeparator() {
        super();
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
}
