package com.jalsalor.widgets.util;

import com.jalsalor.widgets.icons.CompoundIcon;
import com.jalsalor.widgets.icons.PEmptyIcon;
import com.jalsalor.widgets.spinner.PSpinner;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxEditor;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * An abstract superclass for decorations of widgets. 
 * Marks a widget whose current value differs from a previously stored value.
 * The decoration is only installed into containers using MigLayout.
 * 
 * Note: Derived implementators have to implement all abstract methods.
 * In particular, for the editable PCombobox the implementator has to
 * ensure getValue() returns the current text as in the JTextComponent..
 *       
 */
public abstract class IconDecoration extends JLabel implements PropertyChangeListener {
    
    /** The PEN icon */
    private static final Icon PEN_ICON = new CompoundIcon(12, 16, WidgetResources.getImageIcon("Pen.Icon"));
    
    /** The EMPTY icon. */
    private static final Icon EMPTY_ICON = new PEmptyIcon(16, 12);
    
    /** The component decorated. */
    private JComponent myComponent;
    
    /** the value without user changes. */
    private Object myUnmodifiedValue = null;

    /**
     * Creates decoration for a text component.
     * @param aTextComponent The text component.
     * @return iconDecoration
     */
    public static IconDecoration createDecoration(JTextComponent aTextComponent) {
        return new TextFieldDecoration(aTextComponent);
    }
    
    /**
     * Creates decoration for a toggle button. 
     * @param aToggleButton The toggle button.
     * @return iconDecoration
     */
    public static IconDecoration createDecoration(JToggleButton aToggleButton) {
        return new ToggleButtonDecoration(aToggleButton);
    }
    
    /**
     * Creates decoration for a combo box. 
     * @param aComboBox The combo box.
     * @return iconDecoration
     */
    public static IconDecoration createDecoration(JComboBox aComboBox) {
        return new ComboBoxDecoration(aComboBox);
    }

    /**
     * Creates decoration for a spinner. 
     * @param aSpinnerBox The spinner.
     * @return iconDecoration
     */
    public static IconDecoration createDecoration(PSpinner aSpinnerBox) {
        return new SpinnerDecoration(aSpinnerBox);
    }

    
    /**
     * Creates instance of this decoration for the given component.
     * @param aComponent The decorated component.
     */
    public IconDecoration(JComponent aComponent) {
        // The property listener is registered for the lifetime of the decoration. It drives
        // installation whenever the component gains or loses a parent.
        myComponent = aComponent;
        setIcon(EMPTY_ICON);
        // The size is fixed once from the empty icon. The position is supplied by the getX and
        // getY overrides.
        setSize(getPreferredSize());
        myComponent.addPropertyChangeListener(this);
    }
    
    /**
     * Sets the unmodified value of the component and removes the decoration if value undefined.
     * @param aValue the value
     */
    public void setUnmodifiedValue(Object aValue) {
        myUnmodifiedValue = aValue;
        // A null value removes the decoration. Otherwise it goes into the component's current
        // parent, which may itself be null and then also removes it.
        installTo(myUnmodifiedValue != null ? myComponent.getParent() : null);
        updateStatus();
    }
    
    /**
     * This method has to return current value of the decorated component.
     * @return value
     */
    public abstract Object getValue();
    
    /**
     * This method has to install listeners of the decorated component.
     */
    protected abstract void installListeners();

    /**
     * This method should uninstall listeners of the decorated component.
     */
    protected abstract void uninstallListeners();

    /**
     * Installs the decoration to the container (or removes it if container is null).
     * @param container new container or null to unset
     */
    protected void installTo(Container container) {
        if (container != null) {
            // The layout is matched by class name, so this class needs no MigLayout import. Under
            // any other layout nothing is added and no listeners are installed.
            if  (container.getLayout() != null && container.getLayout().getClass().getName().equals("net.miginfocom.swing.MigLayout")) {
                if (getParent() == null) {
                    installListeners();
                }
                // The MigLayout constraint "external" is passed with the add call.
                container.add(this, "external");
                revalidate();
                repaint();
            }
        } else {
            // Removal only acts while the decoration has a parent, so listeners are uninstalled
            // just for an installed decoration.
            if (getParent() != null) {
                uninstallListeners();
                getParent().remove(this);
                revalidate();
                repaint();
            }
        }
    }

    /**
     * Enables or disables "is modified" marker.
     * @param aModified true if modified
     */
    public void setModified(boolean aModified) {
        setIcon(aModified ? PEN_ICON : EMPTY_ICON);
    }
    
