/*
 * Builds the certificate management panel: a grey heading strip above a tabbed pane whose
 * certificate, automatic management, CRL and optional vendor tabs come from the subclass through
 * the abstract factory methods. The constructor registers the view as an Observer of the model
 * query and as a property-change listener on the current ACM. It then creates the validation
 * action handler and builds the UI. Model notifications arrive in update, which either stores and
 * redraws a new ACM or sends validation results to the action handler and the tab panels. Field
 * lookups for validation feedback search the three fixed tabs in turn.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractCrlTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Serves as an Observer of the model, as the ViewQuery that hands the current ACM back, and as a
 * listener on the ACM's own property changes.
 */
public abstract class ACMView extends EMPanel implements Observer, ViewQuery<ACM>, PropertyChangeListener {
    
    //CHECKSTYLE:OFF
    
    /**
     * Version id.
     */
    private static final long serialVersionUID = -1058534710827374066L;
    
    /**
     * Main content panels.
     */
    protected AbstractCertificateTabPanel certificateTabPanel;
    protected AbstractAutomaticManagementTabPanel automaticManagementPanel;
    protected AbstractCrlTabPanel certificateRevocationListPanel;
    /**
     * Stays null, and gets no tab, when getVendorCertificateNewPanel returns null.
     */
    protected EMPanel vendorCertificatePanel;
    
    /**
     * Tabs are added in a fixed order in buildUI, so index 0 is certificates, 1 automatic
     * management and 2 CRL; the validation handler relies on these indices for tab icons.
     */
    protected EMTabbedPane mainTabbedPane;
    
    private EMLabel  myHeadingLabel;  

    private EMPanel myHeadingPanel;
    
    protected EMLabel errorMessageLbl;
    
    protected EMLabel commonErrorIconLabel;
    
    /**
     * Declared as StateQuery<CMP>, but its value is read as ACM and the query is cast to ACMModel
     * in update and getACM.
     */
    protected StateQuery<CMP> model;

    protected ACMController acmController;
    
    /**
     * Package-private; created in the constructor with this view and used by both validity update
     * methods.
     */
    ValidatorActionHandler actionHandler;
    //CHECKSTYLE:ON

    public ACMView(final ACMController controller, final StateQuery<CMP> modelQuery) {
        
        this.acmController = controller;
        this.model = modelQuery;
        // After this call, model changes reach the view through update.
        this.model.register(this);
        // Listens only on the ACM held at construction time; updateACMView adds the listener to
        // any later ACM instance.
        getACM().getPropertyChangeSupport().addPropertyChangeListener(this);
        this.actionHandler = new ACMViewValidationActionHandler(this);
        // The tab panels are created only here, so every method that reaches into them depends on
        // construction having finished.
        buildUI();
    }

    private void buildUI() {
        
        this.setLayout(new BorderLayout());
        
        this.add(getHeadingPanel(), BorderLayout.NORTH);
        // The tabbed pane must exist before the tab creators below add to it, and their call order
        // sets the tab indices.
        createMainTabbedPane();
        createCertificateTab();
        createAutomaticManagementTab();
        createCertificationRevocationTab();
        createVendorCertificateTab();
    }
    
    /**
     * Lazily creates the heading label once and returns the same instance on every later call.
     */
    private EMLabel getHeadingLabel() {
        
        if (null == this.myHeadingLabel) {
            this.myHeadingLabel = EMLabel.getInstance();
            this.myHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            this.myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
            this.myHeadingLabel.setBounds(new Rectangle(12, 8, 136, 20));
            this.myHeadingLabel.setText("Certificates");
            this.myHeadingLabel.setName("Cert_Certificates");

        }
        return this.myHeadingLabel;
    }
    
