package com.nokia.ebts.eem.transmission.pwesynchronization;

/*
 * Interface Name : PWESynchChangeNotificationRegistrationInterface
 * Description : This interface abstracts the model classes such that any external form need not know which class in model is
 *   actually implementing the registration.
 */
public interface PWESynchChangeNotificationRegistrationInterface
{
    //This method is used to register observer to model class

    public void register(PWESynchChangeNotificationListenerInterface pwesynchChangeListener);

}
