package com.nokia.em.poseidon.plugin.lifecycle;

/**
 * The purpose of this Interface is to make it possible to lifecycle manager to inform 
 * different components about status changes of the lifecycle status.
 * You can get acknowledgement by lifecycleUpdated() method signals for following status changes:
 * <ul>
 * <li> At startup sequence of the product, when product is ready to accept operations, 
 * information is passed to the registered lifecycle listener
 * <li> At shutdown sequence, before shutdown is started, information is passed to the 
 * registered lifecycle listener
 * </ul>
 * 
 * For example, when Product is ready to accept operation from user you may open browser 
 * and navigate to Product start page. On shutdown you may trigger additional cleanup activities
 * of your components. The responsibility of starting/stopping whole Product is in the lifecycle manager 
 * and thus you don't need to concern about calling of startApplications() etc. methods. 
 *
 */
public interface LifecycleListener {

    /**
     * Method is executed when lifecycle status is changed
     * 
     * @param newLifeCycleStatus
     */
    void lifecycleUpdated(LifecycleStatus newLifeCycleStatus);

}