   private EMPanel getHeadingPanel() {
        
        if (null == this.myHeadingPanel) {
            this.myHeadingPanel = EMPanel.getInstance();
            // With a null layout the label is placed only by its setBounds rectangle.
            this.myHeadingPanel.setLayout(null);
            // The same 512x34 size is used as preferred size, which gives the NORTH region its
            // height of 34.
            final Dimension d = new Dimension(512, 34);
            this.myHeadingPanel.setSize(d);
            this.myHeadingPanel.setBackground(new Color(230, 230, 230));
            this.myHeadingPanel.setPreferredSize(d);
            myHeadingPanel.add(getHeadingLabel());
        }
        
        return this.myHeadingPanel;
    }

    
    private void createMainTabbedPane() {
        this.mainTabbedPane = EMTabbedPane.getInstance();
        this.add(mainTabbedPane, BorderLayout.CENTER);

    }
    
    private void createCertificateTab() {
        this.certificateTabPanel = getCertificateTabNewPanel();
        this.mainTabbedPane.addTab("Certificates", certificateTabPanel);
       }
    
    private void createAutomaticManagementTab() {
        this.automaticManagementPanel = getAutomaticManagementNewPanel();
        this.mainTabbedPane.addTab("AutomaticManagement", automaticManagementPanel);
    }
    
    private void createCertificationRevocationTab() {
        this.certificateRevocationListPanel = getCertificateRevocationNewPanel();
        this.mainTabbedPane.addTab("Certificate Revocation List", certificateRevocationListPanel);
    }
    
    private void createVendorCertificateTab() {
        this.vendorCertificatePanel = getVendorCertificateNewPanel();
        // A null vendor panel means no fourth tab, so the tab count is three or four.
        if (vendorCertificatePanel != null) {
            this.mainTabbedPane.addTab("VendorCertificates", vendorCertificatePanel);
        }
    }
    
    protected abstract EMPanel getVendorCertificateNewPanel();
    protected abstract AbstractCrlTabPanel getCertificateRevocationNewPanel();
    protected abstract AbstractAutomaticManagementTabPanel getAutomaticManagementNewPanel();
    protected abstract AbstractCertificateTabPanel getCertificateTabNewPanel();

       @Override
    public ACM getUpdatedData(Field field) {

        return (ACM) this.model.get();
    }

