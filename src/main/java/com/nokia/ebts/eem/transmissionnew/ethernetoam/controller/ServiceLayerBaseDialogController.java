/*
 * Declares an empty controller class with no fields or methods.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

public class ServiceLayerBaseDialogController 
{
}
