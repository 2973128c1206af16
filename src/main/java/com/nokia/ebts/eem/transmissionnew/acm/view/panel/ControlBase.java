package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.services.help.PHelp;
import com.nokia.em.poseidon.services.licence.PLicence;
import com.nokia.em.poseidon.services.licence.PLicenceListener;
import com.nokia.em.poseidon.services.licence.PLicenceService;

import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ControlBase class is the base class for all controller classes. It
 * handles registering with a view, providing access to it, provide access to a
 * list of sub-controllers, and also tracks a number of other properties such as
 * a flag for indicating changes, whether or not a controller is active, etc.
 */
public abstract class ControlBase extends ControllerBase implements PLicenceListener
{

    /**
     * This flag should be set <B>true</B> by a controller that is currently
     * applying its changed values.
     */
    protected boolean myIsSavingChanges;

    // /////////////////////////////////////////////////////
    // DATA MEMBERS
    // /////////////////////////////////////////////////////

    /**
     * The controller that is active. For example, an Apply
     * button is only enabled on the sub-page (sub controller) that is active.
     */
    private ControlBase myActiveChildControl;

    /**
     * Set to true whenever any changes exist between the data stored in the
     * data model versus what is shown on the GUI.
     */
    private boolean myHasUnsavedChanges;

    /**
     * Set to <B>true</B> when .activateNotify() is called. Set to <B>false</B>
     * when .deactivateNotify() is called.
     * @see #isActive()
     */
    private boolean myIsActive;

    /**
     * Licence codes used by this control, mapped to their capacities.
     */
    private final Map<String, Integer> myLicenceCodes = new HashMap<String, Integer>(4);

    /**
     * Holds the parent controller.
     */
    private ControlBase myParentControl;

    /**
     * Contains a list of all of the sub-controllers owned by this class. The
     * hierarchy of controllers is supposed to be a simple tree based on calls
     * to addChildControl.
     */
    private final List<ControlBase> mySubControllers = new ArrayList<ControlBase>(4);
    

    /**
     * Generic licence code read from the base resource bundle.
     */
    private static String GENERIC_LICENSE_CODE = I18n.getI18n().getBaseBundle().getString("Licence_GenericLicenceCode");

    // /////////////////////////////////////////////////////
    // CONSTRUCTORS
    // /////////////////////////////////////////////////////

    protected ControlBase()
    {}

    /**
     * parent must not be null. The parent link is set before registering, so the child is fully
     * wired once the constructor returns.
     */
    protected ControlBase(final ControlBase parent)
    {
        this();
        myParentControl = parent;
        parent.addChildControl(this);
    }

    // //////////////////////////////////////////////////////////////
    // PUBLIC NON-ABSTRACT METHODS - OVERRIDE IN SOME SUBCLASSES
    // //////////////////////////////////////////////////////////////

    /**
     * This method should be overridden in controllers that may lose data without changes flags being set.
     * Before destroying a view, this method shoud display a dialog asking if the user is sure he/she want to do that action.
     */
    public void checkForLoosingData()
    {
        // By default there is nothing to do.
    }

    /**
     * Marks the controller as active, refreshes it and activates the active
     * child controller. This should be overridden if the sub-class needs to
     * do something special.
     */
    public void activateNotify() {
        // The flag is set before refresh so refresh, and subclass overrides of it, see isActive()
        // as true. The active child is activated after its parent.
        myIsActive = true;
        refresh();
        final ControlBase activeController = getActiveChildControl();
        if (activeController != null)
        {
            activeController.activateNotify();
        }
        updatePropertyViewAsPolicyProvider();
    }

    /**
     * Overridden by controllers. Called to request that a controller force the
     * focus onto a specific component or sub-component.
     */
    public void requestFocusInView()
    {
    }

    /**
     * Adds a controller to the sub-controller list of this controller. The
     * sub-controller list is always ordered in the order the controllers were
     * added.
     * @param child Sub controller to add to the sub-controller list.
     */
    public void addChildControl(final ControlBase child)
    {
        // Null children and children already present are ignored, so each child appears once, in
        // the order first added.
        if (child != null && !mySubControllers.contains(child))
        {
            mySubControllers.add(child);
        }
    }

