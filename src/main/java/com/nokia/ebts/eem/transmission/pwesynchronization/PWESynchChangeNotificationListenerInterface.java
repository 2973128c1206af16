package com.nokia.ebts.eem.transmission.pwesynchronization;

/*
 * Interface Name : PWESynchChangeNotificationListenerInterface
 * Description : This interface is implemented by observers to keep themselves notified about changes in PWE synchronization data model and also about
 *   SCF interaction to fetch/send configurations made by user from UI.
 */

public interface PWESynchChangeNotificationListenerInterface
{
    /*
     * This method call indicates that all SCF interaction to send the synchronization settings( PriorityList)
     * to infrastructure completed without any error.
     */

    public void notifySendPWESyncSettingsComplete();

    /*
     * This method call indicates that all SCF interaction to send the synchronization settings ( PriorityList ) has
     * fetched from  infrastructure without any error.
     */

    public void notifyFetchPWESyncSettingsComplete();

     /*
     * This method call indicates that fetching the active synchroniztion source is complete
     */
    public void notifyFetchActiveSynchSourceComplete();

    /*
     * This method call indicates that fetching the active synchroniztion source and also Clock Recovery State
     * for each PW isntance is complete
     */
    public void notifyFetchActiveSynchSourceAndRecoveryStateCompletion();


    /**
     * SIR counterpart of notifyFetchActiveSynchSourceAndRecoveryStateCompletion. Like the other
     * notifications it carries no data, so observers have to get the clock recovery state from the
     * model.
     */
    public void notifyFetchClockRecoveryStateCompletionForSIR();

}
