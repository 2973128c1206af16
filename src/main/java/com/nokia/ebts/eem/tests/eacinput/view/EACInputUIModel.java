package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * <code>EACInputUIModel</code> class works as a Notification Model.<br>
 * It caches the module selection of the EACInputUI and notifies the
 * registered listeners about its update.
 */
public class EACInputUIModel implements EACInputUIModelRegisterInterface, 
   EACInputUIModelQueryInterface, EACInputUIModelChangeInterface
{
    /**
     * <code>myListenersList</code> is the List of listeners registered for
     * notifications from this Notification Model.
     */
    private ArrayList<EACInputUIModelNotificationInterface> myListenersList = null;
    
    /**
     * <code>mySelectedModule</code> stores the selected 
     * system module from ModuleListUI.
     */
    private BTSObject mySelectedModule = null;
    
    /**
     * <code>myAllModuleSelected</code> tells whether
     * all modules are selected.
     */
    private boolean myAllModuleSelected = false;
    
    /**
     * Default constructor
     */
    public EACInputUIModel()
    {
        myListenersList = new ArrayList<EACInputUIModelNotificationInterface>();
    }

    /**
     * @return selected module of type {@link BTSObject}
     */
    @Override
    public BTSObject getSelectedModule()
    {
        return mySelectedModule;
    }

    /**
     * Sets <code>mySelectedModule</code>
     * @param module module of BTSObject type.
     */
    @Override
    public void setSelectedModule(final BTSObject module)
    {
        // A single module selection and the all-modules selection exclude each other. Each setter
        // clears the other before notifying.
        mySelectedModule = module;
        myAllModuleSelected = false;
        notifyListeners();
    }

    /**
     * Notify Listeners
     */
    private void notifyListeners()
    {
        // Only a NullPointerException from a listener is caught and logged, so the remaining
        // listeners are still notified. Any other exception ends the loop.
        int numberOfListeners = myListenersList.size();
        for (int i = 0; i < numberOfListeners; ++i)
        {
            try
            {
                myListenersList.get(i).notifyUIModelUpdate();
            }
            catch (NullPointerException e)
            {
                EMLogger.logError("Null Pointer exception thrown by listener: " +
                                  e.getMessage(), e);
            }
        }
    }

    /**
     * Implementation for EACInputUIModelRegisterInterface#deregister.
     * Removes the listener from the notification list.
     * @param listener
     */
    @Override
    public void deregister(final EACInputUIModelNotificationInterface listener)
    { 
        // Removes the first equal entry. A listener that was never registered is ignored.
        myListenersList.remove(listener);
    }

    /**
     * Implementation for EACInputUIModelRegisterInterface#register.
     * Adds the listener to the notification list.
     * @param listener
     */
    @Override
    public void register(final EACInputUIModelNotificationInterface listener)
    {
            // There is no duplicate check, so a listener registered twice is notified twice.
            myListenersList.add(listener);
    }

    @Override
    public boolean isAllModuleSelected() {
        return myAllModuleSelected;
    }

    @Override
    public void setAllModuleSelection() {
        // getSelectedModule() returns null while all modules are selected.
        this.myAllModuleSelected = true;
        this.mySelectedModule = null;
        notifyListeners();
    }
    
}
