package com.nokia.em.poseidon.services.ui.items;

/**
 * A menu or tool bar item that says where it goes: before or after a named item, or at an
 * index (-1 when not given).
 */
public interface RelativeItem {

    /** @return the name of the item this one is placed next to, or null */
    String getRelativeItemName();

    /** @param name the name of the item this one is placed next to */
    void setRelativeItemName(String name);

    /** @return true to go before the relative item, false to go after it */
    boolean isBeforeRelativeItem();

    /** @param before true to go before the relative item */
    void setBeforeRelativeItem(boolean before);

    /** @return the index to place the item at, or -1 */
    int getIndex();

    /** @param index the index to place the item at */
    void setIndex(int index);
}
