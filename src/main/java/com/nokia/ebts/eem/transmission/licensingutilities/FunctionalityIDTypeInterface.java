/*
 * Lets a caller ask an implementer which functionality is currently active.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

public interface FunctionalityIDTypeInterface
{
    FunctionalityIDType getActiveFunctionality();
}
