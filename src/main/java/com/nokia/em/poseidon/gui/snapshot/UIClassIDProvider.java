package com.nokia.em.poseidon.gui.snapshot;

/**
 * Provides the UI class ID of a component.
 */
public interface UIClassIDProvider {
  public String getUIClassID();

}
