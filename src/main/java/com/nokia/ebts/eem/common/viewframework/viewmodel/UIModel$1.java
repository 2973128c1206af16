package com.nokia.ebts.eem.common.viewframework.viewmodel;