    /**
     * Update status of this decoration. Current value is compared with an unmodified value.
     */
    public void updateStatus() {
        // The check is deferred to the event thread, so it reads the component's value after the
        // current event, such as a document mutation, has finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // While the component is flagged as requiredButMissing, the marker is always
                // hidden.
                if (ClientPropertyUtil.booleanValue(myComponent, "requiredButMissing")) {
                    setModified(false);
                } else {
                    // With a null unmodified value the pen never shows. Otherwise equals on the
                    // stored value decides: a stored "abc" against the current text "abd" shows
                    // the pen.
                    setModified(
                        myUnmodifiedValue == null ? false :
                        !myUnmodifiedValue.equals(getValue())
                    );
                }
            }
        });
    }

    /* Overrides Methods */

    /**
     * Overrides parent to prevent painting when not enabled. 
     * @see javax.swing.JLabel#getIcon()
     */
    public Icon getIcon() {
        // A disabled component always shows the empty icon, even when its value differs.
        return !isEnabled() ? EMPTY_ICON : super.getIcon();
    }

    /**
     * Overrides parent to propagate status toward component.
     *  
     * @see javax.swing.JComponent#isEnabled()
     */
    public boolean isEnabled() {
        // Enabled state comes from the decorated component, so calling setEnabled on the
        // decoration has no effect on this getter.
        return myComponent.isEnabled();
    }
    
    /**
     * Overrides parent to propagate status toward component.
     *  
     * @see javax.swing.JComponent#isVisible()
     */
    public boolean isVisible() {
        // Visibility follows the decorated component, so hiding the component hides the marker
        // too.
        return myComponent.isVisible();
    }

    /**
     * Overrides parent, returns position of the decoration.
     *  
     * @see javax.swing.JComponent#getX()
     */
    public int getX() {
        // Places the decoration just left of the component. For example, a component at x=100 with
        // a decoration 12 wide gives x=88.
        return myComponent.getX() - getWidth();
    }

    /**
     * Overrides parent, returns position of a decorated component.
     *  
     * @see javax.swing.JComponent#getY()
     */
    public int getY() {
        // Vertically centred on the component. For example, y=20, height 24 and decoration height
        // 16 give 20 + 4 = 24.
        return myComponent.getY() + (myComponent.getHeight() - getHeight()) / 2;
    }
    
    /* Listeners */    

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent aEvent) {
        // JComponent fires "ancestor" with the new parent when added and null when removed, and
        // that value selects install or removal.
        if ("ancestor".equals(aEvent.getPropertyName())) {
            installTo((Container) aEvent.getNewValue());
        }
    }


    /**
     * Implementation of the decoration for text components.
     */
    public static class TextFieldDecoration extends IconDecoration implements DocumentListener {
        /** The text component decorated. */
        private JTextComponent myTextComponent;

        /**
         * Creates instance of this decoration.
         * @param aTextComponent The text component decorated.
         */
        public TextFieldDecoration(JTextComponent aTextComponent) {
            super(aTextComponent);
            myTextComponent = aTextComponent;
        }

        /* Implementation of abstract methods */
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#getValue()
         */
        public Object getValue() {
            // Returns a String, so the unmodified value must also be a String for equals to report
            // no change.
            return myTextComponent.getText();
        }
        
        
        /* Document Listener */
        
        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent aEvent) {
            updateStatus();
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent aEvent) {
            changedUpdate(aEvent);
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent aEvent) {
            changedUpdate(aEvent);
        }
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(PropertyChangeEvent aEvent) {
            // The ancestor handling in the superclass must still run before the document swap is
            // handled.
            super.propertyChange(aEvent);
            if ("document".equals(aEvent.getPropertyName())) {
                // When the document is replaced, the listener moves from the old document to the
                // new one, even while the decoration is not installed.
                Document model = (Document) aEvent.getNewValue();
                if (model != null) {
                    model.addDocumentListener(this);
                }
                model = (Document) aEvent.getOldValue();
                if (model != null) {
                    model.removeDocumentListener(this);
                }
            }
        }
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#installListeners()
         */
        protected void installListeners() {
            if (myTextComponent.getDocument() != null) {
                myTextComponent.getDocument().addDocumentListener(this);
            }
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#uninstallListeners()
         */
        protected void uninstallListeners() {
            if (myTextComponent.getDocument() != null) {
                myTextComponent.getDocument().removeDocumentListener(this);
            }
        }
    }


    /**
     * Implementation of the decoration for toggle buttons.
     */
    public static class ToggleButtonDecoration extends IconDecoration implements ChangeListener {
        /** The toggle button decorated. */
        private JToggleButton myToggleButton;

        /**
         * Creates instance of this decoration.
         * @param aToggleButton The toggle button decorated.
         */
        public ToggleButtonDecoration(JToggleButton aToggleButton) {
            super(aToggleButton);
            myToggleButton = aToggleButton;
        }
        
        /* Implementation of abstract methods */
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#getValue()
         */
        public Object getValue() {
            // The boolean is autoboxed, so the unmodified value must be a Boolean to compare
            // equal.
            return myToggleButton.isSelected();
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#installListeners()
         */
        protected void installListeners() {
            myToggleButton.addChangeListener(this);
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#uninstallListeners()
         */
        protected void uninstallListeners() {
            myToggleButton.removeChangeListener(this);
        }
        
        /* Change Listener */
        
        /* (non-Javadoc)
         * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
         */
        public void stateChanged(ChangeEvent aEvent) {
            updateStatus();
        }
        
    }    
    /**
     * Implementation of the decoration for combo boxes.
     * 
     * Note: ComboBox has to listen on PropertyChangeEvent to adjust
     * reference to the editor if it is changed.
     */
    public static class ComboBoxDecoration extends IconDecoration 
            implements ItemListener, DocumentListener {
        /** The combo box decorated. */
        private JComboBox myComboBox;

        /**
         * Creates instance of this decoration.
         * @param aComboBox The combo box decorated.
         */
        public ComboBoxDecoration(JComboBox aComboBox) {
            super(aComboBox);
            myComboBox = aComboBox;
        }
        
        /* Implementation of abstract methods */
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#getValue()
         */
        public Object getValue() {
            JTextComponent textComponent = getEditorComponentAsTextField();
            // An editable combo with a text editor reports its typed text, and otherwise the
            // selected item. The unmodified value must match the type for the current mode.
            return (myComboBox.isEditable() && textComponent != null) ? textComponent.getText() : myComboBox.getSelectedItem();
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#installListeners()
         */
        protected void installListeners() {
            myComboBox.addItemListener(this);
            JTextComponent textComponent = getEditorComponentAsTextField();
            if (textComponent != null) {
                textComponent.getDocument().addDocumentListener(this);
            }
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#uninstallListeners()
         */
        protected void uninstallListeners() {
            myComboBox.removeItemListener(this);
            JTextComponent textComponent = getEditorComponentAsTextField();
            if (textComponent != null) {
                textComponent.getDocument().removeDocumentListener(this);
            }
        }
        /* Listeners */
        
        
        /* Property Changed Listener */
        
        /* (non-Javadoc)
         * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
         */
        public void propertyChange(PropertyChangeEvent aEvent) {
            super.propertyChange(aEvent);
            if ("editor".equals(aEvent.getPropertyName())) {
                ComboBoxEditor oldEditor =  (ComboBoxEditor) aEvent.getOldValue();
                ComboBoxEditor newEditor =  (ComboBoxEditor) aEvent.getNewValue();
                // When the editor is replaced, the document listener moves from the old editor's
                // text to the new one's.
                JTextComponent textComponent = getEditorComponentAsTextField(oldEditor);
                if (textComponent != null) {
                    textComponent.getDocument().removeDocumentListener(this);
                }
                textComponent = getEditorComponentAsTextField(newEditor);
                if (textComponent != null) {
                    textComponent.getDocument().addDocumentListener(this);
                }
            }
            // Toggling editable changes what getValue returns, so the status is recomputed.
            if ("editable".equals(aEvent.getPropertyName())) {
                updateStatus();
            }
        }
        
        /* Item Listener */

        /* (non-Javadoc)
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent aEvent) {
            updateStatus(); 
        }

        /* Document Listener */

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent aEvent) {
            updateStatus(); 
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent aEvent) {
            changedUpdate(aEvent); 
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent aEvent) {
            changedUpdate(aEvent); 
        }
        
        
        /* Private Methods */
        
        /**
         * Returns editor component as text field.
         * @param aEditor The combo editor to check.
         * @return textComponent or null if editor is not a text component.
         */
        private JTextComponent getEditorComponentAsTextField(ComboBoxEditor aEditor) {
            // A null editor or a non-text editor component yields null.
            return aEditor != null && (aEditor.getEditorComponent() instanceof JTextComponent) ?
                    (JTextComponent) aEditor.getEditorComponent() : null;
        }
        
        /**
         * Returns editor component as text field.
         * @return textComponent or null if editor is not a text component.
         */
        private JTextComponent getEditorComponentAsTextField() {
            return myComboBox.getEditor() != null && (myComboBox.getEditor().getEditorComponent() instanceof JTextComponent) ?
                    (JTextComponent) myComboBox.getEditor().getEditorComponent() : null;
        }
        
    }
    /**
     * Implementation of the decoration for spinner.
     */
    public static class SpinnerDecoration extends IconDecoration implements ChangeListener {
        /** The spinner decorated. */
        private PSpinner mySpinner;

        /**
         * Creates instance of this decoration.
         * @param aSpinner The spinner decorated.
         */
        public SpinnerDecoration(PSpinner aSpinner) {
            super(aSpinner);
            mySpinner = aSpinner;
        }
        
        /* Implementation of abstract methods */
        
        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#getValue()
         */
        public Object getValue() {
            // The spinner's current model value; the unmodified value must equal it for no marker
            // to show.
            return mySpinner.getValue();
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#installListeners()
         */
        protected void installListeners() {
            mySpinner.addChangeListener(this);
        }

        /* (non-Javadoc)
         * @see com.jalsalor.widgets.util.IconDecoration#uninstallListeners()
         */
        protected void uninstallListeners() {
            mySpinner.removeChangeListener(this);
        }
        
        /* Change Listener */

        /* (non-Javadoc)
         * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
         */
        public void stateChanged(ChangeEvent aChangeEvent) {
            updateStatus();
        }
    }
}
