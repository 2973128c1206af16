/*
 * Pairs a label with a file combo box for picking certificate files and reports selection changes
 * to registered ListSelectionListeners. The item listener added in the constructor drives the
 * flow. A missing or unreadable file sends the combo back to its "Browse" entry. A .p12 file asks
 * for a password when none is stored. The paths that reach the end refresh the info button and
 * notify listeners. The stored password, key, certificate and chain are shared by that listener,
 * the dialog helpers and the getters.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.transmissionnew.acm.view.panel.MLCertificateFileSelectorBase;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.MLCertificateModifiedOpen;
import com.nokia.em.poseidon.gui.common.file.FileComboBox;
import com.nokia.em.poseidon.util.PSettings;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.text.PPasswordField;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

public class CertificateFileSelector extends MLCertificateFileSelectorBase {
    /**
     * Passed to setPrototypeDisplayValue so the combo is sized to this string's width instead of
     * measuring its items.
     */
    private static final String COMBO_AREA_RESERVER = "PrototypeDisplayValueToReserve";
    private PLabel myLabel;
    private FileComboBox myFileCombo;
    private List<ListSelectionListener> mySelectionListeners;
    /**
     * Cleared only while setSelectedCertificateFile changes the selection; it gates both listener
     * notification and the chooser password reset.
     */
    private boolean myNotifyListener = true;
	private PrivateKey myPrivateKey;
	private X509Certificate myCertificate;
	private List<X509Certificate> myCertificateChain;
	/**
	 * Kept across selections: once it holds at least one character, later .p12 selections skip the
	 * password prompt.
	 */
	private char[] myPassword;

	public CertificateFileSelector(String labelText, int mnemonic, JFileChooser fileChooser) {
    	mySelectionListeners = new ArrayList<ListSelectionListener>();
        
        myLabel = PLabel.createSystemText(labelText);
        myLabel.setDisplayedMnemonic(mnemonic);

        if(null != fileChooser ) {
        	// The key is the label text plus a suffix, e.g. label "Trust:" reads
        	// "Trust:_DefaultDirectory"; with no chooser or no stored value the chooser is left as
        	// it is.
        	String defaultDir = PSettings.getInstance().get(labelText +"_DefaultDirectory",null);
        	if(null != defaultDir) {
        		fileChooser.setSelectedFile(new File(defaultDir));
        	}
        }
                
        myFileCombo = new ModifiedFileComboBox(labelText);
        myLabel.setLabelFor(myFileCombo);

        myFileCombo.setPrototypeDisplayValue(COMBO_AREA_RESERVER);
        myFileCombo.setFileChooser(fileChooser);
        myFileCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only File items are handled here; a SELECTED event for any other entry, such as
                // the "Browse" text, falls into the else branch like a deselection.
                if(e.getStateChange() == ItemEvent.SELECTED && 
                		e.getItem() instanceof File) {
                	
                	File file = (File) e.getItem();

                    // A vanished or unreadable file is not kept as the selection; the early return
                    // skips the notification at the end, so listeners hear nothing for it.
                    if(null == file || !file.exists()  || !file.canRead()) {
                        myFileCombo.getModel().setSelectedItem("Browse");
                        updateInfoButton(null,false);
                        return;
                    }
                    
                    String fileName = file.getName();                                       
                    
                    
                    // "p" is the only letter in the extension, so these two checks cover both
                    // spellings; "cert.pfx" matches neither and goes straight to the info button
                    // update.
                    if( fileName.endsWith(".p12") || fileName.endsWith(".P12")) {
                    	
                    	// Reset only for a user's selection, not one made through
                    	// setSelectedCertificateFile; the cast requires the combo's chooser to be
                    	// an MLCertificateModifiedOpen.
                    	if(myNotifyListener) {
                    		((MLCertificateModifiedOpen)myFileCombo.getFileChooser()).setPassword("");
                    	}
                    	
                    	if( myPassword == null || myPassword.length == 0) {
                    		List<X509Certificate> certChain = queryPassword(file);
                    		if( null == certChain) {
                    			myFileCombo.getModel().setSelectedItem("Browse");
                    			updateInfoButton(null,false);
                    			// Inside this SELECTED branch the adjusting argument is always
                    			// false; the return keeps listeners from being notified a second
                    			// time below.
                    			notifyListeners( e.getStateChange() == ItemEvent.DESELECTED,false);
                    			return;
                    		} 
                    	}
                    	if(null != myCertificateChain && myCertificateChain.isEmpty()) {
                    	}
                    }
                    
                    updateInfoButton(myCertificateChain, myPrivateKey != null);
                }
                else{
                	// Item deselected, or an entry that is not a file selected
                	if(null != myCertificateChain) {
                		// Cleared in place rather than replaced, so a list obtained earlier from
                		// getSelectedCertificateChain is emptied as well.
                		myCertificateChain.clear();
                	}
                	updateInfoButton(null,false);
                }
                
                // adjusting is true only for DESELECTED events; switching from file A to file B
                // usually gives a DESELECTED event for A with true, then a SELECTED event for B
                // with false.
                notifyListeners( e.getStateChange() == ItemEvent.DESELECTED,false);
            }
        });
    }

    /**
     * Prompts through showPasswordDialog in a loop; a null answer returns null and leaves the
     * stored password untouched, otherwise the typed password is stored before returning.
     */
    private List<X509Certificate> queryPassword(File file) {
		List<X509Certificate> certChain = null;				        
        boolean firstAttemp = true;
        char[] keyPassword;
        
        do{
        	// The first pass shows the plain prompt; later passes use the "incorrect password"
        	// wording.
        	keyPassword = showPasswordDialog(firstAttemp);
        	if( null == keyPassword) {
        		return null;
        	}

        	firstAttemp = false;
        }
        while(certChain !=  null && certChain.isEmpty());
		
        
        //keep keystore credentials for later use
		myPassword = keyPassword;
		return certChain;
	}
    
    /**
     * The dialog is parented to the info button's grandparent, so the info button must already
     * have a parent or getParent().getParent() throws NullPointerException.
     */
    private char[] showPasswordDialog(boolean firstAttemp) {
    	SelectionHolder response = new SelectionHolder();
		JPanel passPanel = new JPanel(new MigLayout());
		String text = firstAttemp ? "Enter password for the selected p12 file." :
				"Your typed password was incorrect.\n\nEnter password for selected p12 file.";
    	PLabel labelO = new PLabel(text);
		
    	PPasswordField keyPasswordField = new PPasswordField(15);

		// "wrap, span 2" lets the message cover both columns and end the first row; the label and
		// field share the second row, with "push" giving the field spare space.
		passPanel.add(labelO, "wrap, span 2");
		passPanel.add(PLabel.createSystemText("Password"));
		passPanel.add(keyPasswordField, "push");                

		JButton okButton = createOKButton(response);
		JOptionPane.showOptionDialog(myInfoButton.getParent().getParent(),
				new Object[]{null, passPanel},
				"Certificate Management",
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				new Object[]{okButton,"Cancel"},
				keyPasswordField);
		// The holder starts at CANCEL_OPTION, so null is returned unless its field differs from
		// that when the dialog closes.
		if(response.mySelection == JOptionPane.CANCEL_OPTION) {
			return null;
		}
		
		return keyPasswordField.getPassword();
	}

	/**
     * Sets the password used to open the P12 file.
     *
     * @param password
     */
    public void setPassword(char[] password) {
        // Stores a copy, so the caller may clear its own array afterwards; a null argument throws
        // NullPointerException.
        myPassword = Arrays.copyOf(password, password.length);
    }
    
    /**
     * Indicates whether a file is selected or not.
     * 
     * @return true if the selected item is a file
     */
    public boolean isFileSelected() {
        return getFileCombo().getSelectedItem() instanceof File;
    }
    
    /**
     * Gets password for P12 file.
     * 
     * @return the password
     */
    public char[] getPassword() {
        // Returns the stored array itself, so changes made by the caller alter the stored
        // password; null until a password is set or typed.
        return myPassword;
    }
    
    /**
     * Sets the selected certificate file without notifying the listeners.
     * 
     * @param certFile
     */
    public void setSelectedCertificateFile(Object certFile) {
        // The flag must be restored afterwards, since while it is false the item listener neither
        // resets the chooser password nor notifies listeners.
        myNotifyListener = false;
        getFileCombo().getModel().setSelectedItem(certFile);
        myNotifyListener = true;
    }
    
    /**
     * Add list selection listeners.
     *
     * @param listener listeners to user input.
     */
    public void addListSelectionListener(ListSelectionListener listener) {
        mySelectionListeners.add(listener);
    }

    /**
     * With allFileSelectedNotify set, every listener gets first and last index -1 regardless of
     * myNotifyListener; otherwise, only while myNotifyListener is true, both indexes are the
     * selected index, e.g. the third entry gives (2, 2).
     */
    private void notifyListeners(boolean adjusting,boolean allFileSelectedNotify) {
    	
    	if(allFileSelectedNotify){
            for (ListSelectionListener listener : mySelectionListeners) {
                listener.valueChanged(new ListSelectionEvent(this, -1, -1, adjusting));
            }
            return;
    	}
    	
    	if(myNotifyListener) {
            for (ListSelectionListener listener : mySelectionListeners) {
                    listener.valueChanged(new ListSelectionEvent(this, myFileCombo.getSelectedIndex(),
                            myFileCombo.getSelectedIndex(), adjusting));
            }
    	}
    }
    
    protected void setVisible(boolean visible) {
        myInfoButton.setVisible(visible);
        myLabel.setVisible(visible);
        myFileCombo.setVisible(visible);
    }
    
    protected PLabel getLabel() {
        return myLabel;
    }

    protected FileComboBox getFileCombo() {
        return myFileCombo;
    }

    protected PrivateKey getSelectedPrivateKey() {
        return myPrivateKey;
    }
    
    public byte[] getSelectedPrivateKeyEncode(){
    	if( null != myPrivateKey) {
       	}
		return null;
    }

    protected X509Certificate getSelectedCertificate() {
        return myCertificate;
    }

    protected List<X509Certificate> getSelectedCertificateChain() {
        return myCertificateChain;
    }

    private JButton createOKButton(SelectionHolder response) {
        JButton okButton = new JButton("OK");
        okButton.putClientProperty("OrangeTouch.defaultButton", true);
        return okButton;
    }

    static class SelectionHolder {
        int mySelection;

        public SelectionHolder() {
            super();
            this.mySelection = JOptionPane.CANCEL_OPTION;
        }
    }

	private class ModifiedFileComboBox extends FileComboBox {
    	
    	public ModifiedFileComboBox(String labelText) {
    		super();
    	}
    	
		/**
		 * On a SELECTED event while the inherited chooser field is null, listeners first get the
		 * (-1, -1) notification, so one can install a chooser before the superclass passes the
		 * event to item listeners such as the constructor's.
		 */
		@Override
    	protected void fireItemStateChanged(ItemEvent event) {
			
			if(event.getStateChange() == ItemEvent.SELECTED &&
					myChooser == null) {
				notifyListeners( false, true);
			}

			super.fireItemStateChanged(event);
		}
		
		
		/**
		 * Approval adds the file, selects it and saves its absolute path under the default
		 * directory key for the next browse; otherwise the model returns to the previously
		 * selected item.
		 */
		protected void handleSelection(boolean approved, File selectedFile) {
			if (approved) {
	            addItem(selectedFile);
	            setSelectedItem(selectedFile);
	            // Store selected dir/file for next open
	            mySettings.set(myDefaultDirKey, selectedFile.getAbsolutePath());
	        } else {
	        	getModel().setSelectedItem(myPreviousItemListenerItem);
	            if (myPassword != null) {
	            	
	            }
	        }
		}
    }
}
