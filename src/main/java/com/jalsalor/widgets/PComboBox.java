package com.jalsalor.widgets;

import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.IconDecoration;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

/**
 * <p>
 * Special ComboBox that allows you to provide an empty item and sets
 *'requiredButMissing' if it is selected, or if there is no selection.
 * </p>
 * <p>
 * Further maintaining a property 'mandatoryEntry' will check if this is an
 * mandatory combobox and set a property named 'requiredButMissing' to the
 * component allowing painters to indicate a missing selection.
 * </p>
 */
public class PComboBox extends JComboBox implements PropertyChangeListener
{
    /**
     * These names are fired by this class (setEmptyItem, editor change) and are also listened to
     * in init, so renaming one breaks the recompute.
     */
    protected static final String PROPERTY_EDITOR = "editor";
    protected static final String PROPERTY_EMPTY_ITEM = "emptyItem";

    /**
     * Updates the 'requiredButMissing' property on selection and edit changes.
     */
    protected UpdateHandler myUpdateHandler = new UpdateHandler();

    /**
     * This item will be used to compare whether a selection is happening,
     * or whether the combo-box has been left empty.
     *
     * The default checking should be if the selection is not empty.
     */
    private Object myEmptyItem = "";

    /**
     * Created on the first setUnmodifiedValue call and null until then.
     */
    private IconDecoration myIconDecoration = null;

    /**
     * Search field shown at the top of the popup; null until setSearchFieldVisibleInPopup is
     * called.
     */
    private JTextField mySearchField = null;

    /**
     * Convenience constructor to create a combo box with a model.
     * @param aModel the model
     */
    public PComboBox(ComboBoxModel aModel)
    {
        super(aModel);
        // Every constructor must call init after super(...). Field initializers such as
        // myUpdateHandler and myEmptyItem only run once the superclass constructor returns.
        init();
    }

    /**
     * Convenience constructor to create a combo box with an array of objects.
     * @param aArray an array
     */
    public PComboBox(Object[] aArray)
    {
        super(aArray);
        init();
    }

    /**
     * Convenience constructor to create a combo box with a vector of objects.
     * @param aVector a vector of objects
     */
    public PComboBox(Vector<?> aVector)
    {
        super(aVector);
        init();
    }

    public PComboBox()
    {
        super();
        init();
    }

    /**
     * Convenience constructor to create a combo box with a model and an
     * empty item to compare for.
     * @param aModel the model
     * @param anEmptyItem an empty item to compare for (see {@link PComboBox#getEmptyItem()}).
     */
    public PComboBox(ComboBoxModel aModel, Object anEmptyItem)
    {
        super(aModel);
        // Overrides the default set by the field initializer; listeners are added only afterwards,
        // in init.
        myEmptyItem = anEmptyItem;
        init();
    }

    /**
     * Convenience constructor to create a combo box with an array of objects
     * and an empty item to compare for.
     * @param aArray an array
     * @param anEmptyItem an empty item to compare for (see {@link PComboBox#getEmptyItem()}).
     */
    public PComboBox(Object[] aArray, Object anEmptyItem)
    {
        super(aArray);
        myEmptyItem = anEmptyItem;
        init();
    }

    /**
     * Convenience constructor to create a combo box with a vector of objects
     * and an empty item to compare for.
     * @param aVector a vector of objects
     * @param anEmptyItem an empty item to compare for (see {@link PComboBox#getEmptyItem()}).
     */
    public PComboBox(Vector<?> aVector, Object anEmptyItem)
    {
        super(aVector);
        myEmptyItem = anEmptyItem;
        init();
    }

    public PComboBox(Object anEmptyItem)
    {
        super();
        myEmptyItem = anEmptyItem;
        init();
    }

    /**
     * Sets this ComboBox to a ReadOnly behavior.
     * @param aFlag <code>true</code> set this ComboBox to readOnly
     */
    public void setReadOnly(boolean aFlag)
    {
        putClientProperty("OrangeTouch.readOnly", aFlag);
    }

    /**
     * Checks for the ReadOnly Flag
     * @return <code>true</code>- this ComboBox is in ReadOnly mode
     */
    public boolean isReadOnly()
    {
        return ClientPropertyUtil.booleanValue(this, "OrangeTouch.readOnly");
    }

    protected void init()
    {
        // missing entry handling (requiredButMissing status)
        addItemListener(myUpdateHandler);
        // The current editor's listeners are added here. Later editor replacements are handled in
        // propertyChange; a null editor is tolerated.
        addEditListener(getEditor());

        addPropertyChangeListener("mandatoryEntry", this);
        addPropertyChangeListener("model", this);
        addPropertyChangeListener(PROPERTY_EDITOR, this);
        addPropertyChangeListener(PROPERTY_EMPTY_ITEM, this);
        addPropertyChangeListener("requiredButMissing", this);
    }

