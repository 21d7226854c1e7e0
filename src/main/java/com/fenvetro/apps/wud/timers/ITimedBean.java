package com.fenvetro.apps.wud.timers;

import java.io.Serializable;
import java.util.Collection;

import javax.ejb.Local;

/**
 * Local view only, so callers must run in the same application.
 */
@Local
public interface ITimedBean extends Serializable {
	// Check timer status.
	public String checkStatus();

	// Start a timer.
	public void startTimer();

	// List timers.
	@SuppressWarnings("rawtypes")
	public Collection getTimers();
}
