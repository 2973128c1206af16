/*
 * Holds the items of an SVG combo box. The first string of a construction or reset array becomes
 * the default text and the remaining strings become items, each paired with a selection flag.
 * Adding, removing and resetting items notify the single change listener through fireModelUpdate,
 * which logs an error instead when no listener is set. The selection is kept both as the selected
 * string and as the per-item flags, and setSelectedItem updates the two together.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel
 * DefaultSVGComboBoxModel<BR>
 */

public class DefaultSVGComboBoxModel implements SVGComboBoxModel
{
    private String defaultText;

    /**
     * Null when nothing is selected; otherwise equal to an item whose flag is true.
     */
    String selectedItem = null;

    /**
     * comboItems and comboItemSelectionState are parallel lists. Every path that adds or removes
     * an item does the same at the same index in both lists, so their sizes stay equal.
     */
    private ArrayList<String> comboItems = new ArrayList<String>(10);

    private ArrayList<Boolean> comboItemSelectionState = new ArrayList<Boolean>(10);

    /**
     * Only one listener is held, and addChangeListener replaces any earlier one.
     */
    private ChangeListener listener = null;

    public boolean getItemSelectionStateAt(int i)
    {
        // An out-of-range index reports the item as unselected instead of throwing.
        if(i < 0 || i >= getSize())
        {
            return false;
        }
        return comboItemSelectionState.get(i).booleanValue();
    }

    public int getSize()
    {
        return comboItems.size();
    }

    public String getDefaultText()
    {
        return defaultText;
    }

    public String getSelectedItem()
    {
        return selectedItem;
    }

    /**
     * Not supported; does nothing.
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#addElementAt(String, int)
     */

    public void addElementAt(String item, int index)
    {
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#addElement(String)
     */

    public void addElement(String item)
    {
        comboItems.add(item);
        comboItemSelectionState.add(new Boolean(false));
        fireModelUpdate();
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#getElementAt(int)
     */

    public String getElementAt(int index)
    {
        if(index < 0 || index >= comboItems.size())
        {
            return null;
        }
        return (String)comboItems.get(index);
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#removeElementAt(int)
     */

    public void removeElementAt(int index)
    {
        // An out-of-range index removes nothing but still fires an update.
        if(index < 0 || index >= comboItems.size())
        {
            // Index out of bounds: nothing is removed
        }
        else
        {
            // When the removed item is selected, the selection moves to a neighbour before
            // removal: the previous item, or the next item for index 0, or nothing if it was the
            // only item. For [A, B, C] with B selected, removing index 1 selects A and leaves [A,
            // C].
            if(((Boolean)comboItemSelectionState.get(index)).booleanValue())
            {
                if(index == 0)
                {
                    setSelectedItem((comboItems.size() == 1)
                            ? null
                            : getElementAt(index + 1));

                }
                else
                {
                    setSelectedItem(getElementAt(index - 1));

                }
            }
            // Removal happens after reselection so that getElementAt(index + 1) and
            // getElementAt(index - 1) still see the old positions.
            comboItems.remove(index);
            comboItemSelectionState.remove(index);
        }
        fireModelUpdate();
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#removeElement(String)
     */

    public void removeElement(String item)
    {
        if(null == item)
        {
            EMLogger.logError("Item is null");
        }
        else
        {
            // Only the first item equal to the argument is removed.
            for(int i = 0; i < comboItems.size(); i++)
            {
                if(((String)comboItems.get(i)).equals(item))
                {
                    removeElementAt(i);
                    break;
                }
            }
        }
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#setSelectedItem(String)
     */

    public void setSelectedItem(String item)
    {
        boolean found = false;
        // A null argument clears selectedItem and every flag. None of the paths in this method
        // calls fireModelUpdate.
        if(item == null)
        {
            selectedItem = null;
            for(int i = 0; i < comboItems.size(); i++)
            {
                comboItemSelectionState.set(i, Boolean.valueOf(false));
            }
            return;
        }
        else
        {
            // An item that is not in the list leaves the selection unchanged.
            for(int i = 0; i < comboItems.size(); i++)
            {
                if(((String)comboItems.get(i)).equals(item))
                {
                    found = true;
                    break;
                }
            }
        }
        if(found)
        {
            // Reselecting the item that is already selected skips the flag update. When the list
            // holds duplicates, every equal entry gets its flag set.
            if(selectedItem == null || !(selectedItem.equals(item)))
            {
                selectedItem = item;
                for(int i = 0; i < comboItems.size(); i++)
                {
                    if(((String)comboItems.get(i)).equals(item))
                    {
                        comboItemSelectionState.set(i, Boolean.valueOf(true));
                    }
                    else
                    {
                        comboItemSelectionState.set(i, Boolean.valueOf(false));
                    }
                }
            }
        }
    }

    public void resetElements(String[] items)
    {
        comboItems.clear();
        comboItemSelectionState.clear();
        // The array needs at least one element, because items[0] is taken as the default text
        // rather than as an item. For example, ["Choose", "A", "B"] gives the default text
        // "Choose" and the items A and B.
        defaultText = items[0];
        for(int i = 1; i < items.length; i++)
        {
            comboItems.add(items[i]);
            comboItemSelectionState.add(Boolean.valueOf(false));
        }
        // Clearing the lists alone would leave selectedItem pointing at an old item, so it is
        // reset to null here.
        setSelectedItem(null);
        fireModelUpdate();
    }

    public DefaultSVGComboBoxModel()
    {

    }

    /**
     * Splits the array the same way as resetElements but sends no notification, since no listener
     * can be set yet.
     */
    public DefaultSVGComboBoxModel(String[] items)
    {
        defaultText = items[0];
        for(int i = 1; i < items.length; i++)
        {
            comboItems.add(items[i]);
            comboItemSelectionState.add(Boolean.valueOf(false));
        }
    }

    public void fireModelUpdate()
    {
        if(null != listener)
        {
            listener.handleChange(this);
            return;
        }
        EMLogger.logError("Listener is null");
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#addChangeListener(ChangeListener)
     */

    public void addChangeListener(ChangeListener l)
    {
        if(null == l)
        {
            EMLogger.logError("Listener is null");
        }
        else
        {
            listener = l;
        }
    }

    /**
     * @see com.nokia.ebts.eem.common.viewframework.svgwidgets.SVGComboBoxModel#removeChangeListener(ChangeListener)
     */

    public void removeChangeListener(ChangeListener l)
    {
        // Only the listener currently held is cleared; a different listener is ignored without
        // logging.
        if(null == l || null == listener)
        {
            EMLogger.logError("Listener is null");
        }
        else
        {
            if(listener.equals(l))
            {
                listener = null;
            }
        }
    }

}