    /**
     * @return the {@link Component} inside this {@link PComboBox} or
     *         <code>null</code> if this {@link PComboBox} has no editor.
     */
    public Component getEditorComponent()
    {
        ComboBoxEditor editor = getEditor();
        if (editor != null)
        {
            return editor.getEditorComponent();
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets whether an entry is mandatory.
     * @param aFlag
     */
    public void setMandatoryEntry(boolean aFlag)
    {
        // putClientProperty fires a "mandatoryEntry" change only when the value differs, and
        // propertyChange then recomputes requiredButMissing.
        putClientProperty("mandatoryEntry", aFlag);
    }

    /**
     * Checks for the mandatory flag
     * @return <code>true</code> if entry is mandatory, <code>false</code> by default
     */
    public boolean isMandatoryEntry()
    {
        // An absent or non-Boolean property counts as false.
        return Boolean.TRUE.equals(getClientProperty("mandatoryEntry"));
    }

    /**
     * This property is set in case that <code>isMandatoryEntry()</code> returns <code>true</code>
     * and no entry selected.
     */
    public boolean isRequiredButMissing()
    {
        return Boolean.TRUE.equals(getClientProperty("requiredButMissing"));
    }

    /**
     * Sets the value that is indicated as not modified.
     * Means if the selected value in the combo box is different from this value, it indicated as modified.
     * @param anObject
     */
    public void setUnmodifiedValue(Object anObject)
    {
        if (myIconDecoration == null)
        {
            myIconDecoration = IconDecoration.createDecoration(this);
        }

        myIconDecoration.setUnmodifiedValue(anObject);
    }

    /**
     * @return the set alignment.
     */
    public int getHorizontalAlignment()
    {
        return ClientPropertyUtil.integerValue(this, "Combobox.horizontalAlignment");
    }

    /**
     * Allowed values are <code>LEFT</code>, <code>CENTER</code>, <code>RIGHT</code>,
     * <code>LEADING</code>, and <code>TRAILING</code>
     * @param numbers the horizontal alignment.
     */
    public void setHorizontalAlignment(int numbers)
    {
        // An invalid value throws before anything is stored, leaving the previous alignment in
        // place.
        putClientProperty("Combobox.horizontalAlignment", checkHorizontalKey(numbers));
    }

    protected int checkHorizontalKey(int aKey)
    {
        // Only these five constants are accepted. TOP, BOTTOM and other values are rejected.
        if ((aKey == SwingConstants.LEFT) || (aKey == SwingConstants.CENTER) ||
                (aKey == SwingConstants.RIGHT) ||
                (aKey == SwingConstants.LEADING) || (aKey == SwingConstants.TRAILING))
        {
            return aKey;
        }
        else
        {
            throw new IllegalArgumentException("PComboBox.horizontalAlignment");
        }
    }

    /**
     * sets the width of the popup.
     * @param aPopupWidth the width of the popup in pixels
     *
     */
    public void setPopupWidth(int aPopupWidth)
    {
        putClientProperty("BlueTouch.ComboBox.popupWidth", aPopupWidth);
    }

    /**
     * @return the popup width
     */
    public int getPopupWidth()
    {
        return ClientPropertyUtil.integerValue(this, "BlueTouch.ComboBox.popupWidth");
    }

    /**
     * If set to <code>true</code> the ComboBox UI will pack the popupWidth to the most far
     * right value the dropdown list items might need.
     *
     * @param aFlag set to <code>true</code> to pack the popup width
     */
    public void setPackPopupWidth(boolean aFlag)
    {
        putClientProperty("OrangeTouch.ComboBox.packPopupWidth",
                aFlag ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Shows a search field at the top of the popup. While the popup is open, typed characters go
     * into the field (backspace removes the last one) and the first item whose text contains the
     * typed text, ignoring case, is selected. The field is emptied when the popup closes.
     */
    public void setSearchFieldVisibleInPopup()
    {
        Object popup = getUI().getAccessibleChild(this, 0);
        if (mySearchField != null || !(popup instanceof JPopupMenu))
        {
            return;
        }
        mySearchField = new JTextField();
        mySearchField.setEditable(false);
        ((JPopupMenu) popup).insert(mySearchField, 0);
        addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyTyped(KeyEvent aKeyEvent)
            {
                if (!isPopupVisible())
                {
                    return;
                }
                String text = mySearchField.getText();
                char typed = aKeyEvent.getKeyChar();
                if (typed == KeyEvent.VK_BACK_SPACE)
                {
                    text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
                }
                else if (!Character.isISOControl(typed))
                {
                    text = text + typed;
                }
                mySearchField.setText(text);
                String searched = text.toLowerCase();
                for (int index = 0; index < getItemCount(); index++)
                {
                    Object item = getItemAt(index);
                    if (item != null && String.valueOf(item).toLowerCase().contains(searched))
                    {
                        setSelectedIndex(index);
                        break;
                    }
                }
                aKeyEvent.consume();
            }
        });
        addPopupMenuListener(new PopupMenuListener()
        {
            public void popupMenuWillBecomeVisible(PopupMenuEvent aEvent)
            {
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent aEvent)
            {
                mySearchField.setText("");
            }

            public void popupMenuCanceled(PopupMenuEvent aEvent)
            {
            }
        });
    }

    public void propertyChange(PropertyChangeEvent aPropertyChangeEvent)
    {
        String propertyName = aPropertyChangeEvent.getPropertyName();

        if (PROPERTY_EDITOR.equals(propertyName))
        {
            // Listeners move from the old editor to the new one; either editor may be null.
            ComboBoxEditor newValue = (ComboBoxEditor) aPropertyChangeEvent.getNewValue();
            removeEditListener((ComboBoxEditor) aPropertyChangeEvent.getOldValue());
            addEditListener(newValue);
        }
        else if ("mandatoryEntry".equals(propertyName))
        {
            // The event's new value is used directly, so the result matches the flag that is just
            // being set.
            Object value = aPropertyChangeEvent.getNewValue();
            putClientProperty("requiredButMissing",
                    Boolean.TRUE.equals(value) && isMissing());
        }
        else if (PROPERTY_EMPTY_ITEM.equals(propertyName))
        {
            updateIsRequiredAndMissingProperty();
        }
        else if ("model".equals(propertyName))
        {
            // A new model can change the selection without any item event, so the state is
            // recomputed here.
            updateIsRequiredAndMissingProperty();
        }
    }

    private void addEditListener(ComboBoxEditor aEditor)
    {
        if (aEditor == null)
        {
            return;
        }

        Component component = aEditor.getEditorComponent();
        // The document listener catches typing for text editors; every editor also gets the action
        // listener.
        if (component instanceof JTextComponent)
        {
            ((JTextComponent) component).getDocument().addDocumentListener(myUpdateHandler);
        }
        aEditor.addActionListener(myUpdateHandler);
    }

    private void removeEditListener(ComboBoxEditor aEditor)
    {
        if (aEditor == null)
        {
            return;
        }

        Component component = aEditor.getEditorComponent();
        if (component instanceof JTextComponent)
        {
            ((JTextComponent) component).getDocument().removeDocumentListener(myUpdateHandler);
        }
        aEditor.removeActionListener(myUpdateHandler);
    }

    /**
     * Let the developer define what is "missing" in this comboBox.
     * Means if no decent selection is made yet.
     * @param anEmptyItem The item that is compared to the current selection, and if it matches
     *        the selection is null basically.
     */
    public void setEmptyItem(Object anEmptyItem)
    {
        Object old = myEmptyItem;
        myEmptyItem = anEmptyItem;

        // No event is fired when the old and new items are equal, so requiredButMissing is
        // recomputed only on a real change.
        firePropertyChange(PROPERTY_EMPTY_ITEM, old, myEmptyItem);
    }

    /**
     * Returns the empty Item.
     * This helps to determine whether there is no decent selection
     * in this comboBox.
     * In case that the empty item os returned the selection is null basically.
     * @return The empty Item
     */
    public Object getEmptyItem()
    {
        return myEmptyItem;
    }

    /**
     * Checks if the current selection is empty. I.e. the emptyItem holds
     * the current selection OR the current selectedIndex is -1.
     *
     * @return <code>true</code> if there is a populated list but the current selection don't
     *         holds a value set by the user.
     */
    protected boolean isMissing()
    {
        // An editable box compares the editor's item with the empty item, so a null empty item
        // never counts as missing. A non-editable box is also missing when nothing is selected
        // (index -1).
        if (isEditable())
        {
            return myEmptyItem != null && myEmptyItem.equals(getEditor().getItem());
        }
        else
        {
            boolean result = false;
            if (myEmptyItem != null)
            {
                result = myEmptyItem.equals(getSelectedItem());
            }
            return result || (getSelectedIndex() == -1);
        }
    }

    public void updateIsRequiredAndMissingProperty()
    {
        // Setting an unchanged value fires no "requiredButMissing" event.
        putClientProperty("requiredButMissing",
                isMandatoryEntry() && isMissing());
    }

    /**
     * Handles updates.
     */
    private class UpdateHandler implements ItemListener, ActionListener, DocumentListener
    {
        public void itemStateChanged(ItemEvent aItemEvent)
        {
            // need to update, because selection state has changed
            int stateChanged = aItemEvent.getStateChange();
            // Switching items fires DESELECTED and then SELECTED, and SELECTED triggers the
            // update. A DESELECTED event matters only when the selection was cleared, since no
            // SELECTED follows then.
            if ((stateChanged == ItemEvent.SELECTED) || (getSelectedItem() == null && stateChanged == ItemEvent.DESELECTED))
            {
                updateIsRequiredAndMissingProperty();
            }
        }

        /**
         * Handles if a new entry was selected.
         * @param aActionEvent ActionEvent
         */
        public void actionPerformed(ActionEvent aActionEvent)
        {
            updateIsRequiredAndMissingProperty();
        }

        /**
         * Insert, remove and attribute changes all lead to the same recompute.
         */
        public void changedUpdate(DocumentEvent e)
        {
            updateIsRequiredAndMissingProperty();
        }

        public void insertUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }

        public void removeUpdate(DocumentEvent e)
        {
            changedUpdate(e);
        }
    }
}
