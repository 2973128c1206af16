/*
 * Builds the Swing screen for viewing and editing IP routes: an enable check box, a routes table,
 * a route count, selection and add buttons, an info line and hidden error labels. The view
 * registers itself with a StateQuery of IPRoutes and redraws whenever that query notifies it. A
 * model notification rebinds the check box, table and count, while a ValidationResults
 * notification is handed to the validation action handler. The listener map must be supplied
 * through setEventListeners before initialize, because building the components reads listeners
 * from it. The view type decides which buttons and info text appear, and whether the Refresh and
 * Apply All panel is added.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.Map;

public class IPRoutingView extends EMPanel implements Observer {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the top panel, created once by getIPRoutingPanel; every child in it is placed by
     * absolute bounds, because its layout is null.
     */
    private EMPanel ipRoutingPanel;
    private EMLabel ipRoutingLabel = null;
    private EMCheckBox ipRoutingStateCheckBox = null;
    private EMLabel ipRoutingStateLbl = null;
    private EMLabel totalNumOfRoutingEntriesLbl = null;
    private EMLabel countOfRoutingEntriesLbl = null;
    private EMLabel infoLbl = null;
    private EMLabel errorIconLbl = null;
    private EMLabel errorMsgLbl = null;
    private IPRoutingTableView ipRoutingTableView;
    private EMButton selectAllBtn = null;
    private EMButton deSelectAllBtn = null;
    /**
     * Public, so code outside the view can reach the Add New Route button directly as well as
     * through getAddNewRouteBtn.
     */
    public EMButton addNewRouteBtn = null;
    private RefreshAndApplyAllActionPanel actionPanel;

    /**
     * Maps each interactive component to its listener; each value is cast to the listener type its
     * component needs, so a wrong type for a key fails with a ClassCastException when that
     * component is built.
     */
    Map<ViewComponent, EventListener> eventListeners;
    /**
     * Receives every ValidationResults notification and is given this view, so it can work on the
     * view's public labels and buttons.
     */
    ValidatorActionHandler actionHandler;

    private StateQuery<IPRoutes> model;
    private IPRoutingViewType viewType;

    /**
     * Leaves the model, view type and validation handler unset.
     */
    public IPRoutingView() {
        super();

    }

    /**
     * This method initializes this for ip routing
     *
     * @param modelQuery
     * @param viewType
     */
    public IPRoutingView(StateQuery<IPRoutes> modelQuery, IPRoutingViewType viewType) {
        super();
        this.model = modelQuery;
        this.actionHandler = new IPRoutingViewValidatorActionHandler(this);
        // After registering, this view receives update calls from the query.
        modelQuery.register(this);
        this.viewType = viewType;

    }

    /**
     * The order matters: the table view must exist before the top panel is built, because the
     * panel adds the table's scroll pane, and binding needs the check box the panel creates.
     */
    public void initialize() {

        initializeUIComponents();
        bindUIWithData();
        setRouteCount();

        // Only the online transmission view gets the action panel; for other types actionPanel
        // stays null and the Apply All toggles do nothing.
        if (viewType == IPRoutingViewType.TRANSMISSION_ONLINE) {
            addRefreshAndApplyButton();
        }
    }

    private void addRefreshAndApplyButton() {
        // The refresh and apply-all listeners come from the map, so setEventListeners must already
        // have run.
        actionPanel = (RefreshAndApplyAllActionPanel) ActionPanelFactory.getRefreshAndApplyAllPanel(
                (ActionListener) eventListeners.get(ViewComponent.REFRESH_BUTTON),
                (ActionListener) eventListeners.get(ViewComponent.APPLY_ALL_BUTTON));
        this.add(actionPanel, BorderLayout.SOUTH);
    }

    private void initializeUIComponents() {
        // Fails with a NullPointerException if setEventListeners was not called first, since the
        // map is read here.
        ipRoutingTableView = new IPRoutingTableView(model, eventListeners.get(ViewComponent.IP_ROUTING_TABLE));
        ipRoutingTableView.initialize();
        // The top panel goes to NORTH here, and the optional action panel later goes to SOUTH.
        this.setLayout(new BorderLayout());
        this.setSize(new Dimension(512, 509));
        this.setPreferredSize(new Dimension(758, 580));

        // ipRoutingPanel
        EMPanel ipRoutingPanel = getIPRoutingPanel();
        this.add(ipRoutingPanel, BorderLayout.NORTH);

    }

    private void bindUIWithData() {
        IPRoutes ipRoutes = model.get();
        // Only State.ENABLED checks the box; any other state, null included, clears it.
        if (ipRoutes.getIpRoutingState() == State.ENABLED)
            this.getIPRoutingStateCheckBox().setSelected(true);
        else
            this.getIPRoutingStateCheckBox().setSelected(false);

        ipRoutes.getRoutes();
        ipRoutingTableView.bindTableWithData();
    }

    /**
     * Writes the number of routes into the count label, so three routes show "3"; a null
     * collection leaves the label's previous text as it was.
     */
    private void setRouteCount() {
        IPRoutes ipRoutes = model.get();
        Collection<Route> routes = ipRoutes.getRoutes();
        if (routes != null) {
            getCountOfRoutingEntriesLbl().setText(String.valueOf(routes.size()));
        }
        // Rebinds the table again, so a model update reaches the table through both bindUIWithData
        // and this method.
        ipRoutingTableView.bindTableWithData();
    }

    public void disableApplyAll() {
        // A null check is needed because the panel exists only for the online transmission view.
        if (actionPanel != null) {
            actionPanel.setApplyAllButtonState(false);
        }
    }

    public void enableApplyAll() {
        if (actionPanel != null) {
            actionPanel.setApplyAllButtonState(true);
        }
    }

    private EMPanel getIPRoutingPanel() {
        // Built once; later calls return the same panel, so view-type checks below apply only on
        // the first call.
        if (ipRoutingPanel == null) {
            ipRoutingPanel = EMPanel.getInstance();
            ipRoutingPanel.setLayout(null);
            ipRoutingPanel.setSize(new Dimension(530, 460));
            ipRoutingPanel.setPreferredSize(new Dimension(758, 460));
            ipRoutingPanel.add(getIPRoutingLabel());
            ipRoutingPanel.add(getIPRoutingStateCheckBox());
            ipRoutingPanel.add(getIPRoutingStateCheckLabel());
            ipRoutingPanel.add(ipRoutingTableView.getipRoutingTableScrollPane());
            ipRoutingPanel.add(getTotalNumOfRoutingEntriesLbl());
            ipRoutingPanel.add(getCountOfRoutingEntriesLbl());
            ipRoutingPanel.add(getAddNewRouteBtn());

            ipRoutingPanel.add(getErrorLbl());
            ipRoutingPanel.add(getErrorMsgLbl());

            // The online and commissioning views both get the info line and the selection buttons,
            // with different info text; any other view type gets neither.
            if (viewType == IPRoutingViewType.TRANSMISSION_ONLINE) {
                ipRoutingPanel.add(getInfoLbl());
                infoLbl.setText("Bundle Id is assigned by BTS and will be displayed on refreshing the screen");
                ipRoutingPanel.add(getSelectAllBtn());
                ipRoutingPanel.add(getDeSelectAllBtn());
            }

            // The same components as the online branch, with text about commissioning.
            if (viewType == IPRoutingViewType.COMMISSIONING) {
                ipRoutingPanel.add(getInfoLbl());
                infoLbl.setText("Bundle Id is assigned by BTS and will be displayed after commissioning");
                ipRoutingPanel.add(getSelectAllBtn());
                ipRoutingPanel.add(getDeSelectAllBtn());
            }
        }
        return ipRoutingPanel;
    }

    private EMLabel getIPRoutingLabel() {
        if (ipRoutingLabel == null) {
            ipRoutingLabel = EMLabel.getInstance();
            ipRoutingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.IP_ROUTING));
            ipRoutingLabel.setFont(EpsilonTheme.getFontC());
            ipRoutingLabel.setForeground(EpsilonTheme.getSystemText());
            ipRoutingLabel.setBounds(new Rectangle(12, 12, 166, 16));
        }
        return ipRoutingLabel;
    }

    private EMCheckBox getIPRoutingStateCheckBox() {
        if (ipRoutingStateCheckBox == null) {
            ipRoutingStateCheckBox = EMCheckBox.getInstance();
            ipRoutingStateCheckBox.setBounds(new Rectangle(11, 31, 21, 21));
            // The item listener must be an ItemListener; the map entry for
            // IP_ROUTING_ENABLED_STATE is cast to one.
            ipRoutingStateCheckBox.addItemListener((ItemListener) eventListeners.get(ViewComponent.IP_ROUTING_ENABLED_STATE));
        }
        return ipRoutingStateCheckBox;
    }

    private EMLabel getIPRoutingStateCheckLabel() {
        if (ipRoutingStateLbl == null) {
            ipRoutingStateLbl = EMLabel.getInstance();
            ipRoutingStateLbl.setText("IP routing enabled");
            ipRoutingStateLbl.setBounds(new Rectangle(35, 35, 100, 16));
            ipRoutingStateLbl.setFont(EpsilonTheme.getFontC());
            ipRoutingStateLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return ipRoutingStateLbl;
    }

    private EMLabel getTotalNumOfRoutingEntriesLbl() {
        if (totalNumOfRoutingEntriesLbl == null) {
            totalNumOfRoutingEntriesLbl = EMLabel.getInstance();
            totalNumOfRoutingEntriesLbl.setText("Total no of routing entries :");
            totalNumOfRoutingEntriesLbl.setBounds(new Rectangle(15, 350, 160, 20));
            totalNumOfRoutingEntriesLbl.setFont(EpsilonTheme.getFontA());
            totalNumOfRoutingEntriesLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return totalNumOfRoutingEntriesLbl;
    }

    /**
     * The label has no text until setRouteCount runs; of its two setFont calls the later one,
     * FontA, is the one that stays.
     */
    public EMLabel getCountOfRoutingEntriesLbl() {
        if (countOfRoutingEntriesLbl == null) {
            countOfRoutingEntriesLbl = EMLabel.getInstance();
            countOfRoutingEntriesLbl.setFont(EpsilonTheme.getFontC());
            countOfRoutingEntriesLbl.setBounds(new Rectangle(170, 352, 38, 16));
            countOfRoutingEntriesLbl.setFont(EpsilonTheme.getFontA());
            countOfRoutingEntriesLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return countOfRoutingEntriesLbl;
    }

    private EMButton getSelectAllBtn() {
        if (selectAllBtn == null) {
            selectAllBtn = EMButton.getInstance();
            selectAllBtn.setText("Select All");
            selectAllBtn.setBounds(new Rectangle(12, 383, 87, 22));
            selectAllBtn.addActionListener((ActionListener) eventListeners.get(ViewComponent.SELECT_ALL_BUTTON));
        }
        return selectAllBtn;
    }

    private EMButton getDeSelectAllBtn() {
        if (deSelectAllBtn == null) {
            deSelectAllBtn = EMButton.getInstance();
            deSelectAllBtn.setText("Deselect All");
            deSelectAllBtn.setBounds(new Rectangle(115, 383, 101, 22));
            deSelectAllBtn.addActionListener((ActionListener) eventListeners.get(ViewComponent.DE_SELECT_ALL_BUTTON));
        }
        return deSelectAllBtn;
    }

    /**
     * This method initializes addNewRouteBtn.
     *
     * @return the add new route button
     */
    public EMButton getAddNewRouteBtn() {
        if (addNewRouteBtn == null) {
            addNewRouteBtn = EMButton.getInstance();
            addNewRouteBtn.setText("Add New Route");
            addNewRouteBtn.setBounds(new Rectangle(322, 383, 120, 22));
            addNewRouteBtn.addActionListener((ActionListener) eventListeners.get(ViewComponent.ADD_NEW_ROUTE_BUTTON));
        }
        return addNewRouteBtn;
    }

    private EMLabel getInfoLbl() {
        if (infoLbl == null) {
            infoLbl = EMLabel.getInstance();
            infoLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            infoLbl.setText("");
            infoLbl.setBounds(new Rectangle(15, 415, 460, 20));
            infoLbl.setFont(EpsilonTheme.getFontA());
            infoLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return infoLbl;
    }

    public EMLabel getErrorLbl() {
        if (errorIconLbl == null) {
            errorIconLbl = EMLabel.getInstance();
            errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            errorIconLbl.setLocation(15, 435);
            errorIconLbl.setSize(new Dimension(20, 20));
            errorIconLbl.setFont(EpsilonTheme.getFontA());
            errorIconLbl.setForeground(EpsilonTheme.getErrorField());
            // Both error labels start hidden; they are public so that validation handling outside
            // this class can show or fill them.
            errorIconLbl.setVisible(false);
        }
        return errorIconLbl;
    }

    public EMLabel getErrorMsgLbl() {
        if (errorMsgLbl == null) {
            errorMsgLbl = EMLabel.getInstance();
            errorMsgLbl.setBounds(new Rectangle(35, 435, 460, 20));
            errorMsgLbl.setFont(EpsilonTheme.getFontA());
            errorMsgLbl.setForeground(EpsilonTheme.getErrorField());
            errorMsgLbl.setVisible(false);
        }
        return errorMsgLbl;
    }

    /**
     * Must be called before initialize; the map is read while components are created, so replacing
     * it afterwards does not rewire existing components.
     */
    public void setEventListeners(Map<ViewComponent, EventListener> eventListeners) {
        this.eventListeners = eventListeners;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the notification's payload type; any other payload skips both branches and
        // only repaints the table.
        if (arg instanceof IPRoutes) {
            updateDataView();
        } else if (arg instanceof ValidationResults) {
            updateDataValidityView((ValidationResults) arg);
        }
        // Runs after both branches, so a validation notification repaints twice, once here and
        // once in updateDataValidityView.
        refresh();
    }

    private void updateDataView() {
        // Rebinds the check box and the table, then updates the route count label.
        bindUIWithData();
        setRouteCount();
    }

    private void updateDataValidityView(ValidationResults results) {
        // The handler decides how the results change the view, for example the error labels or the
        // Apply All button.
        actionHandler.takeValidationAction(results);
        refresh();

    }

    public IPRoutingTableView getIpRoutingTableView() {
        return ipRoutingTableView;
    }

    /**
     * Repaints only the routes table; the other labels update through their own setters.
     */
    public void refresh() {
        this.ipRoutingTableView.getTable();
        this.ipRoutingTableView.getTable().repaint();
    }

    /**
     * The lazy getters create the buttons if needed, so for a view type that never added them this
     * disables buttons that are not on the panel.
     */
    public void disableTwoSelectButton() {
        this.getSelectAllBtn().setEnabled(false);
        this.getDeSelectAllBtn().setEnabled(false);

    }
}
