package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;