    /**
     * Adds a license code to the list of license codes used by this controller.
     * @param code Licence code to add to the list of licenses.
     */
    public final void addLicenceCode(final String code)
    {
        // Only codes not yet known are registered.
        if (!myLicenceCodes.containsKey(code))
        {
            addLicenceCodeImpl(code, true);
        }
    }

    /**
     * Called object is requested to apply changes to the data model. By
     * default, all sub-controller's are also requested to apply changes. This
     * should work correctly for simple sub-page controllers (tab pages) and for
     * simple dialogs, but might be overridden in more complex controls.
     */
    public void applyChangesRequest()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                current.applyChangesRequest();
            }
        }
    }

    /**
     * Made generic so sub-controllers don't have to implement reasons to block
     * a sub-tree from activating if they want to block the sub-tree.
     * @param control The control requesting the block.
     * @return Whether or not the block should be performed.
     */
    public boolean blockGuiFor(final ControlBase control)
    {
        // The request is passed up to the root. A root that does not override this never blocks.
        if (getParentControl() != null)
        {
            return getParentControl().blockGuiFor(control);
        }
        return false;
    }

    /**
     * Used by tab controllers to get reasons to block activation of a tab.
     * @return The reason found to block activation
     */
    public boolean blockGuiForMe()
    {
        if (myParentControl != null)
        {
            return myParentControl.blockGuiFor(this);
        }
        return false;
    }

    /**
     * Object at top of controller hierarchy can call this to forward the cancel
     * changes request to the entire subtree of controllers.
     */
    public void cancelChangesRequest()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                current.cancelChangesRequest();
            }
        }
    }

    /**
     * Called during creation of a PropertyController, before it is given its
     * first model item to edit, in order to clear the old state of the
     * controller. This method should clear the model data from the View, and
     * call clear on all of its sub-controllers. By default, this method loops
     * through all of the sub-controllers, and calls clear on each. Options like
     * "hasUnsavedchanges" should also be cleared here
     */
    public void clear()
    {
        for (final ControlBase child : getSubControllers())
        {
            if (child != null)
            {
                child.clear();
            }
        }
        // Children are cleared before this controller's own flag is reset.
        myHasUnsavedChanges = false;
    }

    /**
     * Called by users of the control prior to destroying the view. By default,
     * the close request returns true indicating it is OK to close the view.
     * @return true if able to close the view. False means block the close
     *         operation.
     */
    public boolean closeRequest()
    {
        // Closing always destroys the controller and never blocks.
        destroy();
        return true;
    }

    /**
     * Called when the view stops being active. Controller should free up any
     * resourcess that are being held in a situation where they are not needed.
     * Stuff like auto-refresh timers would typically be turned off during this
     * call for instance
     */
    public void deactivateNotify()
    {
        // The flag is cleared before the active child is deactivated, the reverse of
        // activateNotify.
        myIsActive = false;
        final ControlBase activeController = getActiveChildControl();
        if (null != activeController)
        {
            activeController.deactivateNotify();
        }
        updatePropertyViewAsPolicyProvider();
    }

    /**
     * Called to remove all references (listeners, etc) so the view can be
     * garbage collected or destroyed if necessary. Child classes should
     * override this method and must call super.destroy as their last
     * instruction in the overriding implementation.
     */
    @Override
    public void destroy()
    {
        // This instruction must be first in case we get cycles in the view
        // hierarchy.
        if (!isDestroyed())
        {
            // Always make sure we detach from our parent first.
            if (myParentControl != null)
            {
                // Detaching first keeps the parent from holding on to, or later walking over, a
                // destroyed child.
                myParentControl.removeChildControl(this);
                myParentControl = null;
            }

            // Now we can destroy our sub-levels
            for (final ControlBase child : mySubControllers.toArray(new ControlBase[mySubControllers.size()]))
            {
                child.destroy();
            }
            mySubControllers.clear();

            // Clean up our own stuff.
            final Set<String> codes = myLicenceCodes.keySet();
            // The keys are copied because removeLicenceCode removes from the map being walked.
            // Removing the last code unregisters the licence listener.
            for (final String code : codes.toArray(new String[codes.size()]))
            {
                removeLicenceCode(code);
            }
        }

        super.destroy();
    }

    /**
     * Tells if the contorller has modifications stored in the user interface
     * (local) before they have been stored in teh data model. Depending on
     * which dialog has modifications, different options will be displayed for
     * saving modifications. If the same dialog has modifications, different
     * dialog appears windows appear.
     * @return true if this controller has modifications on the user interface,, false otherwise
     */
    public abstract boolean doModificationsExist();

    /**
     * Recursively searches from this controller down the tree for a view that
     * considers itself to be blocking or unavailable for input to other GUI.
     * @return Null or the controller that is currently blocking GUI.
     */
    public ControlBase findBlockingController()
    {
        // In this class the search always returns null unless a subclass somewhere in the subtree
        // overrides it. It stops at the first non-null result.
        ControlBase blockingControl = null;

        final Iterator iter = getSubControllers().iterator();
        while ((blockingControl == null) && iter.hasNext())
        {
            final ControlBase current = (ControlBase) iter.next();
            if (current != null)
            {
                blockingControl = current.findBlockingController();
            }
        }
        return blockingControl;
    }

    /**
     * Finds a controller for the given model object. Searches the direct
     * sub-controllers for the first one that owns the object that was passed
     * as a parameter.
     * @param modelObject The model object or null
     */
    public ControlBase findControllerForModel(final Object modelObject)
    {
        if (modelObject == null)
        {
            return null;
        }

        // Only direct children are searched, in insertion order; the first match wins.
        for (final ControlBase child : getSubControllers())
        {
            if (child != null && child.isModelForThisController(modelObject))
            {
                return child;
            }
        }
        return null;
    }

    /**
     * Return a reference to the active child control.
     * @return The child control currently active or null if there is no active
     *         control.
     */
    public ControlBase getActiveChildControl()
    {
        return myActiveChildControl;
    }

    /**
     * Return the parent controller that controls or manages this controller.
     * @return The parent controller.
     */
    public ControlBase getParentControl()
    {
        return myParentControl;
    }

    /**
     * Returns the list of controllers that are sub-controllers (children) of
     * this controller.
     * @return The sub controller list.
     */
    public List<ControlBase> getSubControllers()
    {
        // This is the live list; changes made by callers alter this controller's hierarchy.
        return mySubControllers;
    }

    /**
     * This method checks this controller and all sub-controllers to see of any
     * data model changes have yet to be "committed" from the GUI to the data
     * model. There are separate methods for querying just this controller or
     * just this subtree.
     * @return true if there are changes that have not been stored into the
     *         underlying model.
     */
    public boolean hasSubtreeUnsavedChanges()
    {
        boolean hasUnsavedChanges = hasUnsavedChanges();

        final Iterator iter = getSubControllers().iterator();
        // The walk stops at the first controller reporting unsaved changes, so the rest of the
        // subtree is not visited.
        while (!hasUnsavedChanges && iter.hasNext())
        {
            final ControlBase current = (ControlBase) iter.next();
            if (current != null)
            {
                hasUnsavedChanges |= current.hasSubtreeUnsavedChanges();
            }
        }

        return hasUnsavedChanges;
    }

    /**
     * This method determines whether or not this controller itself (and not any
     * sub-controllers) has any modifications that have not been stored into the
     * data model yet.
     * @return true if there are changes that have not been stored into the
     *         underlying model.
     */
    public boolean hasUnsavedChanges()
    {
        return myHasUnsavedChanges;
    }

    /**
     * Called by users of the control when the view should be hidden via
     * setVisible(false) on the view.
     * @return true for success. False meaning the hide attempt failed and left
     *         the view showing.
     */
    public boolean hideRequest()
    {
        if (getView() != null)
        {
            getView().setVisible(false);
        }
        // Reports success even when there is no view to hide.
        return true;
    }

    /**
     * Checks whether or not the controller is currently active. If a controller
     * is active, it should mean that it is shown on the GUI. The isCurrentView
     * state (inactive/active) is maintained via calls to activateNotify and
     * deactivateNotify and most subclasses are also informed of changes via
     * those methods.
     * @return Whether or not the controller is currently active/isCurrentView
     */
    public boolean isActive()
    {
        return myIsActive;
    }

    /**
     * Should be overridden by sub-classes. Indiates whether or not the apply
     * button should be enabled when the controller is displayed on the screen.
     * @return Whether or not the controller supports apply
     */
    public boolean isApplyAllowed()
    {
        return true;
    }

    /**
     * Returns the maximum number of entities the user is allowed to create of
     * the specified type.
     * @param code Licence type code
     * @return Maximum number of entities allowed by the specified licence
     */
    public final int getLicenceCapacity(final String code)
    {
        // If we didn't already know about this code, set it up now.
        if (!myLicenceCodes.containsKey(code))
        {
            addLicenceCodeImpl(code, false);
        }

        // Return the capacity, defaulting to zero when none is known
        final Integer capacity = myLicenceCodes.get(code);
        // A missing or null capacity counts as 0, and negative values are clamped. A stored -1
        // gives 0; a stored 5 gives 5.
        int cap = capacity != null ? capacity.intValue() : 0;
        return cap >= 0 ? cap : 0;
    }

    /**
     * <B>CONTROLLERS SHOULD CACHE MODELS AND NOT ALLOW TWO SEPARATE
     * CONTROLLERS TO MANAGE/SHOW THE SAME MODEL</B> This method should return
     * true if the passed object is the model that this controller and ONLY
     * THIS CONTROLLER will modify. Nearly every controller (that selects an
     * entity in the network model by name/id) should have an instance of the
     * corresponding model (helper proxy) cached so it can return true for this
     * method. Each model helper proxy will be associated with only one
     * controller. Do not allow multiple parts of the GUI to work on the same
     * model, even of that operation is read-only. The model data may change as
     * this happens (e.g., user saves changes on one part of the GUI, but right
     * mouse context menu apply button still has values for another open tab
     * that has not been refreshed yet)
     * @param modelObject Model object to check
     * @return true if this controller is the controller allowed to modify and
     *         apply model changes, false if this is not the controller allowed
     *         to "apply" changes to that controller.
     */
    public abstract boolean isModelForThisController(Object modelObject);

    /**
     * Returns if the view is currently shown on the screen.
     * @return True if setVisible(true) previously called on the view, and the
     *         this view is still shown on the display.
     */
    public boolean isShown()
    {
        if (getView() != null)
        {
            return getView().isVisible();
        }
        return false;
    }

    /**
     * Checks sub-controllers to see if any of their modes are blocking the GUI
     * from being entered.
     * @return Whether or not the front GUI needs to be blocked from being used.
     */
    public boolean isSubtreeBlockingGui()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null && current.isSubtreeBlockingGui())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * All licence callbacks are final and lead to checkLicences(true); subclasses cannot intercept
     * them.
     */
    public final void licenceActivated(final PLicence licence)
    {
        checkLicences(true);
    }

    public final void licenceDeactivated(final PLicence licence)
    {
        checkLicences(true);
    }

    public final void licenceDeleted(final PLicence licence)
    {
        checkLicences(true);
    }

    public final void licenceDownloaded(final PLicence licence)
    {
        checkLicences(true);
    }

    public final void licencesUpdated(final List<PLicence> licences)
    {
        checkLicences(true);
    }

    /**
     * The controller should synchronize itself with the data model and update
     * its view elements with the contents of the data model. This method is
     * used to refresh the data of the controller from the control plane. This
     * method is likely only called when the controller is active (i.e.
     * isActive() would return true).
     */
    public void refresh()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                current.refresh();
            }
        }
    }

    /**
     * Removes a controller from the sub-controller list of this controller. The
     * sub-controller list is always ordered in the order the controllers were
     * added.
     * @param child Sub controller to remove from the sub-controller list.
     */
    public void removeChildControl(final ControlBase child)
    {
        mySubControllers.remove(child);
    }

    /**
     * Removes a license code from the list of license codes used by this
     * controller. Removing the last license code will cause the controller to be
     * removed from the list of licence listeners, and thus the controller will
     * no longer be notified when licences change.
     * @param code Licence code to remove from the list of licenses.
     */
    public final void removeLicenceCode(final String code)
    {
        myLicenceCodes.remove(code);
        // The listener is removed whenever the map ends up empty, even if code was not present.
        if (myLicenceCodes.isEmpty())
        {
            final PLicenceService service = (PLicenceService) PoseidonRuntime.getRuntime().getService(PLicenceService.class);
            service.removeLicenceListener(this);
        }
    }

    /**
     * Called by users of the control when the view should be shown via calling
     * setVisible(true) on the view.
     */
    public void showRequest()
    {
        if (getView() != null)
        {
            getView().setVisible(true);
        }
    }

    /**
     * Called object is requested to store changed values to the data model. By
     * default, all sub-controllers are asked to do the same. No calls to apply
     * are made in this process.
     */
    public void storeChangesToDataModel()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                current.storeChangesToDataModel();
            }
        }
    }

    /**
     * This method should update the 'myHasUnsavedChanges' and higher level
     * changes flag based on the contents of the current UI and the contents of
     * the data model. This method should only be called if the object is in the
     * active state (i.e., if isActive() returns true). If this method is called
     * on an inactive controller, it may block (while the object is acquired),
     * then complete.
     */
    public void updateChildrenHasChangesState()
    {
        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                current.updateHasChangesState();
            }
        }
    }

    /**
     * This method should be called ONLY if the object is active.
     * updateHasChangesState would normally delegate to a "inner" comparision
     * and field-by-field compare method specific to the object, and thn call
     * updateChildrenHasChangesState after that is done. In addition, this
     * method should ideally update the view of the controllerifnecessary.
     */
    public void updateHasChangesState()
    {
        // The base version only forwards to the children.
        updateChildrenHasChangesState();
    }

    /**
     * Forwards requests to update the graphical elements (like enabled states
     * for example) of the property view's top section to the upper controllers.
     */
    public void updateParentView()
    {
        if (null != myParentControl)
        {
            myParentControl.updateParentView();
        }
    }

    /**
     * Should be overridden by individual controllers. This method should scan
     * the UI and validate its data entry and check it against its own model
     * helper proxy. Value range validations, required field checks,
     * lengthrestrictions, etc. should all be done here. Having an enumeration
     * of error types that is returned here to allow the calling method to tune
     * the error message it displays might be a good idea. Using a true/false
     * return model might be overly simplistic.
     * @return True if the data validates correctly.
     */
    public boolean validateChanges()
    {
        return true;
    }

    /**
     * Same as other validateChanges method, but this one is intended to be
     * called by users of the view without passing flags. The base
     * implementation should call the other validate method and return it's
     * result. Changes when validation fails should include a call to display
     * the reason for failure on the screen, however if validation succeeds, not
     * notification should be given.
     * @return True if the data validates correctly.
     */
    public boolean validateChangesAndShowError()
    {
        return true;
    }

    /**
     * Forwards validation requests to all sub-controllers. Returns a failure as
     * soon as any controller has been noted to have invalid data.
     * @return Whether or not all changes pass validation.
     */
    public boolean validateSubtreeChanges()
    {
        // This controller is checked first. After that each direct child's whole subtree is
        // validated, and the loop stops at the first failure.
        if (!validateChanges())
        {
            return false;
        }

        for (final ControlBase current : getSubControllers())
        {
            if (current != null)
            {
                if (!current.validateSubtreeChanges())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Forwards validation requests to all sub-controllers and the current
     * control. Returns a failure as soon as the first test fails, however if
     * none of the controllers fail, no notification of success is given.
     * Notifications of failure should be done by the controllers themselves.
     */
    public boolean validateSubtreeChangesAndShowError()
    {
        // Same order as validateSubtreeChanges: self first, then each direct child's whole
        // subtree, stopping at the first failure.
        if (!validateChangesAndShowError())
        {
            return false;
        }

        for (final ControlBase current : getSubControllers())
        {
            if (current != null && !current.validateSubtreeChangesAndShowError())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * 
     * Shows the help for the given topic
     */
    public void helpRequested(String topic)
    {
        PHelp help = (PHelp) PoseidonRuntime.getRuntime().getService(PHelp.class);
        // A null topic falls back to "top".
        help.showHelp(topic == null ? "top" : topic);
    }

    /**
     * 
     * Shows the help for the given topic
     */
    public void helpRequested(View view, String topic)
    {
        PHelp help = (PHelp) PoseidonRuntime.getRuntime().getService(PHelp.class);
        // view is cast to Window, so a View that is not a Window throws ClassCastException.
        help.showHelp(((Window) view), topic == null ? "top" : topic);
    }

    // ////////////////////////////////////////////////////////////
    // PROTECTED METHODS
    // ////////////////////////////////////////////////////////////

    /**
     * Returns <B>true</B> if this controller is saving changes , that is
     * between the calling of the .applyChangesRequest() and .activateNotify()
     * methods. Unlike the isSubtreeSavingChanges() method, this method only
     * considers calls to the .applyChanges() and .activate() calls that came
     * directly to this controller.
     * @see #isSubtreeSavingChanges()
     */
    protected boolean isSavingChanges()
    {
        // Only the root controller's flag counts: every controller defers up the parent chain, so
        // setting myIsSavingChanges on a child has no effect here.
        if (myParentControl != null)
        {
            return myParentControl.isSavingChanges();
        }

        return myIsSavingChanges;
    }

    /**
     * Returns <B>true</B> if any controller in the subtree rooted by this
     * controller is saving changes , that is between the calling of
     * .applyChangesRequest() and .activateNotify() methods.
     * @see #isSavingChanges()
     */
    protected boolean isSubtreeSavingChanges()
    {
        // Unlike isSavingChanges, this reads this controller's own flag and then every
        // descendant's.
        if (myIsSavingChanges)
        {
            return true;
        }

        for (final ControlBase sub : getSubControllers())
        {
            if (sub != null && sub.isSubtreeSavingChanges())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the currently visible (active) child controller.
     * @param propController Child controller associated with view being made
     *            active.
     */
    protected void setActiveChildControl(final ControlBase propController)
    {
        if (myActiveChildControl != propController && isActive())
        {
            if (myActiveChildControl != null)
            {
                // The old child is deactivated before the new one is activated, so at most one
                // child is active at a time.
                myActiveChildControl.deactivateNotify();
            }
            myActiveChildControl = propController;
            if (myActiveChildControl != null)
            {
                myActiveChildControl.activateNotify();
            }
            updateParentView();
        }
        else
        {
            // When nothing changes or this controller is inactive, the child is only recorded. The
            // next activateNotify on this controller activates it.
            myActiveChildControl = propController;
        }
    }

    // ////////////////////////////////////////////////////////////
    // PRIVATE METHODS
    // ////////////////////////////////////////////////////////////

    /**
     * Adds a license code to the list of license codes used by this controller,
     * registering as licence listener when the first code is added.
     * @param code Licence code to add to the list of licenses.
     */
    private void addLicenceCodeImpl(final String code, final boolean notify)
    {
        // The listener is registered only when the first code arrives, i.e. while the map is still
        // empty before the put.
        if (myLicenceCodes.isEmpty())
        {
            final PLicenceService service = (PLicenceService) PoseidonRuntime.getRuntime().getService(PLicenceService.class);
            if (service != null)
            {
                service.addLicenceListener(this);
            }
        }

        // Codes are stored with a null capacity, so getLicenceCapacity reports 0 for them.
        myLicenceCodes.put(code, null);
        checkLicences(notify);
    }

    /**
     * Licence check hook; does nothing here.
     */
    private void checkLicences(final boolean notify)
    {
    
    }

    /**
     * Property view update hook; does nothing here.
     */
    private void updatePropertyViewAsPolicyProvider()
    {
       
    }
    
}