    @Override
    public void update(Observable o, Object data) {
        
        if(data instanceof ACM) {
            final ACM newACM = (ACM) data;
            
            // Reference comparison: only a different ACM instance is written into the model
            // through setCmp, while the same instance skips the write.
            if(newACM != (ACM) this.model.get()) {
                
                ((ACMModel) model).setCmp(newACM);
            }
            
            // The tabs are redrawn in both cases, even when the instance was unchanged.
            updateACMView(newACM);

        } else if(data instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) data);
        }

        }

    /**
     * Searches certificate, then automatic management, then CRL tab, and returns the first
     * non-null component; the vendor tab is not searched, and null comes back if no tab knows the
     * field.
     */
    public Component getComponentFromField(Field field) {
        Component component = this.certificateTabPanel.getComponentFromField(field);
        if (component == null) {
            component = this.automaticManagementPanel.getComponentFromField(field);
            if (component == null) {
                component = this.certificateRevocationListPanel.getComponentFromField(field);
            }
        }
        return component;
    }

    /**
     * Same search order as getComponentFromField, applied to error message labels.
     */
    public EMLabel getErrorMessageLabelFromField(Field field) {
        EMLabel errorMessageLabel = this.certificateTabPanel.getErrorMessageLabelFromField(field);
        if (errorMessageLabel == null) {
            errorMessageLabel = this.automaticManagementPanel.getErrorMessageLabelFromField(field);
            if (errorMessageLabel == null) {
                errorMessageLabel = this.certificateRevocationListPanel.getErrorMessageLabelFromField(field);
            }
        }
        return errorMessageLabel;
    }


   public void updateDataValidityView(ValidationResults results) {
        // The handler runs for every call, even with null or empty results; the tab panels refresh
        // only when results are non-empty.
        this.actionHandler.takeValidationAction(results);
        if((results != null ) && !results.getResults().isEmpty()) {
        this.certificateTabPanel.updateGuiFromModel(results);
        this.automaticManagementPanel.updateGuiFromModel(results);
        this.certificateRevocationListPanel.updateGuiFromModel(results);
        }
    }
   
   public EMTabbedPane getMaintabbedPane(){
       return mainTabbedPane;
   }
   
   /**
    * Focus-gain variant: only the action handler reacts, and no tab panel is refreshed.
    */
   public void updateContextChangeInDataValidityView(ValidationResults results) {

       this.actionHandler.takeValidationActionForFocusGain(results);
   }

    /**
     * Method to update ACM view with the provided ACM object.
     * 
     * @param acm
     *            ACM data
     */
    public void updateACMView(ACM acm) {

        // A null ACM is ignored entirely, so the tabs keep showing the previous data.
        if (acm != null) {
            this.certificateTabPanel.updateView(acm);
            this.automaticManagementPanel.updateView(acm);
            this.certificateRevocationListPanel.updateView(acm);
            // Makes sure this view is on the ACM's listener list exactly once. Example: a new ACM
            // with no listeners goes through the length-0 branch and gets registered; an ACM that
            // already lists this view is left alone, because a duplicate entry would make
            // PropertyChangeSupport call propertyChange twice per change.
            if (acm.getPropertyChangeSupport() != null) {

                final PropertyChangeListener[] propertyChangeListeners = acm.getPropertyChangeSupport().getPropertyChangeListeners();

                if (propertyChangeListeners.length == 0) {

                    acm.getPropertyChangeSupport().addPropertyChangeListener(this);
                } else {

                    boolean isPropertyChangeListenerRegisteredWithAcm = false;

                    for (final PropertyChangeListener propertyChangeListener : propertyChangeListeners) {
                        // Identity match, so only this exact view instance counts as already
                        // registered.
                        if (propertyChangeListener == this) {

                            isPropertyChangeListenerRegisteredWithAcm = true;
                        }
                    }
                    if (!isPropertyChangeListenerRegisteredWithAcm) {

                        acm.getPropertyChangeSupport().addPropertyChangeListener(this);
                    }

                }
            }
        }
    }
    
    
    /**
     * Lazily builds a 450x25 label with the error image at (31,178), with empty text and visible,
     * and reuses it afterwards.
     */
    public EMLabel getErrorMessageLbl(){
        if(this.errorMessageLbl == null){
        this.errorMessageLbl = EMLabel.getInstance();
        this.errorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        this.errorMessageLbl.setLocation(new Point(31, 178));
        this.errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
        this.errorMessageLbl.setFont(EpsilonTheme.getFontA());
        this.errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
        this.errorMessageLbl.setSize(new Dimension(450, 25));
        this.errorMessageLbl.setText("");
        this.errorMessageLbl.setVisible(true);
        }
        return this.errorMessageLbl;
    }
    
    /**
     * Lazily builds the shared error icon; it starts hidden at (12,382).
     */
    public EMLabel getCommonErrorIcon(){
        if (this.commonErrorIconLabel == null) {
          this.commonErrorIconLabel = EMLabel.getInstance();
          this.commonErrorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
          this.commonErrorIconLabel.setBounds(new Rectangle(12, 382, 17, 20));
          this.commonErrorIconLabel.setVisible(false);
        }
        return this.commonErrorIconLabel;
    }
    
    public AbstractAutomaticManagementTabPanel getAutomaticManagementTabPanel() {
        return this.automaticManagementPanel;
    }
    
    public AbstractCrlTabPanel getCrlTabPanel() {
        return this.certificateRevocationListPanel;
    }
    
    public AbstractCertificateTabPanel getCertificateTabPanel() {
        return this.certificateTabPanel;
    }

    /**
     * Returns null whenever the model is not an ACMModel.
     */
    protected ACM getACM() {
        
        if(this.model instanceof ACMModel) {
            
            return (ACM) this.model.get();
        }
        
        return null;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // An "IPSEC" change refreshes the certificate tab only when its new value is a State;
        // every other property name refreshes it unconditionally. Only the certificate tab is
        // refreshed here.
        if("IPSEC".equals(evt.getPropertyName())) {
            Object newValue = evt.getNewValue();
            if(newValue instanceof State) {
                    this.certificateTabPanel.updateView(this.getACM());
            }
        }else {
            this.certificateTabPanel.updateView(this.getACM());
        }
        
    }
}
