/*
 * Callback interface notified when units are added, removed or lost, and when hardware validation
 * results change.
 */
package com.nokia.em.bts.common.hwmodel;

import com.nokia.em.bts.common.util.validation.ValidationResults;

public interface HWChangeListener {

    void unitRemoved(UnitModel unitModel);

    void unitAdded(UnitModel unitModel);

    void hwStateChanged(ValidationResults result);

    void unitLost(UnitModel unitModel);
}
